/*
 * Radio-group listener shared by five screens, with `mode` choosing how `owner` is cast. Modes 0
 * to 2 turn the checked option into an investment-type code (G, DP or DR) and reload the scheme
 * list. Mode 0 reloads through the activity; modes 1 and 2 build a session-signed scheme-list URL
 * and send it on a one-shot Volley queue. Mode 3 sets an SIP payment timing from the payment mode
 * and shows or hides form blocks before refreshing the buy button. Other modes retitle a
 * fund-selection screen and toggle its panel for purchase or sell.
 */
package app.callbacks2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import lorvabex.client.activity.TransferHoldingActivity;
import lorvabex.callback.CallbackHandler;

import java.net.URLDecoder;

import org.json.JSONObject;

import app.transaction.ui.FundSelectionFragment;
import app.databinding.FilterFormBinding2;
import app.databinding.FormFieldsBinding5;
import app.databinding.OrderFormBinding;
import app.databinding.PurchaseFormBinding2;
import app.sip.SipPurchaseFragment;
import app.bse.stp.AdditionalStpFragment;
import app.bse.stp.AuthenticatedRequest;
import app.bse.stp.ErrorDispatcher;
import app.bse.stp.ErrorListener;
import app.bse.stp.HeaderSignedRequest;
import app.bse.stp.SchemeResponseListener;
import app.bse.stp.SessionExpiredRetryPolicyForBaseThird;
import app.bse.stp.SessionExpiryRetryPolicyFallback;
import app.bse.stp.StpFragment;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.api.ApiEndpoints;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.session.SessionUtils;

/**
 * `owner` must match the type each mode casts to, or the first change throws ClassCastException.
 */
