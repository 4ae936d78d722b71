/*
 * Value type for one frame: program counter, symbol, optional file, offset and importance, with
 * equality, hash and text form over all five.
 */
package unnamed;

public final class FrameInfo extends ReportFrame {
    public final long offset;
    public final String file;
    public final long pc;
    public final String symbol;
    public final int importance;

    public FrameInfo(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ReportFrame) {
                ReportFrame other = (ReportFrame) o;
                FrameInfo that = (FrameInfo) other;
                if (pc == that.pc && symbol.equals(that.symbol)) {
                    // A null file matches only another null file; symbol is dereferenced directly,
                    // so it must be non-null.
                    if ((file == null ? that.file == null : file.equals(that.file)) && offset == that.offset && importance == that.importance) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        long h = 1000003;
        // Folds the 64-bit pc into the hash by XORing its high half into its low half; offset is
        // folded the same way below.
        h ^= pc ^ pc >>> 32;

        h *= 1000003;
        h ^= symbol.hashCode();

        h *= 1000003;
        h ^= (file == null ? 0 : file.hashCode());

        h *= 1000003;
        h ^= offset ^ offset >>> 32;

        h *= 1000003;
        // The long accumulator is cast to int before the final XOR, so only its low 32 bits
        // survive; importance 2, for example, flips bit 1 of that result.
        return (int) h ^ importance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Frame{");
        sb.append("pc=");
        sb.append(pc);
        sb.append(", symbol=");
        sb.append(symbol);
        sb.append(", file=");
        sb.append(file);
        sb.append(", offset=");
        sb.append(offset);
        sb.append(", importance=");
        sb.append(importance);
        sb.append("}");
        return sb.toString();
    }
}
