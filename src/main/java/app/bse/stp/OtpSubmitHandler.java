package app.bse.stp;

import android.os.BaseBundle;
import android.os.Bundle;

import de.l_2;
import ee.j_2;
import ee.k_2;
import sd.i_2;

/**
 * Callback run with the OTP result bundle; it resubmits the STP request with the entered code.
 */
public final class OtpSubmitHandler extends k_2 implements l_2 {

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
    public final Object i(Object obj) {
        BaseBundle baseBundle = (Bundle) obj;
        j_2.e(baseBundle, "bundle");
        try {
            String string = baseBundle.getString("otp");
            StpFragment stpFragment = this.owner;
            boolean autoSubmit = this.autoSubmit;
            // A missing "otp" entry throws here and is swallowed by the catch, so nothing is
            // submitted.
            j_2.b(string);
            String str = this.source;
            int i = StpFragment.DEFAULT_FLAG;
            stpFragment.submitStpRequest(autoSubmit, string, true, str);
        } catch (Exception ignored) {
        }
        return i_2.a;
    }
}
