/*
 * Turns typing in the fragment's search field into a user search. Once the text has three or more
 * characters, it clears the message view, builds a level-user list URL from the query and the
 * chosen level, and queues a SearchRequest. The request uses the session-timeout retry policy with
 * caching off. It goes to a queue the watcher creates on first use and then reuses.
 */
package qa;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.auth.ScheduledBaseActivity;
import app.callbacks4.CallbackDispatcher;
import app.dispatch.ActionDispatcher;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.net.URLEncoder;

import org.json.JSONObject;

public final class SearchTextWatcher implements TextWatcher {

    public final AccountFragment host;

    /**
     * Created lazily in onTextChanged, so a single queue serves all searches from this watcher.
     */
    private RequestQueue requestQueue;

    public SearchTextWatcher(AccountFragment accountFragment) {
        this.host = accountFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AccountFragment accountFragment = this.host;
        // Runs on every change, including short text, so the flag tracks the field's selected
        // state.
        accountFragment.userSelected = accountFragment.searchField.isSelected();
        // Shorter text such as "ab" sends nothing and leaves the message view as it was.
        if (charSequence.toString().length() >= 3) {
            accountFragment.messageView.setVisibility(View.GONE);
            accountFragment.messageView.setText("");
            String query = charSequence.toString();
            // A true result from the re-authentication check stops the search before any URL is
            // built.
            if (AppUtils.checkReAuthTime(accountFragment.requireActivity(), accountFragment.session)) {
                return;
            }
            String str = "";
            try {
                JSONObject payload = new JSONObject();
                JSONObject filter = new JSONObject();
                payload.put("componentName", "getLevelUser");
                filter.put("nameLike", query);
                int index = accountFragment.levelIndex;
                // levelIndex must be a valid position in levelList; that entry's levelNo goes into
                // the query.
                String levelNo = accountFragment.levelList.get(index).optString("levelNo");
                // The filter object is written inside brackets, e.g.
                // filters=[{"nameLike":"abc"}]&levelNo=2&pageSize=100&currentPage=1.
                str = "https://" + accountFragment.session.getDomain() + accountFragment.session.getBasePath() + ApiEndpoints.LEVEL_USER_LIST + "filters=[" + filter + "]&levelNo=" + levelNo + "&pageSize=100&currentPage=1";
                // Swaps the raw JSON for its URL-encoded form, so "abc" yields
                // filters=[%7B%22nameLike%22%3A%22abc%22%7D]; the brackets themselves stay
                // unencoded.
                str = str.replace("filters=[" + filter + "]", "filters=[" + URLEncoder.encode(filter.toString(), "UTF-8") + "]");
                str = AppUtils.appendRefreshKey(accountFragment.session, str);
            } catch (Exception ignored) {
            }
            SearchRequest searchRequest = new SearchRequest(accountFragment, str, new ActionDispatcher(22, accountFragment), new CallbackDispatcher(20, accountFragment));
            // retry policy that also reports an expired session
            searchRequest.setRetryPolicy(new SessionTimeoutPolicy(accountFragment));
            // responses are not cached
            searchRequest.setShouldCache(false);
            ScheduledBaseActivity scheduledBaseActivity = accountFragment.hostActivity;
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(scheduledBaseActivity != null ? scheduledBaseActivity : accountFragment.appContext, null);
            }
            // Each qualifying text change adds a new request; earlier ones are not cancelled here.
            requestQueue.add(searchRequest);
        }
    }
}
