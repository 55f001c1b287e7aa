package app.folio;

import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for the detail request; it hides both loading and content and shows the empty
 * view.
 */
public final class DetailErrorListener implements Response.ErrorListener {
    public final DetailFragment detailFragment;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // UI updates run only while the fragment is attached.
        if (this.detailFragment.isAdded()) {
            this.detailFragment.loadingView.stopShimmer();
            this.detailFragment.loadingView.setVisibility(8);
            this.detailFragment.contentView.setVisibility(8);
            this.detailFragment.emptyView.setVisibility(0);
            AppUtils.handleVolleyError(volleyError, this.detailFragment.context, this.detailFragment.appSession, "");
        }
    }

    public DetailErrorListener( DetailFragment detailFragment){
        this.detailFragment = detailFragment;
    }
}
