/*
 * Immutable left, top, right and bottom insets with value equality, convertible to and from
 * android.graphics.Insets. create() and the helpers built on it hand out the shared EMPTY instance
 * when all four sides are zero.
 */
package app.insets;

import android.graphics.Insets;

import strings.StringBuilderUtils;

public final class Insets2 {
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side separately: the max of (1,5,0,0) and (3,2,0,0) is
     * (3,5,0,0).
     */
    public static Insets2 max(Insets2 first, Insets2 second) {
        return create(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static Insets2 create(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new Insets2(left, top, right, bottom);
    }

    public static Insets2 fromPlatform(Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Insets2.class == obj.getClass()) {
            Insets2 insets2 = (Insets2) obj;
            // Compares all four sides, so equality does not depend on whether EMPTY or a new
            // instance was returned.
            if (this.bottom != insets2.bottom || this.left != insets2.left || this.right != insets2.right || this.top != insets2.top) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final Insets toPlatform() {
        return PlatformInsets.toPlatform(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final String toString() {
        // Gives text such as Insets{left=1, top=2, right=3, bottom=4}.
        return StringBuilderUtils.create("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append('}').toString();
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: insets (1,2,3,4) hash to ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }
}
