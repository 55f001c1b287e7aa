/*
 * Click handler on the PIN lock screen that opens a yes/no confirmation dialog about resetting the
 * PIN; ResetPinConfirmListener handles the answer for the same activity.
 */
package app.security;

import android.view.View;

import com.selvevik.mobile.app.R;

import app.progress.AlertDialogBuilder;
import lorvabex.common.lock.PinLockActivity;

public final class ResetPinClickListener implements View.OnClickListener {
    public final PinLockActivity activity;

    public ResetPinClickListener(PinLockActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View view) {
        // The dialog's button clicks go to the ResetPinConfirmListener passed to the builder.
        new AlertDialogBuilder(new ResetPinConfirmListener(activity)).show(activity, activity.getString(R.string.alert_dialog_confirmation_header_txt), activity.getString(R.string.dialog_message_reset_pin), activity.getString(R.string.alert_dialog_yes_btn_txt), activity.getString(R.string.alert_dialog_btn_no_txt), true, true);
    }
}
