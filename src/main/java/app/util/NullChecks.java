package app.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null checks the signature intro screen calls under this name.
 */
public final class NullChecks {

    private NullChecks() {
    }

    /** Throws when a value the expression named must hold is null. */
    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws UninitializedPropertyAccessException for the named lateinit property. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
