/*
 * Immutable record of a row position and whether that row's mapping value is filled in. Equality
 * uses both fields, so list removeAll and contains can match entries by content.
 */
package app.arn.list;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeValidation {

    public final Integer position;
    public final boolean isValidated;

    /**
     * Defaults to position 0, not validated.
     */
    public SchemeValidation() {
        this((Integer) 0, false);
    }

    public SchemeValidation(Integer position, boolean z) {
        this.position = position;
        this.isValidated = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchemeValidation)) {
            return false;
        }
        SchemeValidation other = (SchemeValidation) obj;
        // Position is compared null-safely by value.
        return Intrinsics.areEqual(this.position, other.position) && this.isValidated == other.isValidated;
    }

    @Override
    public final int hashCode() {
        Integer num = this.position;
        // For example, position 2 and validated true give 2*31+1 = 63.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        boolean z = this.isValidated;
        int i2 = z ? 1 : 0;
        return hashCode + i2;
    }

    @Override
    public final String toString() {
        Integer num = this.position;
        boolean z = this.isValidated;
        return "SchemeValidations(position=" + num + ", isValidated=" + z + ")";
    }
}
