/*
 * Volley error callback for MeetingNotesFragment that first clears the fragment's loading flag,
 * then decides on a toast. A response body is decoded as UTF-8, parsed as JSON, and its error
 * field is shown. Without a body, only a NoConnectionError shows the no_internet string. Invalid
 * JSON is absorbed with no message.
 */
package app.notes2;

import android.widget.Toast;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;
import kotlin.Unit;

/**
 * Handles a failed request in {@code MeetingNotesFragment}. Resets the {@code isLoading} flag,
 * then shows the {@code "error"} field of the JSON response body as a toast.
 *
 * <p>Without a response body, an {@code m_2} error shows the localized "no internet" toast
 * instead.</p>
 */
public final class FragmentErrorHandler extends Lambda implements Function1 {
    /**
     * Its isLoading field is written here, and it supplies the activity and resources for toasts.
     */
    public final MeetingNotesFragment fragment;

    public FragmentErrorHandler(MeetingNotesFragment meetingNotesFragment) {
        super(1);
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object invoke(Object value) {
        VolleyError volleyError = (VolleyError) value;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        MeetingNotesFragment meetingNotesFragment = this.fragment;
        // Cleared before branching, so the fragment leaves the loading state on every path,
        // including the silent ones.
        meetingNotesFragment.isLoading = false;
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // Having no response and having a response with null data both land here. Errors other
        // than NoConnectionError produce nothing visible.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof NoConnectionError) {
                Toast.makeText(meetingNotesFragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // Round-trips the decoded body through a VolleyError, so getMessage returns exactly
            // the decoded string, e.g. {"error":"Not found"}.
            Throwable error = new VolleyError(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject body;
                if (message != null) {
                    // Throws JSONException for text that is not a JSON object; the empty catch
                    // below then skips the toast.
                    body = new JSONObject(message);
                } else {
                    body = null;
                }
                String errorText;
                if (body != null) {
                    // Yields an empty string when the key is missing, so a toast still appears
                    // with empty text.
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
