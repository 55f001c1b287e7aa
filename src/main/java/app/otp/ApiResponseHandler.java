/*
 * Error callback for BankDialogFragment. It takes a VolleyError and passes it, the fragment's
 * session and its context to AppUtils.handleVolleyError with an empty string argument, then
 * returns Unit.
 */
package app.otp;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class ApiResponseHandler extends Lambda implements Function1 {
    public final BankDialogFragment fragment;

    @Override
    public final Object invoke(Object value) {
        VolleyError it = (VolleyError)value;
        Intrinsics.checkNotNullParameter(it, "it");
        BankDialogFragment dialog = this.fragment;
        UserSession session = dialog.mSession;
        // throwUninitializedPropertyAccessException always throws, so an unset mSession ends the
        // call here and the null assignment after it is never reached.
        if (session == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            session = null;
        }

        Context context = dialog.getContext();
        // Throws when getContext returns null, so the error is handled only while the dialog has a
        // context.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AppUtils.handleVolleyError(it, session, context, "");
        return Unit.INSTANCE;
    }

    public ApiResponseHandler(BankDialogFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
