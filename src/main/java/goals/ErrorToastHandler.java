/*
 * Handles a failed request on the add-goal screen: the shimmer stops, the error layout appears,
 * and then the user is told why. The cause is checked in order. A response body is read as UTF-8
 * JSON and its "error" field is toasted. With no body, a NoConnectionError also reveals the
 * no-internet layout and toasts the no-internet text. Anything else gets a generic try-again
 * toast.
 */
package goals;

import android.view.View;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.Unit;

public final class ErrorToastHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AddNewGoalFragment fragment;

    public ErrorToastHandler(AddNewGoalFragment addNewGoalFragment) {
        super(1);
        this.fragment = addNewGoalFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a VolleyError; any other type throws ClassCastException.
        VolleyError volleyError = (VolleyError) obj;
        this.fragment.getBinding().loadingView.stopShimmer();
        this.fragment.getBinding().loadingView.setVisibility(View.GONE);
        this.fragment.getBinding().errorLayout.setVisibility(View.VISIBLE);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (!(networkResponse == null || networkResponse.data == null)) {
            byte[] bytes = volleyError.networkResponse.data;
            // The body text is wrapped in a new VolleyError only so it can be read back as the
            // message.
            Throwable error = new VolleyError(new String(bytes, kotlin.text.Charsets.UTF_8));
            // A body that is not JSON makes the JSONObject constructor throw; the catch drops it,
            // so no toast appears, though the error layout is already visible.
            try {
                String message = error.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            this.fragment.getBinding().noInternetLayout.setVisibility(View.VISIBLE);
            Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            // The localized message is read but not used; only the fixed try-again text is shown.
            volleyError.getLocalizedMessage();
            Toast.makeText(this.fragment.getActivity(), R.string.text_try_again, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }
}
