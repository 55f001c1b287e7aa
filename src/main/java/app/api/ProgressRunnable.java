/*
 * Drives a percentage counter held in a shared IntRef from its current value up to 100, one step
 * every 100 ms. Each value is posted through the handler to a progress bar and a text view. Once
 * the count passes 30, the dialog is dismissed on every step.
 */
package app.api;

import android.app.Dialog;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ProgressRunnable implements Runnable {
    public final Handler handler;
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final Ref.IntRef status;

    public ProgressRunnable(Ref.IntRef status, Handler handler, Dialog dialog, ProgressBar progressBar, TextView textView) {
        this.status = status;
        this.handler = handler;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    public final void run() {
        Ref.IntRef status = this.status;
        Handler handler = this.handler;
        Dialog dialog = this.dialog;
        ProgressBar progressBar = this.progressBar;
        TextView textView = this.textView;
        Intrinsics.checkNotNullParameter(status, "$pStatus");
        Intrinsics.checkNotNullParameter(handler, "$handler");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        while (status.element <= 100) {
            // The posted code reads status when it runs, not when it is posted, so it may show a
            // later value than this step's.
            handler.post(() -> {
                progressBar.setProgress(status.element);
                textView.setText(String.valueOf(status.element));
            });
            try {
                Thread.sleep(100L);
                if (status.element > 30) {
                    dialog.dismiss();
                }
            } catch (InterruptedException unused) {
            }
            // An interrupted sleep skips that step's dismiss check but still advances the count.
            status.element++;
        }
    }
}
