/*
 * Kotlin Function1 callback that receives a Bundle holding the entered OTP and forwards it, with
 * the contact details and payload it was built with, to OrdersFragment.submitWithOtp. autoSubmit
 * is fixed to true by the constructor.
 */
package app.net;

import android.os.Bundle;

import org.json.JSONObject;

// Passes the entered OTP on to the fragment's order submission.
public final class OtpResultHandler implements kotlin.jvm.functions.Function1 {
    public final OrdersFragment owner;
    public final boolean autoSubmit;
    public final String email;
    public final String mobile;
    public final String pan;
    public final JSONObject payload;

    public OtpResultHandler(OrdersFragment ordersFragment, String email, String mobile, String pan, JSONObject jSONObject) {
        this.owner = ordersFragment;
        // Not a constructor parameter, so every instance submits with autoSubmit true.
        this.autoSubmit = true;
        this.email = email;
        this.mobile = mobile;
        this.pan = pan;
        this.payload = jSONObject;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle it = (Bundle) obj;
        try {
            // getString returns null when the bundle has no "otp" key, and that null is passed on.
            this.owner.submitWithOtp(this.autoSubmit,
                    it.getString("otp"), true,
                    this.email, this.mobile, this.pan, this.payload);
        } catch (Exception unused) {
        }
        // Any exception from submitWithOtp is caught above, so invoke always returns null.
        return null;
    }
}
