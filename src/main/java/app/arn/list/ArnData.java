/*
 * Holds an arnNo string and an isExternal flag as a value object whose equality and hash code
 * compare both fields null-safely, so two instances with the same values match.
 */
package app.arn.list;

import kotlin.jvm.internal.Intrinsics;

public final class ArnData {
    public final String arnNo;
    public final Boolean isExternal;

    /**
     * Defaults to a null arnNo and isExternal FALSE, which ArnCheckboxAdapter shows unchecked.
     */
    public ArnData() {
        this(null, Boolean.FALSE);
    }

    public ArnData(String arnNo, Boolean isExternal) {
        this.arnNo = arnNo;
        this.isExternal = isExternal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArnData)) {
            return false;
        }
        ArnData arnData = (ArnData) obj;
        if (!Intrinsics.areEqual(this.arnNo, arnData.arnNo)) {
            return false;
        }
        return Intrinsics.areEqual(this.isExternal, arnData.isExternal);
    }

    @Override
    public final int hashCode() {
        String arn = this.arnNo;
        // The hash is 31 times the arnNo hash plus the flag hash, with nulls counting as 0. For
        // example, the no-argument instance (null, FALSE) hashes to 0 * 31 + 1237 = 1237.
        int result = (arn == null ? 0 : arn.hashCode()) * 31;
        Boolean external = this.isExternal;
        return result + (external != null ? external.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ArnData(arnNo=" + this.arnNo + ", isExternal=" + this.isExternal + ")";
    }
}
