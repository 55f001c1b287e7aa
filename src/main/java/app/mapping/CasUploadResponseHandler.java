/*
 * Turns the JSON reply to a CAS upload into the next step on the wrapped fragment. A status of 0
 * with a result object dispatches on stepNo. Steps 1, 2 and 4 write the upload id and step into
 * the fragment's savedArgs and open screens 77, 78 and 79 through the broker activity. Step 3
 * shows a dialog and step 5 calls showImportComplete. A reply with a non-zero status, or with no
 * result object, shows its message in a snackbar, and any exception raised inside the try block is
 * dropped.
 */
package app.mapping;

import android.os.BaseBundle;
import android.view.View;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import app.progress.AlertDialogBuilder;
import app.investor.UiCallback;
import app.api.AppUtils;
import app.peltaren.SchemeMappingFragment2;

/**
 * Routes a CAS upload response to the next screen according to the "stepNo" the server returns.
 */
public final class CasUploadResponseHandler extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    /**
     * The fragment whose savedArgs, brokerActivity, session and casUploadId are read and written;
     * the same savedArgs bundle is handed to openScreen, so keys put here reach the next screen.
     */
    public final SchemeMappingFragment2 fragment;

    public CasUploadResponseHandler(SchemeMappingFragment2 schemeMappingFragment2) {
        // An arity of 1 matches the single JSONObject parameter of Function1.
        super(1);
        this.fragment = schemeMappingFragment2;
    }

    @Override
    public final Unit invoke(JSONObject jSONObject) {
        // This check sits before the try block, so a null response throws to the caller instead of
        // being swallowed.
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        try {
            // optInt gives 0 when "status" is absent or not numeric, so a reply with no status is
            // handled as a success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                if (optJSONObject != null) {
                    // The step number returned by the server decides which screen comes next
                    int iOptInt = optJSONObject.optInt("stepNo", -1);
                    // A missing stepNo becomes -1 and, like 0 or 6, matches no branch, so the
                    // method returns with no visible change.
                    if (iOptInt != 1) {
                        if (iOptInt != 2) {
                            if (iOptInt != 3) {
                                // Step 4 stores the upload id and step, then opens screen 79
                                // through the broker activity.
                                if (iOptInt == 4) {
                                    // When savedArgs is null nothing is stored, yet openScreen
                                    // below still runs and receives that null bundle.
                                    BaseBundle bundle = this.fragment.savedArgs;
                                    if (bundle != null) {
                                        // An absent upload id is stored as an empty string.
                                        bundle.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                        bundle.putInt("stepNo", iOptInt);
                                    }
                                    SchemeMappingFragment2 schemeMappingFragment2 = this.fragment;
                                    BrokerActivity brokerActivity = schemeMappingFragment2.brokerActivity;
                                    if (brokerActivity != null) {
                                        brokerActivity.openScreen(79, schemeMappingFragment2.savedArgs);
                                    }
                                } else if (iOptInt == 5) {
                                    SchemeMappingFragment2.showImportComplete(this.fragment);
                                }
                            } else if (this.fragment.brokerActivity != null) {
                                SchemeMappingFragment2 schemeMappingFragment22 = this.fragment;
                                // Title, message and both button labels come from the fragment's
                                // string resources, and the callback wraps the same fragment.
                                new AlertDialogBuilder(new UiCallback(16, schemeMappingFragment22)).show(schemeMappingFragment22.getContext(), schemeMappingFragment22.getString(R.string.txt_client_mapping), schemeMappingFragment22.getString(R.string.txt_please_try_resuming_the_rejection_mapping_from_the_web), schemeMappingFragment22.getString(R.string.txt_ok), schemeMappingFragment22.getString(R.string.alert_dialog__order_exist_button2), true, false);
                            }
                        } else {
                            // Step 2 opens screen 78; the bundle update is skipped when there are
                            // no saved args, but the screen still opens.
                            BaseBundle bundle2 = this.fragment.savedArgs;
                            if (bundle2 != null) {
                                bundle2.putString("casUploadid", optJSONObject.optString("casUploadid", ""));
                                bundle2.putInt("stepNo", iOptInt);
                            }
                            SchemeMappingFragment2 schemeMappingFragment23 = this.fragment;
                            BrokerActivity brokerActivity2 = schemeMappingFragment23.brokerActivity;
                            if (brokerActivity2 != null) {
                                brokerActivity2.openScreen(78, schemeMappingFragment23.savedArgs);
                            }
                        }
                    } else {
                        SchemeMappingFragment2 schemeMappingFragment24 = this.fragment;
                        // Step 1 keeps the upload id on the fragment itself, because step 1 stores
                        // it from the fragment rather than the response.
                        String strOptString = optJSONObject.optString("casUploadid");
                        Intrinsics.checkNotNull(strOptString);
                        schemeMappingFragment24.casUploadId = strOptString;
                        // Exchange code comes from the first matching user flag, BSE, NSE "1", MFD
                        // "2", third "3", else the default exchange.
                        String entityCode = this.fragment.getSession().isBseExchange() ? AppApplication.EXCHANGE_BSE : this.fragment.getSession().isNseExchange() ? "1" : this.fragment.getSession().isMfdUser() ? "2" : this.fragment.getSession().isThirdUser() ? "3" : this.fragment.getSession().getExchangeType();
                        SchemeMappingFragment2 schemeMappingFragment25 = this.fragment;
                        BaseBundle bundle3 = schemeMappingFragment25.savedArgs;
                        if (bundle3 != null) {
                            // Unlike steps 2 and 4, this branch copies the id from the fragment
                            // field just set, writes the step as the literal 1 and adds an
                            // "exchange" key.
                            bundle3.putString("casUploadid", schemeMappingFragment25.casUploadId);
                            bundle3.putInt("stepNo", 1);
                            bundle3.putString("exchange", entityCode);
                        }
                        SchemeMappingFragment2 schemeMappingFragment26 = this.fragment;
                        BrokerActivity brokerActivity3 = schemeMappingFragment26.brokerActivity;
                        if (brokerActivity3 != null) {
                            // Screen 77 opens only when a broker activity exists.
                            brokerActivity3.openScreen(77, schemeMappingFragment26.savedArgs);
                        }
                    }
                } else {
                    // Success status without a "result" object shows the server message.
                    SchemeMappingFragment2 schemeMappingFragment27 = this.fragment;
                    // The snackbar is attached to the root view of the submit button's hierarchy.
                    View rootView = SchemeMappingFragment2.bindingOf(schemeMappingFragment27).submitButton.getRootView();
                    Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");
                    // With no fallback, a missing message yields an empty snackbar text rather
                    // than "Unknown error".
                    String strOptString2 = jSONObject.optString("message");
                    AppUtils.showSnackbar(schemeMappingFragment27, rootView, String.valueOf(strOptString2));
                }
            } else {
                SchemeMappingFragment2 schemeMappingFragment28 = this.fragment;
                View rootView2 = SchemeMappingFragment2.bindingOf(schemeMappingFragment28).submitButton.getRootView();
                Intrinsics.checkNotNullExpressionValue(rootView2, "getRootView(...)");
                // Non-zero status falls back to "Unknown error" when the message is missing.
                String strOptString3 = jSONObject.optString("message", "Unknown error");
                AppUtils.showSnackbar(schemeMappingFragment28, rootView2, String.valueOf(strOptString3));
            }
            // Every normal path ends here; the handler reports nothing back to its caller beyond
            // Unit.
            return Unit.INSTANCE;
        } catch (Exception unused) {
            // Failures from openScreen, the dialog or the snackbar are dropped without logging,
            // and bundle values written before the failure stay in savedArgs.
            return Unit.INSTANCE;
        }
    }
}
