/*
 * Reacts to a toggle on the NSE transaction form. It clears one text field, then shows spinnerOne
 * when checked or removes it from the layout when unchecked. The activity's binding must already
 * be set; otherwise each path throws UninitializedPropertyAccessException.
 */
package app.transaction.listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final NseTransactionActivity activity;

    public NseCheckedChangeListener(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String bindingName = "binding";
        NseTransactionActivity activity = this.activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DualIncludeBinding binding = activity.binding;
        if (binding != null) {
            // The field is cleared on every toggle, in either direction, before the spinner's
            // visibility changes, so text entered under the previous state does not remain.
            binding.leftInclude.rowEight.setText(null);
            DualIncludeBinding currentBinding = activity.binding;
            if (isChecked) {
                if (currentBinding != null) {
                    currentBinding.leftInclude.spinnerOne.setVisibility(View.VISIBLE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
            } else {
                if (currentBinding != null) {
                    currentBinding.leftInclude.spinnerOne.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(bindingName);
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(bindingName);
            throw null;
        }
    }
}
