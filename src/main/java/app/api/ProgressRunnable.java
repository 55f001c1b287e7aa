package app.api;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import runtime.IntHolder;
import runtime.NullChecks;

/**
 * Background loop that steps a shared counter past 100, posting one UI update per step through the
 * handler.
 */
public final class ProgressRunnable implements Runnable {
    public final Handler handler;
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final IntHolder status;

    public ProgressRunnable(IntHolder status, Handler handler, Dialog dialog, ProgressBar progressBar, TextView textView) {
        this.status = status;
        this.handler = handler;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    public final void run() {
        IntHolder status = this.status;
        Handler handler = this.handler;
        Dialog dialog = this.dialog;
        ProgressBar progressBar = this.progressBar;
        TextView textView = this.textView;
        NullChecks.checkParameterNotNull(status, "$pStatus");
        NullChecks.checkParameterNotNull(handler, "$handler");
        NullChecks.checkParameterNotNull(dialog, "$dialog");
        // Each pass posts, sleeps 100 ms, then increments; starting from 0 this is 101 passes,
        // about ten seconds.
        while (status.value <= 100) {
            handler.post(new androidx.emoji2.text.g_2(progressBar, status, textView, 1));
            try {
                Thread.sleep(100L);
                // From about three seconds in (value above 30), dismiss is called on every pass.
                if (status.value > 30) {
                    dialog.dismiss();
                }
            } catch (InterruptedException unused) {
            }
            status.value++;
        }
    }
}
