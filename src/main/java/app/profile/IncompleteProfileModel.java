/*
 * Immutable value with two int fields, a step name and a completion flag that the only constructor
 * sets to false. equals, hashCode and toString all cover the four fields. Two instances are equal
 * exactly when both ints match, the names are equal or both null, and the flags match.
 */
package app.profile;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class IncompleteProfileModel {
    public final boolean isCompleted;
    public final int statusImage;
    public final int stepImage;
    public final String stepName;

    public IncompleteProfileModel(int statusImage, int stepImage, String stepName) {
        this.statusImage = statusImage;
        this.stepImage = stepImage;
        this.stepName = stepName;
        this.isCompleted = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncompleteProfileModel)) {
            return false;
        }
        IncompleteProfileModel other = (IncompleteProfileModel) obj;
        if (this.statusImage != other.statusImage) {
            return false;
        }
        if (this.stepImage != other.stepImage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stepName, other.stepName)) {
            return false;
        }
        if (this.isCompleted == other.isCompleted) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: statusImage 2 and stepImage 5 give 2*31 = 62, then (5 + 62)*31 = 2077, which
        // HashCombiner then combines with stepName and 31.
        int statusHash = Integer.hashCode(this.statusImage) * 31;
        int stepHash = (Integer.hashCode(this.stepImage) + statusHash) * 31;
        int nameHash = HashCombiner.combine(this.stepName, stepHash, 31);
        int completed = this.isCompleted ? 1 : 0;
        // Adds 1 when the flag is true and 0 when false; the conditional gives the same values as
        // completed itself.
        return nameHash + (completed != 0 ? 1 : completed);
    }

    @Override
    public final String toString() {
        int statusImage = this.statusImage;
        int stepImage = this.stepImage;
        String stepName = this.stepName;
        boolean isCompleted = this.isCompleted;
        return "IncompleteProfileModel(statusImage=" + statusImage + ", stepImage=" + stepImage + ", stepName=" + stepName + ", isCompleted=" + isCompleted + ")";
    }
}
