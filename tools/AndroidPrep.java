/*
 * Prepares an Android project's classes and resources for the build. main hashes every input and
 * stops early when the stored hash matches and all outputs still exist. Otherwise it unpacks
 * library classes from the AARs, copies every res folder through text and DOM rewrites that this
 * aapt can read, runs aapt once over all of them, and writes R classes and Robolectric's config
 * from the symbols aapt reports. The static fields are state filled in order: frameworkAttrs and
 * macros must be complete before any XML is rewritten, and navigationNames before the R classes
 * are written; every rewrite is reported through fix.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Android prep step of the Maven build (exec-maven-plugin, phase generate-sources), see shared/BUILD.md.
 * Usage: java tools/AndroidPrep.java PROJECT_DIR APP_PACKAGE FRAMEWORK_RES_APK
 *
 * 1. unpacks classes.jar and libs/*.jar of every AAR in target/aars into target/classes
 *    (what the previous run extracted is removed first);
 * 2. copies the app's res and every AAR's res into target/android/res, with the aapt v1 fixes (logged);
 * 3. runs one aapt (app res first) -> target/android/resources.ap_, target/generated-sources/r,
 *    target/android/rtxt/R.txt;
 * 4. writes an R.java per AAR package holding exactly that AAR's R.txt symbols, valued from this run;
 * 5. writes Robolectric's test_config.properties.
 * All of it is skipped when no input changed.
 */
public class AndroidPrep {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * copyRes drops any -vNN folder above this level, and fix messages name it; the known attr set
     * comes from the framework APK argument, so the two must agree.
     */
    static final int FRAMEWORK_API = 29; // API level of Debian's framework-res.apk

