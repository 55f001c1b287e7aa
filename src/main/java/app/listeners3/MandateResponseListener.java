/*
 * Volley error listener for the PAN KYC fragment's requests, with its behaviour picked by type.
 * Type 0 only passes the error, the fragment's session and its activity to handleVolleyError; any
 * other type first hides the loading bar and re-enables the remarks input, then does the same
 * error handling.
 */
package app.listeners3;

import android.view.View;
import app.api.AppUtils;
import app.api.UserSession;
import app.databinding.FormFieldsBinding6;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MandateResponseListener implements Response.ErrorListener {
    public final int type;
    /**
     * Supplies the session, activity and binding; it must still be attached when the error
     * arrives, because requireActivity throws otherwise.
     */
    public final BsePanKycStep1Fragment fragment;

    public MandateResponseListener(BsePanKycStep1Fragment bsePanKycStep1Fragment, int i) {
        this.type = i;
        this.fragment = bsePanKycStep1Fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i;
        switch (this.type) {
            case 0:
                i = BsePanKycStep1Fragment.DUMMY_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Throws if Volley delivers a null error.
                Intrinsics.checkNotNull(volleyError);
                BsePanKycStep1Fragment bsePanKycStep1Fragment = this.fragment;
                UserSession userSession = bsePanKycStep1Fragment.userSession;
                Intrinsics.checkNotNull(userSession);
                // Both branches pass an empty string as the last argument.
                AppUtils.handleVolleyError(volleyError, userSession, bsePanKycStep1Fragment.requireActivity(), "");
                return;
            default:
                i = BsePanKycStep1Fragment.DUMMY_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FormFieldsBinding6 formFieldsBinding6 = this.fragment.binding;
                if (formFieldsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The UI is restored first so the form is usable again even if
                // error handling throws.
                formFieldsBinding6.loadingBar.setVisibility(View.GONE);
                formFieldsBinding6 = this.fragment.binding;
                if (formFieldsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The binding is re-read and checked before each use; remarksInput is switched
                // back on before the error is handled.
                formFieldsBinding6.remarksInput.setEnabled(true);
                Intrinsics.checkNotNull(volleyError);
                bsePanKycStep1Fragment = this.fragment;
                userSession = bsePanKycStep1Fragment.userSession;
                Intrinsics.checkNotNull(userSession);
                AppUtils.handleVolleyError(volleyError, userSession, bsePanKycStep1Fragment.requireActivity(), "");
                return;
        }
    }
}
