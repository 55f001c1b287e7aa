package app.notes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction extends Lambda implements Function1 {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument fails with ClassCastException and a null one with
        // NullPointerException.
        boolean it = ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }
}
