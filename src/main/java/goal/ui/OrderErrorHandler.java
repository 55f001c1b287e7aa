package goal.ui;

import android.widget.Toast;

import java.nio.charset.Charset;

import k3.m_2;
import k3.v_2;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;
import de.l_2;
import ee.j_2;
import ee.k_2;
import le.a_2;
import sd.i_2;

/**
 * Shows a toast for a failed request: the {@code "error"} field of the JSON response body, or
 * the localized "no internet" message for an {@code m_2} error without a response body.
 */
public final class OrderErrorHandler extends k_2 implements l_2 {
    public final GoalTabFragment owner;

    public OrderErrorHandler(GoalTabFragment goalTabFragment) {
        super(1);
        this.owner = goalTabFragment;
    }

    @Override
    public final Object i(Object value) {
        v_2 volleyError = (v_2) value;
        j_2.e(volleyError, "it");
        k3.l_2 networkResponse = volleyError.n;
        // This variant leaves the progress dialog alone; only an m_2 error without a body shows
        // "no internet".
        if (networkResponse == null || networkResponse.b == null) {
            if (volleyError instanceof m_2) {
                Toast.makeText(this.owner.d0(), this.owner.k0().getString(R.string.no_internet), 1).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.n.b;
            j_2.d(data, "data");
            Charset charset = a_2.a;
            // The body bytes are decoded with a_2.a's charset and read back as the message.
            Throwable error = new v_2(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject body;
                if (message != null) {
                    // A body that is not JSON throws JSONException, which is swallowed, so nothing
                    // is shown.
                    body = new JSONObject(message);
                } else {
                    body = null;
                }
                String errorText;
                if (body != null) {
                    errorText = body.optString("error");
                } else {
                    errorText = null;
                }
                Toast.makeText(this.owner.d0(), errorText, 1).show();
            } catch (JSONException unused) {
            }
        }
        return i_2.a;
    }
}
