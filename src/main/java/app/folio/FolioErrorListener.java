/*
 * Handles a failed folio summary request for PdfDownloadFragment by stopping the shimmer, showing
 * the main layout with the error message, and passing the error to AppUtils.handleVolleyError.
 */
package app.folio;

import android.view.View;
import app.api.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FolioErrorListener implements Response.ErrorListener {
    public final PdfDownloadFragment mainFragment;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The attached check keeps a late error from touching views, or passing a null context,
        // after the fragment is gone.
        if (this.mainFragment.isAdded()) {

            this.mainFragment.shimmerContainer.stopShimmer();
            this.mainFragment.shimmerContainer.setVisibility(View.GONE);
            this.mainFragment.mainLayout.setVisibility(View.VISIBLE);
            this.mainFragment.errorMessageView.setVisibility(View.VISIBLE);
            AppUtils.handleVolleyError(volleyError, this.mainFragment.getContext(), this.mainFragment.userSession, "");
        }
    }

    public FolioErrorListener( PdfDownloadFragment mainFragment){
        this.mainFragment=mainFragment;
    }
}
