/*
 * Runs with a Boolean answer for one fixed-deposit row. On true, it posts the row's
 * fixedAssetTxnid to the broker or investor FD transaction endpoint; on false, it does nothing.
 * The request receives RemoveItemAction, built with the fragment and the row's position, alongside
 * three shared singleton callbacks.
 */
package app.popup;

import app.transaction.ui.ConsumeBooleanAction;
import app.transaction.ui.DropErrorAction;
import app.transaction.ui.FdTransactionListFragment;
import app.transaction.ui.IntIgnoringAction;
import app.transaction.ui.RemoveItemAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.network.ApiRequest;

import app.util.UrlBuilder;

import app.api.ApiEndpoints;

import app.session.SessionUtils;

import kotlin.Unit;

import org.json.JSONObject;

public final class SubmitTxnLambda extends Lambda implements Function1 {
    public final FdListAdapter adapter;
    /**
     * Adapter index of the row, passed to RemoveItemAction.
     */
    public final int position;
    /**
     * The row's JSON; its fixedAssetTxnid names the transaction sent in the request.
     */
    public final JSONObject item;

    public SubmitTxnLambda(FdListAdapter fdListAdapter, int i, JSONObject jSONObject) {
        super(1);
        this.adapter = fdListAdapter;
        this.position = i;
        this.item = jSONObject;
    }

    @Override // de.Function1
    public final Object invoke(Object obj) {
        try {
            if (((Boolean) obj).booleanValue()) {
                FdTransactionListFragment fdTransactionListFragment = this.adapter.fragment;
                int i = this.position;
                String strOptString = this.item.optString("fixedAssetTxnid");
                Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                // Touching the fragment here fails fast with a NullPointerException if the adapter
                // holds no fragment.
                fdTransactionListFragment.getClass();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("fixedAssetTxnid", strOptString);
                String strH;
                // With a broker activity, the body holds only the transaction id; otherwise the
                // investor endpoint also gets investorUid and selectedUser from the session.
                if (fdTransactionListFragment.brokerActivity != null) {
                    strH = UrlBuilder.build("https://", fdTransactionListFragment.getSession().getDomain(), fdTransactionListFragment.getSession().getBasePath(), ApiEndpoints.FD_TXN_BROKER_PATH);
                } else {
                    strH = UrlBuilder.build("https://", fdTransactionListFragment.getSession().getDomain(), fdTransactionListFragment.getSession().getBasePath(), ApiEndpoints.FD_TXN_INVESTOR_PATH);
                    jSONObject.put("investorUid", SessionUtils.getInvestorUid(fdTransactionListFragment.getSession()));
                    jSONObject.put("selectedUser", SessionUtils.getSelectedUser(fdTransactionListFragment.getSession()));
                }
                // The request uses the fragment's context, so the fragment must be attached;
                // requireContext throws IllegalStateException otherwise.
                new ApiRequest(fdTransactionListFragment.requireContext(), fdTransactionListFragment.getSession()).post(strH, jSONObject, ConsumeBooleanAction.INSTANCE, new RemoveItemAction(fdTransactionListFragment, i), DropErrorAction.INSTANCE, IntIgnoringAction.INSTANCE);
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows the checked JSON exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
