/*
 * Shows the outcome of an order placed through the NSE, BSE or MFU route, built in one pass by
 * onCreate from the intent extras and an order result passed as a JSON string. onCreate first
 * resolves the route, then copies the extras into fields, parses the result and switches the
 * screen between a failure layout and a success layout. On success, the wording, payment
 * instructions and main button depend on route, transaction type and payment option. Click
 * listeners and a looping background-colour animation are attached afterwards, whether or not a
 * result was supplied, and the listeners receive this activity so they can read its public fields
 * when clicked. onDestroy stops the animation.
 */
package lorvabex.common.allorderstatus;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.UserSession;
import app.click.ClickHandler;
import app.databinding.FundDetailsBinding;
import app.listeners3.ClickDispatcher;
import app.cydetor.DispatchClickListener;

import com.selvevik.mobile.app.R;
import app.clicks.BackOrOrdersClickListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import base.BaseActivity;

import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;

import app.session.SessionUtils;

import org.json.JSONException;
import org.json.JSONObject;
import app.api.TextHelpersKt;

/**
 * All screen state lives in public fields that are set once in onCreate and read later by the
 * click listener objects, each of which gets this activity as its second argument.
 */
public final class OrderStatusActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Every access to binding checks it for null and throws an uninitialized-property error, so it
     * must be assigned before any view is touched.
     */
    public FundDetailsBinding binding;
    /**
     * Stays null when the resultObject extra is present but cannot be parsed; it becomes an empty
     * object when that extra is missing.
     */
    public JSONObject mResultObject;
    public UserSession mSession;
    /**
     * Read from the result's txnType key; compared ignoring case against NRP and SIP and turned
     * into display text for detailLabel6.
     */
    public String txnType="";
    /**
     * Lowercased before use and then matched exactly against upi and neft/rtgs in the BSE success
     * branch.
     */
    public String payNowOptionType = "";
    public String raw_data = "";
    /**
     * Compared case-insensitively with email to decide whether the BSE main button offers to make
     * a payment.
     */
    public String paymentType = "";
    /**
     * Only the exact, case-sensitive value payNow has an effect: on success it opens
     * PaymentActivity.
     */
    public String type = "";
    /**
     * False when the result status is failed; true for any other status, including an absent one;
     * left false if no result was parsed.
     */
    public  boolean isSuccess;
    /**
     * Kind number handed to the DispatchClickListener on the main button.
     */
    public static final int DEFAULT = 0;
    /**
     * Filled from the bseid extra together with bseId, but only if the result rendered without a
     * JSON error up to that point.
     */
    public String bseid = "";
    // Transaction platform: "1" = NSE, "2" = BSE, "3" = MFU
    public String sessionType = "";
    // The session and the order's BSE id under the names the main button's click
    // (app.cydetor.DispatchClickListener kind 0) reads.
    public UserSession session;
    public String bseId = "";
    /**
     * On a BSE success, true hides the footer and shows detailLabel8 and detailLabel9 instead;
     * false does the reverse.
     */
    public boolean mFirstPaymentNowBse;
    /**
     * Taken from the result and forwarded to PaymentActivity as its raw_data extra when type is
     * payNow.
     */
    public String paymentLink = "";
    public String transactionRoute = "";
    /**
     * Held so that onDestroy can cancel the infinitely repeating animation started at the end of
     * onCreate.
     */
    private ObjectAnimator profileColorAnim;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is requested on every API level except 26, where the orientation is left
        // unchanged.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The generated binding is cast to FundDetailsBinding; the cast fails at runtime if the
        // layout's binding class is of another type.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_status);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
        this.binding = (FundDetailsBinding) dataBinding;
        // One session instance is stored in both mSession and session, so this method and the main
        // button's listener each read it under their own field name.
        UserSession F = UserSession.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(F, "getInstance(...)");
        this.mSession = F;
        this.session = F;
        // The app-wide route wins when useAppRoute is set. Otherwise the first true exchange flag,
        // checked NSE then BSE then MFU, gives 1, 2 or 3, and the session's own route is the
        // fallback. Example: a session not using the app route and on BSE yields 2.
        String session = "";
        if (F.useAppRoute()) {
            session = AppApplication.appRoute;
        } else {
            UserSession mSession = this.mSession;
            // mSession was just assigned a value that passed a null check, so these repeated
            // checks do not fire here.
            if (mSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            if (mSession.isNseExchange()) {
                session = "1";
            } else {
                UserSession mSession2 = this.mSession;
                if (mSession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                }
                if (mSession2.isBseExchange()) {
                    session = "2";
                } else {
                    UserSession mSession3 = this.mSession;
                    if (mSession3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    if (mSession3.isMfuExchange()) {
                        session = "3";
                    } else {
                        UserSession mSession4 = this.mSession;
                        if (mSession4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        session = mSession4.getRoute();
                    }
                }
            }
        }
        // sessionType keeps the resolved route for later readers; the rest of onCreate branches on
        // the local copy.
        this.sessionType = session;
        // Extras can be absent altogether, so each read is guarded by a null check and
        // containsKey; any field not found keeps its empty default.
        Bundle savedData = getIntent().getExtras();
        if (savedData != null && savedData.containsKey("payNowOptionType")) {
            // String.valueOf turns a key stored with a null value into the text null, so the field
            // is never null.
            payNowOptionType = String.valueOf(savedData.getString("payNowOptionType"));
        }
        if (savedData != null && savedData.containsKey("raw_data")) {
            raw_data = String.valueOf(savedData.getString("raw_data"));
        }
        if (savedData != null && savedData.containsKey("firstPaymentNowBse")) {
            // Stays false when the extra is missing.
            mFirstPaymentNowBse = savedData.getBoolean("firstPaymentNowBse");
        }
        if (savedData != null && savedData.containsKey("PaymentType")) {
            paymentType = String.valueOf(savedData.getString("PaymentType"));
        }
        if (savedData != null && savedData.containsKey("type")) {
            type = String.valueOf(savedData.getString("type"));
        }
        if (savedData != null && savedData.containsKey("transactionRoute")) {
            transactionRoute = String.valueOf(savedData.getString("transactionRoute"));
        }
        // Without a resultObject extra nothing is rendered from data and the layout keeps its
        // defaults; the listeners below are still attached.
        if (savedData != null && savedData.containsKey("resultObject")){
        // A JSONException from parsing or from the required schemeName lookup stops rendering at
        // that call and is swallowed. Steps after it then do not run, such as the order number,
        // date, bseid copy and detailLabel2 visibility.
        try {
            mResultObject = new JSONObject(savedData.getString("resultObject"));
            // optString returns an empty string for a missing key, so paymentLink and txnType are
            // never null.
            String optString = mResultObject.optString("paymentLink");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            paymentLink = optString;
            String optString2 = mResultObject.optString("txnType");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            txnType = optString2;
            // Only a status equal to failed, ignoring case, selects the failure layout; a missing
            // status reads as empty and takes the success path.
            if (StringsKt.equals(mResultObject.optString("status"), "failed", true)) {
                isSuccess = false;
                FundDetailsBinding fundDetailsBinding = binding;
                if (fundDetailsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Failure layout: content hidden, failed icon, main button relabelled try again,
                // detailLabel12 shown, and detailLabel4 carrying the message from the result.
                fundDetailsBinding.contentLayout.setVisibility(View.GONE);
                FundDetailsBinding fundDetailsBinding2 = binding;
                if (fundDetailsBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding2.iconImage.setImageResource(R.mipmap.failed);
                FundDetailsBinding fundDetailsBinding3 = binding;
                if (fundDetailsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The try-again label sits on the same detailLabel11 that the success path
                // relabels, so it shares the one click listener attached below.
                fundDetailsBinding3.detailLabel11.setText(getResources().getString(R.string.txt_btn_try_again));
                FundDetailsBinding fundDetailsBinding4 = binding;
                if (fundDetailsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding4.detailLabel12.setVisibility(View.VISIBLE);
                FundDetailsBinding fundDetailsBinding5 = binding;
                if (fundDetailsBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding5.detailLabel4.setVisibility(View.VISIBLE);
                FundDetailsBinding fundDetailsBinding6 = binding;
                if (fundDetailsBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding6.detailLabel4.setText(mResultObject.optString("message"));
                // The heading names the platform for routes 1, 2 and 3, for example the
                // order-failed string followed by the at-BSE string for route 2; any other route
                // leaves detailLabel5 unchanged.
                String str2 = session;
                if (str2 != null) {
                    switch (str2) {
                        case "1":
                            FundDetailsBinding fundDetailsBinding7 = binding;
                            if (fundDetailsBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fundDetailsBinding7.detailLabel5.setText(getResources().getString(R.string.txt_order_failed) + getResources().getString(R.string.txt_at_nse));
                            break;
                        case "2":
                            FundDetailsBinding fundDetailsBinding8 = binding;
                            if (fundDetailsBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fundDetailsBinding8.detailLabel5.setText(getResources().getString(R.string.txt_order_failed) + getResources().getString(R.string.txt_at_bse));
                            break;
                        case "3":
                            FundDetailsBinding fundDetailsBinding9 = binding;
                            if (fundDetailsBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fundDetailsBinding9.detailLabel5.setText(getResources().getString(R.string.txt_order_failed) + getResources().getString(R.string.txt_at_mfu));
                            break;
                    }
                }
            } else {
                isSuccess = true;
                FundDetailsBinding fundDetailsBinding10 = binding;
                if (fundDetailsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Success layout: content shown, success icon, detailLabel12 hidden.
                fundDetailsBinding10.contentLayout.setVisibility(View.VISIBLE);
                FundDetailsBinding fundDetailsBinding11 = binding;
                if (fundDetailsBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding11.iconImage.setImageResource(R.mipmap.success);
                FundDetailsBinding fundDetailsBinding12 = binding;
                if (fundDetailsBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding12.detailLabel12.setVisibility(View.GONE);
                // The heading in detailLabel5 and the instructions in detailLabel3 are set only
                // for routes 1, 2 and 3; other routes leave both as the layout defines them.
                if (Intrinsics.areEqual(session, "1")) {
                    FundDetailsBinding fundDetailsBinding13 = binding;
                    if (fundDetailsBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // trimIndent drops the blank first and last lines and the common indentation,
                    // leaving the two resource strings on separate lines.
                    fundDetailsBinding13.detailLabel5.setText(StringsKt.trimIndent("\n                    " +
                            getResources().getString(R.string.txt_order_success) +
                            "\n                    " +
                            getResources().getString(R.string.txt_to_nse) +
                            "\n                    "));
                    String optString3 = mResultObject.optString("email");
                    Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                    // The email is lowercased and placed inside a font tag so that Html.fromHtml
                    // shows it in the highlight colour; a missing email leaves the tag empty.
                    String substring = optString3.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(substring, "toLowerCase(...)");
                    String str3 = "Follow the link sent by NSE on your registered email id <font color=#166DD8>" + substring + "</font> and confirm the transactions.";
                    FundDetailsBinding fundDetailsBinding14 = binding;
                    if (fundDetailsBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fundDetailsBinding14.detailLabel3.setText(Html.fromHtml(str3));
                } else if (Intrinsics.areEqual(session, "2")) {
                    String bseEmail;
                    // For a first pay-now BSE order, the footer gives way to detailLabel9 and
                    // detailLabel8; otherwise the footer shows and those two are hidden.
                    if (mFirstPaymentNowBse) {
                        FundDetailsBinding fundDetailsBinding15 = binding;
                        if (fundDetailsBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding15.footerLayout.setVisibility(View.GONE);
                        FundDetailsBinding fundDetailsBinding16 = binding;
                        if (fundDetailsBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding16.detailLabel9.setVisibility(View.VISIBLE);
                        FundDetailsBinding fundDetailsBinding17 = binding;
                        if (fundDetailsBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding17.detailLabel8.setVisibility(View.VISIBLE);
                    } else {
                        FundDetailsBinding fundDetailsBinding18 = binding;
                        if (fundDetailsBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding18.footerLayout.setVisibility(View.VISIBLE);
                        FundDetailsBinding fundDetailsBinding19 = binding;
                        if (fundDetailsBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding19.detailLabel9.setVisibility(View.GONE);
                        FundDetailsBinding fundDetailsBinding20 = binding;
                        if (fundDetailsBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding20.detailLabel8.setVisibility(View.GONE);
                    }
                    FundDetailsBinding fundDetailsBinding21 = binding;
                    if (fundDetailsBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fundDetailsBinding21.detailLabel5.setText(StringsKt.trimIndent("\n                    " +
                            getResources().getString(R.string.txt_order_success) +
                            "\n                    " +
                            getResources().getString(R.string.txt_to_bse) +
                            "\n                    "));
                    // A paymentMessage extra replaces the generated instruction and is shown as
                    // plain text. savedData cannot be null here, because the resultObject key was
                    // found in it.
                    if (!savedData.containsKey("paymentMessage")) {
                        String mOptionType = payNowOptionType.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(mOptionType, "toLowerCase(...)");
                        // UPI orders get a fixed instruction to approve the request in the UPI app
                        // or SMS; every other option gets the BSE email-link text.
                        if (mOptionType.equals("upi")) {
                            bseEmail = " Complete payment using the UPI payment request sent on your UPI app or SMS received.";
                        } else {
                            String optString4 = mResultObject.optString("email");
                            Intrinsics.checkNotNullExpressionValue(optString4, "optString(...)");
                            String substring2 = optString4.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(substring2, "toLowerCase(...)");
                            bseEmail = "Follow the link sent by BSE on your registered email id <font color=#166DD8>" + substring2 + "</font> and confirm the transactions.";
                        }
                        String str5 = bseEmail;
                        FundDetailsBinding fundDetailsBinding22 = binding;
                        if (fundDetailsBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding22.detailLabel3.setText(Html.fromHtml(str5));
                    } else {
                        FundDetailsBinding fundDetailsBinding23 = binding;
                        if (fundDetailsBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding23.detailLabel3.setText(savedData.getString("paymentMessage"));
                    }
                } else if (Intrinsics.areEqual(session, "3")) {
                    FundDetailsBinding fundDetailsBinding24 = binding;
                    if (fundDetailsBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fundDetailsBinding24.detailLabel5.setText(StringsKt.trimIndent("\n                    " +
                            getResources().getString(R.string.txt_order_success) +
                            "\n                    " +
                            getResources().getString(R.string.txt_to_mfu) +
                            "\n                    "));
                    // MFU follows the BSE instruction logic, without the UPI case.
                    if (!savedData.containsKey("paymentMessage")) {
                        String optString5 = mResultObject.optString("email");
                        Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                        String substring3 = optString5.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(substring3, "toLowerCase(...)");
                        String str7 = "Follow the link sent by MFU on your registered email id <font color=#166DD8>" + substring3 + "</font> and confirm the transactions.";
                        FundDetailsBinding fundDetailsBinding25 = binding;
                        if (fundDetailsBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding25.detailLabel3.setText(Html.fromHtml(str7));
                    } else {
                        FundDetailsBinding fundDetailsBinding26 = binding;
                        if (fundDetailsBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding26.detailLabel3.setText(savedData.getString("paymentMessage"));
                    }
                }
                FundDetailsBinding fundDetailsBinding27 = binding;
                if (fundDetailsBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The message line is used only by the failure layout, so it is hidden on success.
                fundDetailsBinding27.detailLabel4.setVisibility(View.GONE);
                // Main button text on success: routes 1 and 3 always read transact more, route 2
                // depends on transaction type and payment option, and other routes keep the
                // layout's text.
                if (Intrinsics.areEqual(session, "1")) {
                    FundDetailsBinding fundDetailsBinding28 = binding;
                    if (fundDetailsBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fundDetailsBinding28.detailLabel11.setText(getResources().getString(R.string.txt_transect_more));
                } else if (Intrinsics.areEqual(session, "2") && isSuccess) {
                    // For NRP or SIP, the button is hidden for upi and neft/rtgs, offers make
                    // payment when paymentType is email, and otherwise reads transact more.
                    // Example: NRP with option UPI and paymentType email is hidden, because the
                    // option is checked first.
                    if (StringsKt.equals(txnType, "NRP", true) || StringsKt.equals(txnType, "SIP", true)) {
                        String mOptionType2 = payNowOptionType.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(mOptionType2, "toLowerCase(...)");
                        if (mOptionType2.equals("upi")) {
                            FundDetailsBinding fundDetailsBinding29 = binding;
                            if (fundDetailsBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fundDetailsBinding29.detailLabel11.setVisibility(View.GONE);
                        } else {
                            String mOptionType3 = payNowOptionType.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(mOptionType3, "toLowerCase(...)");
                            if (mOptionType3.equals("neft/rtgs")) {
                                FundDetailsBinding fundDetailsBinding30 = binding;
                                if (fundDetailsBinding30 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fundDetailsBinding30.detailLabel11.setVisibility(View.GONE);
                            } else if (StringsKt.equals(paymentType, "email", true)) {
                                FundDetailsBinding fundDetailsBinding31 = binding;
                                if (fundDetailsBinding31 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fundDetailsBinding31.detailLabel11.setVisibility(View.VISIBLE);
                                FundDetailsBinding fundDetailsBinding32 = binding;
                                if (fundDetailsBinding32 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fundDetailsBinding32.detailLabel11.setText(getString(R.string.txt_make_payment));
                            } else {
                                FundDetailsBinding fundDetailsBinding33 = binding;
                                if (fundDetailsBinding33 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fundDetailsBinding33.detailLabel11.setVisibility(View.VISIBLE);
                                FundDetailsBinding fundDetailsBinding34 = binding;
                                if (fundDetailsBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fundDetailsBinding34.detailLabel11.setText(getString(R.string.txt_transect_more));
                            }
                        }
                        // SIP then overrides the text with transact more. A button hidden above
                        // stays hidden, so for SIP the make-payment label never remains.
                        if (StringsKt.equals(txnType, "SIP", true)) {
                            FundDetailsBinding fundDetailsBinding35 = binding;
                            if (fundDetailsBinding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fundDetailsBinding35.detailLabel11.setText(getResources().getString(R.string.txt_transect_more));
                        }
                    } else {
                        FundDetailsBinding fundDetailsBinding36 = binding;
                        if (fundDetailsBinding36 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fundDetailsBinding36.detailLabel11.setText(getResources().getString(R.string.txt_transect_more));
                    }
                } else if (Intrinsics.areEqual(session, "3")) {
                    FundDetailsBinding fundDetailsBinding37 = binding;
                    if (fundDetailsBinding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fundDetailsBinding37.detailLabel11.setText(getResources().getString(R.string.txt_transect_more));
                }
                // Only the exact value payNow launches PaymentActivity with the result's
                // paymentLink; this activity goes on setting itself up and stays beneath it.
                String str9 = type;
                if (!(str9 == null || str9.length() == 0) && Intrinsics.areEqual(type, "payNow")) {
                    Intent mIntent = new Intent(this, PaymentActivity.class);
                    mIntent.putExtra("raw_data", paymentLink);
                    mIntent.putExtra("type", "payNow");
                    startActivity(mIntent);
                }
            }
            // Runs for both outcomes. The literal text null, in any case, counts as an empty order
            // number and hides the label.
            String optString6 = mResultObject.optString("orderNo");
            Intrinsics.checkNotNull(optString6);
            if (optString6.length() > 0 && !StringsKt.equals(optString6, "null", true)) {
                FundDetailsBinding fundDetailsBinding38 = binding;
                if (fundDetailsBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Example: orderNo 12345 shows the order-number prefix string followed directly by
                // 12345, with no separator added.
                fundDetailsBinding38.detailLabel1.setText(getString(R.string.txt_order_number_no) + optString6);
                FundDetailsBinding fundDetailsBinding39 = binding;
                if (fundDetailsBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding39.detailLabel1.setVisibility(View.VISIBLE);
            } else {
                FundDetailsBinding fundDetailsBinding40 = binding;
                if (fundDetailsBinding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fundDetailsBinding40.detailLabel1.setVisibility(View.GONE);
            }
            FundDetailsBinding fundDetailsBinding41 = binding;
            if (fundDetailsBinding41 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The result's date string goes through SessionUtils.formatDate before it becomes the
            // header title.
            fundDetailsBinding41.titleText.setText(SessionUtils.formatDate(mResultObject.optString("date")));
            FundDetailsBinding fundDetailsBinding42 = binding;
            if (fundDetailsBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Unlike the optString calls, getString throws when schemeName is missing, which jumps
            // to the catch and skips every step below.
            fundDetailsBinding42.detailLabel10.setText(mResultObject.getString("schemeName"));
            FundDetailsBinding fundDetailsBinding43 = binding;
            if (fundDetailsBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The transaction-type label comes from describeTransactionCode applied to txnType.
            fundDetailsBinding43.detailLabel6.setText(TextHelpersKt.describeTransactionCode(txnType));
            // Both BSE id fields receive the same value. savedData is non-null here for the same
            // reason as in the paymentMessage check.
            if (savedData.containsKey("bseid")) {
                bseid = savedData.getString("bseid");
                bseId = bseid;
            }
            FundDetailsBinding fundDetailsBinding44 = binding;
            if (fundDetailsBinding44 != null) {
                // detailLabel2 is revealed only once the whole result has rendered without a JSON
                // error.
                fundDetailsBinding44.detailLabel2.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (JSONException unused) {
        }
        } else {
            // With no result extra, mResultObject becomes an empty object rather than null, and
            // isSuccess stays false.
            mResultObject = new JSONObject();
        }
        FundDetailsBinding fundDetailsBinding45 = binding;
        if (fundDetailsBinding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value 23 is the kind passed to two different listener classes, on detailLabel2 and
        // on detailLabel9.
        int i = 23;
        // Listeners are attached after rendering, whichever branch ran; each receives this
        // activity and reads its fields only when clicked.
        fundDetailsBinding45.detailLabel2.setOnClickListener(new ClickHandler(i, this));
        FundDetailsBinding fundDetailsBinding46 = binding;
        if (fundDetailsBinding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fundDetailsBinding46.detailLabel7.setOnClickListener(new BackOrOrdersClickListener(28, this));
        FundDetailsBinding fundDetailsBinding47 = binding;
        if (fundDetailsBinding47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // detailLabel11 gets this listener even when it was hidden for upi or neft/rtgs; a view
        // set to GONE receives no clicks.
        fundDetailsBinding47.detailLabel11.setOnClickListener(new DispatchClickListener(DEFAULT, this));
        FundDetailsBinding fundDetailsBinding48 = binding;
        if (fundDetailsBinding48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fundDetailsBinding48.detailLabel9.setOnClickListener(new ClickDispatcher(i, this));
        // The profile-incomplete view's background moves from opaque white (-1, 0xFFFFFFFF) to
        // opaque red (-65536, 0xFFFF0000) and back. ArgbEvaluator blends each colour channel
        // separately instead of the raw integers, which would pass through unrelated colours.
        ObjectAnimator colorAnim = ObjectAnimator.ofInt(findViewById(R.id.ll_profile_not_complete), "backgroundColor", new int[]{-1, -65536, -1});
        colorAnim.setDuration(3000L);
        colorAnim.setEvaluator(new ArgbEvaluator());
        // Repeat mode 2 is reverse and count -1 is infinite, so each three-second pass plays
        // forward and then backward until cancelled.
        colorAnim.setRepeatMode(2);
        colorAnim.setRepeatCount(-1);
        colorAnim.start();
        // Kept for onDestroy, because an infinite animator keeps running and keeps its target view
        // referenced until it is cancelled.
        profileColorAnim = colorAnim;
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy, and the field is cleared so a repeated call finds
        // nothing to cancel.
        if (profileColorAnim != null) {
            profileColorAnim.cancel();
            profileColorAnim = null;
        }
        super.onDestroy();
    }
}
