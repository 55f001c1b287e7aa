/*
 * Receives the result bundle of an "otp" step and passes the entered code and the stored target to
 * submitSwpRequest on SwpFragment2.
 */
package app.bse.stp;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OtpResultHandler2 extends Lambda implements Function1 {
    public final SwpFragment2 authFragment;
    public final boolean replaceSession;
    public final String otpTarget;

    public OtpResultHandler2(SwpFragment2 swpFragmentAuth, String otpTarget) {
        super(1);
        this.authFragment = swpFragmentAuth;
        // Always true for handlers built through this constructor.
        this.replaceSession = true;
        this.otpTarget = otpTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "otp" makes checkNotNull throw. That and any submit failure are swallowed, so
        // nothing is sent or shown.
        try {
            String string = bundle.getString("otp");
            Intrinsics.checkNotNull(string);
            authFragment.submitSwpRequest(replaceSession, string,
                    true, otpTarget);
        } catch (Exception unused) {
            // suppressed
        }
        return Unit.INSTANCE;
    }
}
