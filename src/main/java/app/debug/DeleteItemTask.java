package app.debug;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;

import lorvabex.common.debugmode.DebugActivity;

import java.util.List;

public final class DeleteItemTask implements Runnable {
    public final SwipeCallback adapter;
    public final RecyclerView.ViewHolder holder;
    private final AnalyticsEvent item;

    public DeleteItemTask(SwipeCallback swipeCallback, RecyclerView.ViewHolder viewHolder) {
        this.adapter = swipeCallback;
        this.holder = viewHolder;
        this.item = swipeCallback.activity.logAdapter.items.get(viewHolder.getAdapterPosition());
    }

    @Override
    public final void run() {
        // The swiped entry is captured when the task is created, so a reload before the task runs
        // does not change which row is removed.
        DebugActivity activity = this.adapter.activity;
        List<? extends AnalyticsEvent> items = activity.logAdapter.items;
        // Deletes the entry on this thread, then queues a reload so the list reflects the removal.
        activity.database.getApiDataDao().delete(this.item);
        DebugActivity debugActivity = this.adapter.activity;
        debugActivity.getClass();
        AppExecutors.getInstance().executor.execute(new DebugTask(debugActivity, 0));
    }
}
