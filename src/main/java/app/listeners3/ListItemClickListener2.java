/*
 * Handles row clicks for three lists, chosen by the kind value. Kind 0 passes the position to a
 * nominee action listener. Kind 1 builds a transaction-detail URL from the first transaction of
 * the clicked group and queues a GET request on a new request queue. Every other kind reports the
 * position as an incomplete profile click.
 */
package app.listeners3;

import android.view.View;

import org.json.JSONArray;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;
import app.session.SessionUtils;
import app.ui.AuthenticatedStringRequest;
import app.ui.SessionExpiryInterceptor;
import app.ui.TransactionsFragment;
import app.ui.TxnResponseListener;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.allprofiles.InvestProfileAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class ListItemClickListener2 implements View.OnClickListener {
    // selects which click action this listener performs
    public final int kind;
    /**
     * The listener or click handler that receives the event; it is cast differently for each kind.
     */
    public final Object target;
    public final int position;
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                NomineeFragment.NomineeAdapter.OnNomineeActionListener nomineeActionListener = (NomineeFragment.NomineeAdapter.OnNomineeActionListener) this.target;
                int nomineePosition = this.position;
                Intrinsics.checkNotNullParameter(nomineeActionListener, "$listener");
                nomineeActionListener.onNomineeAction(nomineePosition);
                return;
            case 1:
                TransactionsFragment.TxnClickListener txnClickListener = (TransactionsFragment.TxnClickListener) this.target;
                int txnPosition = this.position;
                TransactionsFragment transactionsFragment = txnClickListener.outer;
                String url = "";
                UserSession userSession = transactionsFragment.userSession;
                // The request is only built when checkReAuthTime returns false; otherwise the
                // click does nothing.
                if (!AppUtils.checkReAuthTime(transactionsFragment.context, userSession)) {
                    try {
                        String path;
                        String userQuery;
                        // A logged-in broker whose client object is empty uses the broker path
                        // with no selectedUser parameter. Every other user adds the selected user
                        // to the query.
                        if (userSession.isLoggedIn() && userSession.getUserType().equals("broker") && AppUtils.getClientObject2(userSession).length() == 0) {
                            path = ApiEndpoints.TXN_LIST_BROKER_PATH;
                            userQuery = "";
                        } else {
                            path = ApiEndpoints.TXN_LIST_PATH;
                            userQuery = "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
                        }
                        // Reads provider and account number from the first transaction in the
                        // clicked group.
                        JSONArray txns = transactionsFragment.transactions.get(txnPosition).optJSONArray("txns");
                        String companyProvider = txns.optJSONObject(0).optString("companyProvider");
                        String accountNumber = txns.optJSONObject(0).optString("accountNumber");
                        // The URL is built as https, then domain, base path, path,
                        // companyProvider, accountNumber and finally the optional selectedUser
                        // part; the refresh key is added after that.
                        url = "https://" + userSession.getDomain() + userSession.getBasePath() + path + "companyProvider=" + companyProvider + "&accountNumber=" + accountNumber + userQuery;
                        url = AppUtils.appendRefreshKey(userSession, url);
                    } catch (Exception e) {
                        // the request is still sent with the URL built so far
                    }
                    // The response listener gets the clicked position, so the reply can be matched
                    // to the right transaction group.
                    AuthenticatedStringRequest authenticatedStringRequest = new AuthenticatedStringRequest(transactionsFragment, url, new TxnResponseListener(transactionsFragment, txnPosition), new ErrorListener(24, transactionsFragment));
                    authenticatedStringRequest.setRetryPolicy(new SessionExpiryInterceptor(transactionsFragment));
                    // A new request queue is created on every click, and caching is turned off so
                    // each click fetches fresh data.
                    RequestQueue requestQueue = Volley.newRequestQueue(transactionsFragment.context, null);
                    authenticatedStringRequest.setShouldCache(false);
                    requestQueue.add(authenticatedStringRequest);
                    return;
                }
                return;
            default:
                InvestProfileAdapter.ProfileSelectListener profileSelectListener = (InvestProfileAdapter.ProfileSelectListener) this.target;
                int profilePosition = this.position;
                int profileCode = InvestProfileAdapter.ProfileConstants.PROFILE_CODE;
                profileSelectListener.onIncompleteClicked(profilePosition);
                return;
        }
    }

    /**
     * The argument order is position, then kind, then target.
     */
    public ListItemClickListener2(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.position = i;
    }
}
