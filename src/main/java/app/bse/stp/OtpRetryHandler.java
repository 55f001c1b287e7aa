/*
 * Callback that takes the "otp" value from a Bundle and resubmits the owning
 * DividendOptionFragment's request with it. It passes autoSubmit true, the third flag true and the
 * source string captured at construction.
 */
package app.bse.stp;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class OtpRetryHandler implements Function1 {

    public final DividendOptionFragment owner;
    public final boolean autoSubmit;
    public final String source;

    public OtpRetryHandler(DividendOptionFragment dividendOptionFragment, String str) {
        this.owner = dividendOptionFragment;
        this.autoSubmit = true;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseBundle baseBundle = (Bundle) obj;
        // Any exception from reading the bundle or from submitRequest is swallowed, so the
        // callback always returns null and its caller sees no failure.
        try {
            String string = baseBundle.getString("otp");
            DividendOptionFragment dividendOptionFragment = this.owner;
            boolean autoSubmit = this.autoSubmit;
            String str = this.source;
            int i = DividendOptionFragment.DEFAULT_FLAG;
            dividendOptionFragment.submitRequest(autoSubmit, string, true, str);
        } catch (Exception ignored) {
        }
        return null;
    }
}
