/*
 * Handles a click in the debug screen's dialog. The "del" action, in any letter case, clears the
 * stored API log and reloads the list. Any other action turns debug mode off and closes the
 * activity two seconds later.
 */
package app.debug;

import android.content.DialogInterface;
import android.os.Handler;

import app.cache.api.AppExecutors;

import lorvabex.common.debugmode.DebugActivity;

public final class DebugDialogClickListener implements DialogInterface.OnClickListener {
    public final String action;
    public final DebugActivity activity;

    public DebugDialogClickListener(DebugActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DebugActivity activity2 = this.activity;
        String str = this.action;
        int i2 = DebugActivity.defaultCode;
        activity2.getClass();
        if (str.equalsIgnoreCase("del")) {
            // The delete is queued before the reload, so the mode 0 task is submitted after the
            // delete.
            AppExecutors.getInstance().executor.execute(new DebugTask(activity2, 1));
            AppExecutors.getInstance().executor.execute(new DebugTask(activity2, 0));
            return;
        }
        activity2.userSession.setDebugMode("0");
        // The Handler binds to the calling thread's looper, which is the thread delivering the
        // dialog click.
        new Handler().postDelayed(activity2::finish, 2000);
    }
}
