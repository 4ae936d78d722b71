/*
 * Output stream that discards every byte written and only adds how many there were to the public
 * byteCount total.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCounterStream extends OutputStream {
    public long byteCount;

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        if (offset >= 0 && offset <= bytes.length) {
            int end = length + offset;
            // The end >= 0 check rejects int overflow: offset 1 with length Integer.MAX_VALUE
            // wraps end negative and throws.
            if (length >= 0 && end <= bytes.length && end >= 0) {
                this.byteCount += (long) length;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += (long) bytes.length;
    }

    @Override
    public final void write(int b) {
        this.byteCount++;
    }
}
