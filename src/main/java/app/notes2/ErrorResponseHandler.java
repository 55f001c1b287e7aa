/*
 * Volley error callback for CreateNoteFragment that dismisses the progress dialog and then picks
 * what to tell the user. A response body is decoded as UTF-8 and parsed as JSON. Without a body,
 * only a NoConnectionError produces a toast, which uses the no_internet string resource. Every
 * path returns Unit.
 */
package app.notes2;

import android.widget.Toast;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ProgressHelper;
import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;
import kotlin.Unit;

/**
 * Hides the progress dialog and shows a toast for a failed request.
 *
 * <p>If the error carries a response body, the {@code "error"} field of the JSON parsed from it
 * is shown; without a body, an {@code m_2} error shows the localized "no internet" message.</p>
 */
public final class ErrorResponseHandler extends Lambda implements Function1 {
    /**
     * Supplies the activity and resources used to build each toast.
     */
    public final CreateNoteFragment fragment;

    public ErrorResponseHandler(CreateNoteFragment createNoteFragment) {
        super(1);
        this.fragment = createNoteFragment;
    }

    @Override
    public final Object invoke(Object value) {
        VolleyError volleyError = (VolleyError) value;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // Done before any branching, so the dialog is dismissed even on the paths that end without
        // a toast.
        ProgressHelper.hide();
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // A missing response and a response with null data are treated alike. Any error other than
        // NoConnectionError in this branch ends silently.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof NoConnectionError) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // Wrapping the decoded text in a VolleyError and reading getMessage back yields the
            // same text, e.g. the bytes of {"error":"Title required"} become that exact string.
            Throwable error = new VolleyError(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject body;
                if (message != null) {
                    // Non-JSON text makes this constructor throw JSONException, which the empty
                    // catch below absorbs, so no toast is shown.
                    body = new JSONObject(message);
                } else {
                    body = null;
                }
                String errorText;
                if (body != null) {
                    // optString returns an empty string when the key is absent, so a JSON body
                    // without an error field still produces a toast, just with empty text.
                    errorText = body.optString("error");
                } else {
                    errorText = null;
                }
                Toast.makeText(this.fragment.getActivity(), errorText, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
