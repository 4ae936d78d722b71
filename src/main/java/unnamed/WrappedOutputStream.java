/*
 * Adapts one of three byte targets to OutputStream, choosing by kind. Kind 0 writes into a
 * SinkBuffer, kind 1 into a BufferedByteSink, and any other kind into a FileOutputStream. Each
 * override switches on kind and casts the target, so the target's class must match its kind or a
 * ClassCastException follows. Kind 1 checks the sink's closed flag, failing writes and skipping
 * flushes once it is closed.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class WrappedOutputStream extends OutputStream {
    public final Object target;
    public final int kind;

    /**
     * The ByteSink must be a SinkBuffer for kind 0 and a BufferedByteSink for kind 1; any other
     * kind later casts it to FileOutputStream.
     */
    public WrappedOutputStream(ByteSink wrapped, int kind) {
        this.kind = kind;
        this.target = wrapped;
    }

    /**
     * Kind 2 routes every call to the file stream.
     */
    public WrappedOutputStream(FileOutputStream wrapped) {
        this.kind = 2;
        this.target = wrapped;
    }

    private final void unusedFlush() {
    }

    private final void unusedReset() {
    }

    private final void unusedClose() {
    }

    @Override
    public final void close() throws IOException {
        // A BufferedByteSink or a FileOutputStream target is closed here. Kind 0 does nothing.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                ((BufferedByteSink) target).close();
                break;
            default:
                ((FileOutputStream) target).close();
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 has no flush step.
                break;
            case 1:
                BufferedByteSink sink = (BufferedByteSink) target;
                // Flushing a closed sink is skipped without error, whereas writes to it fail.
                if (!sink.closed) {
                    sink.flush();
                    return;
                }
                return;
            default:
                ((FileOutputStream) target).flush();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return ((SinkBuffer) target) + ".outputStream()";
            case 1:
                return ((BufferedByteSink) target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            switch (this.kind) {
                case 0:
                    // getClass() throws NullPointerException on a null array before anything is
                    // written.
                    bArr.getClass();
                    ((SinkBuffer) target).write(bArr, i, i2);
                    return;
                case 1:
                    bArr.getClass();
                    BufferedByteSink sink = (BufferedByteSink) target;
                    if (!sink.closed) {
                        // Bytes go into the sink's buffer first, and emitBuffered then passes on
                        // what is ready.
                        sink.buffer.write(bArr, i, i2);
                        sink.emitBuffered();
                        return;
                    } else {
                        Errors.fail("closed");
                        return;
                    }
                default:
                    bArr.getClass();
                    ((FileOutputStream) target).write(bArr, i, i2);
                    return;
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException, is rethrown unchanged through
            // sneakyThrow, since this override declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        switch (this.kind) {
            // Only the file stream gets the whole array directly; the other kinds go through
            // OutputStream.write(byte[]), which calls the three-argument write with offset 0 and
            // the full length.
            case 2:
                bArr.getClass();
                ((FileOutputStream) target).write(bArr);
                return;
            default:
                super.write(bArr);
                return;
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.kind) {
            case 0:
                ((SinkBuffer) target).writeByte(i);
                return;
            case 1:
                BufferedByteSink sink = (BufferedByteSink) target;
                if (!sink.closed) {
                    // The cast keeps the low 8 bits, so 0x1FF is written as 0xFF; kind 0 receives
                    // the int unchanged.
                    sink.buffer.writeByte((byte) i);
                    sink.emitBuffered();
                    return;
                } else {
                    Errors.fail("closed");
                    return;
                }
            default:
                ((FileOutputStream) target).write(i);
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as is. The method never
        // returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
