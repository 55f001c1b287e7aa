package app.debug;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;

import lorvabex.common.debugmode.DebugActivity;

import java.util.List;

public final class DeleteItemTask implements Runnable {
    public final SwipeCallback adapter;
    public final RecyclerView.ViewHolder holder;

    public DeleteItemTask(SwipeCallback swipeCallback, RecyclerView.ViewHolder viewHolder) {
        this.adapter = swipeCallback;
        this.holder = viewHolder;
    }

    @Override
    public final void run() {
        // The adapter position is read when the task runs, so the row must still be in the list at
        // that moment.
        int position = this.holder.getAdapterPosition();
        DebugActivity activity = this.adapter.activity;
        List<? extends AnalyticsEvent> items = activity.logAdapter.items;
        // Deletes the entry on this thread, then queues a reload so the list reflects the removal.
        activity.database.getApiDataDao().delete(items.get(position));
        DebugActivity debugActivity = this.adapter.activity;
        debugActivity.getClass();
        AppExecutors.getInstance().executor.execute(new DebugTask(debugActivity, 0));
    }
}
