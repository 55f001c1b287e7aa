package app.dispatch;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import app.callbacks5.ClientHomeFragment4;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.WatchListActivity;

/**
 * One response listener shared by several screens: kind picks the screen (target) and what its
 * reply does. Kind 19: the watch list's reply is kept in AppApplication.watchListResponse and the
 * list is drawn from it. Kinds of other screens are added with their screens. As an error listener,
 * kind 20: a failed request of ClientHomeFragment4 goes to the shared error handling while it is shown.
 */
public final class ActionDispatcher implements Response.Listener<String>, Response.ErrorListener {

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

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 20: {
                ClientHomeFragment4 fragment = (ClientHomeFragment4) target;
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(error, fragment.session, fragment.hostActivity, "");
                }
                return;
            }
            default:
                return;
        }
    }
}
