/*
 * Callback that takes a Boolean loading flag. True shows the shared progress dialog over the
 * fragment's activity, and false hides it.
 */
package app.listeners;

import android.app.Dialog;

import app.api.ProgressHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressDialogToggle extends Lambda implements Function1 {
    public final SipScheduleFragment sipFragment;

    public ProgressDialogToggle(SipScheduleFragment sipFragment) {
        super(1);
        this.sipFragment = sipFragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean isLoading = (Boolean)o;
        SipScheduleFragment this$0 = sipFragment;
        if (isLoading) {
            ProgressHelper.show(this$0.requireActivity());
        } else {
            this$0.getClass();
            Dialog dialog = ProgressHelper.dialog;
            // Hiding happens only when a dialog exists and is showing. A false flag with no
            // visible dialog, such as a repeated false, does nothing.
            if (dialog != null ? dialog.isShowing() : false) {
                ProgressHelper.hide();
            }
        }
        return Unit.INSTANCE;
    }
}
