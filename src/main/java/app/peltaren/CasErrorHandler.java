/*
 * Turns a failed network request into a toast on the given PeltaRenFragment. It shows a
 * no-internet message when nothing came back from the server, or the "error" field of the JSON
 * response body when a body did come back. It is used as the error callback of the CAS request and
 * returns Unit.
 */
package app.peltaren;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CasErrorHandler extends Lambda implements Function1 {
    public final PeltaRenFragment fragment;

    public CasErrorHandler(PeltaRenFragment peltaRenFragment) {
        super(1);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        JSONObject jSONObject = null;
        // With no response or no body there is nothing to parse, and only a NoConnectionError
        // produces a toast; any other such error shows nothing.
        if (volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(this.fragment.requireContext(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] bArr = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            String str = new String(bArr, Charsets.UTF_8);
            try {
                // Wrapping the body in a VolleyError makes getMessage return the body text itself.
                // A body such as {"error":"x"} toasts x, and a JSON body without "error" toasts an
                // empty string. Text that is not JSON ends in the caught JSONException, so no
                // toast is shown.
                VolleyError volleyError2 = new VolleyError(str);
                if (volleyError2.getMessage() != null) {
                    jSONObject = new JSONObject(volleyError2.getMessage());
                }
                Toast.makeText(this.fragment.requireContext(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
