/*
 * A confirmation callback that, when given true, asks the adapter's TransactionListFragment to
 * delete the transaction whose txnid is in updatedObject. It builds a POST body and URL from the
 * fragment's session, choosing the broker or investor remove endpoint by whether brokerActivity is
 * set. It sends the request with ApiRequest and routes the response to RemoveItemResponseHandler
 * along with requestId. A false argument does nothing, and JSON errors are rethrown unchecked.
 */
package app.popup;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.network.ApiRequest;
import app.session.SessionUtils;
import app.util.UrlBuilder;
import app.transaction.ui.BooleanIgnoringAction;
import app.transaction.ui.ErrorIgnoringAction;
import app.transaction.ui.IntIgnoringAction2;
import app.transaction.ui.RemoveItemResponseHandler;
import app.transaction.ui.TransactionListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TransactionSubmitLambda extends Lambda implements Function1 {
    /**
     * Supplies transactionListFragment, which is read only when the callback runs, not at
     * construction.
     */
    public final ShareBondListAdapter popup;
    /**
     * Passed unchanged to RemoveItemResponseHandler.
     */
    public final int requestId;
    /**
     * Source of the txnid. A missing key yields an empty string through optString, and that empty
     * id is still sent.
     */
    public final JSONObject updatedObject;

    @Override
    public final Object invoke(Object obj) {
        try {
            // Unboxing a null argument throws NullPointerException, which the JSONException
            // handler does not catch.
            if ((Boolean) obj) {
                TransactionListFragment transactionListFragment = this.popup.transactionListFragment;
                int i = this.requestId;
                String optString = this.updatedObject.optString("txnid");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                // getClass() dereferences the fragment, so a null fragment throws
                // NullPointerException before any work is done.
                transactionListFragment.getClass();
                JSONObject jSONObject = new JSONObject();
                // Nothing is sent unless isAdded() holds, yet the callback still returns normally.
                if (transactionListFragment.isAdded()) {
                    String url;
                    JSONObject selectedUser;
                    // Brokers send an empty selected user; investors also send their uid and profile.
                    if (transactionListFragment.brokerActivity != null) {
                        // mSession is read again before each use. Each null check throws
                        // UninitializedPropertyAccessException and abandons the request.
                        UserSession session = transactionListFragment.mSession;
                        if (session == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        String host = session.getDomain();
                        UserSession session2 = transactionListFragment.mSession;
                        if (session2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        url = UrlBuilder.build("https://", host, session2.getBasePath(), ApiEndpoints.BROKER_REMOVE_TRANSACTION);
                        jSONObject.put("txnid", optString);
                        selectedUser = new JSONObject();
                    } else {
                        UserSession session = transactionListFragment.mSession;
                        if (session == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        String host = session.getDomain();
                        UserSession session2 = transactionListFragment.mSession;
                        if (session2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        // Same construction as the broker branch, but with the investor remove
                        // endpoint.
                        url = UrlBuilder.build("https://", host, session2.getBasePath(), ApiEndpoints.INVESTOR_REMOVE_TRANSACTION);
                        jSONObject.put("txnid", optString);
                        UserSession session3 = transactionListFragment.mSession;
                        if (session3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        jSONObject.put("investorUid", SessionUtils.getInvestorUid(session3));
                        UserSession session4 = transactionListFragment.mSession;
                        if (session4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        selectedUser = SessionUtils.getSelectedUserJson(session4);
                    }
                    // Both branches reach this point, so every request body carries txnid and
                    // selectedUser.
                    jSONObject.put("selectedUser", selectedUser);
                    Context context = transactionListFragment.requireContext();
                    UserSession usersession = transactionListFragment.mSession;
                    if (usersession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // RemoveItemResponseHandler receives the fragment and requestId. The other
                    // three arguments are shared INSTANCE objects.
                    new ApiRequest(context, usersession).post(url, jSONObject, BooleanIgnoringAction.INSTANCE, new RemoveItemResponseHandler(transactionListFragment, i), ErrorIgnoringAction.INSTANCE, IntIgnoringAction2.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // A JSONException from put leaves through sneakyThrow unchanged, so the checked type
            // escapes invoke without being declared or wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Arity 1 goes to Lambda. The arguments are stored without checks, so a null updatedObject
     * fails only when the callback is invoked with true.
     */
    public TransactionSubmitLambda(ShareBondListAdapter popup, int requestId, JSONObject updatedObject) {
        super(1);
        this.popup = popup;
        this.requestId = requestId;
        this.updatedObject = updatedObject;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
