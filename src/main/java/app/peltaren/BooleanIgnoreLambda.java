/*
 * Supplies a one-argument Kotlin function that takes a Boolean, ignores it and returns Unit.
 */
package app.peltaren;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Accepts a boolean and does nothing with it.
public final class BooleanIgnoreLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {

    /**
     * A shared instance; the lambda holds no state.
     */
    public static final BooleanIgnoreLambda INSTANCE = new BooleanIgnoreLambda();

    /**
     * 1 is the arity that Kotlin's Lambda base reports.
     */
    public BooleanIgnoreLambda() {
        super(1);
    }

    @Override
    public final Unit invoke(Boolean value) {
        // Unboxing makes a null argument throw NullPointerException.
        value.booleanValue();
        return Unit.INSTANCE;
    }

}
