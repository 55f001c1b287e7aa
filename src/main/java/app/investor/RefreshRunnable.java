/*
 * Runnable that, when run, calls reload() on the CasOtpAuthFragment it was built with.
 */
package app.investor;

public final class RefreshRunnable implements Runnable {
    public final CasOtpAuthFragment fragment;

    public RefreshRunnable(CasOtpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.reload();
    }
}
