/*
 * Reports a failed request for GoalDetailsFragment through AppUtilsKt.showFragmentToast and
 * changes no layout. A response body is decoded as UTF-8 JSON and its "error" field is shown. With
 * no body, a NoConnectionError shows the no-internet text. Any other error shows the try-again
 * text.
 */
package goals;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.AppUtilsKt;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.Unit;

public final class PlanErrorDialogHandler extends Lambda implements Function1 {
    public final GoalDetailsFragment fragment;

    public PlanErrorDialogHandler(GoalDetailsFragment goalDetailsFragment) {
        super(1);
        this.fragment = goalDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VolleyError; any other type throws ClassCastException.
        VolleyError volleyError = (VolleyError) obj;
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (!(networkResponse == null || networkResponse.data == null)) {
            byte[] bytes = volleyError.networkResponse.data;
            // The body bytes become the message of a new VolleyError, which is then read back for
            // parsing.
            Throwable error = new VolleyError(new String(bytes, kotlin.text.Charsets.UTF_8));
            // A body that is not JSON throws JSONException, which is swallowed, so nothing is
            // shown.
            try {
                String message = error.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                // With a null message the toast gets null; otherwise it gets optString's value for
                // "error".
                AppUtilsKt.showFragmentToast(this.fragment, jSONObject != null ? jSONObject.optString("error") : null);
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            GoalDetailsFragment goalDetailsFragment = this.fragment;
            AppUtilsKt.showFragmentToast(goalDetailsFragment, goalDetailsFragment.getResources().getString(R.string.no_internet));
        } else {
            // The localized message is read but not used; the fixed try-again text is shown
            // instead.
            volleyError.getLocalizedMessage();
            AppUtilsKt.showFragmentToast(this.fragment, this.fragment.getResources().getString(R.string.text_try_again));
        }
        return Unit.INSTANCE;
    }
}
