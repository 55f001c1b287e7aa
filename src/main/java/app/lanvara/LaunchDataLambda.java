/*
 * Passes a non-null string to the fragment's launchAfter24 and returns Unit. Any Exception from
 * that call is logged with an ErrorTag prefix instead of reaching the caller.
 */
package app.lanvara;


import app.util.UrlBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.logging.AppLogger;

/**
 * Launches the data coroutine for the received string and logs any exception.
 */
public final class LaunchDataLambda extends Lambda implements Function1 {
    public final LanvaRaFragment2 owner;

    public LaunchDataLambda(LanvaRaFragment2 fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object rawData) {
        String data = (String) rawData;
        Intrinsics.checkNotNullParameter(data, "it");
        try {
            owner.launchAfter24(data);
        } catch (Exception e) {
            // The log text is the fixed prefix followed by e.getMessage(), which can be null.
            String message = UrlBuilder.build("ErrorTag = Exception occurred: ", e.getMessage());
            AppLogger.log(message);
        }
        return Unit.INSTANCE;
    }
}
