package app.notes2;

import android.widget.Toast;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;
import de.l_2;
import ee.j_2;
import ee.k_2;
import k3.m_2;
import k3.v_2;
import le.a_2;
import sd.i_2;

/**
 * Handles a failed request in {@code MeetingNotesFragment}. Resets the {@code isLoading} flag,
 * then shows the {@code "error"} field of the JSON response body as a toast.
 *
 * <p>Without a response body, an {@code m_2} error shows the localized "no internet" toast
 * instead.</p>
 */
public final class FragmentErrorHandler extends k_2 implements l_2 {
    public final MeetingNotesFragment fragment;

    public FragmentErrorHandler(MeetingNotesFragment meetingNotesFragment) {
        super(1);
        this.fragment = meetingNotesFragment;
    }

    @Override
    public final Object i(Object value) {
        v_2 volleyError = (v_2) value;
        j_2.e(volleyError, "it");
        MeetingNotesFragment meetingNotesFragment = this.fragment;
        // isLoading is cleared first, on every error path, so a later load can start even when no
        // toast is shown.
        meetingNotesFragment.isLoading = false;
        k3.l_2 networkResponse = volleyError.n;
        // Only an m_2 error without a body shows the "no internet" toast; other bodiless errors
        // show nothing.
        if (networkResponse == null || networkResponse.b == null) {
            if (volleyError instanceof m_2) {
                Toast.makeText(meetingNotesFragment.d0(), this.fragment.k0().getString(R.string.no_internet), 1).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.n.b;
            j_2.d(data, "data");
            Charset charset = a_2.a;
            // The body is decoded with the charset from a_2.a and read back through a v_2 message.
            Throwable error = new v_2(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject body;
                if (message != null) {
                    // Non-JSON bodies throw JSONException, which is swallowed, leaving isLoading
                    // cleared but nothing shown.
                    body = new JSONObject(message);
                } else {
                    body = null;
                }
                String errorText;
                if (body != null) {
                    // A missing "error" key yields an empty toast.
                    errorText = body.optString("error");
                } else {
                    errorText = null;
                }
                Toast.makeText(this.fragment.d0(), errorText, 1).show();
            } catch (JSONException unused) {
            }
        }
        return i_2.a;
    }
}
