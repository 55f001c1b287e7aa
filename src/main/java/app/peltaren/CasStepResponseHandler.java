/*
 * Handles the server's reply for a CAS mapping step on a SchemeMappingFragment and sends the user
 * to the screen for the step the server reports. On a success status it reads result.stepNo,
 * copies the upload id and step into the fragment's argument bundle, and asks the host
 * BrokerActivity to open the matching screen. Step 3 shows a dialog instead, and step 5 shows the
 * completion view. A failed status or a missing result is reported as a snackbar carrying the
 * server's message.
 */
package app.peltaren;

import android.os.Bundle;
import android.view.View;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

import app.api.TextHelpersKt;
import app.callbacks5.CallbackDispatcher;
import app.progress.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CasStepResponseHandler extends Lambda implements Function1 {
    public final SchemeMappingFragment fragment;

    public CasStepResponseHandler(SchemeMappingFragment schemeMappingFragment) {
        super(1);
        this.fragment = schemeMappingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        try {
            // optInt returns 0 when "status" is absent, so a reply with no status field takes the
            // success path.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    // stepNo defaults to -1 here. A result without it, or with any value outside 1
                    // to 5, matches no branch and nothing happens.
                    int optInt = optJSONObject.optInt("stepNo", -1);
                    if (optInt == 1) {
                        SchemeMappingFragment schemeMappingFragment = this.fragment;
                        String optString = optJSONObject.optString("casUploadid");
                        Intrinsics.checkNotNull(optString);
                        // Only step 1 keeps the upload id on the fragment as well as in the
                        // bundle. optString returns an empty string, not null, when the key is
                        // missing, so checkNotNull passes.
                        schemeMappingFragment.casUploadId = optString;
                        // The exchange code is chosen by role, and the first match wins: corporate
                        // gets AppApplication.DEFAULT_EXCHANGE, investor "1", distributor "2",
                        // agent "3", and any other session uses its own exchange type. For
                        // example, a session that is both investor and agent gets "1".
                        String str = this.fragment.getSession().isCorporate() ? AppApplication.DEFAULT_EXCHANGE : this.fragment.getSession().isInvestor() ? "1" : this.fragment.getSession().isDistributor() ? "2" : this.fragment.getSession().isAgent() ? "3" : this.fragment.getSession().getExchangeType();
                        SchemeMappingFragment schemeMappingFragment2 = this.fragment;
                        Bundle bundle = schemeMappingFragment2.arguments;
                        if (bundle != null) {
                            bundle.putString("casUploadid", schemeMappingFragment2.casUploadId);
                            bundle.putInt("stepNo", 1);
                            bundle.putString("exchange", str);
                        }
                        BrokerActivity brokerActivity = this.fragment.activity;
                        if (brokerActivity != null) {
                            // If the fragment has no arguments bundle, the screen is still opened,
                            // just without the upload id, step and exchange.
                            brokerActivity.openScreen(77, this.fragment.arguments);
                        }
                    } else if (optInt == 2) {
                        Bundle bundle2 = this.fragment.arguments;
                        if (bundle2 != null) {
                            bundle2.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                            bundle2.putInt("stepNo", optInt);
                        }
                        BrokerActivity brokerActivity2 = this.fragment.activity;
                        if (brokerActivity2 != null) {
                            brokerActivity2.openScreen(78, this.fragment.arguments);
                        }
                    } else if (optInt == 3) {
                        SchemeMappingFragment schemeMappingFragment3 = this.fragment;
                        if (schemeMappingFragment3.activity != null) {
                            // The dialog appears only while the fragment has a host activity. Its
                            // button callbacks go to a CallbackDispatcher built with 18 and this
                            // fragment.
                            new AlertDialogBuilder(new CallbackDispatcher(18, schemeMappingFragment3)).show(schemeMappingFragment3.requireContext(), schemeMappingFragment3.getString(R.string.txt_client_mapping), schemeMappingFragment3.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), schemeMappingFragment3.getString(R.string.txt_ok), schemeMappingFragment3.getString(R.string.alert_dialog__order_exist_button2), true, false);
                        }
                    } else if (optInt == 4) {
                        Bundle bundle3 = this.fragment.arguments;
                        if (bundle3 != null) {
                            bundle3.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                            bundle3.putInt("stepNo", optInt);
                        }
                        BrokerActivity brokerActivity3 = this.fragment.activity;
                        if (brokerActivity3 != null) {
                            brokerActivity3.openScreen(79, this.fragment.arguments);
                        }
                    } else if (optInt == 5) {
                        SchemeMappingFragment.showImportCompleted(this.fragment);
                    }
                } else {
                    SchemeMappingFragment schemeMappingFragment4 = this.fragment;
                    // The snackbar is anchored on the root view of the binding's anchorView. Its
                    // message defaults to an empty string here, but to "Unknown error" for a
                    // failed status.
                    View rootView = SchemeMappingFragment.getBindingOf(schemeMappingFragment4).anchorView.getRootView();
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                    String optString2 = jSONObject.optString("message");
                    TextHelpersKt.showSnackbar(schemeMappingFragment4, rootView, String.valueOf(optString2));
                }
            } else {
                SchemeMappingFragment schemeMappingFragment5 = this.fragment;
                View rootView2 = SchemeMappingFragment.getBindingOf(schemeMappingFragment5).anchorView.getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                String optString3 = jSONObject.optString("message", "Unknown error");
                TextHelpersKt.showSnackbar(schemeMappingFragment5, rootView2, String.valueOf(optString3));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
