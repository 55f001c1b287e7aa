/*
 * Relays a string to the SDK config's optional callback and returns Unit, as a Kotlin one-argument
 * function.
 */
package app.dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValidationCallbackForwarder extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The cast and the null check both run before the callback lookup, so a non-string or null
        // argument fails even when no callback is set.
        Intrinsics.checkNotNullParameter(str, "it");
        Function1 callback  = this.config.callback;
        if (callback != null) {
            callback.invoke(str);
        }
        return Unit.INSTANCE;
    }

    public final SdkConfig config;

    public ValidationCallbackForwarder(SdkConfig config) {
        super(1);
        this.config = config;
    }
}
