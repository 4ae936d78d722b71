/*
 * Writes a file entry as two named fields, filename and then contents, into the given writer
 * context. The field names and the shared instance are created once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ObjectWriter {
    public static final FileEncoder INSTANCE;
    public static final FieldName FILENAME_KEY;
    public static final FieldName CONTENTS_KEY;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ObjectWriterContext context = (ObjectWriterContext) obj2;
        context.add(FILENAME_KEY, ((FileEntryImpl) ((FileEntry) obj)).filename);
        context.add(CONTENTS_KEY, ((FileEntryImpl) ((FileEntry) obj)).contents);
    }

    static {
        INSTANCE = new FileEncoder();
        FILENAME_KEY = FieldName.of("filename");
        CONTENTS_KEY = FieldName.of("contents");
    }
}
