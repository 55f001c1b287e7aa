/*
 * Volley error callback for GoalTabFragment that reports failures by toast only. A body, when
 * present, is UTF-8 decoded and its JSON error field shown. With no body, a NoConnectionError
 * shows the no_internet resource. Any other error, or a body that is not valid JSON, produces
 * nothing.
 */
package goal.ui;

import android.widget.Toast;

import java.nio.charset.Charset;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import kotlin.Unit;

/**
 * Shows a toast for a failed request: the {@code "error"} field of the JSON response body, or
 * the localized "no internet" message for an {@code m_2} error without a response body.
 */
public final class OrderErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Source of the activity and resources for the toast.
     */
    public final GoalTabFragment owner;

    public OrderErrorHandler(GoalTabFragment goalTabFragment) {
        super(1);
        this.owner = goalTabFragment;
    }

    @Override
    public final Unit invoke(Object value) {
        VolleyError volleyError = (VolleyError) value;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        com.android.volley.NetworkResponse networkResponse = volleyError.networkResponse;
        // Covers both a null response and null response data. Only NoConnectionError yields a
        // message here.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof NoConnectionError) {
                Toast.makeText(this.owner.getActivity(), this.owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // getMessage on this wrapper returns exactly the decoded string, so the JSON parse
            // below sees the raw body.
            Throwable error = new VolleyError(new String(data, charset));
            try {
                String message = error.getMessage();
                JSONObject body;
                if (message != null) {
                    // Throws JSONException for a body that is not a JSON object, which the empty
                    // catch below swallows.
                    body = new JSONObject(message);
                } else {
                    body = null;
                }
                String errorText;
                if (body != null) {
                    // optString falls back to an empty string, so a body without an error key
                    // still shows an empty toast.
                    errorText = body.optString("error");
                } else {
                    errorText = null;
                }
                Toast.makeText(this.owner.getActivity(), errorText, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
