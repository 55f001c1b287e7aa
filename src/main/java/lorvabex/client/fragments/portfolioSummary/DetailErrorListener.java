package lorvabex.client.fragments.portfolioSummary;

import android.view.View;

import app.api.AppUtils;

/**
 * Error callback for the filtered portfolio summary: it ends the loading state and reports the
 * error while the fragment is still attached.
 */
public final class DetailErrorListener implements com.android.volley.Response.ErrorListener {
    public final FragPtSummaryMutualFundSingle fragment;

    public DetailErrorListener(FragPtSummaryMutualFundSingle fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        this.fragment.contentView.setVisibility(View.VISIBLE);
        this.fragment.loadingView.setVisibility(View.GONE);
        this.fragment.loadingView.stopShimmer();
        if (this.fragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, this.fragment.userSession, this.fragment.appContext, "");
        }
    }
}
