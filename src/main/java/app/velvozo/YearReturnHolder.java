/*
 * Value holder around one year-return string. Equality compares that string with the null-tolerant
 * Intrinsics.areEqual, and the hash is the string's own hash, so equal holders hash alike.
 */
package app.velvozo;

import kotlin.jvm.internal.Intrinsics;

public final class YearReturnHolder {
    public String yearReturn;

    public YearReturnHolder(String yearReturn) {
        this.yearReturn = yearReturn;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FactSheetYearReturn(yearReturn=" + this.yearReturn + ")";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearReturnHolder)) {
            return false;
        }
        YearReturnHolder yearReturnHolder = (YearReturnHolder) obj;
        if (Intrinsics.areEqual(this.yearReturn, yearReturnHolder.yearReturn)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Requires a non-null yearReturn.
        return this.yearReturn.hashCode();
    }
}
