/*
 * Handles a failed list request for TransactionListFragment. It clears isLoading and hides the
 * progress bar by visibility and hideLoading. If the server returned a body, the "error" field of
 * that body is toasted. A NoConnectionError shows the no-internet string. Any other error produces
 * no toast.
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

public final class VolleyErrorToastHandler extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public final TransactionListFragment owner;

    public VolleyErrorToastHandler(TransactionListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(VolleyError it) {
        owner.isLoading = false;
        TransactionListFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        TransactionListFragment.bindingOf(owner).progressBar.hideLoading();
        NetworkResponse networkResponse = it.networkResponse;

        if (networkResponse != null && networkResponse.data != null) {
            // The body bytes are decoded as UTF-8 and wrapped in a VolleyError, so getMessage
            // returns exactly that text.
            String body = new String(it.networkResponse.data, Charsets.UTF_8);
            VolleyError volleyError = new VolleyError(body);
            try {
                String message = volleyError.getMessage();
                // A non-JSON body throws JSONException and is swallowed, and a JSON body without
                // "error" gives a blank toast.
                JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null,
                        Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
            }

        } else if (it instanceof com.android.volley.NoConnectionError) {
            Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet),
                    Toast.LENGTH_LONG).show();
        } else {
            it.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
