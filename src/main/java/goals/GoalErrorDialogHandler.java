/*
 * Reports a failed request for NewGoalFormFragment through AppUtilsKt.showFragmentToast and
 * changes no layout. The cause is checked in order. A response body is parsed as UTF-8 JSON and
 * its "error" field is shown. With no body, a NoConnectionError shows the no-internet text. Any
 * other error shows the try-again text.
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

public final class GoalErrorDialogHandler extends Lambda implements Function1 {
    public final NewGoalFormFragment fragment;

    public GoalErrorDialogHandler(NewGoalFormFragment newGoalFormFragment) {
        super(1);
        this.fragment = newGoalFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VolleyError; any other type throws ClassCastException.
        VolleyError volleyError = (VolleyError) obj;
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (!(networkResponse == null || networkResponse.data == null)) {
            byte[] bytes = volleyError.networkResponse.data;
            // Decodes the body bytes as UTF-8 and wraps the text in a VolleyError, then reads it
            // back through getMessage.
            Throwable error = new VolleyError(new String(bytes, kotlin.text.Charsets.UTF_8));
            // A body that is not valid JSON throws JSONException, which is swallowed, so the user
            // gets no message at all.
            try {
                String message = error.getMessage();
                String str = null;
                JSONObject jSONObject;
                if (message != null) {
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                NewGoalFormFragment newGoalFormFragment = this.fragment;
                if (jSONObject != null) {
                    str = jSONObject.optString("error");
                }
                // str stays null only when the message was null; otherwise it is whatever
                // optString returns for "error".
                AppUtilsKt.showFragmentToast(newGoalFormFragment, str);
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            NewGoalFormFragment formFragment = this.fragment;
            AppUtilsKt.showFragmentToast(formFragment, formFragment.getResources().getString(R.string.no_internet));
        } else {
            // The localized message is read and discarded; the toast uses the fixed try-again
            // resource instead.
            volleyError.getLocalizedMessage();
            AppUtilsKt.showFragmentToast(this.fragment, this.fragment.getResources().getString(R.string.text_try_again));
        }
        return Unit.INSTANCE;
    }
}
