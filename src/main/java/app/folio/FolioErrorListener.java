package app.folio;

import app.api.AppUtils;

import k3.q;
import k3.v_2;

/**
 * Error handler for the summary request; it shows the empty state and delegates the error message.
 */
public final class FolioErrorListener implements q.a_2 {
    public final PdfDownloadFragment mainFragment;

    @Override
    public final void k(v_2 volleyError) {
        // Skips all UI work once the fragment is no longer attached.
        if (this.mainFragment.q0()) {

            this.mainFragment.loadingView.c();
            this.mainFragment.loadingView.setVisibility(8);
            this.mainFragment.contentView.setVisibility(0);
            this.mainFragment.emptyView.setVisibility(0);
            AppUtils.handleVolleyError(volleyError, this.mainFragment.context, this.mainFragment.appSession, "");
        }
    }

    public FolioErrorListener( PdfDownloadFragment mainFragment){
        this.mainFragment=mainFragment;
    }
}
