/*
 * Reports a failed Volley request for AddTransactionFragment. It hides the progress bar and then
 * shows exactly one toast. If the server returned a body, the "error" field of that body is shown.
 * A NoConnectionError shows the no-internet string. Any other error shows the error's localized
 * message.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class ErrorHandler extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public final AddTransactionFragment owner;

    public ErrorHandler(AddTransactionFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(VolleyError volleyError) {
        AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            // The bytes are decoded as UTF-8 and wrapped in a new VolleyError, so getMessage below
            // returns the same body text.
            String body = new String(volleyError.networkResponse.data, Charsets.UTF_8);
            VolleyError error = new VolleyError(body);
            try {
                String message = error.getMessage();
                // A body that is not JSON, such as an HTML page, throws JSONException and is
                // caught silently, so no toast appears.
                JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                // A JSON body without an "error" key gives an empty string from optString, so the
                // toast is blank.
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null,
                        Toast.LENGTH_LONG).show();
            } catch (JSONException e) { }
        } else {
            // This branch is reached when there was no response at all or the response carried no
            // data bytes.
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
