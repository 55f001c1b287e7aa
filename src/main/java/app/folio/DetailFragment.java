/*
 * Loads one folio's details and shows them as plain text. onViewCreated starts the shimmer, builds
 * the URL from the "folioid" argument and the session, and queues a DetailRequest. Its reply
 * listener, error listener and retry policy are each given this fragment. parseResponse stops the
 * shimmer and writes one block per scheme into the text view. The request queue lives with the
 * view: it is created on the first load, then stopped and dropped in onDestroyView.
 */
package app.folio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import lorvabex.utils.BaseFragment;

/**
 * One folio's details (FOLIO_DETAILS for the "folioid" argument, through DetailRequest): its
 * schemes with units, NAV and value.
 */
public class DetailFragment extends BaseFragment {

    public static int selectedPosition = 0;

    /** The session (the request's headers) and the host (its auth handling), as the requests name them. */
    public UserSession context;
    /**
     * The attached Context, kept so the request queue can be built from it.
     */
    public Context appSession;
    public ShimmerFrameLayout loadingView;
    public View contentView;
    public View emptyView;
    public TextView detailText;
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.appSession = context;
        this.context = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_folio_list, container, false);
        view.findViewById(R.id.llExpandAll).setVisibility(View.GONE);
        loadingView = view.findViewById(R.id.shimmer_view_container);
        contentView = view.findViewById(R.id.tvCurrent);
        // contentView and detailText are the same view: one field is used for visibility, the
        // other for text.
        detailText = (TextView) contentView;
        emptyView = view.findViewById(R.id.recycleView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        // Without arguments or without the key, folioid is empty and the request still goes out.
        String folioId = getArguments() != null ? getArguments().getString("folioid", "") : "";
        // AppUtils.appendRefreshKey receives the session and the finished URL. The query values
        // are concatenated as they are, without encoding.
        String url = AppUtils.appendRefreshKey(context, "https://" + context.getDomain() + context.getBasePath()
                + ApiEndpoints.FOLIO_DETAILS + "folioid=" + folioId + "&investorUid=" + SessionUtils.getInvestorUid(context)
                + "&selectedUser=" + SessionUtils.getSelectedUser(context));
        DetailRequest request = new DetailRequest(this, url, new DetailResponseListener(this), new DetailErrorListener(this));
        request.setRetryPolicy(new DetailSessionRetryPolicy(this));
        // Caching is off, so every opening of the screen asks the server again.
        request.setShouldCache(false);
        // Only one queue is made per view. onDestroyView clears the field, so a recreated view
        // builds a fresh queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appSession);
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            // Halts the queue's dispatchers once the view is gone, and the field is cleared so the
            // stopped queue is not reused.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroyView();
    }

    /** The folio's schemes, one line each. */
    public void parseResponse(String response) {
        // The shimmer is stopped before parsing, so it ends even when the reply cannot be read.
        loadingView.stopShimmer();
        loadingView.setVisibility(View.GONE);
        StringBuilder text = new StringBuilder();
        try {
            // A reply without result or data leaves the text empty. Any parse error, such as a
            // null scheme entry, is swallowed, and the schemes read before it are still shown.
            JSONObject result = new JSONObject(response).optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject scheme = data.optJSONObject(i);
                // Locale.ROOT keeps a dot as the decimal mark. For example, units 12.3456 and NAV
                // 45.6789 print as "Units 12.346  NAV 45.6789", followed by
                // AppUtils.formatCurrency of the current value and a blank line.
                text.append(String.format(Locale.ROOT, "%s\nUnits %.3f  NAV %.4f  %s\n\n", scheme.optString("schemeName"),
                        scheme.optDouble("units", 0), scheme.optDouble("nav", 0), AppUtils.formatCurrency(scheme.optDouble("currentValue", 0))));
            }
        } catch (Exception ignored) {
        }
        // Set even when empty, so an unreadable reply leaves a blank text in place of the shimmer.
        detailText.setText(text);
        contentView.setVisibility(View.VISIBLE);
    }
}
