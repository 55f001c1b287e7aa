/*
 * Handles the server's reply to a purchase order placed from the BSE transaction screen and sends
 * the user to the next screen. The constructor captures the activity with the request URL, OTP
 * flag, payment type, payment details and transaction id. onResponse reads these together with
 * shared state on the activity: its session, popup, form binding, profile data and the
 * resultObject it writes. Each reply is first logged through the activity. It is then split by its
 * status code, by whether the session is for the BSE exchange, and by the order status, payment
 * data and purchase type inside the result. Each branch ends by starting an activity, showing a
 * popup or dialog, or returning.
 */
package app.transaction.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.databinding.ScreenFormBinding;
import app.progress.AlertDialogBuilder;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.alltransactions.BseTransactionActivity;
import app.util.DateUtils;
import com.android.volley.Response;

import org.json.JSONObject;

public final class BseOrderResponseListener implements Response.Listener<Object> {
    /**
     * Boxed, so it may be null. Only Boolean.TRUE counts as validated in onResponse.
     */
    public final Boolean otpValidated;
    public final JSONObject paymentDetails;
    /**
     * Read only on the BSE success paths. There it must be non-null, and it is searched
     * case-sensitively for Net Banking.
     */
    public final String paymentType;
    public final String transactionId;
    /**
     * The request URL, passed only to the purchase event log.
     */
    public final String url;
    public final BseTransactionActivity activity;

    public BseOrderResponseListener(BseTransactionActivity activity, String url, Boolean otpValidated, String paymentType, JSONObject paymentDetails, String transactionId) {
        this.activity = activity;
        this.url = url;
        this.otpValidated = otpValidated;
        this.paymentType = paymentType;
        this.paymentDetails = paymentDetails;
        this.transactionId = transactionId;
    }

