/*
 * Progress callback for the KYC form: true calls ProgressHelper.show with the form as host, false
 * calls ProgressHelper.hide. A null argument fails when it is unboxed.
 */
package app.kyc2;

import app.api.ProgressHelper;
import lorvabex.common.checkkyc.DoKycForm;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Shows the progress while the flag is true and hides it otherwise. */
public final class DoKycFormProgressHandler extends Lambda implements Function1 {

    public final DoKycForm form;

    public DoKycFormProgressHandler(DoKycForm form) {
        super(1);
        this.form = form;
    }

    @Override
    public final Object invoke(Object p1) {
        if (((Boolean) p1).booleanValue()) {
            ProgressHelper.show(this.form);
        } else {
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
