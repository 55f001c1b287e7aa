/*
 * Shows the amount typed into a form field in the descriptionView of the form's buttons section,
 * updating on every change. Blank input, or input that AppUtilsKt.isMeaningful rejects, shows
 * AppUtils.capitalizeFirst(""). Other input is trimmed and converted by
 * CurrencyUtils.convertToIndianCurrency. Only onTextChanged does any work.
 */
package goals;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.AppUtils;
import app.api.AppUtilsKt;

import h2.CurrencyUtils;

import app.databinding.FormInputBinding;

public final class MaturityAmountWatcher implements TextWatcher {
    public final NewGoalFormFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public MaturityAmountWatcher(NewGoalFormFragment newGoalFormFragment) {
        this.fragment = newGoalFormFragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // True for null, empty or whitespace-only input.
        boolean isBlank;
        String str = "";
        if (charSequence == null || kotlin.text.StringsKt.isBlank(charSequence)) {
            isBlank = true;
        } else {
            isBlank = false;
        }
        // Blank input is tested first, so toString is never called on null here.
        if (isBlank || !AppUtilsKt.isMeaningful(this, charSequence.toString())) {
            str = AppUtils.capitalizeFirst("");
        } else {
            try {
                if (charSequence.length() != 0) {
                    // Trimming happens before conversion, so surrounding spaces do not reach
                    // CurrencyUtils.
                    String formatted = CurrencyUtils.convertToIndianCurrency(kotlin.text.StringsKt.trim(charSequence.toString()).toString());
                    str = formatted;
                } else {
                    str = AppUtils.capitalizeFirst(str);
                }
            } catch (Exception unused) {
            }
        }
        NewGoalFormFragment newGoalFormFragment = this.fragment;
        int defaultMode = NewGoalFormFragment.defaultMode;
        // Written on each change, so the label matches the latest input.
        newGoalFormFragment.getBinding().buttons.descriptionView.setText(String.valueOf(str));
    }
}
