/*
 * Error callback for a Volley request in CreateNoteFragment that only reports the failure as a
 * toast. It follows the same rules as VolleyErrorCallbackHandler but has no callback to notify.
 */
package app.notes2;

import android.widget.Toast;

import java.nio.charset.Charset;

import com.selvevik.mobile.app.R;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyErrorToastHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    public VolleyErrorToastHandler(CreateNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Without a response body, a NoConnectionError toasts the no-internet string, and any
        // other error is dropped without a message.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] bArr = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // The UTF-8 decoded body becomes the message of a new VolleyError, which is then
            // parsed as JSON.
            Throwable volleyError2 = new VolleyError(new String(bArr, charset));
            try {
                String message = volleyError2.getMessage();
                String fallback = null;
                JSONObject jSONObject;
                if (message != null) {
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                // The toast shows the body's error field, or an empty string if the field is
                // missing; a body that is not JSON is caught below, and nothing is shown.
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : fallback, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        // Returns Unit in every case, so the caller gets no sign of which branch ran.
        return Unit.INSTANCE;
    }
}
