/*
 * A value type with no fields whose text form, hash and equality are all constant, so every
 * instance can stand for any other.
 */
package app.dialogs;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseData {
    @Override
    public final String toString() {
        return "ResponseData(platformSDKConfig=null)";
    }

    /**
     * A hash of 0 for every instance agrees with equals, which treats any two instances as equal.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    // The config is always null here, so any two instances compare equal.
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ResponseData) {
                if (Intrinsics.areEqual((Object) null, null)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
