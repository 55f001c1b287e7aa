/*
 * Reacts to a check change on a BaseFragment host, according to the type given at construction,
 * and casts the host to the class that type expects. Type 0 shows or hides a toggle view on
 * ClientHomeFragment. Type 1 does the same for the link view of ClientHomeFragment4. Both save the
 * expanded flag. Any other type drives the bank-detail address section.
 */
package app.callbacks5;

import android.view.View;
import android.widget.CompoundButton;

import lorvabex.utils.BaseFragment;

import app.onboarding.BankDetailFragment;

import app.databinding.TransactionFormBinding2;

public final class FragmentCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int type; // 0 = toggle view · 1 = link view · other = BankDetail same-as
    public final BaseFragment fragment;

    public FragmentCheckListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                ClientHomeFragment f = (ClientHomeFragment) fragment;
                f.toggleView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // The session flag follows the check state both ways, so unchecking also clears
                // it.
                f.session.setExpanded(isChecked);
                break;
            }
            case 1: {
                ClientHomeFragment4 f = (ClientHomeFragment4) fragment;
                if (isChecked) {
                    f.binding.navigationInclude.linkInclude.linkView.setVisibility(View.VISIBLE);
                } else {
                    f.binding.navigationInclude.linkInclude.linkView.setVisibility(View.GONE);
                }
                f.session.setExpanded(isChecked);
                break;
            }
            default: {
                BankDetailFragment f = (BankDetailFragment) fragment;
                TransactionFormBinding2 activityBinding;
                // This branch reads the same-as checkbox directly, not the isChecked argument.
                // When it is ticked, yesValue becomes "Y" and both address blocks are hidden;
                // otherwise it becomes "N" and both are shown.
                if (f.binding.addressInclude.sameAsCheckBox.isChecked()) {
                    f.yesValue = "Y";
                    f.binding.addressInclude.addressContainer.setVisibility(View.GONE);
                    f.binding.addressInclude.permanentAddressBlock.setVisibility(View.GONE);
                    activityBinding = f.binding;
                } else {
                    f.yesValue = "N";
                    f.binding.addressInclude.addressContainer.setVisibility(View.VISIBLE);
                    f.binding.addressInclude.permanentAddressBlock.setVisibility(View.VISIBLE);
                    activityBinding = f.binding;
                }
                // The hint is made invisible in both cases, which keeps its layout space.
                activityBinding.addressInclude.hintText.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
