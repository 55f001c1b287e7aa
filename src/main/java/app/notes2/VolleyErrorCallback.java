/*
 * Turns a Volley error from a CreateNoteFragment request into a long toast, after hiding the
 * progress indicator. Without a response body, it shows the no-internet text for NoConnectionError
 * and the error's own localized message otherwise. With a body, it decodes the body as UTF-8,
 * parses it as JSON and shows its error field. When the body is not valid JSON, it falls back to
 * the try-again text.
 */
package app.notes2;

import android.widget.Toast;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.api.ProgressHelper;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.text.Charsets;

import kotlin.Unit;

import com.selvevik.mobile.app.R;

public final class VolleyErrorCallback extends Lambda implements Function1 {
    public final CreateNoteFragment owner;

    public VolleyErrorCallback(CreateNoteFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public Object invoke(Object p) {
        VolleyError volleyError = (VolleyError) p;

        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        ProgressHelper.hide();

        NetworkResponse networkResponse = volleyError.networkResponse;

        // Both a missing response and a response with no data take this branch.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof NoConnectionError) {
                Toast.makeText(this.owner.getActivity(), this.owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {


                String localizedMessage = volleyError.getLocalizedMessage();
                Toast.makeText(this.owner.getActivity(), localizedMessage, Toast.LENGTH_LONG).show();
            }
        } else {
            byte[] bytes1 = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bytes1, "data");
            Charset UTF_8 = Charsets.UTF_8;


            String str = new String(bytes1, UTF_8);
            // The new VolleyError only carries the decoded body as its message, so message below
            // equals the decoded body.
            Throwable throwable = new VolleyError(str);

            try {
                JSONObject jSONObject1 = null;
                String message = throwable.getMessage();

                if (message != null) {
                    JSONObject jSONObject2 = new JSONObject(message);
                    jSONObject1 = jSONObject2;
                }

                str = null;
                if (jSONObject1 != null) {
                    // optString returns an empty string when the JSON has no error key, and the
                    // toast is then empty.
                    str = jSONObject1.optString("error");
                }

                Toast.makeText(this.owner.getActivity(), str, Toast.LENGTH_LONG).show();
            } catch (JSONException jSONException) {
                // A body that is not a JSON object, such as an HTML page or a JSON array, ends up
                // here and shows the try-again string.
                Toast.makeText(this.owner.getActivity(), R.string.text_try_again, Toast.LENGTH_LONG).show();
            }
        }

        return Unit.INSTANCE;
    }
}
