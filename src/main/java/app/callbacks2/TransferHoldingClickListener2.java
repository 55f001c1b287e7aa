/*
 * Click listener for the holding-transfer screen. Mode 0 opens fund search for the target scheme
 * once a source fund is chosen. Any other mode shows progress, picks the broker or the standard
 * transfer endpoint from the session, builds the transfer payload from the activity's fields, and
 * posts it with four activity-bound handlers.
 */
package app.callbacks2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.databinding.BaseFormScreenBinding;
import app.api.ApiEndpoints;
import app.api.AppUtilsKt;
import app.api.ProgressHelper;
import app.network.ApiRequest;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TransferHoldingClickListener2 implements View.OnClickListener {
    public final TransferHoldingActivity holdingActivity;
    public final int mode;

    /**
     * The activity is the only state the listener holds; both modes read its fields at click time.
     */
    public TransferHoldingClickListener2(TransferHoldingActivity transferHoldingActivity, int i) {
        mode = i;
        holdingActivity = transferHoldingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                TransferHoldingActivity holdingActivity1 = holdingActivity;
                Intrinsics.checkNotNullParameter(holdingActivity1, "this$0");
                // Without a selected fund, only a toast is shown and no search opens.
                if (holdingActivity1.fundId.length() > 0) {
                    holdingActivity1.searchType = "toscheme";
                    // The search is keyed by fund id and tagged with the route and search type
                    // "toscheme". Its result comes back through the activity's `searchLauncher`.
                    Intent intent = new Intent(holdingActivity1, SearchFundsActivity.class);
                    intent.putExtra("fundid", holdingActivity1.fundId);
                    intent.putExtra("route", "transferHolding");
                    intent.putExtra("type", holdingActivity1.searchType);
                    holdingActivity1.searchLauncher.launch(intent);
                } else {
                    AppUtilsKt.showActivityToast(holdingActivity1, "Please select Fund");
                }
                break;

            default:
                TransferHoldingActivity activity = holdingActivity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Progress is shown before the payload is built, so it is still visible while the
                // request runs.
                ProgressHelper.show(activity);
                String publicApiUrl;
                // Only a logged-in broker session uses the broker endpoint; any other session uses
                // the standard one.
                if (activity.getSession().isLoggedIn() && Intrinsics.areEqual(activity.getSession().getUserType(), "broker")) {
                    publicApiUrl = "https://" + activity.getSession().getDomain() + activity.getSession().getBasePath() + ApiEndpoints.TRANSFER_HOLDING_BROKER;
                } else {
                    TransferHoldingActivity transferHoldingActivity = holdingActivity;
                    publicApiUrl = "https://" + transferHoldingActivity.getSession().getDomain() + transferHoldingActivity.getSession().getBasePath() + ApiEndpoints.TRANSFER_HOLDING;
                }
                JSONObject payload = new JSONObject();
                try {
                    // `exchange` must be numeric. Any exception in this block stops filling the
                    // payload, and the request below is still sent with the fields added so far.
                    payload.put("exchange", Integer.parseInt(holdingActivity.exchange));
                    // The client code's key depends on the exchange: "1" gives iinNo, "2" gives
                    // uccNumber, and any other value gives mfuid.
                    payload.put(Intrinsics.areEqual(holdingActivity.exchange, "1") ? "iinNo" : Intrinsics.areEqual(holdingActivity.exchange, "2") ? "uccNumber" : "mfuid", holdingActivity.clientCode);
                    if (holdingActivity.getSession().isLoggedIn() && Intrinsics.areEqual(holdingActivity.getSession().getUserType(), "broker")) {
                        Object user;
                        // Index 0 sends an empty arnid. Any other index reads "arnid" from that
                        // entry, so index 2 uses the third `arnList` element, which must exist.
                        if (holdingActivity.selectedArnIndex == 0) {
                            user = "";
                        } else {
                            ArrayList<JSONObject> userList = holdingActivity.arnList;
                            Intrinsics.checkNotNull(userList);
                            user = userList.get(holdingActivity.selectedArnIndex).optString("arnid");
                            Intrinsics.checkNotNullExpressionValue(user, "optString(...)");
                        }
                        payload.put("arnid", user);
                    } else {
                        // Non-broker sessions send an empty arnid and add the session's selected
                        // user.
                        payload.put("arnid", "");
                        payload.put("selectedUser", SessionUtils.getSelectedUser(holdingActivity.getSession()));
                    }
                    payload.put("investmentType", holdingActivity.investmentType);
                    BaseFormScreenBinding baseFormScreenBinding = holdingActivity.binding;
                    EditText searchEdit;
                    // A missing binding or search field yields `String.valueOf(null)`, so the
                    // payload carries the text "null" as `folioNo`.
                    payload.put("folioNo", String.valueOf((baseFormScreenBinding == null || (searchEdit = baseFormScreenBinding.searchEdit) == null) ? null : searchEdit.getText()));
                    payload.put("targetInvestmentType", holdingActivity.targetInvestmentType);
                    payload.put("schemeName", holdingActivity.schemeName);
                    payload.put("schid", holdingActivity.schemeId);
                    payload.put("targetSchemeName", holdingActivity.targetSchemeName);
                    payload.put("targetSchid", holdingActivity.targetSchemeId);
                    payload.put("rta", holdingActivity.rta);
                    payload.put("subType", holdingActivity.subType);
                } catch (Exception e) {
                }
                // Posts the payload to the chosen URL, with each of the four handlers bound to the
                // same activity.
                new ApiRequest(holdingActivity, holdingActivity.getSession()).post(publicApiUrl, payload, new ProgressToggleLambda(holdingActivity), new OrderStatusLaunchHandler(holdingActivity), new HoldingFailureHandler(holdingActivity), new TransferHoldingAuthHandler(holdingActivity));
                break;
        }
    }
}
