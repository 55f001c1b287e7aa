/*
 * Sends the CasOtpAuthFragment form on every click. The switch on type has two branches and each
 * calls submitForm, so the stored type does not change what happens.
 */
package app.investor;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final CasOtpAuthFragment fragment;

    public RetryClickListener(final CasOtpAuthFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                fragment.submitForm();
                break;
            default:
                fragment.submitForm();
                break;
        }
    }
}
