/*
 * Response callback for an OTP request. With status 0 it stores result.token in the fragment's
 * otpToken. With any other status it shows the response message in a snackbar anchored to the
 * submit button.
 */
package app.otp;

import android.widget.Button;

import app.api.AppUtils;

import org.json.JSONObject;

import app.databinding.PinEntryBinding4;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OtpTokenHandler extends Lambda implements Function1 {
    public final FullScreenPopupFragment fragment;

    @Override
    public final Object invoke(Object value) {
        JSONObject it = (JSONObject)value;
        Intrinsics.checkNotNullParameter(it, "it");
        int status = it.optInt("status");
        PinEntryBinding4 binding;
        if (status == 0) {
            JSONObject result = it.optJSONObject("result");
            FullScreenPopupFragment popup = this.fragment;
            String token;
            // A missing result object leaves token null, and checkNotNull below then throws
            // instead of storing null. A result without a token key stores an empty string,
            // because optString defaults to one.
            if (result != null) {
                token = result.optString("token");
            } else {
                token = null;
            }

            Intrinsics.checkNotNull(token);
            popup.otpToken = token;
        } else {
            PinEntryBinding4 fetched = this.fragment.binding;
            if (fetched == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            } else {
                binding = fetched;
            }

            Button btnVerifySms = binding.btnSubmit;
            Intrinsics.checkNotNullExpressionValue(btnVerifySms, "btnVerifySms");
            String message = it.optString("message");
            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            // The snackbar lasts 2000 ms. An absent message key gives empty text.
            AppUtils.showSnackbar(btnVerifySms, message, 2000L);
        }

        return Unit.INSTANCE;
    }

    public OtpTokenHandler(FullScreenPopupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