    @Override
    public final void onResponse(Object obj) {
        BseTransactionActivity activity = this.activity;
        String url = this.url;
        Boolean otpValidated = this.otpValidated;
        String paymentType = this.paymentType;
        JSONObject paymentDetails = this.paymentDetails;
        String transactionId = this.transactionId;
        // Volley delivers the parsed body as Object. The cast assumes a JSONObject, so any other
        // type fails with ClassCastException here, outside the try block.
        JSONObject response = (JSONObject) obj;
        int zeroCode = BseTransactionActivity.ZERO_CODE;
        // These Kotlin checks throw if the activity, URL or payment details are null.
        // otpValidated, paymentType and transactionId are not checked here.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(paymentDetails, "$paymentDetails");
        UserSession userSession = activity.mSession;
        // A missing session takes the else branch and throws UninitializedPropertyAccessException
        // before anything is logged or the progress indicator is hidden.
        if (userSession != null) {
            AppUtils.saveRefreshTime(userSession);
            String responseText = response.toString();
            Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
            String time = DateUtils.formatTimestamp(System.currentTimeMillis());
            String apiName = ApiEndpoints.PLACE_PURCHAGE_ORDER;
            Intrinsics.checkNotNullExpressionValue(apiName, "PLACE_PURCHAGE_ORDER");
            // Logs the exchange before the reply is interpreted, with a fixed request description,
            // the full response text, the current formatted time and the endpoint name.
            activity.trackPurchaseEvent(url, "GET REQUEST IN BODY OF URL", responseText, time, apiName);
            try {
                // The progress indicator is hidden first so it does not stay up on any branch. The
                // catch block hides it again if something throws.
                ProgressHelper.hide();
                // optInt returns 0 when status is absent or not numeric, so such a reply is
                // treated as success and goes on to read result.
                if (response.optInt("status") == 0) {
                    JSONObject result = response.optJSONObject("result");
                    // A success reply without a result object throws here. The catch below only
                    // hides the progress indicator, so the user sees no message.
                    Intrinsics.checkNotNull(result);
                    // Stored on the activity so that the later branches and the activity's own
                    // methods read the same result.
                    activity.resultObject = result;
                    UserSession currentSession = activity.mSession;
                    if (currentSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    } else if (!currentSession.isBseExchange()) {
                        // The flag is added to resultObject before it is serialized into the
                        // bundle below, so the order status screen receives it.
                        activity.resultObject.put("dematAccount", activity.profileData.optString("isDematAccount"));
                        // Case-insensitive match, so Failed or FAILED also takes this branch.
                        if (kotlin.text.StringsKt.equals(activity.resultObject.optString("status"), "failed", true)) {
                            UserSession failedSession = activity.mSession;
                            if (failedSession == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                throw null;
                            } else if (failedSession.isBseExchange()) {
                                androidx.fragment.app.Fragment popupFragment = activity.popup;
                                // The popup field must be set or this throws. Dismissing is
                                // skipped when the fragment is not added.
                                if (popupFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popup");
                                    throw null;
                                } else if (popupFragment.isAdded()) {
                                    androidx.fragment.app.DialogFragment popupDialog = activity.popup;
                                    if (popupDialog != null) {
                                        popupDialog.dismiss();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("popup");
                                        throw null;
                                    }
                                }
                            }
                            // Extras for the order status screen: the BSE id, the pay-now option,
                            // the result as JSON text, the fund name and the amount typed in the
                            // form.
                            Bundle bundle = new Bundle();
                            bundle.putString("bseid", activity.bseId);
                            bundle.putString("payNowOptionType", activity.payNowOptionType);
                            bundle.putString("resultObject", activity.resultObject.toString());
                            bundle.putString("fundName", activity.fundName);
                            ScreenFormBinding binding = activity.binding;
                            if (binding != null) {
                                String amountText = binding.editText.getText().toString();
                                // Trim leading and trailing whitespace from the entered amount.
                                int end = amountText.length() - 1;
                                // Worked example of the trim: for "  500 ", start stops at 2 and
                                // end at 4, giving subSequence(2, 5) = "500". An empty or
                                // all-blank entry leaves start above end and yields an empty
                                // string. Any char with code 32 or lower counts as blank, which
                                // covers control characters as well as spaces.
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    boolean isWhitespace = Intrinsics.compare((int) amountText.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!isWhitespace) {
                                            startFound = true;
                                        } else {
                                            start++;
                                        }
                                    } else if (!isWhitespace) {
                                        break;
                                    } else {
                                        end--;
                                    }
                                }
                                bundle.putString("amount", amountText.subSequence(start, end + 1).toString());
                                Intent intent = new Intent(activity, BseOrderStatusActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                return;
                            }
                            // Reached only when the form binding is unset, which throws instead of
                            // starting the screen.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Any status other than failed is handed to the activity's openOrderStatus
                        // with a null argument.
                        activity.openOrderStatus(null);
                        return;
                    } else {
                        // BSE sessions: without a confirmed OTP the order is shown as provisional.
                        // With one, the popup is closed and the outcome is decided from payment
                        // data, order status and purchase type.
                        UserSession bseSession = activity.mSession;
                        if (bseSession == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        } else if (!bseSession.isBseExchange() || !Intrinsics.areEqual(otpValidated, Boolean.TRUE)) {
                            // provisionalOrderid is read with optString, so a missing id is passed
                            // as an empty string.
                            activity.showProvisionalPopup(activity.resultObject.optString("provisionalOrderid"), paymentDetails, paymentType, transactionId);
                            return;
                        } else {
                            androidx.fragment.app.DialogFragment popupDialog = activity.popup;
                            if (popupDialog != null) {
                                // The popup must be set, otherwise the else branch throws. It is
                                // dismissed before any result screen appears.
                                popupDialog.dismiss();
                                new Bundle();
                                activity.resultObject.optString("orderid");
                                String orderNumber = activity.resultObject.optString("OrderNumber");
                                // Both the literal text null and the empty string become an empty
                                // order number, so the titles below never show null.
                                if (orderNumber.equals("null") || activity.resultObject.optString("OrderNumber").equals("")) {
                                    orderNumber = "";
                                }
                                String paymentData = activity.resultObject.optString("paymentData");
                                // Same normalization for payment data. An empty value selects the
                                // no-payment branches further down.
                                paymentData = (paymentData.equals("null") || activity.resultObject.optString("paymentData").equals("")) ? "" : activity.resultObject.optString("paymentData");
                                String status = activity.resultObject.optString("status");
                                // NRP purchase type, matched case-insensitively, with payment data
                                // and a status other than exactly lowercase failed: shows a
                                // success popup titled with the bare order number. The status
                                // comparison here is case-sensitive, unlike the earlier failed
                                // check.
                                if (kotlin.text.StringsKt.equals(activity.purchaseType, "NRP", true) && paymentData.length() > 0 && !status.equals("failed")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "success");
                                    bundle.putString("title", "Payment");
                                    bundle.putString("mode", activity.mode);
                                    bundle.putString("mTitle", orderNumber);
                                    bundle.putString("mDescription", activity.getString(R.string.txt_bse_order_status_des));
                                    bundle.putBoolean("lottie", true);
                                    bundle.putString("message", String.valueOf(activity.resultObject.optString("amount")));
                                    bundle.putString("paymentData", paymentData);
                                    activity.showFullScreenPopup(bundle);
                                    // paymentType must be non-null here. A null throws and lands
                                    // in the catch block after the success popup has already been
                                    // shown.
                                    Intrinsics.checkNotNull(paymentType);
                                    // Case-sensitive substring match. When it matches, the payment
                                    // data opens as HTML content in a web screen on top of the
                                    // popup; otherwise only the popup remains.
                                    if (kotlin.text.StringsKt.contains(paymentType, "Net Banking", false)) {
                                        Intent intent = new Intent(activity, WebActivity.class);
                                        intent.putExtra("title", "Transaction");
                                        intent.putExtra("htmlContent", paymentData);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                    return;
                                } else if (paymentData.length() > 0 && !status.equals("failed")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "success");
                                    bundle.putString("title", "Payment");
                                    bundle.putString("mTitle", "BSE Order ID: " + orderNumber);
                                    bundle.putString("mode", activity.mode);
                                    bundle.putString("mDescription", activity.getString(R.string.txt_bse_order_status_des));
                                    bundle.putBoolean("lottie", true);
                                    bundle.putString("message", String.valueOf(activity.resultObject.optString("amount")));
                                    bundle.putString("paymentData", paymentData);
                                    activity.showFullScreenPopup(bundle);
                                    Intrinsics.checkNotNull(paymentType);
                                    if (kotlin.text.StringsKt.contains(paymentType, "Net Banking", false)) {
                                        Intent intent = new Intent(activity, WebActivity.class);
                                        intent.putExtra("title", "Transaction");
                                        intent.putExtra("htmlContent", paymentData);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                    return;
                                } else if (!status.equals("failed") && paymentData.length() == 0) {
                                    // Exact, case-sensitive comparison, whereas the NRP test above
                                    // ignores case. A purchaseType of nrp is therefore treated as
                                    // non-NRP here.
                                    if (!Intrinsics.areEqual(activity.purchaseType, "NRP")) {
                                        ScreenFormBinding formBinding = activity.binding;
                                        if (formBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else if (!formBinding.checkBox.isChecked()) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("bseid", activity.bseId);
                                            bundle.putString("payNowOptionType", activity.payNowOptionType);
                                            // The only order-status bundle in this listener that
                                            // carries isOtpValidated.
                                            bundle.putBoolean("isOtpValidated", true);
                                            bundle.putString("resultObject", activity.resultObject.toString());
                                            bundle.putString("fundName", activity.fundName);
                                            ScreenFormBinding binding = activity.binding;
                                            if (binding != null) {
                                                String amountText = binding.editText.getText().toString();
                                                // Trim leading and trailing whitespace from the entered amount.
                                                int end = amountText.length() - 1;
                                                // Same trim as on the non-BSE path: blanks with code
                                                // 32 or lower are dropped from both ends.
                                                int start = 0;
                                                boolean startFound = false;
                                                while (start <= end) {
                                                    boolean isWhitespace = Intrinsics.compare((int) amountText.charAt(!startFound ? start : end), 32) <= 0;
                                                    if (!startFound) {
                                                        if (!isWhitespace) {
                                                            startFound = true;
                                                        } else {
                                                            start++;
                                                        }
                                                    } else if (!isWhitespace) {
                                                        break;
                                                    } else {
                                                        end--;
                                                    }
                                                }
                                                bundle.putString("amount", amountText.subSequence(start, end + 1).toString());
                                                Intent intent = new Intent(activity, BseOrderStatusActivity.class);
                                                intent.putExtras(bundle);
                                                activity.startActivity(intent);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Failure popup for an NRP order, or for a checked box, when
                                    // there is no payment data. It shows a fixed title and the
                                    // failed-order message string.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "failed");
                                    bundle.putString("title", "Couldn't proceed with the payment");
                                    bundle.putBoolean("lottie", true);
                                    bundle.putString("message", activity.getString(R.string.txt_bse_failed_order_message));
                                    activity.showFullScreenPopup(bundle);
                                    return;
                                } else {
                                    // The remaining case is a status of exactly failed, with or
                                    // without payment data. It opens the order status screen with
                                    // the same extras as the non-BSE failure path, without the OTP
                                    // flag.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("bseid", activity.bseId);
                                    bundle.putString("payNowOptionType", activity.payNowOptionType);
                                    bundle.putString("resultObject", activity.resultObject.toString());
                                    bundle.putString("fundName", activity.fundName);
                                    ScreenFormBinding binding = activity.binding;
                                    if (binding != null) {
                                        String amountText = binding.editText.getText().toString();
                                        // Trim leading and trailing whitespace from the entered amount.
                                        int end = amountText.length() - 1;
                                        // Same trim again: "  500 " becomes "500", and a blank
                                        // entry becomes an empty amount.
                                        int start = 0;
                                        boolean startFound = false;
                                        while (start <= end) {
                                            boolean isWhitespace = Intrinsics.compare((int) amountText.charAt(!startFound ? start : end), 32) <= 0;
                                            if (!startFound) {
                                                if (!isWhitespace) {
                                                    startFound = true;
                                                } else {
                                                    start++;
                                                }
                                            } else if (!isWhitespace) {
                                                break;
                                            } else {
                                                end--;
                                            }
                                        }
                                        bundle.putString("amount", amountText.subSequence(start, end + 1).toString());
                                        Intent intent = new Intent(activity, BseOrderStatusActivity.class);
                                        intent.putExtras(bundle);
                                        activity.startActivity(intent);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("popup");
                                throw null;
                            }
                        }
                    }
                } else {
                    // Non-zero status: the server message decides between the duplicate-order
                    // dialog and a generic failure alert.
                    String message = response.optString("message");
                    Intrinsics.checkNotNull(message);
                    // Case-sensitive substring match on the server text. A message worded
                    // differently gets the generic alert.
                    if (kotlin.text.StringsKt.contains(message, "order already exists", false)) {
                        // The dialog's button handling goes to BseButtonListener with code 2. Its
                        // header, body and both button labels come from string resources.
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(new BseButtonListener(activity, 2));
                        String header = activity.getString(R.string.alert_dialog_order_exist_header_txt);
                        String body = activity.getString(R.string.alert_dialog_order_exist_message_txt);
                        alertDialogBuilder.show(activity, header, body, activity.getString(R.string.alert_dialog__order_exist_button1), activity.getString(R.string.alert_dialog__order_exist_button2), true, true);
                        return;
                    }
                    AppApplication appApplication = activity.appApplication;
                    // The application object must be set. A null throws and is swallowed by the
                    // catch block.
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showAlertDialog(activity, "Failed", message, "message");
                }
            } catch (Exception e) {
                // Every exception from the try block ends here. The progress indicator is hidden
                // again and nothing is shown or rethrown, so the screen stays as it was.
                ProgressHelper.hide();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
    }
}
