/*
 * Loads the transactions of one fixed deposit and shows each one as a two-line row. onAttach keeps
 * the context. onViewCreated binds DepositAdapter to the inherited listView, builds the
 * transaction-list URL from the session's domain and base path, the "fdid" argument and the
 * selected user, and queues a TransactionDataRequest whose listener, error listener and retry
 * policy all receive this fragment. The fragment owns its request queue: it is created once per
 * instance and stopped and dropped in onDestroy.
 */
package app.portfolio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.session.SessionUtils;

/**
 * A fixed deposit's transactions (CLIENT_FD_TRANSACTION_LIST for the "fdid" argument, through
 * TransactionDataRequest), one row a transaction with its date and amount.
 */
public class DepositListFragment extends AssetListFragment {

    public Context appContext;
    public String titleView = "";
    public DepositAdapter adapter = new DepositAdapter();
    private RequestQueue requestQueue;

    /** The transactions list; setItems takes the list's title and its rows. */
    public static final class DepositAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<JSONObject> items = new ArrayList<>();
        public String title = "";

        /**
         * Replaces the rows wholesale. The old list is cleared before copying, so passing the same
         * rows twice leaves one copy, not two. Each element is cast to JSONObject, and title
         * becomes the fallback for rows without a transactionType.
         */
        public void setItems(String title, ArrayList rows) {
            this.title = title;
            items.clear();
            for (Object row : rows) {
                items.add((JSONObject) row);
            }
            // A full refresh, because both the count and the content of the rows may have changed.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The first line falls back to the list title when a row has no transactionType: a row
            // with only "date" = X under title T shows "T  X". A missing amount is formatted as 0.
            JSONObject row = items.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(row.optString("transactionType", title) + "  " + row.optString("date"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(AppUtils.formatCurrency(row.optDouble("amount", 0)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.appContext = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setAdapter(adapter);
        // An absent arguments bundle and an absent key both yield an empty string; fdid below has
        // the same fallback, so the request is still sent with an empty fdid=.
        titleView = getArguments() != null ? getArguments().getString("title", "") : "";
        String url = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath()
                + ApiEndpoints.CLIENT_FD_TRANSACTION_LIST + "fdid=" + (getArguments() != null ? getArguments().getString("fdid", "") : "")
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession));
        TransactionDataRequest request = new TransactionDataRequest(this, url, new TransactionDataListener(this), new TransactionErrorListener(this));
        // Set before queuing, because Volley applies the retry policy only while the request is
        // being run.
        request.setRetryPolicy(new TransactionSessionPolicy(this));
        // Caching is off, so each view creation fetches the current transactions.
        request.setShouldCache(false);
        // Created lazily and reused if the view is created again on the same instance; onDestroy
        // clears it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Stopping halts the queue's dispatchers. Nulling the field lets the null check in
        // onViewCreated build a new queue if it ever runs again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
