/*
 * Timer task that reloads the current tab of a MeetingNotesFragment2: run executes on the Timer's
 * background thread and hands loadCurrentTab to the activity's UI thread.
 */
package app.notes2;

import android.app.Activity;

import java.util.TimerTask;

public final class DelayedUiUpdateTask extends TimerTask {

    public static final int DEFAULT_ACTION = 0;
    
    public final MeetingNotesFragment2 fragment;

    /**
     * Constructor for DelayedUiUpdateTask
     * @param fragment Parent fragment
     */
    public DelayedUiUpdateTask(MeetingNotesFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the timer fires.
        Activity activity = this.fragment.requireActivity();
        MeetingNotesFragment2 fragment = this.fragment;
        activity.runOnUiThread(fragment::loadCurrentTab);
    }
}
