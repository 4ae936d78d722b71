package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Laisse passer tous les noms de fichier qui correspondent à un {@link Pattern}.
 */
public final class PatternFilenameFilter implements FilenameFilter {

    public final Pattern pattern;

    public PatternFilenameFilter(Pattern patter) {
        // A null pattern is rejected here instead of on the first accept call.
        this.pattern = (Pattern)Objects.requireNonNull(patter);
    }


    @Override
    public final boolean accept(File directory, String filename) {
        // The whole name must match, not just part of it. The directory is ignored.
        return this.pattern.matcher(filename).matches();
    }
}
