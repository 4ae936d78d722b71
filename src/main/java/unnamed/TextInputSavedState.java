/*
 * Parcelable saved state that carries an error text and an error-enabled flag on top of the
 * superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends AbstractSavedState {
    public CharSequence error;

    public boolean errorEnabled;

    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(9);

    /**
     * Reads fields in the order writeToParcel writes them: superclass state, error text, then the
     * flag as an int in which only 1 means true.
     */
    public TextInputSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        this.errorEnabled = in.readInt() == 1;
    }

    public TextInputSavedState(Parcelable superState) {
        // Fresh state for saving: error stays null and errorEnabled stays false until they are
        // set.
        super(superState);
    }

    @Override
    public final String toString() {
        // errorEnabled is not included in the printed text.
        StringBuilder builder = new StringBuilder("TextInputLayout.SavedState{");
        int identity = System.identityHashCode(this);
        builder.append(Integer.toHexString(identity));
        builder.append(" error=");
        builder.append(this.error);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.error, dest, flags);
        dest.writeInt(this.errorEnabled ? 1 : 0);
    }
}
