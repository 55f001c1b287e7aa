/*
 * An error callback that picks a long toast text: the error field of a JSON response body, a
 * try-again message when that body is not JSON, a no-internet message for NoConnectionError, or
 * the error's localized message. Unlike VolleyErrorHideProgressHandler, it touches neither the
 * binding nor the spinner.
 */
package app.popup;

import android.content.Context;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.NoConnectionError;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class VolleyErrorToastHandler extends Lambda implements Function1 {
    public final ChequeScanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Response data takes priority over the error class, so a NoConnectionError is recognized
        // only when it carries no body.
        if (networkResponse != null && networkResponse.data != null) {
            byte[] bArr = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            VolleyError volleyError2 = new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                String message = volleyError2.getMessage();
                String str = null;
                // A null message leaves jSONObject null and passes null as the toast text.
                // Non-JSON text makes the JSONObject constructor throw, which leads to the
                // try-again toast.
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                Context context = this.fragment.getActivity();
                if (jSONObject != null) {
                    str = jSONObject.optString("error");
                }
                Toast.makeText(context, str, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
                // Unlike VolleyErrorHideProgressHandler, a parse failure here still shows the user
                // a message.
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.text_try_again), Toast.LENGTH_LONG).show();
            }
        } else if (volleyError instanceof NoConnectionError) {
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            // Covers any error that has no response data and is not a NoConnectionError.
            Toast.makeText(this.fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public VolleyErrorToastHandler(ChequeScanFragment chequeScanFragment) {
        super(1);
        this.fragment = chequeScanFragment;
    }
}
