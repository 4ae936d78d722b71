/*
 * Parcelable value with a start, an end and a kind, written as a header-framed object with three
 * numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTimeRange extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableTimeRange> CREATOR = new ParcelCreator(25);

    public final long start;
    public final int kind;
    public final long end;

    /**
     * Arguments come in the order start, end, kind, which differs from the order the fields are
     * written.
     */
    public ParcelableTimeRange(long j, long j2, int i) {
        this.start = j;
        this.kind = i;
        this.end = j2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field numbers 1 to 3 with sizes 8, 4 and 8 bytes match the long, int and long that
        // follow; finishObject closes the frame opened at headerPosition.
        int headerPosition = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.start);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.kind);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.end);
        ParcelWriter.finishObject(parcel, headerPosition);
    }
}