public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final Object owner;
    public final int mode;

    /**
     * Unlike the other listeners, `mode` is the first constructor argument here.
     */
    public RadioSelectionListener(int mode1, Object owner1) {
        mode = mode1;
        owner = owner1;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (mode) {
            case 0:
                TransferHoldingActivity activity = (TransferHoldingActivity) owner;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RadioButton radioButton2 = (RadioButton) activity.findViewById(i);
                // The checked button's label picks the code: the Growth label gives "G", the
                // dividend label gives "DP", and any other label gives "DR".
                activity.investmentType = radioButton2.getText().equals(activity.getString(R.string.txt_Growth)) ? "G" : radioButton2.getText().equals(activity.getString(R.string.dividend)) ? "DP" : "DR";
                // Reloads the schemes with the new type and the activity's current scheme code.
                activity.fetchSchemes(activity.investmentType, activity.schemeCode, "1");
                break;

            case 1:
                StpFragment this$0 = (StpFragment) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the three scheme-type buttons continue; any other id returns before any
                // request or progress indicator.
                switch (i) {
                    case R.id.radioSchemeType1:
                        this$0.schemeType = "G";
                        break;
                    case R.id.radioSchemeType2:
                        this$0.schemeType = "DP";
                        break;
                    case R.id.radioSchemeType3:
                        this$0.schemeType = "DR";
                        break;
                    default:
                        return;
                }
                UserSession userSession = this$0.investor;
                Intrinsics.checkNotNull(userSession);
                // When the session needs re-authentication, nothing is sent, and this returns
                // before the progress indicator is shown.
                if (AppUtils.checkReAuthTime(this$0.requireActivity(), userSession)) {
                    return;
                }
                ProgressHelper.show(this$0.requireActivity());
                // The URL lives in a Ref because the same Ref is handed to the request object
                // below, which reads whatever value it finally holds.
                Ref.ObjectRef stpUrl = new Ref.ObjectRef();
                stpUrl.element = "";
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("componentName", "investOnline");
                    UserSession userSession2 = this$0.investor;
                    Intrinsics.checkNotNull(userSession2);
                    String str = "https://" + userSession2.getDomain();
                    UserSession userSession3 = this$0.investor;
                    Intrinsics.checkNotNull(userSession3);
                    // The query values are concatenated without encoding. For example, schemeType
                    // "DP" contributes "&investmentType=DP", and the investor uid and selected
                    // user come from the session.
                    stpUrl.element = str + userSession3.getBasePath() + ApiEndpoints.SCHEME_LIST + "schemeGroupId=" + this$0.schemeGroupId + "&investmentType=" + this$0.schemeType + "&subType=" + this$0.subType + "&investorUid=" + SessionUtils.getInvestorUid(this$0.investor) + "&selectedUser=" + SessionUtils.getSelectedUser(this$0.investor);
                    UserSession userSession4 = this$0.investor;
                    Intrinsics.checkNotNull(userSession4);
                    Ref.ObjectRef objectRef = stpUrl;
                    // The session's refresh key is appended first, and then the whole string is
                    // URL-decoded as UTF-8. Escapes such as "%20" in the result, including any
                    // added by `appendRefreshKey`, become plain characters.
                    String signedUrl = AppUtils.appendRefreshKey(userSession4, (String) stpUrl.element);
                    objectRef.element = signedUrl;
                    objectRef.element = URLDecoder.decode(signedUrl, "UTF-8");
                } catch (Exception unused) {
                    // Any failure while building the URL hides the progress indicator and abandons
                    // the reload.
                    ProgressHelper.hide();
                    return;
                }
                OrderFormBinding orderFormBinding = this$0.binding;
                // An unset binding throws, matching Kotlin's uninitialized lateinit behaviour.
                if (orderFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The name row is hidden while schemes reload.
                orderFormBinding.nameRow.setVisibility(View.GONE);
                String url = (String) stpUrl.element;
                // The response listener gets the final URL and the value 1; the error listener
                // also gets 1.
                SchemeResponseListener schemeResponseListener = new SchemeResponseListener(this$0, url, 1);
                ErrorListener errorHandler = new ErrorListener(this$0, 1);
                AuthenticatedRequest authenticatedRequest = new AuthenticatedRequest(stpUrl, this$0, schemeResponseListener, errorHandler);
                // A dedicated retry policy is attached to this request.
                authenticatedRequest.setRetryPolicy(new SessionExpiryRetryPolicyFallback(this$0));
                // A new queue is created for each change and stopped once its only request
                // finishes, so no queue outlives the call.
                RequestQueue requestQueue = Volley.newRequestQueue(this$0.getClientActivity(), (BaseHttpStack) null);
                requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
                // Caching is off, so every switch of scheme type refetches the list.
                authenticatedRequest.setShouldCache(false);
                requestQueue.add(authenticatedRequest);
                break;


            // This mode mirrors mode 1 with a different fragment type, view, handlers, retry
            // policy and queue context.
            case 2:
                AdditionalStpFragment this$01 = (AdditionalStpFragment) owner;

                Intrinsics.checkNotNullParameter(this$01, "this$0");
                RadioButton radioButton = radioGroup.findViewById(i);
                // Events where the found button exists but is not checked are ignored. A missing
                // button, as with id -1, continues to the switch, where the default branch
                // returns.
                if (radioButton != null && !radioButton.isChecked())
                    return;

                // The same button-to-code mapping as mode 1; unknown ids return before any
                // request.
                switch (i) {
                    case R.id.radioSchemeType1:
                        this$01.schemeType = "G";
                        break;
                    case R.id.radioSchemeType2:
                        this$01.schemeType = "DP";
                        break;
                    case R.id.radioSchemeType3:
                        this$01.schemeType = "DR";
                        break;
                    default:
                        return;
                }
                UserSession userSession5 = this$01.investor;
                Intrinsics.checkNotNull(userSession5);
                // Re-authentication short-circuits before progress is shown, as in mode 1.
                if (AppUtils.checkReAuthTime(this$01.requireActivity(), userSession5)) {
                    return;
                }
                ProgressHelper.show(this$01.requireActivity());
                Ref.ObjectRef stpUrl2 = new Ref.ObjectRef();
                stpUrl2.element = "";
                try {
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("componentName", "investOnline");
                    UserSession userSession6 = this$01.investor;
                    Intrinsics.checkNotNull(userSession6);
                    String str2 = "https://" + userSession6.getDomain();
                    UserSession userSession7 = this$01.investor;
                    Intrinsics.checkNotNull(userSession7);
                    stpUrl2.element = str2 + userSession7.getBasePath() + ApiEndpoints.SCHEME_LIST + "schemeGroupId=" + this$01.schemeGroupId + "&investmentType=" + this$01.schemeType + "&subType=" + this$01.subType + "&investorUid=" + SessionUtils.getInvestorUid(this$01.investor) + "&selectedUser=" + SessionUtils.getSelectedUser(this$01.investor);
                    UserSession userSession8 = this$01.investor;
                    Intrinsics.checkNotNull(userSession8);
                    Ref.ObjectRef objectRef = stpUrl2;
                    // The URL is signed, then URL-decoded as UTF-8, in the same order as mode 1.
                    String signedUrl2 = AppUtils.appendRefreshKey(userSession8, (String) stpUrl2.element);
                    objectRef.element = signedUrl2;
                    objectRef.element = URLDecoder.decode(signedUrl2, "UTF-8");
                } catch (Exception unused2) {
                    // A URL build failure hides progress and abandons the reload.
                    ProgressHelper.hide();
                    return;
                }
                app.databinding.StpFormBinding formFieldsBinding5 = this$01.binding;
                if (formFieldsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // `sectionOne` is hidden while the scheme list reloads.
                formFieldsBinding5.sectionOne.setVisibility(View.GONE);
                String strn = (String) stpUrl2.element;
                // The final URL string is passed to the response handler; the request also
                // receives the Ref itself.
                CallbackHandler callbackHandler = new CallbackHandler(this$01, 15, strn);
                ErrorDispatcher errorHandler2 = new ErrorDispatcher(this$01, 2);
                HeaderSignedRequest headerSignedRequest = new HeaderSignedRequest(stpUrl2, this$01, callbackHandler, errorHandler2);
                headerSignedRequest.setRetryPolicy(new SessionExpiredRetryPolicyForBaseThird(this$01));
                // A per-change queue built from the fragment's `activity` field is stopped after
                // its single request finishes.
                RequestQueue requestQueue2 = Volley.newRequestQueue(this$01.activity, (BaseHttpStack) null);
                requestQueue2.addRequestFinishedListener(finished -> requestQueue2.stop());
                // Caching is disabled so each change fetches fresh schemes.
                headerSignedRequest.setShouldCache(false);
                requestQueue2.add(headerSignedRequest);
                break;


            case 3:
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) owner;
                Intrinsics.checkNotNullParameter(sipPurchaseFragment, "this$0");
                switch (i) {
                    // For the first option, netBanking or upi (case-insensitive, so "UPI" matches)
                    // sets "payNow" and shows `layoutBlock1`. RTGS sets "pay_later" and hides
                    // `layoutBlock9`. Any other payment mode changes nothing but still refreshes
                    // the buy button.
                    case R.id.radio1:
                        if (StringsKt.equals(sipPurchaseFragment.paymentMode, "netBanking", true) || StringsKt.equals(sipPurchaseFragment.paymentMode, "upi", true)) {
                            sipPurchaseFragment.paymentTiming = "payNow";
                            PurchaseFormBinding2 purchaseFormBinding2 = sipPurchaseFragment.binding;
                            if (purchaseFormBinding2 != null) {
                                purchaseFormBinding2.layoutBlock1.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (StringsKt.equals(sipPurchaseFragment.paymentMode, "RTGS", true)) {
                            sipPurchaseFragment.paymentTiming = "pay_later";
                            PurchaseFormBinding2 purchaseFormBinding22 = sipPurchaseFragment.binding;
                            if (purchaseFormBinding22 != null) {
                                purchaseFormBinding22.layoutBlock9.setVisibility(View.GONE);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else
                            break;

                    // For the second option, netBanking or upi sets "email" and shows
                    // `layoutBlock1`, while RTGS sets "already_paid" and shows `layoutBlock9`.
                    case R.id.radio2:
                        if (StringsKt.equals(sipPurchaseFragment.paymentMode, "netBanking", true) || StringsKt.equals(sipPurchaseFragment.paymentMode, "upi", true)) {
                            sipPurchaseFragment.paymentTiming = "email";
                            PurchaseFormBinding2 purchaseFormBinding23 = sipPurchaseFragment.binding;
                            if (purchaseFormBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            purchaseFormBinding23.layoutBlock1.setVisibility(View.VISIBLE);
                        } else if (StringsKt.equals(sipPurchaseFragment.paymentMode, "RTGS", true)) {
                            sipPurchaseFragment.paymentTiming = "already_paid";
                            PurchaseFormBinding2 purchaseFormBinding24 = sipPurchaseFragment.binding;
                            if (purchaseFormBinding24 != null) {
                                purchaseFormBinding24.layoutBlock9.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        break;

                    // Any other id returns without refreshing the buy button.
                    default:
                        return;
                }
                // The buy button is refreshed after every handled option, so its state reflects
                // the new payment timing.
                sipPurchaseFragment.updateBuyButton();
                break;


            default:
                // Any mode other than 0 to 3 lands here.
                FundSelectionFragment fundSelectionFragment = (FundSelectionFragment) owner;
                Intrinsics.checkNotNullParameter(fundSelectionFragment, "this$0");

                switch (i) {
                    // Purchase titles the screen share or bond purchase depending on `radioFour`,
                    // and always hides the panel.
                    case R.id.rbPurchase:
                        TextView textView = fundSelectionFragment.getBinding().searchView.titleText;
                        boolean isChecked3 = fundSelectionFragment.getBinding().radioFour.isChecked();
                        int i8 = isChecked3 ? R.string.share_purchase : R.string.bond_purchase;
                        textView.setText(fundSelectionFragment.getString(i8));
                        fundSelectionFragment.hidePanel();
                        break;

                    // Sell titles the screen share or bond sale depending on `radioFour`. The
                    // panel is shown only when `radioFour` is checked and hidden otherwise.
                    case R.id.rbSell:
                        TextView textView2 = fundSelectionFragment.getBinding().searchView.titleText;
                        boolean isChecked4 = fundSelectionFragment.getBinding().radioFour.isChecked();
                        int i9 = isChecked4 ? R.string.share_sell : R.string.bond_sell;
                        textView2.setText(fundSelectionFragment.getString(i9));
                        if (fundSelectionFragment.getBinding().radioFour.isChecked())
                            fundSelectionFragment.showPanel();
                        else
                            fundSelectionFragment.hidePanel();
                        break;
                }
                // Ids other than purchase and sell leave the title and panel unchanged.
                break;
        }
    }
}
