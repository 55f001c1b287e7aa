/*
 * Handles the edit dialog's radio group by setting the fragment's sipMode and adjusting the input
 * field. Pause asks for an instalment count, stop hides the field, and top-up asks for an amount.
 * Each of the three clears the field's text, which fires InstallmentTextWatcher so the helper text
 * is rewritten for the new mode.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.selvevik.mobile.app.R;

import app.databinding.RadioFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SipTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final SipScheduleFragment sipFragment;
    public final RadioFormBinding mBinding;

    public SipTypeChangeListener(SipScheduleFragment sipFragment, RadioFormBinding mBinding) {
        this.sipFragment = sipFragment;
        this.mBinding = mBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbPause:
                sipFragment.sipMode = "P";
                mBinding.inputField.setHint(sipFragment.getString(R.string.enter_instalments));
                Intrinsics.checkNotNullExpressionValue(mBinding.inputField, "etInstallmentType");
                mBinding.inputField.setVisibility(View.VISIBLE);
                mBinding.inputField.setText("");
                // Pause returns here after setting its own helper text. Stop and top-up fall
                // through to the shared clear below.
                mBinding.helperText.setText("Click on submit to request pause of this SIP for \"XYZ\" Installments");
                return;
            case R.id.rbStop:
                sipFragment.sipMode = "S";
                // Stop hides the field, but the clear below still runs and still triggers the
                // watcher.
                mBinding.inputField.setVisibility(View.GONE);
                break;
            case R.id.rbTopUp:
                sipFragment.sipMode = "T";
                mBinding.inputField.setHint(sipFragment.getString(R.string.txt_top_up_amount));
                mBinding.inputField.setVisibility(View.VISIBLE);
                break;
            // An unknown id changes neither the mode nor the field.
            default:
                return;
        }
        Intrinsics.checkNotNullExpressionValue(mBinding.inputField, "etInstallmentType");
        mBinding.inputField.setText("");
    }
}
