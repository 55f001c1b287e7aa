/*
 * Timer task that moves the owning dialog fragment's refresh onto the main thread, because a
 * TimerTask runs on the timer's background thread and views may only be changed on the UI thread.
 * It posts through the fragment's activity, or through fallbackActivity when activity is null.
 */
package sharing;

import android.app.Activity;

import java.util.TimerTask;

public final class DialogRefreshTask extends TimerTask {

    public final DialogFragment owner;

    @Override
    public final void run() {
        Activity activity = owner.activity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    DialogFragment dialogFragment = owner;
                    dialogFragment.refresh();
                }
            });
        } else {
            owner.fallbackActivity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    DialogFragment dialogFragment = owner;
                    dialogFragment.refresh();
                }
            });
        }
    }

    public DialogRefreshTask(DialogFragment dialogFragment) {
        this.owner = dialogFragment;
    }
}
