/*
 * Click handler for the nominee fragment whose kind picks the action: kind 0 sends the fragment's
 * listener a result whose actionType is editStep2, kind 1 opens the drop-down of
 * autoCompleteFourth, and any other kind opens the drop-down of autoCompleteFirst. Both drop-down
 * branches read the fragment's pop-up binding, so they need it to have been created first.
 */
package app.listeners6;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.api.AppUtils;
import app.databinding.MandateFormFieldsBinding;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

public final class RelationPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final NomineeFragment owner;

    public RelationPickerClickListener(NomineeFragment nomineeFragment, int i) {
        this.kind = i;
        this.owner = nomineeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NomineeFragment nomineeFragment = this.owner;
                int i = NomineeFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("actionType", "editStep2");
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = nomineeFragment.listener;
                // When the fragment has no listener the click is dropped silently; otherwise
                // onResult receives code 1 and the bundle.
                if (brokerNseOnBoardingActivity != null) {
                    brokerNseOnBoardingActivity.onResult(1, bundle);
                    return;
                }
                return;
            case 1:
                NomineeFragment nomineeFragment2 = this.owner;
                int i2 = NomineeFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment2, "this$0");
                // requireContext runs before the binding check, so a detached fragment throws
                // IllegalStateException even when the pop-up binding exists.
                Context context = nomineeFragment2.requireContext();
                MandateFormFieldsBinding mandateFormFieldsBinding = nomineeFragment2.popUpBinding;
                // A missing pop-up binding throws the uninitialized-property exception for
                // popUpBinding rather than doing nothing.
                if (mandateFormFieldsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView nomineeRelation = mandateFormFieldsBinding.autoCompleteFourth;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nomineeRelation, "acNomineeRelation");
                AppUtils.showDropDown(context, nomineeRelation);
                return;
            // Every kind other than 0 and 1, negative values included, reaches this branch.
            default:
                NomineeFragment nomineeFragment3 = this.owner;
                int i3 = NomineeFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nomineeFragment3, "this$0");
                Context context2 = nomineeFragment3.requireContext();
                MandateFormFieldsBinding mandateFormFieldsBinding2 = nomineeFragment3.popUpBinding;
                if (mandateFormFieldsBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView guardianRelation = mandateFormFieldsBinding2.autoCompleteFirst;
                // The acGuardianRelation label appears only in the exception message if
                // autoCompleteFirst is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(guardianRelation, "acGuardianRelation");
                AppUtils.showDropDown(context2, guardianRelation);
                return;
        }
    }
}
