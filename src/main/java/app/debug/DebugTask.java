/*
 * Background job for the debug log screen, run on the shared executor. Mode 0 reads every stored
 * API entry and publishes it to the screen's adapter; any other mode empties the table.
 */
package app.debug;

import lorvabex.common.debugmode.DebugActivity;

import java.util.ArrayList;

public final class DebugTask implements Runnable {
    public final int mode;
    public final DebugActivity activity;

    public DebugTask(DebugActivity debugActivity, int mode) {
        this.mode = mode;
        this.activity = debugActivity;
    }

    // Mode 0 reloads the stored entries and hands them to the UI thread; any other mode deletes them all.
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DebugActivity debugActivity = this.activity;
                ArrayList all = debugActivity.database.getApiDataDao().getAll();
                // The adapter's list is swapped and announced on the UI thread, because
                // RecyclerView reads items from that thread.
                debugActivity.runOnUiThread(() -> {
                    debugActivity.logAdapter.items = all;
                    debugActivity.logAdapter.notifyDataSetChanged();
                });
                return;
            default:
                // This does not refresh the screen; callers queue a mode 0 task afterwards.
                this.activity.database.getApiDataDao().deleteAll();
                return;
        }
    }
}
