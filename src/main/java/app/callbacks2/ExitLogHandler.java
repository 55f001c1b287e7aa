/*
 * Kotlin function object: in mode 0 it logs "DefaultExit" and returns Unit, and any other mode
 * does nothing and returns null.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.logging.AppLogger;

public final class ExitLogHandler implements Function1 {
    public final int mode;

    public ExitLogHandler(int i) {
        mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                AppLogger.log("DefaultExit");
                return Unit.INSTANCE;

            default:
                return null;
        }
    }
}
