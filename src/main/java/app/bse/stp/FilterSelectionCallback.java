/*
 * Reacts to checkbox changes in the specific-dates spinner of the additional STP fragment and
 * reports Volley errors for that fragment. onItemChecked walks the adapter's items and joins the
 * values of checked ones into a comma-separated list kept on the fragment. It then writes a count
 * summary into a form label. onErrorResponse hides progress and hands the error to AppUtils, but
 * only while the fragment is attached.
 */
package app.bse.stp;

import android.app.Activity;

import com.selvevik.mobile.app.R;

import strings.StringBuilderUtils;
import app.api.AppUtils;
import app.api.DateSelection;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.arn.list.CheckboxSpinnerAdapter;
import app.databinding.FormFieldsBinding5;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class FilterSelectionCallback implements Response.ErrorListener, CheckboxSpinnerAdapter.SpinnerCheckListener {

    public final AdditionalStpFragment fragment;

    public FilterSelectionCallback(AdditionalStpFragment additionalStpFragment) {
        this.fragment = additionalStpFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        AdditionalStpFragment additionalStpFragment = this.fragment;
        // Here the progress indicator is hidden only inside this check, so for a detached fragment
        // it is left as it is.
        if (additionalStpFragment.isAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = additionalStpFragment.investor;
            Intrinsics.checkNotNull(userSession);
            Activity activity = additionalStpFragment.hostActivity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }

    @Override
    public final void onItemChecked(int position) {
        AdditionalStpFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The position argument is not used; the whole list is rescanned on every change, so the
        // summary follows the adapter's current selection flags.
        int size = fragment.specificDatesAdapter.items.size();
        String selectedDates = "";
        String selected = selectedDates;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            DateSelection dateSelection = fragment.specificDatesAdapter.items.get(i2);
            if (dateSelection.selected) {
                i++;
                // Each checked value is joined onto the running string with a comma; the result
                // goes through trimSeparators before it is stored.
                selected = StringBuilderUtils.join(selected, dateSelection.value, ",");
            }
        }
        // With none checked the label shows the localized select prompt, and with all checked it
        // shows "All Selected". Otherwise it shows the count, so 3 of 7 gives "3 Selected".
        if (i == 0) {
            selectedDates = fragment.requireContext().getString(R.string.select);
        } else if (i == fragment.specificDatesAdapter.items.size()) {
            selectedDates = "All Selected";
        } else {
            selectedDates = i + " Selected";
        }
        Intrinsics.checkNotNull(selectedDates);
        fragment.weeklyDates = strings.StringUtils3.trimSeparators(selected);
        FormFieldsBinding5 formFieldsBinding5 = fragment.binding;
        if (formFieldsBinding5 != null) {
            formFieldsBinding5.detailLabel8.setText(selectedDates);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
