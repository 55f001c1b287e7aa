/*
 * Kotlin function object that takes the Bundle returned after OTP entry, reads its "otp" string
 * and passes it to the activity's submitOrder. The three strings and the JSON payload captured at
 * construction go with it. It returns Unit, so the caller gets nothing back.
 */
package app.transaction.listeners;

import android.os.Bundle;

import lorvabex.common.alltransactions.BseTransactionActivity;

import org.json.JSONObject;

/**
 * Receives the bundle holding the entered OTP and resubmits the order of {@link BseTransactionActivity}.
 */
public final class BseOtpReceiver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final BseTransactionActivity activity;
    public final boolean otpRequired;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final JSONObject payload;

    public BseOtpReceiver(BseTransactionActivity bseTransactionActivity, String str, String str2, String str3, JSONObject jSONObject) {
        super(1);
        this.activity = bseTransactionActivity;
        // Fixed to true for every instance; it is not a constructor argument.
        this.otpRequired = true;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.payload = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null bundle throws here before the OTP is read; a missing "otp" key gives a null otp.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        String otp = bundle.getString("otp");
        BseTransactionActivity bseTransactionActivity = activity;
        int zeroCode = BseTransactionActivity.ZERO_CODE;
        bseTransactionActivity.submitOrder(otpRequired, otp, true, firstValue, secondValue, thirdValue, payload);
        return kotlin.Unit.INSTANCE;
    }

}
