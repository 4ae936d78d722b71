/*
 * Holds one named, timestamped user attribute whose value sits in a long, double or string field,
 * along with a version number and an extra string, and writes itself to a Parcel through h36. The
 * first constructor maps stored fields by version. The second sorts a loose value into its typed
 * field. getValue returns whichever typed field takes precedence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttribute extends x1 {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new h36(23);
    public final int version;
    public final long timestamp;
    public final Long longValue;
    public final String stringValue;
    public final Double doubleValue;
    public final String extra;
    public final String name;

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String extra, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        Object resolved;
        // Version 1 stored the number as a float
        if(version == 1) {
            if(floatValue != null) {
                // A float such as 1.5f widens exactly to 1.5. For version 1 the doubleValue
                // argument is ignored, and for any other version floatValue is ignored.
                resolved = floatValue.doubleValue();
            } else {
                resolved = null;
            }
        } else {
            resolved = doubleValue;
        }

        this.doubleValue = (Double)resolved;
        this.stringValue = stringValue;
        this.extra = extra;
    }

    public UserAttribute(long timestamp, Object value, String name, String extra) {
        bw5.n(name);
        // Values built here are stamped version 2, which the first constructor treats as carrying
        // doubleValue directly.
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.extra = extra;
        // A null value leaves all three typed fields null, so getValue returns null.
        if(value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if(value instanceof Long) {
            this.longValue = (Long)value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if(value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
        } else if(value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double)value;
            this.stringValue = null;
        } else {
            aq.l("User attribute given of un-supported type");
            throw null;
        }
    }

    public UserAttribute(zg6 source) {
        // Passes zg6's d, e, c and b as timestamp, value, name and extra, in that order.
        this(source.d, source.e, source.c, source.b);
    }

    public final Object getValue() {
        Long longValue = this.longValue;
        // When several fields are set, as the first constructor allows, the long wins over the
        // double and the double over the string.
        if(longValue != null) {
            return longValue;
        } else {
            Double doubleValue = this.doubleValue;
            return doubleValue != null? doubleValue: (this.stringValue != null? this.stringValue: null);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        h36.c(this, parcel);
    }
}