    /**
     * Set at the start of main from PROJECT_DIR; the helpers read them, so none of the helpers may
     * run before main has set them.
     */
    static Path base, target, work, resRoot, classes, rDir;
    static String appPkg;
    /**
     * Android attr names the framework APK defines, filled from aapt dump in step 2. fixXml and
     * removeMatching treat every android:X missing here as unknown, so an empty set would strip
     * every android: attribute and item.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Name to text of every <macro> in a values folder of any source; sources are read app first,
     * so a later AAR defining the same name replaces the app's text.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Base names of graphs moved from navigation to xml, kept sorted so R.navigation lists them in
     * a stable order; writeR also uses it to look navigation symbols up under type xml.
     */
    static Set<String> navigationNames = new TreeSet<>();
    /**
     * Count per kind of fix, which decides whether fix still prints a line; fixLog keeps every
     * line for fixes.log.
     */
    static Map<String, Integer> fixCounts = new TreeMap<>();
    static List<String> fixLog = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        // Exactly three arguments are expected; with fewer, main throws here, before anything is
        // written.
        base = Path.of(args[0]).toAbsolutePath().normalize();
        appPkg = args[1];
        Path frameworkRes = Path.of(args[2]);
        target = base.resolve("target");
        work = target.resolve("android");
        resRoot = work.resolve("res");
        classes = target.resolve("classes");
        rDir = target.resolve("generated-sources/r");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path appRes = base.resolve("src/main/res"), assets = base.resolve("src/main/assets");
        Path apk = work.resolve("resources.ap_"), extractedList = work.resolve("extracted-classes.txt");
        Path config = target.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
        List<Path> aars;
        // Files.list throws when target/aars is missing. Sorting fixes the order of hashing and
        // unpacking across runs: when two AARs hold the same class path, the later one in this
        // order wins.
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }

        // ---- skip when unchanged
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The arguments are hashed too, so a new package or framework path forces a full run.
        md.update(String.join("\n", args).getBytes(StandardCharsets.UTF_8));
        // Each file is hashed under a label (its name, or its path relative to the tree), so a
        // renamed file changes the hash even with the same bytes; a missing file adds only its
        // label.
        for (Path p : aars) digest(md, p, p.getFileName().toString());
        digestTree(md, appRes);
        digestTree(md, assets);
        digest(md, manifest, "manifest");
        // The script hashes its own source, so an edit to these rewrite rules reruns everything.
        digest(md, base.resolve("tools/AndroidPrep.java"), "prep");
        digest(md, frameworkRes, "framework");
        String hash = HexFormat.of().formatHex(md.digest());
        Path stamp = work.resolve("inputs.sha256");
        // Besides the hash, the apk, the config and every class file the last run extracted must
        // still exist, so deleting target/classes forces a run even with unchanged inputs.
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash) && Files.exists(apk) && Files.exists(config)
                && Files.exists(extractedList)
                && Files.readAllLines(extractedList).stream().allMatch(f -> Files.exists(classes.resolve(f)))) {
            log("inputs unchanged, nothing to do");
            return;
        }
        // The stamp goes before any work and is written back only as the last step of main, so a
        // run that throws partway is never taken as up to date next time.
        Files.deleteIfExists(stamp);
        Files.createDirectories(work);

        // ---- 1. AAR classes into target/classes
        Map<Path, String> aarPackages = new LinkedHashMap<>();
        // The package is taken from the AAR manifest by regex; an AAR without a manifest or
        // package attribute gets no entry, so it gets no R.java and its R classes are kept when
        // unpacking.
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                ZipEntry m = z.getEntry("AndroidManifest.xml");
                if (m != null) {
                    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8));
                    if (pm.find()) aarPackages.put(aar, pm.group(1));
                }
            }
        }
        // The AAR packages are passed so their compiled R classes are skipped: step 4 writes fresh
        // R.java files for those packages with ids from this run.
        unpackClasses(aars, new HashSet<>(aarPackages.values()), extractedList);

        // ---- 2. resources, with the aapt v1 fixes
        for (String line : run(List.of("aapt", "dump", "resources", frameworkRes.toString()), null).split("\n")) {
            Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):").matcher(line);
            if (m.find()) frameworkAttrs.add(m.group(1));
        }
        // resRoot is rebuilt from scratch so resources removed from a source since the last run do
        // not linger.
        deleteTree(resRoot);
        List<Path> resDirs = new ArrayList<>();
        List<Path> sources = new ArrayList<>();
        if (Files.isDirectory(appRes)) sources.add(appRes);
        Path aarRes = work.resolve("aar-res");
        deleteTree(aarRes);
        for (Path aar : aars) {
            // Each AAR's res is unzipped into a folder named after the AAR file without .aar; that
            // name becomes its folder under resRoot and its label in fix messages.
            Path dir = aarRes.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // unzip returns the number of files written, so an AAR with no res entries adds no
            // source.
            if (unzip(aar, "res/", dir) > 0) sources.add(dir);
        }
        // Every macro is collected before any file is copied, because a reference in one source
        // may name a macro defined in another.
        for (Path src : sources) collectMacros(src);
        for (Path src : sources) {
            // App res goes to resRoot/app and is first in resDirs, since sources starts with it.
            Path out = resRoot.resolve(src == appRes ? "app" : src.getFileName().toString());
            copyRes(src, out, src == appRes ? "app" : src.getFileName().toString());
            resDirs.add(out);
        }
        // The unzipped AAR res is only a temporary copy; the rewritten files under resRoot are
        // what aapt reads.
        deleteTree(aarRes);
        Path manifestCopy = work.resolve("AndroidManifest.xml");
        // The manifest takes the same rewrites as a non-values file: macros expanded, @id/ made
        // @+id/, and android: attributes unknown to the framework removed.
        Files.writeString(manifestCopy, fixXml(Files.readString(manifest), false, "AndroidManifest.xml"));

        // ---- 3. one aapt run
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path rtxt = work.resolve("rtxt");
        deleteTree(rtxt);
        Files.createDirectories(rtxt);
        // -m puts R.java under package folders inside -J, which addNavigationClass relies on;
        // --auto-add-overlay accepts resources that only a later -S folder defines.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifestCopy.toString(), "-I", frameworkRes.toString()));
        // aapt lets the first -S folder that has a resource win, so with app res first the app
        // overrides AAR resources of the same name.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", rtxt.toString()));
        log("aapt: " + resDirs.size() + " res folders");
        // run throws on a non-zero exit, so a failed aapt stops main before the R classes and the
        // stamp are written; the output is kept in aapt.log.
        run(cmd, work.resolve("aapt.log"));

        // ---- 4. R classes
        Map<String, String> values = new HashMap<>(); // "type name" -> value
        // R.txt lines have the form "int type name value". A limit of 4 keeps an int[] value such
        // as "{ … }" whole in f[3]. A key reads, for example, "string app_name".
        for (String line : Files.readAllLines(rtxt.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        // R.navigation is appended to the app's R.java only when some graph was moved.
        if (!navigationNames.isEmpty()) addNavigationClass(rDir.resolve(appPkg.replace('.', '/') + "/R.java"), values);
        Map<String, Map<String, Map<String, String>>> byPackage = new TreeMap<>(); // package -> type -> name -> java type
        for (Map.Entry<Path, String> e : aarPackages.entrySet()) {
            // The app's own package is skipped: aapt has already written its R.java.
            if (e.getValue().equals(appPkg)) continue;
            try (ZipFile z = new ZipFile(e.getKey().toFile())) {
                ZipEntry r = z.getEntry("R.txt");
                if (r == null) continue;
                for (String line : new String(z.getInputStream(r).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                    // f[0] is the Java type (int or int[]), f[1] the resource type and f[2] the
                    // name. The AAR's own value is ignored, because values must come from this
                    // run. Blank or short lines are skipped, and AARs sharing a package merge into
                    // one R.
                    String[] f = line.trim().split(" ", 4);
                    if (f.length < 3) continue;
                    byPackage.computeIfAbsent(e.getValue(), k -> new TreeMap<>())
                            .computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0]);
                }
            }
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> e : byPackage.entrySet())
            writeR(e.getKey(), e.getValue(), values);
        log("R.java for " + appPkg + " and " + byPackage.size() + " AAR packages");

        // ---- 5. Robolectric config (the only keys Robolectric 4.18.1 reads)
        Files.createDirectories(config.getParent());
        // Only these three keys are written: the source manifest, the apk this run built, and the
        // app package.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPkg + "\n");

        Files.write(work.resolve("fixes.log"), fixLog);
        fixCounts.forEach((k, v) -> log(v + " x " + k));
        log("all fixes: " + work.resolve("fixes.log"));
        Files.writeString(stamp, hash);
    }

    // ------------------------------------------------------------------ classes

    static void unpackClasses(List<Path> aars, Set<String> rPackages, Path listFile) throws IOException {
        // Files the last run extracted are deleted first, so classes of an AAR removed since then
        // do not stay; the emptied directories remain.
        if (Files.exists(listFile)) {
            for (String f : Files.readAllLines(listFile)) Files.deleteIfExists(classes.resolve(f));
        }
        // Every path written in this run, sorted. It becomes the list file that the skip check and
        // the next cleanup read, and it tells whether a service file was already written in this
        // run.
        Set<String> written = new TreeSet<>();
        for (Path aar : aars) {
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    if (!(n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) continue;
                    try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            if (c.isDirectory() || !keepClassEntry(cn, rPackages)) continue;
                            Path out = classes.resolve(cn);
                            Files.createDirectories(out.getParent());
                            byte[] data = jar.readAllBytes();
                            // A second jar's service file is appended after a newline, so both
                            // jars' providers are listed. Other duplicates are overwritten by the
                            // later jar. The first write in a run truncates, so no stale content
                            // from an earlier run survives.
                            if (cn.startsWith("META-INF/services/") && written.contains(cn)) // merge service lists
                                Files.write(out, ("\n" + new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                            else Files.write(out, data);
                            written.add(cn);
                        }
                    }
                }
            }
        }
        Files.createDirectories(listFile.getParent());
        Files.write(listFile, written);
        log("unpacked " + written.size() + " files of " + aars.size() + " AARs into target/classes");
    }

    /**
     * From META-INF, only top-level .kotlin_module files and service lists are kept; signatures
     * and manifests are dropped.
     */
    static boolean keepClassEntry(String n, Set<String> rPackages) {
        if (n.startsWith("META-INF/"))
            return n.matches("META-INF/[^/]+\\.kotlin_module") || n.startsWith("META-INF/services/");
        if (n.endsWith("module-info.class")) return false;
        // For example, com/x/R.class or com/x/R$string.class gives com.x; it is dropped only if
        // com.x is an AAR package, so R classes of other packages stay.
        Matcher m = Pattern.compile("(.*)/R(\\$\\w+)?\\.class").matcher(n); // R classes are generated here
        return !(m.matches() && rPackages.contains(m.group(1).replace('/', '.')));
    }

    // ------------------------------------------------------------------ resources

    static void collectMacros(Path res) throws IOException {
        // Only files whose own folder name starts with values are scanned; the regex accepts only
        // macro text without tags.
        for (Path f : files(res)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>").matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    static void copyRes(Path src, Path out, String label) throws Exception {
        // One fix line per dropped folder, not per file.
        Set<String> dropped = new HashSet<>();
        for (Path f : files(src)) {
            String folder = f.getParent().getFileName().toString();
            String name = f.getFileName().toString();
            // For example, values-v31 is dropped because 31 > 29, while values-v29 and
            // drawable-night-v23 are copied.
            Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) > FRAMEWORK_API) {
                if (dropped.add(label + "/" + folder)) fix("dropped res folders -vNN above API " + FRAMEWORK_API, label + "/" + folder);
                continue;
            }
            // For example, navigation-land becomes xml-land, and nav_graph.xml is recorded as
            // nav_graph (everything after the first dot is cut).
            if (folder.equals("navigation") || folder.startsWith("navigation-")) {
                navigationNames.add(name.replaceAll("\\..*$", ""));
                fix("moved res/navigation to res/xml", label + "/" + folder + "/" + name);
                folder = "xml" + folder.substring("navigation".length());
            }
            // For example, $avd_0.xml becomes apktool_avd_0.xml; fixXml rewrites @drawable/$avd_0
            // to match.
            if (name.startsWith("$")) {
                fix("renamed apktool-style $name file", label + "/" + folder + "/" + name);
                name = "apktool_" + name.substring(1);
            }
            Path dest = out.resolve(folder).resolve(name);
            Files.createDirectories(dest.getParent());
            // Files that are not XML, such as images, are copied byte for byte.
            if (!name.endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
            String where = label + "/" + folder + "/" + name;
            String xml = fixXml(Files.readString(f), folder.startsWith("values"), where);
            // Both the namespace URI and the aapt:attr text must be present, so a file that binds
            // that namespace to another prefix is written unchanged.
            if (!folder.startsWith("values") && xml.contains(AAPT_NS) && xml.contains("aapt:attr")) {
                extractInlineResources(xml, dest, where);
            } else {
                Files.writeString(dest, xml);
            }
        }
    }

    /** The text fixes; values = a file of a values folder. */
    static String fixXml(String xml, boolean values, String where) {
        String s = xml;
        // References are rewritten before macros expand, so macro text itself is not rewritten.
        s = replace(s, "@(\\w+)/\\$", "@$1/apktool_", "rewrote references to apktool-style $name files", where);
        s = replace(s, "@navigation/", "@xml/", "rewrote @navigation/ to @xml/", where);
        if (!macros.isEmpty()) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            if (!sb.toString().equals(s)) fix("expanded @macro/ references", where);
            s = sb.toString();
        }
        if (values) {
            // The definitions are dropped only after expansion, so macros defined in this same
            // file are still expanded.
            s = replace(s, "\\s*<macro\\s+name=\"[^\"]+\"\\s*>[^<]*</macro>", "", "dropped <macro> definitions", where);
            // The text form <id name="x">…</id> also becomes an empty item, and its text is lost.
            s = replace(s, "<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>[^<]*</id>)", "<item type=\"id\" name=\"$1\"/>",
                    "<id name=x/> -> <item type=id name=x/>", where);
            // Only bare numbers or percentages match: 50%p or 0.5 are converted, while 12dp is
            // left alone.
            s = replace(s, "<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-+\\d.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>",
                    "<dimen>N%</dimen> -> <item type=dimen>", where);
            // <item name="android:X"> for X unknown to the framework: remove
            s = removeMatching(s, "\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>[\\s\\S]*?</item>)", where, "removed <item name=android:X> unknown to API " + FRAMEWORK_API);
            // <attr name="android:X"> in styleables
            Matcher m = Pattern.compile("<attr\\b[^>]*>").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String tag = m.group();
                Matcher n = Pattern.compile("name=\"android:(\\w+)\"").matcher(tag);
                if (n.find()) {
                    if (!frameworkAttrs.contains(n.group(1))) {
                        tag = tag.replace("name=\"android:", "name=\"android_");
                        if (tag.endsWith("/>") && !tag.contains("format="))
                            tag = tag.replace("/>", " format=\"" + (n.group(1).equals("lStar") ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction") + "\"/>");
                        fix("made <attr name=android:X> unknown to API " + FRAMEWORK_API + " a local attr android_X", where + " (" + n.group(1) + ")");
                    } else if (tag.contains("format=")) {
                        // A framework attr keeps only its name, so the styleable refers to the
                        // framework's definition.
                        tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
                        fix("dropped format= on framework attrs", where);
                    }
                }
                m.appendReplacement(sb, Matcher.quoteReplacement(tag));
            }
            m.appendTail(sb);
            s = sb.toString();
        } else {
            // References then also declare the id, so an id that is only referenced still gets
            // one; @+id/ and @android:id/ do not contain @id/ and stay as they are.
            s = replace(s, "@id/", "@+id/", "@id/x -> @+id/x outside values", where);
            // This runs on layouts, drawables and the manifest; the leading whitespace keeps
            // xmlns:android from matching.
            s = removeMatching(s, "\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"", where, "removed android:X=\"..\" attributes unknown to API " + FRAMEWORK_API);
        }
        return s;
    }

    /** Removes the matches of regex whose group 1 (an android attr name) the framework doesn't know. */
    static String removeMatching(String s, String regex, String where, String what) {
        // Known matches are put back quoted, so $ or \ in them stays literal.
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            boolean unknown = !frameworkAttrs.contains(m.group(1));
            if (unknown) fix(what, where + " (" + m.group(1) + ")");
            m.appendReplacement(sb, unknown ? "" : Matcher.quoteReplacement(m.group()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String replace(String s, String regex, String replacement, String what, String where) {
        String r = s.replaceAll(regex, replacement);
        // A fix is counted only when the text actually changed.
        if (!r.equals(s)) fix(what, where);
        return r;
    }

    /** <aapt:attr name="android:X"><inner/></aapt:attr> -> own file, parent gets android:X="@type/name". */
    static void extractInlineResources(String xml, Path dest, String where) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        String baseName = dest.getFileName().toString().replaceAll("\\.xml$", "");
        // For example, a folder drawable-night-v21 gives qualifiers -night-v21, so the extracted
        // files go into folders with the same qualifiers.
        String qualifiers = dest.getParent().getFileName().toString().replaceAll("^[a-z]+", "");
        NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        List<Element> attrs = new ArrayList<>();
        for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
        // The list is in document order, so reversing it handles nested aapt:attr before their
        // ancestors; an outer element is copied only after its inner ones have become references.
        Collections.reverse(attrs); // innermost first
        int n = 0;
        for (Element a : attrs) {
            Element inner = null;
            for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) { inner = (Element) c; break; }
            Element parent = (Element) a.getParentNode();
            parent.removeChild(a);
            if (inner == null) continue;
            // Animator root tags go to an animator folder, and everything else to drawable.
            String type = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(inner.getLocalName() == null ? inner.getTagName() : inner.getLocalName()) ? "animator" : "drawable";
            // Names count up per file, for example ic_x_aapt_0 and ic_x_aapt_1.
            String name = baseName + "_aapt_" + n++;
            Document d = f.newDocumentBuilder().newDocument();
            Element copy = (Element) d.importNode(inner, true);
            // The namespace declaration sat on the original root, so the copy declares it again
            // for its android: attributes.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            d.appendChild(copy);
            // Two levels up is this source's folder under resRoot, for example
            // res/app/animator-v21/ic_x_aapt_0.xml.
            Path file = dest.getParent().getParent().resolve(type + qualifiers).resolve(name + ".xml");
            Files.createDirectories(file.getParent());
            writeXml(d, file);
            String attr = a.getAttribute("name");
            // An attr name without android: is taken as an app attr in the res-auto namespace.
            parent.setAttributeNS(attr.startsWith("android:") ? ANDROID_NS : "http://schemas.android.com/apk/res-auto", attr, "@" + type + "/" + name);
            fix("extracted <aapt:attr> inline resources to own files", where + " -> " + type + qualifiers + "/" + name);
        }
        writeXml(doc, dest);
    }

    static void writeXml(Document d, Path file) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        try (OutputStream o = Files.newOutputStream(file)) { t.transform(new DOMSource(d), new StreamResult(o)); }
    }

    // ------------------------------------------------------------------ R classes

    static void addNavigationClass(Path appR, Map<String, String> values) throws IOException {
        // The graphs get the ids aapt gave their res/xml copies; a name missing from R.txt gets 0.
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String n : navigationNames)
            nav.append("        public static final int ").append(n).append("=").append(values.getOrDefault("xml " + n, "0")).append(";\n");
        nav.append("    }\n}\n");
        String r = Files.readString(appR);
        // The class is spliced in before the last closing brace of aapt's R.java, so that file
        // must already exist.
        Files.writeString(appR, r.substring(0, r.lastIndexOf('}')) + nav);
        log("added class R.navigation (" + navigationNames.size() + " graphs, ids of their res/xml copies)");
    }

    static void writeR(String pkg, Map<String, Map<String, String>> types, Map<String, String> values) throws IOException {
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java: this AAR package's R.txt symbols, values of the app's aapt run */\n");
        sb.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String> s : t.getValue().entrySet()) {
                // A moved navigation symbol is looked up as xml, because aapt only knows the copy
                // under res/xml.
                String type = t.getKey().equals("navigation") && navigationNames.contains(s.getKey()) ? "xml" : t.getKey();
                boolean array = s.getValue().equals("int[]");
                String v = values.get(type + " " + s.getKey());
                // A symbol this run did not produce gets 0, or an empty array for int[], so the
                // file still compiles.
                if (v == null) v = array ? "{}" : "0";
                sb.append("        public static ").append(array ? "final int[] " : "final int ").append(s.getKey()).append(" = ").append(v).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb);
    }

    // ------------------------------------------------------------------ helpers

    /** Every fix goes to target/android/fixes.log; the first few of each kind are printed too. */
    static void fix(String what, String where) {
        String line = "fix: " + what + ": " + where;
        fixLog.add(line);
        // merge returns the new count, so only the first three of each kind are printed.
        if (fixCounts.merge(what, 1, Integer::sum) <= 3) log(line);
    }

    static void log(String s) { System.out.println("[AndroidPrep] " + s); }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // The walk is sorted so that hashing and copying always run in the same order; a missing
        // folder gives an empty list.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
    }

    static void digest(MessageDigest md, Path p, String label) throws IOException {
        md.update(label.getBytes(StandardCharsets.UTF_8));
        if (Files.exists(p)) try (InputStream in = Files.newInputStream(p)) {
            byte[] buf = new byte[1 << 16];
            // The label goes in before the content, so a missing file still changes the hash
            // through its label.
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
        }
    }

    static void digestTree(MessageDigest md, Path dir) throws IOException {
        for (Path f : files(dir)) digest(md, f, dir.relativize(f).toString());
    }

    static int unzip(Path zip, String prefix, Path out) throws IOException {
        int n = 0;
        try (ZipFile z = new ZipFile(zip.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (e.isDirectory() || !e.getName().startsWith(prefix)) continue;
                // The prefix is cut, so res/values/values.xml ends up as out/values/values.xml.
                Path dest = out.resolve(e.getName().substring(prefix.length()));
                Files.createDirectories(dest.getParent());
                try (InputStream in = z.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                n++;
            }
        }
        return n;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent folder, so each folder is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /** Runs cmd; output goes to logFile (and is printed if the command fails) or is returned. */
    static String run(List<String> cmd, Path logFile) throws IOException, InterruptedException {
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        // The output is read to the end before waitFor, so the process cannot stall on a full
        // pipe; stderr is merged into the same stream.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        if (logFile != null) Files.writeString(logFile, out);
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + ")" + (logFile != null ? ", log: " + logFile : ""));
        }
        return out;
    }
}
