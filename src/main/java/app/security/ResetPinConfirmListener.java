/*
 * Acts on the reset-PIN confirmation. When the btDone button is pressed, it clears the app
 * session, starts DomainActivity in a new, cleared task, and finishes the PIN screen. Any other
 * button is ignored.
 */
package app.security;

import android.content.Intent;
import android.widget.Button;

import com.selvevik.mobile.app.R;

import app.progress.AlertDialogBuilder;
import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.common.lock.PinLockActivity;

public final class ResetPinConfirmListener implements AlertDialogBuilder.ButtonListener {
    public final PinLockActivity activity;

    public ResetPinConfirmListener(PinLockActivity activity) { this.activity = activity; }

    @Override
    public final void onButtonClick(Button button) {
        if (button.getId() == R.id.btDone) {
            ((AppApplication) activity.getApplication()).clearSession();
            Intent intent = new Intent(activity.getApplicationContext(), DomainActivity.class);
            // CLEAR_TASK with NEW_TASK clears the existing task, so Back cannot return to the PIN
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
