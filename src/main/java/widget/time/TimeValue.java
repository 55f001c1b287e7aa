/*
 * Holds a time of day as hours, minutes and seconds that can be parcelled, compared and printed.
 * Identity rests on total seconds: hashCode computes the total, and equals and compareTo both
 * compare those totals. Two values therefore match exactly when their totals do.
 */
package widget.time;

import text.StringBuilderFactory;
import text.StringBuilderUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeValue implements Parcelable, Comparable {
    public static final Parcelable.Creator<TimeValue> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object[] newArray(int i) {
            return new TimeValue[i];
        }

        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new TimeValue(parcel);
        }
    };
    public int hours;
    public int minutes;
    public int seconds;

    public TimeValue(int i, int i2, int i3) {
        // Each field wraps on its own with no carry, so (25, 75, 30) becomes 1h 15m 30s. Java's %
        // keeps the sign, so -1 hours stays -1.
        this.hours = i % 24;
        this.minutes = i2 % 60;
        this.seconds = i3 % 60;
    }

    /**
     * Reads the fields in the order writeToParcel writes them and applies no wrapping.
     */
    public TimeValue(Parcel parcel) {
        this.hours = parcel.readInt();
        this.minutes = parcel.readInt();
        this.seconds = parcel.readInt();
    }

    public TimeValue(TimeValue timeValue) {
        this(timeValue.hours, timeValue.minutes, timeValue.seconds);
    }

    @Override
    public final int compareTo(Object obj) {
        // Totals lie within ±86399, so the difference cannot overflow; its sign orders values by
        // time of day.
        return hashCode() - ((TimeValue) obj).hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<TimeValue> cls2 = TimeValue.class;
            if (cls2 == cls) {
                TimeValue timeValue = (TimeValue) obj;
                if (hashCode() != timeValue.hashCode()) {
                    z = false;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns total seconds, so 1h 2m 3s gives 3600+120+3 = 3723.
        return (this.hours * 3600) + (this.minutes * 60) + this.seconds;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("");
        // Hours and minutes are appended here with their unit labels; the helper then appends the
        // seconds and the "s" suffix and builds the string.
        sb.append(this.hours);
        sb.append("h ");
        sb.append(this.minutes);
        sb.append("m ");
        return StringBuilderUtils.appendAndToString(sb, this.seconds, "s");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.hours);
        parcel.writeInt(this.minutes);
        parcel.writeInt(this.seconds);
    }
}
