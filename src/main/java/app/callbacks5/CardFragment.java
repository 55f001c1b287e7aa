/*
 * Shows one grouping of the asset summary as a two-line list and fetches the reply at most once
 * while AppApplication.allAssetsResponse holds it. onViewCreated either draws from that cached
 * reply or sends a GET on a queue shared by every instance, then stores the reply and draws it.
 * showGroups picks the array named by groupKey, which comes from the type argument, and fills a
 * simple adapter or shows the empty view.
 */
package app.callbacks5;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import app.util2.ListenerAdapter;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * A tab of the home's portfolio breakdown: the ASSET_SUMMARY grouping its "type" argument names
 * (tab1 assets, tab2 category, tab3 investor, tab4 funds), one row a group with its value and share.
 * The reply is kept in AppApplication.allAssetsResponse for the other tabs.
 */
public class CardFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Static and built once from the application context, so every tab shares it; nothing in this
     * class stops it.
     */
    private static RequestQueue requestQueue;

    /**
     * synchronized, so two tabs created at the same moment cannot each build a queue.
     */
    private static synchronized RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    public UserSession session;
    public Context context;
    public RecyclerView listView;
    public TextView emptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_allocation, container, false);
        // Both views are kept for showGroups, which returns early while listView is still null.
        listView = view.findViewById(R.id.list_item);
        emptyView = view.findViewById(R.id.tvNothing);
        listView.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A non-empty cached reply is drawn at once with no request; for example, tab2 opened
        // after tab1 has loaded reuses tab1's reply.
        if (!TextUtils.isEmpty(AppApplication.allAssetsResponse)) {
            showGroups();
            return;
        }
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.ASSET_SUMMARY + "selectedUser=" + SessionUtils.getSelectedUser(session));
        // On success the raw reply is cached before it is drawn, so later tabs skip the network.
        StringRequest request = new StringRequest(0, url, response -> {
            AppApplication.allAssetsResponse = response;
            showGroups();
        }, new ListenerAdapter(25, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        // Volley's cache is off, so the static string is the only cache.
        request.setShouldCache(false);
        queue(context).add(request);
    }

    /** The grouping this tab shows. */
    public String groupKey() {
        // Missing arguments or a missing type read as an empty string, which falls through to the
        // default.
        String type = getArguments() != null ? getArguments().getString("type", "") : "";
        switch (type) {
            case "tab1":
                return "assets";
            case "tab2":
                return "category";
            case "tab3":
                return "investor";
            case "tab4":
                return "funds";
            // Any other type, including none, shows the product grouping.
            default:
                return "product";
        }
    }

    public void showGroups() {
        if (listView == null) {
            return;
        }
        JSONArray groups = null;
        try {
            // A reply with no result, or no array under the chosen key, leaves groups null, and
            // the empty view is shown.
            JSONObject result = new JSONObject(AppApplication.allAssetsResponse).optJSONObject("result");
            groups = result != null ? result.optJSONArray(groupKey()) : null;
        } catch (Exception e) {
            // An unparsable reply is dropped from the cache, so the next tab or visit fetches it
            // again.
            AppApplication.allAssetsResponse = "";
        }
        // The anonymous adapter reads this final copy.
        final JSONArray rows = groups != null ? groups : new JSONArray();
        emptyView.setVisibility(rows.length() == 0 ? View.VISIBLE : View.GONE);
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Uses the platform's two-line item: text1 holds the group name, text2 the value
                // and share.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // For example, value 1500 and percent 25.0 give the formatted amount followed by
                // (25.0%).
                JSONObject row = rows.optJSONObject(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row.optString("name"));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        AppUtils.formatCurrency(row.optDouble("value", 0)) + "  (" + row.optDouble("percent", 0) + "%)");
            }

            @Override
            public int getItemCount() {
                return rows.length();
            }
        });
    }

    /**
     * True while attached, so request callbacks can check it before touching views.
     */
    public boolean isActive() {
        return isAdded();
    }
}
