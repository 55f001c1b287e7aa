/*
 * Serves a SwpFragment2 in two roles, selected by the constructor the caller uses. As a dialog
 * button listener it submits an SWP order for the held exchange code. As a Volley listener it
 * loads SWP frequency and day options into the fragment's spinners. For "nse" it builds the order
 * JSON from the held holding, the form field and spinner picks, and posts it through a shared
 * queue; "mfu" and "bse" go to the fragment's own submit methods. In the response role the string
 * field holds the request URL, used for analytics logging.
 */
package app.bse.stp;

import android.widget.Button;

import app.api.ApiEndpoints;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.databinding.ProfileFormBinding3;

import buttons.ButtonActions;

import com.selvevik.mobile.app.R;

import app.util.DateUtils;

import app.util.UrlBuilder;

import lorvabex.client.activity.ClientActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import app.session.SessionUtils;

import com.android.volley.toolbox.Volley;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public final class SwpExchangeHandler implements ButtonActions.ButtonListener, Response.Listener {
    /**
     * Static, so one queue is shared by every instance in the process. It is built from the
     * application context, so it does not keep a fragment's activity alive.
     */
    private static RequestQueue orderQueue;
    /**
     * Holds the exchange code when used as a button listener and the request URL when used as a
     * response listener.
     */
    public final String exchange;
    public final SwpFragment2 screen;

    @Override
    public final void onButtonClick(Button view) {
        String str = this.exchange;
        SwpFragment2 swpFragment = this.screen;
        int i = SwpFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(str, "$exchange");
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the btDone button acts; clicks on any other button are ignored.
        if (view.getId() == R.id.btDone) {
            // Each hash test is followed by an equals check on the matching code, so only the
            // exact strings nse, mfu or bse act. Any other value does nothing.
            int hashCode = str.hashCode();
            if (hashCode != 97844) {
                if (hashCode != 108028) {
                    if (hashCode == 109376 && str.equals("nse")) {
                        // The keyboard is hidden and progress shown before the body is built; the
                        // catch below or the request's listeners hide it again.
                        SessionUtils.hideKeyboard(swpFragment.requireContext());
                        ProgressHelper.show(swpFragment.requireContext());
                        UserSession userProfile = swpFragment.userProfile;
                        Intrinsics.checkNotNull(userProfile);
                        String baseHost = userProfile.getDomain();
                        UserSession userProfile2 = swpFragment.userProfile;
                        Intrinsics.checkNotNull(userProfile2);
                        String contextPath = userProfile2.getBasePath();
                        String swp_path = ApiEndpoints.SWP_PATH;
                        String build = UrlBuilder.build("https://", baseHost, contextPath, swp_path);
                        JSONObject jSONObject = new JSONObject();
                        try {
                            // Payment details block; it is attached to the body only after every
                            // other field has been filled.
                            JSONObject jSONObject2 = new JSONObject();
                            jSONObject2.put("paymentMode", "transfer");
                            jSONObject.put("selectedUser", SessionUtils.getSelectedUser(swpFragment.userProfile));
                            jSONObject.put("investorUid", SessionUtils.getInvestorUid(swpFragment.userProfile));
                            // uid and investorUid both carry the investor uid from the session.
                            jSONObject.put("uid", SessionUtils.getInvestorUid(swpFragment.userProfile));
                            jSONObject.put("schemeType", "");
                            JSONObject holdingObject = swpFragment.holdingObject;
                            Intrinsics.checkNotNull(holdingObject);
                            // A null holdingObject makes checkNotNull throw a
                            // NullPointerException, which lands in the Exception handler below.
                            jSONObject.put("iinNo", holdingObject.optString("iinNo"));
                            jSONObject.put("subType", "SWP");
                            jSONObject.put("type", "sell");
                            jSONObject.put("paymentMode", "transfer");
                            jSONObject.put("paymentAdded", "true");
                            ProfileFormBinding3 binding = swpFragment.binding;
                            if (binding != null) {
                                // The trimmed text of firstEdit is used three times: the top-level
                                // amount, the item amount and the installment amount.
                                jSONObject.put("amount", binding.firstEdit.getText().toString().trim());
                                UserSession userProfile3 = swpFragment.userProfile;
                                Intrinsics.checkNotNull(userProfile3);
                                // Only users whose type is "broker" get an arnid field.
                                boolean areEqual = Intrinsics.areEqual(userProfile3.getUserType(), "broker");
                                if (areEqual) {
                                    String arnId;
                                    // A single ARN is used directly without looking at spinner2.
                                    // Otherwise spinner position 0 is a placeholder giving an
                                    // empty id, and position n reads arnList index n-1: position 2
                                    // reads index 1.
                                    if (swpFragment.arnList.size() == 1) {
                                        Object obj = swpFragment.arnList.get(0);
                                        arnId = ((JSONObject) obj).optString("arnid");
                                    } else {
                                        ProfileFormBinding3 binding2 = swpFragment.binding;
                                        if (binding2 != null) {
                                            int selectedItemPosition = binding2.spinner2.getSelectedItemPosition();
                                            if (selectedItemPosition != 0) {
                                                ArrayList arnList = swpFragment.arnList;
                                                Object obj2 = arnList.get(selectedItemPosition - 1);
                                                arnId = ((JSONObject) obj2).optString("arnid");
                                            } else {
                                                arnId = "";
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    jSONObject.put("arnid", arnId);
                                }
                                // Item block describing the holding and the schedule; it is nested
                                // under "item".
                                JSONObject jSONObject3 = new JSONObject();
                                JSONObject holdingObject2 = swpFragment.holdingObject;
                                Intrinsics.checkNotNull(holdingObject2);
                                jSONObject3.put("schemeName", holdingObject2.optString("schemeName"));
                                JSONObject holdingObject3 = swpFragment.holdingObject;
                                Intrinsics.checkNotNull(holdingObject3);
                                jSONObject3.put("folioNo", holdingObject3.optString("folioNo"));
                                JSONObject holdingObject4 = swpFragment.holdingObject;
                                Intrinsics.checkNotNull(holdingObject4);
                                jSONObject3.put("folioid", holdingObject4.optString("folioid"));
                                JSONObject holdingObject5 = swpFragment.holdingObject;
                                Intrinsics.checkNotNull(holdingObject5);
                                jSONObject3.put("IIN", holdingObject5.optString("iinNo"));
                                // The scheme id comes from SessionUtils.getSchemeId on the holding
                                // rather than from a field read here.
                                jSONObject3.put("schid", SessionUtils.getSchemeId(swpFragment.holdingObject));
                                ProfileFormBinding3 binding3 = swpFragment.binding;
                                if (binding3 != null) {
                                    jSONObject3.put("amount", binding3.firstEdit.getText().toString().trim());
                                    ProfileFormBinding3 binding4 = swpFragment.binding;
                                    if (binding4 != null) {
                                        jSONObject3.put("installmentAmount", binding4.firstEdit.getText().toString().trim());
                                        ProfileFormBinding3 binding5 = swpFragment.binding;
                                        if (binding5 != null) {
                                            // The frequencies list and spinner5 must share
                                            // indexing. The label at the selected position is
                                            // lowercased with the device's default locale.
                                            Object obj3 = swpFragment.frequencies.get(binding5.spinner5.getSelectedItemPosition());
                                            Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                                            String str2 = (String) obj3;
                                            Locale locale = Locale.getDefault();
                                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                            String lowerCase = str2.toLowerCase(locale);
                                            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                            jSONObject3.put("frequency", lowerCase);
                                            // startDate is taken as the fragment holds it; nothing
                                            // here formats or checks it.
                                            jSONObject3.put("startDate", swpFragment.startDate);
                                            ProfileFormBinding3 binding6 = swpFragment.binding;
                                            if (binding6 != null) {
                                                String endDate;
                                                // With agreeCheckBox checked, the end date uses the
                                                // fixed year 2099, the month value at spinner7's
                                                // position and spinner3's selected item. A month
                                                // value of "06" and day 15 give "2099-06-15".
                                                if (binding6.agreeCheckBox.isChecked()) {
                                                    ArrayList monthValues = swpFragment.monthValues;
                                                    ProfileFormBinding3 binding7 = swpFragment.binding;
                                                    if (binding7 != null) {
                                                        Object obj4 = monthValues.get(binding7.spinner7.getSelectedItemPosition());
                                                        Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                                                        String str3 = (String) obj4;
                                                        StringBuilder sb = new StringBuilder("2099-");
                                                        sb.append(str3);
                                                        sb.append("-");
                                                        ProfileFormBinding3 binding8 = swpFragment.binding;
                                                        if (binding8 != null) {
                                                            sb.append(binding8.spinner3.getSelectedItem());
                                                            endDate = sb.toString();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    // Otherwise the end date joins spinner8's item, the
                                                    // monthNumbers entry at spinner6's position and
                                                    // spinner4's item with dashes. Only this branch also
                                                    // stores the result in the fragment's endDate field.
                                                    ArrayList monthNumbers = swpFragment.monthNumbers;
                                                    ProfileFormBinding3 binding9 = swpFragment.binding;
                                                    if (binding9 != null) {
                                                        Object obj5 = monthNumbers.get(binding9.spinner6.getSelectedItemPosition());
                                                        Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                                                        String str4 = (String) obj5;
                                                        StringBuilder sb2 = new StringBuilder();
                                                        ProfileFormBinding3 binding10 = swpFragment.binding;
                                                        if (binding10 != null) {
                                                            sb2.append(binding10.spinner8.getSelectedItem());
                                                            sb2.append("-");
                                                            sb2.append(str4);
                                                            sb2.append("-");
                                                            ProfileFormBinding3 binding11 = swpFragment.binding;
                                                            if (binding11 != null) {
                                                                sb2.append(binding11.spinner4.getSelectedItem());
                                                                endDate = sb2.toString();
                                                                swpFragment.endDate = endDate;
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                                jSONObject3.put("endDate", endDate);
                                                // untilCancelled and ignoreDuplicate are both sent
                                                // as "N" whichever end-date branch ran.
                                                jSONObject3.put("untilCancelled", "N");
                                                jSONObject3.put("investmentType", swpFragment.investmentType);
                                                // The item and payment blocks are attached last, so
                                                // a failure anywhere above leaves nothing to send.
                                                jSONObject.put("item", jSONObject3);
                                                jSONObject.put("paymentDetails", jSONObject2);
                                                jSONObject.put("ignoreDuplicate", "N");
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } catch (Exception e) {
                            // the order is not sent when its body cannot be built
                            ProgressHelper.hide();
                            return;
                        }
                        String str5 = build;
                        // The success listener is given the URL and the finished body.
                        OrderPlacedResponseListener orderPlacedResponseListener = new OrderPlacedResponseListener(swpFragment, build, jSONObject, 1);
                        ResultCallback resultCallback = new ResultCallback(swpFragment, 2);
                        AuthorizedJsonRequest authorizedJsonRequest = new AuthorizedJsonRequest(str5, jSONObject, swpFragment, orderPlacedResponseListener, resultCallback);
                        authorizedJsonRequest.setRetryPolicy(new SessionExpiredRetryPolicyForSchemeThird(swpFragment));
                        // The queue is created on the first nse order and reused by later ones.
                        if (orderQueue == null) {
                            orderQueue = Volley.newRequestQueue(swpFragment.activity.getApplicationContext(), null);
                        }
                        RequestQueue newRequestQueue = orderQueue;
                        // Caching is off, so each press posts a new order.
                        authorizedJsonRequest.setShouldCache(false);
                        newRequestQueue.add(authorizedJsonRequest);
                    }
                } else if (str.equals("mfu")) {
                    // The mfu path delegates fully. No keyboard or progress handling happens here.
                    swpFragment.submitSwpOrder(true);
                }
            } else if (str.equals("bse")) {
                // The bse path delegates with fixed arguments and builds no body here.
                swpFragment.submitSwpRequest(true, "", false, "");
            }
        }
    }

    /**
     * The two constructors take the same parameters in swapped order, which gives them distinct
     * signatures; both set the same two fields.
     */
    public SwpExchangeHandler(String str, SwpFragment2 swpFragment) {
        this.exchange = str;
        this.screen = swpFragment;
    }

    /**
     * The response role passes the URL as str, so exchange then holds that URL.
     */
    public SwpExchangeHandler(SwpFragment2 swpFragment, String str) {
        this.screen = swpFragment;
        this.exchange = str;
    }

    /**
     * Expects the raw response body as a String. The body is logged for analytics before the
     * progress indicator is hidden.
     */
    @Override
    public final void onResponse(Object obj) {
        SwpFragment2 swpFragment = this.screen;
        String str = this.exchange;
        String str2 = (String) obj;
        int i = SwpFragment2.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$finalUrl1");
        Intrinsics.checkNotNull(str2);
        // The current time is formatted as the event timestamp and logged together with the URL,
        // the raw body and the GET_SWP_DATE key.
        String formatTimestamp = DateUtils.formatTimestamp(System.currentTimeMillis());
        String str3 = ApiEndpoints.GET_SWP_DATE;
        Intrinsics.checkNotNullExpressionValue(str3, "GET_SWP_DATE");
        swpFragment.logAnalyticsEvent(str, "GET REQ CONTAINS URL IN REQ", str2, formatTimestamp, str3);
        ProgressHelper.hide();
        try {
            JSONObject jSONObject = new JSONObject(str2);
            // Only status 0 fills the spinners; any other status changes nothing, without showing
            // a message.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                // getJSONArray throws if either array is missing. Both are read before the loops,
                // so a missing array adds nothing to either list.
                JSONArray jSONArray = optJSONObject.getJSONArray("frequencies");
                JSONArray jSONArray2 = optJSONObject.getJSONArray("daysOfTheMonth");
                int length = jSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    String optString = jSONArray.optString(i2);
                    ClientActivity clientActivity = swpFragment.activity;
                    Intrinsics.checkNotNull(clientActivity);
                    // Each raw frequency code is turned into a display label by the activity.
                    // Entries are appended to whatever the fragment's lists already hold.
                    swpFragment.frequencies.add(clientActivity.getFrequencyLabel(optString));
                }
                int length2 = jSONArray2.length();
                for (int i3 = 0; i3 < length2; i3++) {
                    // Days are zero-padded to two digits: 5 becomes "05" and 28 stays "28". A
                    // non-numeric entry reads as 0 and becomes "00".
                    swpFragment.extraList.add(new DecimalFormat("00").format(jSONArray2.optInt(i3)));
                }
                // The spinners are set up only after both lists are filled, frequency first and
                // the day spinner last.
                swpFragment.setupFrequencySpinner();
                swpFragment.setupDayOfMonthSpinner();
                swpFragment.setupStartDateSpinners();
                swpFragment.setupMonthSpinner();
                swpFragment.setupDaySpinner();
            }
        } catch (Exception e) {
        }
    }
}
