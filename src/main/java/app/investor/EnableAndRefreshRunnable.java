/*
 * Re-enables the resend button on the CasOtpAuthFragment, then starts its timer again.
 */
package app.investor;

public final class EnableAndRefreshRunnable implements Runnable {
    public final CasOtpAuthFragment fragment;

    public EnableAndRefreshRunnable(final CasOtpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.resendButton.setEnabled(true);
        fragment.startTimer();
    }
}
