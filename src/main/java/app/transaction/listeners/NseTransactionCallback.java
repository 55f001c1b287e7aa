/*
 * Acts as three kinds of callback for the host activity and picks its behaviour from the index
 * given at construction. With index 0, a checked bank row refreshes the submit button state. With
 * any other index, a check summarises the ticks in the activity's dataStore adapter: the labels of
 * ticked DateSelection items go into activity.weeklyDates and a short caption into selectionText.
 * A request error stops textSix's progress indicator and passes the error to
 * AppUtils.handleVolleyError.
 */
package app.transaction.listeners;

import android.content.Context;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.DateSelection;
import app.api.UserSession;
import app.arn.list.CheckboxSpinnerAdapter;
import app.databinding.LeftFormBinding;
import app.ui.BankListAdapter;
import strings.StringBuilderUtils;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils3;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NseTransactionCallback implements BankListAdapter.OnItemCheckedListener, Response.ErrorListener, CheckboxSpinnerAdapter.SpinnerCheckListener {
    /**
     * index only chooses the onItemChecked branch: 0 for the submit-button refresh, any other
     * value for the date summary. The position argument is never read.
     */
    public final int index;
    public final NseTransactionActivity activity;

    @Override
    public final void onItemChecked(int position) {
        switch (this.index) {
            case 0: {
                NseTransactionActivity nseActivity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                try {
                    // Failures while updating the button are swallowed, so a row check never
                    // throws out of this callback.
                    nseActivity.updateSubmitButtonState();
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                NseTransactionActivity nseActivity = this.activity;
                int defaultMode = NseTransactionActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(nseActivity, "this$0");
                CheckboxSpinnerAdapter checkboxSpinnerAdapter = nseActivity.dataStore;
                if (checkboxSpinnerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                    throw null;
                }
                int size = checkboxSpinnerAdapter.items.size();
                String str = "";
                int selectedCount = 0;
                // Ticked labels are appended in list order with a comma separator while
                // selectedCount counts them. For example, if the items labelled 5 and 12 are
                // ticked in a list of seven, both labels are joined and the count is 2.
                for (int itemIndex = 0; itemIndex < size; itemIndex++) {
                    CheckboxSpinnerAdapter itemAdapter = nseActivity.dataStore;
                    if (itemAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                        throw null;
                    }
                    DateSelection item = itemAdapter.items.get(itemIndex);
                    if (item.selected) {
                        selectedCount++;
                        str = StringBuilderUtils.appendWithSeparator(str, item.label, ",");
                    }
                }
                String string;
                // No ticks gives the select string resource, all ticked gives "All Selected", and
                // otherwise the caption shows the count, so 2 of 7 gives "2 Selected". An empty
                // adapter leaves the count at 0 and shows the select string, not "All Selected".
                if (selectedCount == 0) {
                    string = nseActivity.getResources().getString(R.string.select);
                } else {
                    CheckboxSpinnerAdapter countAdapter = nseActivity.dataStore;
                    if (countAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                        throw null;
                    } else if (selectedCount == countAdapter.items.size()) {
                        string = "All Selected";
                    } else {
                        string = selectedCount + " Selected";
                    }
                }
                Intrinsics.checkNotNull(string);
                // weeklyDates receives the joined labels after StringUtils3.trimSeparators; with
                // nothing ticked, trimSeparators is called with the empty string.
                nseActivity.weeklyDates = StringUtils3.trimSeparators(str);
                LeftFormBinding binding = nseActivity.binding;
                if (binding != null) {
                    binding.leftInclude.selectionText.setText(string);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }

    public NseTransactionCallback(NseTransactionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        NseTransactionActivity nseActivity = this.activity;
        int defaultMode = NseTransactionActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(nseActivity, "this$0");
        LeftFormBinding binding = nseActivity.binding;
        if (binding != null) {
            // The progress indicator is hidden before the error is handled. If binding is unset,
            // the call throws without hiding the indicator or handling the error.
            binding.leftInclude.textSix.hideProgress();
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = nseActivity.userSession;
            Intrinsics.checkNotNull(userSession);
            Context applicationContext = nseActivity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
