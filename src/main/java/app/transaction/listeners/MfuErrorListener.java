package app.transaction.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/** A failed request of the MFU purchase screen (kind 0: its mandate banks): the error is reported. */
public final class MfuErrorListener implements Response.ErrorListener {
    public final MfuTransactionActivity activity;
    public final int kind;

    public MfuErrorListener(MfuTransactionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppUtils.handleVolleyError(error, activity.mSessionManager, activity.getApplicationContext(), "");
    }
}
