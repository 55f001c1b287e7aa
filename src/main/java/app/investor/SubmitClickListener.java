/*
 * On each click, submits the CasOtpAuthFragment form through submitForm; both the type 0 branch
 * and the default branch do only that, so every type value gives the same result.
 */
package app.investor;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final int type;
    public final CasOtpAuthFragment fragment;

    public SubmitClickListener(final CasOtpAuthFragment fragment, final int type) {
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
