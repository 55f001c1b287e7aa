/*
 * Kotlin one-argument lambda that reads the "otp" value from a Bundle and passes it to the owning
 * StpFragment's submitStpRequest, with autoSubmit true, the third flag true and the stored source
 * string; it returns Unit.
 */
package app.bse.stp;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OtpSubmitHandler extends Lambda implements Function1 {

    public final StpFragment owner;
    public final boolean autoSubmit;
    public final String source;

    public OtpSubmitHandler(StpFragment stpFragment, String str) {
        super(1);
        this.owner = stpFragment;
        this.autoSubmit = true;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseBundle baseBundle = (Bundle) obj;
        // This check sits outside the try, so a null bundle throws to the caller instead of being
        // swallowed.
        Intrinsics.checkNotNullParameter(baseBundle, "bundle");
        try {
            String string = baseBundle.getString("otp");
            StpFragment stpFragment = this.owner;
            boolean autoSubmit = this.autoSubmit;
            // A bundle without "otp" throws a NullPointerException here, which the catch below
            // absorbs, so no request is sent.
            Intrinsics.checkNotNull(string);
            String str = this.source;
            int i = StpFragment.DEFAULT_FLAG;
            stpFragment.submitStpRequest(autoSubmit, string, true, str);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
