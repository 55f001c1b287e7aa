package app.handlers;

import app.ui.CallbackAction;

import kotlin.jvm.functions.Function1;

/**
 * A request's loading callback (true when it starts, false when it ends); kind picks the screen:
 * 3 the switch form (DividendOptionFragment), whose progress is shown as CallbackAction's loading
 * branch does.
 */
public final class ResultCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object loading) {
        return new CallbackAction(kind, target).invoke(loading);
    }
}
