/*
 * Hides the soft keyboard when a nominee pop-up field is clicked. Type 0 uses the ID-proof field,
 * and any other type uses the nominee-country field. Both read popUpBinding from the fragment,
 * which must be set before any click or the lateinit check throws.
 */
package app.listeners3;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.api.AppUtils;
import app.databinding.AccountFormBinding3;
import kotlin.jvm.internal.Intrinsics;

public final class NomineeClickListener implements View.OnClickListener {

    public final NomineeFragment nomineeFragment;
    public final int type;

    public NomineeClickListener(NomineeFragment nomineeFragment, int type) {
        this.type = type;
        this.nomineeFragment = nomineeFragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                NomineeFragment fragment = this.nomineeFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is detached, so clicks must come while it
                // is attached.
                Context context = fragment.requireContext();
                AccountFormBinding3 accountFormBinding = fragment.popUpBinding;
                if (accountFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                AutoCompleteTextView autoCompleteTextView = accountFormBinding.acIdProof;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acIdProof");
                // The ID-proof field is passed no matter which view was clicked, since the clicked
                // view is not used.
                AppUtils.hideKeyboard(context, autoCompleteTextView);
                return;
            default:
                NomineeFragment fragment1 = this.nomineeFragment;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Context context1 = fragment1.requireContext();
                AccountFormBinding3 accountFormBinding2 = fragment1.popUpBinding;
                if (accountFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // Other types always target the nominee-country field, so a new type value falls
                // into this branch.
                AutoCompleteTextView autoCompleteTextView2 = accountFormBinding2.acNomineeCountry;
                Intrinsics.checkNotNullExpressionValue(autoCompleteTextView2, "acNomineeCountry");
                AppUtils.hideKeyboard(context1, autoCompleteTextView2);
                break;
        }
    }
}
