/*
 * A one-argument Kotlin function that casts its argument to Boolean, discards it and returns Unit.
 * INSTANCE holds one shared copy.
 */
package app.popup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanNoOpLambda extends Lambda implements Function1 {
    public static final BooleanNoOpLambda INSTANCE = new BooleanNoOpLambda();

    public BooleanNoOpLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}
