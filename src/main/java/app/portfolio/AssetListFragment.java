/*
 * Base for the portfolio's asset tabs. It inflates a list with an empty-state note, and when a
 * subclass hands it a reply string, it shows result.data as rows of a name and a formatted current
 * value. The session and context come from onAttach, so onCreateView and showRows expect the
 * fragment to be attached.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * What the portfolio's asset tabs (Share &amp; Bonds, Other Assets, the empty mutual fund tab)
 * share: a list of holdings, one row a name with its current value, or a note when there are none.
 */
public abstract class AssetListFragment extends BaseFragment {

    public UserSession session;
    public UserSession userSession;
    public Context context;
    public android.app.Activity activity;
    public RecyclerView listView;
    public TextView emptyView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.userSession = session;
        this.activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_allocation, container, false);
        listView = view.findViewById(R.id.list_item);
        emptyView = view.findViewById(R.id.tvNothing);
        // Rows stack vertically; the layout manager is set once, while the adapter changes with
        // each reply.
        listView.setLayoutManager(new LinearLayoutManager(context));
        return view;
    }

    /** The rows of a reply's result.data (name or schemeName, currentValue). */
    public void showRows(String response) {
        // Unparsable text, a missing result or a missing data array all leave data null, which
        // becomes an empty list below.
        JSONArray data = null;
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            data = result != null ? result.optJSONArray("data") : null;
        } catch (Exception ignored) {
        }
        final JSONArray rows = data != null ? data : new JSONArray();
        // Before onCreateView the views are null, and rows arriving then are dropped rather than
        // shown.
        if (emptyView == null) {
            return;
        }
        emptyView.setVisibility(rows.length() == 0 ? View.VISIBLE : View.GONE);
        // A new adapter is set on every call, so each reply replaces the rows shown before.
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject row = rows.optJSONObject(position);
                // The fallback is used only when "name" is absent.
                // {"schemeName":"X","currentValue":1500} shows X with formatCurrency(1500.0), and
                // a row with no currentValue shows 0.
                String name = row.optString("name", row.optString("schemeName"));
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(name);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(AppUtils.formatCurrency(row.optDouble("currentValue", 0)));
            }

            @Override
            public int getItemCount() {
                return rows.length();
            }
        });
    }
}
