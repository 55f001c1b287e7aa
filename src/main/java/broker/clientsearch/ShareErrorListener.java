package broker.clientsearch;

import android.app.ProgressDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed report-link request: the progress dialog closes and the error is shown as for the
 * other calls of the client list (ErrorHandler).
 */
public final class ShareErrorListener implements Response.ErrorListener {

    public final ShareHelper helper;
    public final ProgressDialog dialog;

    public ShareErrorListener(ShareHelper helper, ProgressDialog dialog) {
        this.helper = helper;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.dialog.dismiss();
        new ErrorHandler(0, this.helper).invoke(volleyError);
    }
}
