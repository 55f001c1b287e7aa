/*
 * Loads the investor's other assets into the inherited list. onViewCreated returns without a
 * request when re-authentication is due. Otherwise it queues a GET for the selected user's other
 * assets, passes the body straight to showRows, and sends errors to AppUtils.handleVolleyError
 * only while the fragment is still added. The queue is created for each view and stopped in
 * onDestroyView.
 */
package app.portfolio;

import com.android.volley.Request;
import android.os.Bundle;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.session.SessionUtils;

/**
 * The portfolio's Other Assets tab: the investor's other assets (OA_CLIENT).
 */
public class PortfolioFragment extends AssetListFragment {

    /** A tap on a row of one of its lists, by position. */
    public interface ItemClickHandler {
        void onItemClick(int position);
    }

    /** The client home this tab is shown in (the report download's reply shows the file there). */
    public lorvabex.client.activity.ClientActivity getClientActivity() {
        // Returns null when the inherited activity is not a ClientActivity, so callers must check
        // before use.
        return activity instanceof lorvabex.client.activity.ClientActivity ? (lorvabex.client.activity.ClientActivity) activity : null;
    }

    private RequestQueue requestQueue;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.OA_CLIENT + "selectedUser=" + SessionUtils.getSelectedUser(session));
        StringRequest request = new StringRequest(Request.Method.GET, url, this::showRows, error -> {
            // Skips error handling once the fragment has been detached, because its context may no
            // longer back a dialog or toast.
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, context, "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        // A new queue for each view. onDestroyView stops it and clears the field, so a later view
        // builds its own.
        requestQueue = Volley.newRequestQueue(requireActivity());
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }
}
