/*
 * Timer task that moves the owning list fragment's refresh onto the main thread, because a
 * TimerTask runs on the timer's background thread and views may only be changed on the UI thread.
 * It posts through the fragment's activity, or through fallbackActivity when activity is null.
 */
package sharing;

import android.app.Activity;

import java.util.TimerTask;

public final class ListRefreshTask extends TimerTask {

    public final ListFragment owner;

    @Override
    public final void run() {
        Activity activity = owner.activity;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    ListFragment listFragment = owner;
                    listFragment.refresh();
                }
            });
        } else {
            owner.fallbackActivity.runOnUiThread(new Runnable() {

                @Override
                public final void run() {
                    ListFragment listFragment = owner;
                    listFragment.refresh();
                }
            });
        }
    }

    public ListRefreshTask(ListFragment listFragment) {
        this.owner = listFragment;
    }
}
