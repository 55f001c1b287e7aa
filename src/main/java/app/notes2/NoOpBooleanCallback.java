/*
 * A Kotlin one-argument function that takes a Boolean, unboxes it and returns Unit. A null
 * argument throws NullPointerException at the unboxing, and any other value has no effect.
 */
package app.notes2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpBooleanCallback extends Lambda implements Function1 {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    public NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object p) {
        boolean it = ((Boolean) p).booleanValue();

        return Unit.INSTANCE;
    }
}
