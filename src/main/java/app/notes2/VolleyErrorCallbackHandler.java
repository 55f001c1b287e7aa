/*
 * Error callback for a Volley upload request in CreateNoteFragment. It toasts the no-internet
 * string for a NoConnectionError without a response body, or toasts the error field of a JSON body
 * when one is present. It then hands an empty filename to the upload callback.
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

public final class VolleyErrorCallbackHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;
    public final Function1<String, Unit> callback;

    public VolleyErrorCallbackHandler(CreateNoteFragment fragment, CreateNoteFragment.FileUploadCallback callback) {
        super(1);
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // With no response or no body, only a NoConnectionError produces a toast; other errors,
        // such as a timeout, show nothing.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            // The body bytes are decoded as UTF-8 and wrapped in a new VolleyError that carries
            // the text as its message.
            byte[] bArr = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            Charset charset = kotlin.text.Charsets.UTF_8;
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
                // For a body such as {"error":"File too large"}, the toast reads File too large. A
                // JSON body without an error field toasts an empty string, and a body that is not
                // JSON throws JSONException and shows no toast.
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : fallback, Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
            }
        }
        // This line runs after whichever branch ran, so code waiting on the upload gets the same
        // empty-string failure value that UploadFileCallback uses.
        callback.invoke("");
        return Unit.INSTANCE;
    }
}
