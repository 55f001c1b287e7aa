/*
 * Volley success listener for NseTransactionActivity with two behaviours fixed by which
 * constructor built it. Kind 0 logs the investment-type response and enables the scheme selector.
 * On status 0 it shows only the investment options named in allowedInvestmentTypes, and it hides
 * the progress view at the end. Kind 1 logs the mandate-bank response; on status 0 it stores the
 * result on the activity and hands it a filtered, converted SIP frequency list through
 * setBankList. The URL is read from a shared Ref when the response arrives, not when the listener
 * is created.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.DateUtils;

/**
 * Response callback for {@link NseTransactionActivity}.
 * Kind 0 handles the allowed investment types, kind 1 the mandate bank and SIP frequency data.
 */
public final class TransactionResponseListener implements com.android.volley.Response.Listener {
    @Override
    public final void onResponse(Object obj) {
        // kind is 0 or 1 as set by the constructors; any value other than 0 takes the default
        // branch.
        switch (kind) {
            case 0: {
                String it = (String) obj;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlHolder, "$url");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // urlHolder.element is read now, so the URL stored at response time is the one
                // logged; a null URL skips the log but not the rest.
                String url = (String) urlHolder.element;
                if (url != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                    String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                    String GET_INVESTMENT_TYPE = ApiEndpoints.GET_INVESTMENT_TYPE;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(GET_INVESTMENT_TYPE, "GET_INVESTMENT_TYPE");
                    activity.logPurchaseEvent(url, "GET REQUEST URL", it, time, GET_INVESTMENT_TYPE);
                }
                DualIncludeBinding dualIncludeBinding = activity.binding;
                if (dualIncludeBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The scheme selector is enabled before parsing, so it stays enabled even when the
                // body is not valid JSON.
                dualIncludeBinding.leftInclude.schemeSelector.setEnabled(true);
                try {
                    JSONObject json = new JSONObject(it);
                    // status 0 is handled as success; -1 shows the server message as a toast; any
                    // other status changes nothing but the progress view.
                    if (json.optInt("status") == 0) {
                        DualIncludeBinding dualIncludeBinding2 = activity.binding;
                        if (dualIncludeBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding2.leftInclude.investmentTypeLayout.setVisibility(View.VISIBLE);
                        JSONObject result = json.optJSONObject("result");
                        // A missing result, data or allowedInvestmentTypes throws here; the
                        // exception is caught below, which hides the progress view and leaves the
                        // option views as already set.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                        JSONObject data = result.optJSONObject("data");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                        JSONArray allowedTypes = data.optJSONArray("allowedInvestmentTypes");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(allowedTypes);
                        DualIncludeBinding dualIncludeBinding3 = activity.binding;
                        if (dualIncludeBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // All three options are hidden first, so only the codes in this response
                        // decide what is visible.
                        dualIncludeBinding3.leftInclude.growthOption.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding4 = activity.binding;
                        if (dualIncludeBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding4.leftInclude.dividendPayoutOption.setVisibility(View.GONE);
                        DualIncludeBinding dualIncludeBinding5 = activity.binding;
                        if (dualIncludeBinding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dualIncludeBinding5.leftInclude.dividendReinvestOption.setVisibility(View.GONE);
                        // Example: ["g", "D"] shows growth and both dividend options; ["D"] shows
                        // only the two dividend options; codes other than G and D are skipped.
                        if (allowedTypes.length() > 0) {
                            int length = allowedTypes.length();
                            for (int index = 0; index < length; index++) {
                                String string = allowedTypes.getString(index);
                                // Matching ignores case, and a repeated code only sets the same
                                // view visible again.
                                if (kotlin.text.StringsKt.equals(string, "G", true)) {
                                    DualIncludeBinding dualIncludeBinding6 = activity.binding;
                                    if (dualIncludeBinding6 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dualIncludeBinding6.leftInclude.growthOption.setVisibility(View.VISIBLE);
                                }
                                if (kotlin.text.StringsKt.equals(string, "D", true)) {
                                    DualIncludeBinding dualIncludeBinding7 = activity.binding;
                                    if (dualIncludeBinding7 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dualIncludeBinding7.leftInclude.dividendPayoutOption.setVisibility(View.VISIBLE);
                                    DualIncludeBinding dualIncludeBinding8 = activity.binding;
                                    if (dualIncludeBinding8 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    dualIncludeBinding8.leftInclude.dividendReinvestOption.setVisibility(View.VISIBLE);
                                }
                            }
                            DualIncludeBinding dualIncludeBinding9 = activity.binding;
                            if (dualIncludeBinding9 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Any non-empty array, even one with no G or D code, hides the
                            // no-scheme text and shows the group, which can then have no visible
                            // option.
                            dualIncludeBinding9.leftInclude.noSchemeTypeText.setVisibility(View.GONE);
                            DualIncludeBinding dualIncludeBinding10 = activity.binding;
                            if (dualIncludeBinding10 != null) {
                                dualIncludeBinding10.leftInclude.investmentTypeGroup.setVisibility(View.VISIBLE);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // An empty array shows the no_scheme_type_available message, hides the
                            // type group, scheme option and detail layouts, and clears any checked
                            // type.
                            DualIncludeBinding dualIncludeBinding11 = activity.binding;
                            if (dualIncludeBinding11 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding11.leftInclude.noSchemeTypeText.setVisibility(View.VISIBLE);
                            DualIncludeBinding dualIncludeBinding12 = activity.binding;
                            if (dualIncludeBinding12 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding12.leftInclude.noSchemeTypeText.setText(activity.getString(R.string.no_scheme_type_available));
                            DualIncludeBinding dualIncludeBinding13 = activity.binding;
                            if (dualIncludeBinding13 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding13.leftInclude.investmentTypeGroup.setVisibility(View.GONE);
                            DualIncludeBinding dualIncludeBinding14 = activity.binding;
                            if (dualIncludeBinding14 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding14.leftInclude.schemeOptionLayout.setVisibility(View.GONE);
                            DualIncludeBinding dualIncludeBinding15 = activity.binding;
                            if (dualIncludeBinding15 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            dualIncludeBinding15.leftInclude.schemeDetailLayout.setVisibility(View.GONE);
                            DualIncludeBinding dualIncludeBinding16 = activity.binding;
                            if (dualIncludeBinding16 != null) {
                                dualIncludeBinding16.leftInclude.investmentTypeGroup.clearCheck();
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else if (json.optInt("status") == -1) {
                        // For -1 only the toast is shown; the option views keep their earlier
                        // state.
                        Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    DualIncludeBinding dualIncludeBinding17 = activity.binding;
                    if (dualIncludeBinding17 != null) {
                        // JSON and binding failures end here: the progress view is hidden and the
                        // method returns without further change.
                        dualIncludeBinding17.leftInclude.investmentTypeProgress.setVisibility(View.GONE);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable t) {
                    DualIncludeBinding dualIncludeBinding18 = activity.binding;
                    if (dualIncludeBinding18 != null) {
                        // Throwables that are not Exceptions still hide the progress view first
                        // and are then rethrown to the caller.
                        dualIncludeBinding18.leftInclude.investmentTypeProgress.setVisibility(View.GONE);
                        throw t;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Normal end of kind 0: together with the two catch blocks, the progress view is
                // hidden on every path where binding is set.
                DualIncludeBinding dualIncludeBinding19 = activity.binding;
                if (dualIncludeBinding19 != null) {
                    dualIncludeBinding19.leftInclude.investmentTypeProgress.setVisibility(View.GONE);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                String response = (String) obj;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(urlHolder, "$url");
                String url = (String) urlHolder.element;
                kotlin.jvm.internal.Intrinsics.checkNotNull(response);
                String time = DateUtils.formatTimestamp(System.currentTimeMillis());
                String GET_MANDATE_BANKS = ApiEndpoints.GET_MANDATE_BANKS;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(GET_MANDATE_BANKS, "GET_MANDATE_BANKS");
                // This branch logs on every call with the GET_MANDATE_BANKS endpoint name, passing
                // the URL as it is.
                activity.logPurchaseEvent(url, "GET REQUEST URL", response, time, GET_MANDATE_BANKS);
                try {
                    JSONObject json = new JSONObject(response);
                    // Any status other than 0 leaves the activity unchanged.
                    if (json.optInt("status") == 0) {
                        JSONObject result = json.optJSONObject("result");
                        kotlin.jvm.internal.Intrinsics.checkNotNull(result);
                        NseTransactionActivity nseTransactionActivity = activity;
                        // requestParams and ignoreDuplicate are updated before the SIP data is
                        // read, so a later failure leaves them set while setBankList is not
                        // called.
                        nseTransactionActivity.requestParams = result;
                        String allowStepUpSip = result.optString("allowStepUpSip");
                        nseTransactionActivity.ignoreDuplicate = allowStepUpSip == null ? "N" : allowStepUpSip;
                        JSONObject sip = nseTransactionActivity.requestParams.optJSONObject("sip");
                        ArrayList frequencyList = new ArrayList();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(sip);
                        // A missing sip object or frequencies array throws here and is swallowed
                        // by the empty catch, so no list is sent.
                        JSONArray frequencies = sip.getJSONArray("frequencies");
                        int length = frequencies.length();
                        for (int index = 0; index < length; index++) {
                            String frequency = frequencies.getString(index);
                            // Codes tw and tm are dropped whatever their case; each other code is
                            // converted with AppUtils.fromFrequencyCode. Example: ["M", "TW", "q"]
                            // yields the converted values of "M" and "q", in that order.
                            if (!kotlin.text.StringsKt.equals(frequency, "tw", true) && !kotlin.text.StringsKt.equals(frequency, "tm", true)) {
                                kotlin.jvm.internal.Intrinsics.checkNotNull(frequency);
                                frequencyList.add(AppUtils.fromFrequencyCode(frequency));
                            }
                        }
                        // An empty frequencies array, or one holding only tw and tm, still calls
                        // setBankList with an empty list.
                        nseTransactionActivity.setBankList(frequencyList);
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }

    public final NseTransactionActivity activity;
    /**
     * 0 for investment types, 1 for mandate banks and SIP frequencies; fixed by the constructor
     * used.
     */
    public final int kind;
    /**
     * Shared holder whose element is the request URL; it is read inside onResponse and never
     * stored as a string here.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef urlHolder;

    /**
     * Parameter order alone picks the kind: (urlHolder, activity) builds kind 0.
     */
    public TransactionResponseListener(kotlin.jvm.internal.Ref.ObjectRef urlHolder, NseTransactionActivity activity) {
        this.kind = 0;
        this.urlHolder = urlHolder;
        this.activity = activity;
    }

    /**
     * (activity, urlHolder) builds kind 1.
     */
    public TransactionResponseListener(NseTransactionActivity activity, kotlin.jvm.internal.Ref.ObjectRef urlHolder) {
        this.kind = 1;
        this.activity = activity;
        this.urlHolder = urlHolder;
    }

}
