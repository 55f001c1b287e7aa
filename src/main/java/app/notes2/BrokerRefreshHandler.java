/*
 * Callback that shows the progress dialog over the BrokerActivity held by its CreateNoteFragment.
 * The cast to Boolean still runs, so a non-Boolean argument throws ClassCastException before
 * anything is shown.
 */
package app.notes2;

import lorvabex.broker.activity.BrokerActivity;

import app.api.ProgressHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Shows the progress dialog on the fragment's {@code BrokerActivity}; the boolean
 * argument is ignored.
 */
public final class BrokerRefreshHandler extends Lambda implements Function1 {
    /**
     * The fragment this callback serves; its activity field is read on each call, not captured
     * when the callback is built.
     */
    public final CreateNoteFragment fragment;

    public BrokerRefreshHandler(CreateNoteFragment createNoteFragment) {
        super(1);
        this.fragment = createNoteFragment;
    }

    @Override
    public final Object invoke(Object loading) {
        ((Boolean) loading).booleanValue();
        BrokerActivity activity = this.fragment.activity;
        // Throws NullPointerException if the fragment's activity field is null at call time, so
        // the dialog is never requested without a host.
        Intrinsics.checkNotNull(activity);
        ProgressHelper.show(activity);
        return Unit.INSTANCE;
    }
}
