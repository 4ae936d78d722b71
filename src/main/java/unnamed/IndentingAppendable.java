package unnamed;

import java.io.IOException;

/**
 * Prefixes each line with two spaces. The indent is written only when the first character of a
 * line arrives, so a trailing newline adds no indent until more text follows.
 */
public final class IndentingAppendable implements Appendable {
    public boolean atLineStart = true;
    public final Appendable out;

    public IndentingAppendable(Appendable appendable) {
        this.out = appendable;
    }

    @Override
    public Appendable append(CharSequence charSequence) throws IOException {
        // A null sequence appends nothing here, not the text "null".
        if (charSequence == null) {
            charSequence = "";
        }
        append(charSequence, 0, charSequence.length());
        return this;
    }

    @Override
    public Appendable append(CharSequence charSequence, int start, int end) throws IOException {
        CharSequence text = charSequence == null ? "" : charSequence;
        // An empty range writes nothing, not even the indent, and leaves the line state alone.
        if (start == end) {
            return this;
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        boolean endsWithNewline = false;
        // Only the last character of the range decides the next line start; a newline inside the
        // range is followed by the next line's indent, so "a\nb" at line start gives "  a\n  b".
        if (text.length() > 0 && text.charAt(end - 1) == '\n') {
            endsWithNewline = true;
        }
        this.atLineStart = endsWithNewline;
        for (int i = start; i < end; i++) {
            this.out.append(text.charAt(i));
            if (text.charAt(i) == '\n' && i < end - 1) {
                this.out.append("  ");
            }
        }
        return this;
    }

    @Override
    public Appendable append(char c) throws IOException {
        boolean endsWithNewline = false;
        if (this.atLineStart) {
            this.atLineStart = false;
            this.out.append("  ");
        }
        if (c == '\n') {
            endsWithNewline = true;
        }
        this.atLineStart = endsWithNewline;
        this.out.append(c);
        return this;
    }
}
