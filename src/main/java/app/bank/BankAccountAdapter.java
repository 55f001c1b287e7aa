package app.bank;

import org.json.JSONObject;

/**
 * The click contract of a bank-account row as broker.clientsearch.ClickHandler (kind 8) calls it:
 * the tapped account's details go to the adapter's listener, when one is set.
 */
public final class BankAccountAdapter {
    public Listener listener;

    /** Told which bank account was tapped. */
    public interface Listener {
        void onBankClick(JSONObject bankDetails);
    }
}
