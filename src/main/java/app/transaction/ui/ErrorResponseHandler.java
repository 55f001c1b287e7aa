/*
 * Volley error callback for FundSelectionFragment that turns a failed request into a long toast.
 * When the response has a body, the body is decoded as UTF-8 and parsed as JSON, and its "error"
 * field is shown. Without a body, a NoConnectionError shows the no_internet string resource, and
 * any other error shows its localized message.
 */
package app.transaction.ui;

import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorResponseHandler extends Lambda implements Function1 {

    public final FundSelectionFragment fragment;

    public ErrorResponseHandler(FundSelectionFragment fundSelectionFragment) {
        super(1);
        this.fragment = fundSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject json;
        VolleyError volleyError = (VolleyError) obj;
        NetworkResponse networkResponse = volleyError.networkResponse;
        // Both the response and its data must be non-null before the body is read; otherwise the
        // connection branch below runs.
        if (networkResponse != null && networkResponse.data != null) {
            byte[] data = volleyError.networkResponse.data;
            // The decoded body is wrapped as the message of a new VolleyError, and that message is
            // read back below as the JSON text.
            Throwable error = new VolleyError(new String(data, Charsets.UTF_8));
            try {
                String message = error.getMessage();
                if (message != null) {
                    json = new JSONObject(message);
                } else {
                    json = null;
                }
                // optString returns an empty string when "error" is missing, so a JSON body
                // without that key shows an empty toast rather than failing.
                Toast.makeText(this.fragment.getActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                // an error body that is not JSON shows nothing
            }
        } else {
            // With no body, only a NoConnectionError gets the dedicated message; timeouts and
            // other failures fall back to Volley's own text.
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.fragment.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
