/*
 * Handles the server's reply to the CAS request posted for a PeltaRenFragment and routes the user
 * by result.stepNo. Each navigating branch writes what the next screen needs into the fragment's
 * savedState bundle before asking a host activity to open it. Step 0 goes to screen 75 for a
 * broker without a selected client, or to 93 otherwise. Steps 1, 2 and 4 open 77, 78 and 79 on the
 * broker activity. Step 3 shows a dialog and step 5 shows import progress. Error statuses and
 * unknown steps end in a two-second snackbar with the server's message.
 */
package app.peltaren;

import android.os.Bundle;
import android.view.View;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import app.api.AppUtils;
import app.callbacks.CallbackDispatcher2;
import app.databinding.FragMainExternalFundBinding;
import app.progress.AlertDialogBuilder;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CasUploadResponseHandler extends Lambda implements Function1 {
    public final PeltaRenFragment fragment;

    public CasUploadResponseHandler(PeltaRenFragment peltaRenFragment) {
        super(1);
        this.fragment = peltaRenFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        try {
            // A reply with no "status" field reads as 0 and is treated as success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                // optInt defaults to 0 here, so a result object without stepNo is handled as step
                // 0. A missing result leaves valueOf null and reaches the final snackbar branch.
                Integer valueOf = optJSONObject != null ? Integer.valueOf(optJSONObject.optInt("stepNo")) : null;
                if (valueOf != null && valueOf.intValue() == 0) {
                    String optString = optJSONObject != null ? optJSONObject.optString("casUploadid") : null;
                    PeltaRenFragment peltaRenFragment = this.fragment;
                    Bundle bundle2 = peltaRenFragment.savedState;
                    if (bundle2 != null) {
                        bundle2.putString("pan", peltaRenFragment.pan);
                        bundle2.putString("setpNo", "0");
                        bundle2.putString("casUploadid", optString);
                        bundle2.putString("appid", peltaRenFragment.appId);
                        // The contact is stored under the key "mobile" or "email", depending on
                        // isMobileMode, with the text of the matching input field. For example, in
                        // mobile mode with 12345 typed, the bundle gets mobile=12345.
                        bundle2.putBoolean("ismobile", peltaRenFragment.isMobileMode);
                        String str2 = peltaRenFragment.isMobileMode ? "mobile" : "email";
                        String str;
                        if (peltaRenFragment.isMobileMode) {
                            str = String.valueOf(((FragMainExternalFundBinding) peltaRenFragment.getBinding()).mobileInput.getText());
                        } else {
                            str = String.valueOf(((FragMainExternalFundBinding) peltaRenFragment.getBinding()).emailInput.getText());
                        }
                        bundle2.putString(str2, str);
                    }
                    // This broker check ignores case. A broker with no selected client must have a
                    // BrokerActivity; if it is null, checkNotNull throws and the catch below ends
                    // the call without navigating.
                    if (StringsKt.equals(this.fragment.getSession().getUserType(), "broker", true) && AppUtils.getClientObject2(this.fragment.getSession()).length() == 0) {
                        BrokerActivity brokerActivity = this.fragment.brokerActivity;
                        Intrinsics.checkNotNull(brokerActivity);
                        brokerActivity.openScreen(75, this.fragment.savedState);
                    } else {
                        // All other users go through the client activity, and nothing opens if it
                        // is absent.
                        ClientActivity clientActivity = this.fragment.clientActivity;
                        if (clientActivity != null) {
                            clientActivity.openScreen(93, this.fragment.savedState);
                        }
                    }
                } else {
                    if (valueOf != null && valueOf.intValue() == 1) {
                        String optString2 = optJSONObject != null ? optJSONObject.optString("casUploadid") : null;
                        String exchange;
                        // The first matching role decides the exchange code. For example, a
                        // corporate session that also reports investor gets
                        // AppApplication.DEFAULT_EXCHANGE.
                        if (this.fragment.getSession().isCorporate()) {
                            exchange = AppApplication.DEFAULT_EXCHANGE;
                        } else if (this.fragment.getSession().isInvestor()) {
                            exchange = "1";
                        } else if (this.fragment.getSession().isDistributor()) {
                            exchange = "2";
                        } else if (this.fragment.getSession().isAgent()) {
                            exchange = "3";
                        } else {
                            exchange = this.fragment.getSession().getExchangeType();
                        }
                        Bundle bundle3 = this.fragment.savedState;
                        if (bundle3 != null) {
                            bundle3.putString("casUploadid", optString2);
                            bundle3.putInt("stepNo", 1);
                            bundle3.putString("exchange", exchange);
                        }
                        // Step 1 navigation needs a BrokerActivity. Without one, the bundle is
                        // still updated but no screen opens.
                        BrokerActivity brokerActivity2 = this.fragment.brokerActivity;
                        if (brokerActivity2 != null) {
                            brokerActivity2.openScreen(77, this.fragment.savedState);
                        }
                    } else {
                        if (valueOf != null && valueOf.intValue() == 2) {
                            // Steps 2 and 4 return early, leaving the bundle untouched, when there
                            // is no BrokerActivity.
                            if (this.fragment.brokerActivity == null) {
                                return Unit.INSTANCE;
                            }
                            Bundle bundle4 = this.fragment.savedState;
                            if (bundle4 != null) {
                                // optJSONObject is non-null here, because a matched stepNo can
                                // only come from a present result.
                                bundle4.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                bundle4.putInt("stepNo", 2);
                            }
                            BrokerActivity brokerActivity3 = this.fragment.brokerActivity;
                            if (brokerActivity3 != null) {
                                brokerActivity3.openScreen(78, this.fragment.savedState);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        } else if (valueOf != null && valueOf.intValue() == 3) {
                            if (this.fragment.brokerActivity != null) {
                                // The dialog is shown only with a BrokerActivity host. Its
                                // callbacks go to a CallbackDispatcher2 built with 14 and this
                                // fragment.
                                new AlertDialogBuilder(new CallbackDispatcher2(14, this.fragment)).show(this.fragment.requireContext(), this.fragment.getString(R.string.txt_client_mapping), this.fragment.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), this.fragment.getString(R.string.txt_ok), this.fragment.getString(R.string.alert_dialog__order_exist_button2), true, false);
                            }
                        } else if (valueOf != null && valueOf.intValue() == 4) {
                            if (this.fragment.brokerActivity == null) {
                                return Unit.INSTANCE;
                            }
                            Bundle bundle5 = this.fragment.savedState;
                            if (bundle5 != null) {
                                bundle5.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                bundle5.putInt("stepNo", 4);
                            }
                            BrokerActivity brokerActivity4 = this.fragment.brokerActivity;
                            if (brokerActivity4 != null) {
                                brokerActivity4.openScreen(79, this.fragment.savedState);
                                return Unit.INSTANCE;
                            }
                            return Unit.INSTANCE;
                        } else if (valueOf != null && valueOf.intValue() == 5) {
                            PeltaRenFragment.showImportProgress(this.fragment);
                            return Unit.INSTANCE;
                        } else {
                            int i2 = PeltaRenFragment.DEFAULT_INT;
                            View root = ((FragMainExternalFundBinding) this.fragment.getBinding()).getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            // Unrecognised steps, and a success reply without a result, show the
                            // server's message for 2000 ms. For example, a result with stepNo 7
                            // shows the message and navigates nowhere.
                            AppUtils.showSnackbar(root, String.valueOf(jSONObject.optString("message")), 2000L);
                        }
                    }
                }
            } else {
                int i3 = PeltaRenFragment.DEFAULT_INT;
                // A non-zero status shows the server's "message" for 2000 ms; an absent message
                // gives empty snackbar text.
                View root2 = ((FragMainExternalFundBinding) this.fragment.getBinding()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                String optString3 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                AppUtils.showSnackbar(root2, optString3, 2000L);
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
