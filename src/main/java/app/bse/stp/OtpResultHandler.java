/*
 * Callback that takes the "otp" value from a Bundle and forwards it to the owning
 * SchemeListFragment's submitRequest. It always passes autoSubmit true, the third flag true and
 * the source string captured at construction.
 */
package app.bse.stp;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class OtpResultHandler implements Function1 {

    public final SchemeListFragment owner;
    public final boolean autoSubmit;
    public final String source;

    public OtpResultHandler(SchemeListFragment schemeListFragment, String str) {
        this.owner = schemeListFragment;
        this.autoSubmit = true;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // Passed on unchecked; a bundle without an "otp" key yields null here.
        String string = ((Bundle) obj).getString("otp");
        SchemeListFragment schemeListFragment = this.owner;
        boolean autoSubmit = this.autoSubmit;
        String str = this.source;
        int i = SchemeListFragment.DEFAULT_FLAG;
        schemeListFragment.submitRequest(autoSubmit, string, true, str);
        return null;
    }
}
