package app.transaction.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.AppUtils;
import lorvabex.common.alltransactions.MfuTransactionActivity;

/**
 * A failed request of the MFU purchase screen, by kind: 1 the scheme group, anything else the
 * scheme's transaction details. The form is enabled again and the error reported.
 */
public final class DobPickerListener2 implements Response.ErrorListener {
    /** A row that ItemClickListener is set on; its clicks do nothing. */
    public interface ClickTarget {
    }

    public final MfuTransactionActivity activity;
    public final int kind;

    public DobPickerListener2(MfuTransactionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (kind == 1) {
            activity.binding.content.schemeDetailsLayout.setEnabled(true);
        }
        AppUtils.handleVolleyError(error, activity.mSessionManager, activity.getApplicationContext(), "");
    }
}
