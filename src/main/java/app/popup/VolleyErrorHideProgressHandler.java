/*
 * An error callback for Volley requests that hides loadingProgress and then shows a long toast
 * chosen by the error. The toast text is the error field of a JSON response body when one exists,
 * a no-internet message for NoConnectionError, or otherwise the error's localized message. A
 * response body that is not valid JSON shows no toast.
 */
package app.popup;

import android.view.View;
import android.content.Context;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class VolleyErrorHideProgressHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            nomineeFormBindingBase.loadingProgress.setVisibility(View.GONE);
            NetworkResponse networkResponse = volleyError.networkResponse;
            // Response data is checked first, so a body takes priority over the error type. For
            // example, a response with a JSON body toasts its error field even if the error is a
            // NoConnectionError.
            if (networkResponse != null && networkResponse.data != null) {
                byte[] bArr = volleyError.networkResponse.data;
                Intrinsics.checkNotNullExpressionValue(bArr, "data");
                // The body is decoded as UTF-8 and wrapped in a new VolleyError so that getMessage
                // returns it.
                VolleyError volleyError2 = new VolleyError(new String(bArr, Charsets.UTF_8));
                try {
                    String message = volleyError2.getMessage();
                    JSONObject jSONObject = null;
                    if (message != null) {
                        jSONObject = new JSONObject(message);
                    }
                    Context context = this.fragment.getActivity();
                    // optString gives an empty string when the error key is absent, so a JSON body
                    // without that key shows an empty toast.
                    Toast.makeText(context, jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
                } catch (JSONException unused) {
                }
            } else if (volleyError instanceof NoConnectionError) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                // Used for any error that carries no response data and is not a NoConnectionError.
                Toast.makeText(this.fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
            return Unit.INSTANCE;
        }
        // With a null binding, the spinner is not hidden and no toast appears. The exception
        // reaches the caller, unlike in the list handlers, which catch it.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public VolleyErrorHideProgressHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
