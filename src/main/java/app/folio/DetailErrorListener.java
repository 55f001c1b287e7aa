/*
 * Handles a failed detail request for DetailFragment by swapping the shimmer and content for the
 * empty view, then passing the error to AppUtils.handleVolleyError with the fragment's context and
 * session.
 */
package app.folio;

import android.view.View;
import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DetailErrorListener implements Response.ErrorListener {
    public final DetailFragment detailFragment;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // All view work is skipped once the fragment is detached, because its views and context
        // may be gone by the time a late error arrives.
        if (this.detailFragment.isAdded()) {
            this.detailFragment.loadingView.stopShimmer();
            this.detailFragment.loadingView.setVisibility(View.GONE);
            this.detailFragment.contentView.setVisibility(View.GONE);
            this.detailFragment.emptyView.setVisibility(View.VISIBLE);
            AppUtils.handleVolleyError(volleyError, this.detailFragment.context, this.detailFragment.appSession, "");
        }
    }

    public DetailErrorListener( DetailFragment detailFragment){
        this.detailFragment = detailFragment;
    }
}
