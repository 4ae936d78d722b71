/*
 * Draws one glyph from a GlyphRasterizer in place of a run of text, sized to the line's font
 * height. getSize must run before draw. It derives scale from the paint's font metrics and the
 * rasterizer's table, stores the scaled width in backgroundExtra, and copies the metrics out. draw
 * then picks a paint that honours the text's other character styles, fills any background colour
 * over that width, and draws the glyph's two chars with the rasterizer's typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphReplacementSpan extends ReplacementSpan {

    public final GlyphRasterizer rasterizer;
    /**
     * Reused by every getSize call so no metrics object is allocated; its values are copied into
     * the caller's metrics.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Scaled glyph width, set by getSize; it stays -1 until getSize first runs.
     */
    public short backgroundExtra = -1;
    /**
     * Ratio of font height to the glyph's table height, recomputed on each getSize call.
     */
    public float scale = 1.0f;
    /**
     * Created lazily and reused whenever other character styles must be merged into the paint in
     * draw.
     */
    public TextPaint textPaint;

    public GlyphReplacementSpan(GlyphRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = null;
        // Plain text carries no spans, so the given paint is used as is when it is a TextPaint.
        if (!(text instanceof Spanned)) {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            }
        } else {
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // With no spans, or only this one, nothing needs merging and the caller's paint is
            // used directly.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                if (paint instanceof TextPaint) {
                    textPaint = (TextPaint) paint;
                }
            } else {
                TextPaint newPaint = this.textPaint;
                if (newPaint == null) {
                    newPaint = new TextPaint();
                    this.textPaint = newPaint;
                }
                // The cached paint is reset from the caller's paint on each draw before every span
                // applies its state, so styles from an earlier draw don't linger.
                newPaint.set(paint);
                for (CharacterStyle characterStyle : spans) {
                    characterStyle.updateDrawState(newPaint);
                }
                textPaint = newPaint;
            }
        }
        if (textPaint != null) {
            TextPaint textPaint2 = textPaint;
            // A background colour of 0 means none; otherwise a filled rectangle backgroundExtra
            // wide is drawn under the glyph, and colour and style are restored because the paint
            // may be the caller's.
            if (textPaint2.bgColor != 0) {
                float f = this.backgroundExtra + x;
                int oldColor = textPaint.getColor();
                Paint.Style oldStyle = textPaint.getStyle();
                textPaint.setColor(textPaint2.bgColor);
                textPaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(x, top, f, bottom, textPaint);
                textPaint.setStyle(oldStyle);
                textPaint.setColor(oldColor);
            }
        }
        GlyphSupport.get();
        float f2 = y;
        // Falls back to the caller's paint when it isn't a TextPaint and no merged paint was
        // built.
        Paint paint2 = textPaint != null ? textPaint : paint;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        GlyphData glyphData = glyphRasterizer.data;
        Typeface typeface = (Typeface) glyphData.typeface;
        Typeface typeface2 = paint2.getTypeface();
        // The typeface is swapped in only for this draw and restored afterwards, leaving the paint
        // as it was.
        paint2.setTypeface(typeface);
        int i = glyphRasterizer.index;
        // Each glyph takes two chars in the shared array, so index 3 draws chars 6 and 7.
        canvas.drawText((char[]) glyphData.chars, i << 1, 2, x, f2, paint2);
        paint2.setTypeface(typeface2);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt textFontMetrics = this.fontMetrics;
        paint.getFontMetricsInt(textFontMetrics);
        // For example, ascent -20 and descent 5 give a font height of 25; a table height of 50
        // then yields a scale of 0.5.
        float abs = Math.abs(textFontMetrics.descent - textFontMetrics.ascent) * 1.0f;
        GlyphRasterizer glyphRasterizer = this.rasterizer;
        TableReader heightTable = glyphRasterizer.table();
        // An offset of 0 means the field is absent, and its value is taken as 0.
        int heightOffset = heightTable.offset(14);
        this.scale = abs / (heightOffset != 0 ? ((ByteBuffer) heightTable.buffer).getShort(heightOffset + heightTable.position) : (short) 0);
        TableReader heightTable2 = glyphRasterizer.table();
        int heightOffset2 = heightTable2.offset(14);
        float f = (heightOffset2 != 0 ? ((ByteBuffer) heightTable2.buffer).getShort(heightOffset2 + heightTable2.position) : (short) 0) * this.scale;
        TableReader widthTable = glyphRasterizer.table();
        int widthOffset = widthTable.offset(12);
        // Continuing the example, a table width of 40 scales to 20, which is both the returned
        // width and the background width used by draw.
        short s2 = (short) ((widthOffset != 0 ? ((ByteBuffer) widthTable.buffer).getShort(widthOffset + widthTable.position) : (short) 0) * this.scale);
        this.backgroundExtra = s2;
        // fm is null when the caller wants only the width; otherwise the paint's own line metrics
        // are reported unchanged.
        if (fm != null) {
            fm.ascent = textFontMetrics.ascent;
            fm.descent = textFontMetrics.descent;
            fm.top = textFontMetrics.top;
            fm.bottom = textFontMetrics.bottom;
        }
        return s2;
    }
}
