/*
 * Resets the pin lock screen once work finishes: it dismisses the progress dialog and hides the
 * container. The forgot-pin link is shown only when a session id is stored. It touches views, so
 * it must run on the UI thread.
 */
package app.lock;

import android.view.View;
import app.api.UserSession;

import lorvabex.common.lock.pinlock.PinLockScreen;

public final class LockScreenRefresher implements Runnable {
    public final PinLockScreen lockScreen;

    public LockScreenRefresher(PinLockScreen pinLockScreen) {
        this.lockScreen = pinLockScreen;
    }

    @Override
    public final void run() {
        PinLockScreen pinLockScreen = this.lockScreen;
        pinLockScreen.progressDialog.dismiss();
        pinLockScreen.container.setVisibility(View.GONE);
        // In change_pin mode the link's visibility is left as it was.
        if (!pinLockScreen.pinAction.equalsIgnoreCase("change_pin")) {
            // A non-empty connect.sid from the stored session decides whether the forgot-pin link
            // is offered.
            if (UserSession.getInstance(pinLockScreen.getActivity()).getConnectSid().length() > 0) {
                pinLockScreen.forgotPinLink.setVisibility(View.VISIBLE);
                pinLockScreen.getClass();
            } else {
                pinLockScreen.forgotPinLink.setVisibility(View.GONE);
            }
        }
    }
}
