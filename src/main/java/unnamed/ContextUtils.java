/*
 * Reads Kotlin class metadata into a package description and registers it. When the d1 strings are
 * present, it decodes them with d2 into a name resolver and a package table. It then builds a type
 * table from that package table and registers a PackageDelegate for the package with
 * MetadataRegistry.
 */
package unnamed;

import java.util.Objects;

import kotlin.Metadata;

public final class ContextUtils extends MetadataBase {
    public ContextUtils() {}

    public ContextUtils(Metadata metadata) {
        String[] strings = metadata.d1();
        // An empty d1 array is treated like missing data, so nothing is decoded or registered.
        if (strings.length == 0) {
            strings = null;
        }

        if (strings != null) {
            KotlinClassInfo classInfo = ProtoBufReader.readPackageData(strings, metadata.d2());
            NameResolver nameResolver = (NameResolver) classInfo.a;
            PackageTable packageTable = (PackageTable) classInfo.b;
            Version version = new Version(metadata.mv());
            Version minVersion = new Version(1, 4, 0);
            boolean isPrerelease = version.compareTo(minVersion) < 0;
            // These getClass() calls act as null checks, throwing NullPointerException if either
            // cast result is null.
            packageTable.getClass();
            nameResolver.getClass();
            TypeTable table = new TypeTable(Objects.requireNonNull(packageTable.typeTable));
            MetadataRegistry.register(packageTable, new PackageDelegate(nameResolver, table, Names.EMPTY, isPrerelease, null, 48));
        }

        new Version(metadata.mv());
        metadata.xi();
    }
}
