/*
 * Handles clicks on NomineeFragment's popup form by passing one of its fields to
 * AppUtils.hideKeyboard. Mode 0 uses autoCompleteFirst, and any other mode uses autoCompleteThird.
 * Both branches need the fragment attached, because requireContext throws IllegalStateException
 * otherwise, and both need popUpBinding already set.
 */
package app.listeners6;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.databinding.MandateFormFieldsBinding;

import app.api.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DropdownOpenClickListener implements View.OnClickListener {

    /**
     * 0 selects autoCompleteFirst. Every other value selects autoCompleteThird.
     */
    public final int mode;

    public final NomineeFragment fragment;

    public DropdownOpenClickListener( NomineeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick( View view) {
        switch (mode) {
            case 0:
                NomineeFragment fragment = this.fragment;
                int defaultValue = NomineeFragment.INITIAL_INDEX;

                // The fragment field is final and set in the constructor, so this check fails only
                // when a null fragment was passed in.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Context context = fragment.requireContext();
                MandateFormFieldsBinding binding = fragment.popUpBinding;
                // A click while popUpBinding is unset raises UninitializedPropertyAccessException,
                // and the keyboard is left as it is.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }

                AutoCompleteTextView autoCompleteFirst = binding.autoCompleteFirst;
                Intrinsics.checkNotNullExpressionValue(autoCompleteFirst, "acGuardianRelation");
                AppUtils.hideKeyboard(context, autoCompleteFirst);
                break;
            default:
                // Same steps as mode 0, with autoCompleteThird as the field passed on.
                fragment = this.fragment;
                defaultValue = NomineeFragment.INITIAL_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                context = fragment.requireContext();
                binding = fragment.popUpBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }

                AutoCompleteTextView autoCompleteThird = binding.autoCompleteThird;
                Intrinsics.checkNotNullExpressionValue(autoCompleteThird, "acNomineeCountry");
                AppUtils.hideKeyboard(context, autoCompleteThird);
                break;
        }
    }
}
