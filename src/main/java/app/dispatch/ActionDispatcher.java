package app.dispatch;

import android.view.View;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.WatchListActivity;

/**
 * One response listener shared by several screens: kind picks the screen (target) and what its
 * reply does. Kind 19: the watch list's reply is kept in AppApplication.watchListResponse and the
 * list is drawn from it. Kinds of other screens are added with their screens.
 */
public final class ActionDispatcher implements Response.Listener<String> {

    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 19: {
                WatchListActivity activity = (WatchListActivity) target;
                activity.binding.shimmerLayout.stopShimmer();
                activity.binding.shimmerLayout.setVisibility(View.GONE);
                AppApplication.watchListResponse = response;
                activity.loadWatchList();
                return;
            }
            default:
                return;
        }
    }
}
