/*
 * Handles a failed goal-list request. The loading shimmer is stopped and hidden, the titles are
 * refreshed, and the no-data layout replaces the goals recycler before any message is chosen. The
 * cause is then checked: a response body is parsed as UTF-8 JSON and its "error" field is toasted;
 * with no body, a NoConnectionError shows the no-internet text. Any other error leaves only the
 * empty state on screen.
 */
package goals;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.AppUtilsKt;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.Unit;

public final class GoalErrorToastHandler extends Lambda implements Function1 {
    public final GoalListFragment fragment;

    public GoalErrorToastHandler(GoalListFragment goalListFragment) {
        super(1);
        this.fragment = goalListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VolleyError; any other type throws ClassCastException.
        VolleyError volleyError = (VolleyError) obj;
        GoalListFragment.access$getBinding(this.fragment).loadingView.stopShimmer();
        GoalListFragment.access$getBinding(this.fragment).loadingView.setVisibility(View.GONE);
        GoalListFragment.updateTitles(this.fragment);
        // The empty state is shown whatever the cause, so the screen never keeps a stale list
        // after a failure.
        GoalListFragment.access$getBinding(this.fragment).clNoData.setVisibility(View.VISIBLE);
        GoalListFragment.access$getBinding(this.fragment).goalsRecycler.setVisibility(View.GONE);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (!(networkResponse == null || networkResponse.data == null)) {
            byte[] bytes = volleyError.networkResponse.data;
            // The raw body is decoded as UTF-8 and read back through a wrapping VolleyError's
            // message.
            Throwable error = new VolleyError(new String(bytes, kotlin.text.Charsets.UTF_8));
            // Non-JSON bodies throw JSONException, which is swallowed; the empty state stays with
            // no toast.
            try {
                String message = error.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                // A plain Toast is used here, while the no-connection branch goes through
                // AppUtilsKt.showFragmentToast.
                Toast.makeText(this.fragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            GoalListFragment goalListFragment = this.fragment;
            AppUtilsKt.showFragmentToast(goalListFragment, goalListFragment.getResources().getString(R.string.no_internet));
        } else {
            // The message is read and discarded, so these errors produce no message for the user.
            volleyError.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
