/*
 * Treats a character sequence as precomputed exactly when it is an Android PrecomputedText; the
 * int goes to the parent class.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextSupport extends CharSequenceMatcher
{

    public PrecomputedTextSupport(int i)
    {
        super(i);
    }

    @Override
    public final boolean isPrecomputed(CharSequence charsequence)
    {
        return charsequence instanceof PrecomputedText;
    }
}
