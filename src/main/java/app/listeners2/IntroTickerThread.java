/*
 * Runs a loop off the main thread that sleeps 1500 ms and then posts a new IntroTitleAnimation for
 * the activity to its UI thread, repeating until the thread is interrupted.
 */
package app.listeners2;

import lorvabex.common.intro.SingleIntroActivity;

public final class IntroTickerThread extends Thread {
    public final SingleIntroActivity activity;
    public static final int startIndex = 0;

    public IntroTickerThread(SingleIntroActivity singleIntroActivity) {
        super();
        this.activity = singleIntroActivity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(1500);
                SingleIntroActivity singleIntroActivity = this.activity;
                singleIntroActivity.runOnUiThread(new IntroTitleAnimation(singleIntroActivity));
            } catch (InterruptedException unused) {
                return;
            }
        }
    }
}
