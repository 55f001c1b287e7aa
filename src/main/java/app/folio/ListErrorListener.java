/*
 * Handles a failed scheme list request by stopping the shimmer, showing the content area as it
 * stands and passing the error to AppUtils.handleVolleyError; unlike the detail handler, it leaves
 * the empty view alone.
 */
package app.folio;

import android.view.View;
import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ListErrorListener implements Response.ErrorListener {
    public final SchemeListFragment listFragment;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Skips all view work once the fragment is detached.
        if (this.listFragment.isAdded()) {
            this.listFragment.loadingView.stopShimmer();
            this.listFragment.loadingView.setVisibility(View.GONE);
            this.listFragment.contentView.setVisibility(View.VISIBLE);
            AppUtils.handleVolleyError(volleyError, this.listFragment.context, this.listFragment.appSession, "");
        }
    }

    public ListErrorListener(SchemeListFragment listFragment){
        this.listFragment = listFragment;
    }

}
