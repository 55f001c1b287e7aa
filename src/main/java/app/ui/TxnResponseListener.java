package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The account's transactions fetched for one row of TransactionsFragment: on status 0 the reply's
 * result data is kept on that row as "txns"; any other reply leaves the row as it was.
 */
public final class TxnResponseListener implements KycFragment2 {
    public final TransactionsFragment fragment;
    public final int position;

    public TxnResponseListener(TransactionsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0 || position >= fragment.transactions.size()) {
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : json.optJSONArray("result");
            if (data != null) {
                fragment.transactions.get(position).put("txns", data);
            }
        } catch (Exception ignored) {
            // an unreadable reply leaves the row unchanged
        }
    }
}
