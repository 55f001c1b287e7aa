package app.ui;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The transactions grouped by account: each row of "transactions" holds a "txns" array whose
 * first entry names the provider and the account number. A row's click (listeners3
 * ListItemClickListener2 kind 1, through TxnClickListener) fetches that account's transactions,
 * and TxnResponseListener keeps them on the row.
 */
public class TransactionsFragment extends CalendarFragment {
    public final ArrayList<JSONObject> transactions = new ArrayList<>();

    /** A row's click target; outer is the fragment the row belongs to. */
    public class TxnClickListener {
        public final TransactionsFragment outer = TransactionsFragment.this;
    }
}
