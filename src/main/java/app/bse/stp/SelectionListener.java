/*
 * Listens on an SwpFragment for changes in its checkbox date spinner and for the reply describing
 * the scheme's allowed transactions. onItemChecked recomputes the summary label and weeklyDates
 * from every item in myAdapter, whatever index changed. onResponse stores the "result" object as
 * transactionObject and, if the fragment's transactionType is allowed, fills the title and the
 * frequency spinner; otherwise it shows a not-allowed alert. myAdapter and binding must be
 * initialised before these callbacks use them, or they throw UninitializedPropertyAccessException.
 */
package app.bse.stp;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.DateSelection;
import app.arn.list.CheckboxSpinnerAdapter;
import app.databinding.TransactionFormBinding3;
import app.events.MessageHelper;
import app.progress.AlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class SelectionListener implements Response.Listener, CheckboxSpinnerAdapter.SpinnerCheckListener {

    public final SwpFragment owner;

    public SelectionListener(SwpFragment swpFragment) {
        this.owner = swpFragment;
    }

    @Override
    public final void onItemChecked(int i) {
        SwpFragment swpFragment = this.owner;
        int i1 = SwpFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        CheckboxSpinnerAdapter adapter = swpFragment.myAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
            throw null;
        }
        int size = adapter.items.size();
        int i3 = 0;
        String str = "";
        // Scans the whole list instead of using the changed index, so the label and dates match
        // the current selection state.
        for (int i4 = 0; i4 < size; i4++) {
            CheckboxSpinnerAdapter itemAdapter = swpFragment.myAdapter;
            if (itemAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            DateSelection dateSelection = itemAdapter.items.get(i4);
            if (dateSelection.selected) {
                i3++;
                // Selected values are joined with commas in list order, and the result is passed
                // through trimSeparators before it is stored.
                str = strings.StringBuilderUtils.join(str, dateSelection.value, ",");
            }
        }
        String label;
        if (i3 == 0) {
            label = swpFragment.getResources().getString(R.string.select);
        } else {
            CheckboxSpinnerAdapter countAdapter = swpFragment.myAdapter;
            if (countAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
                throw null;
            }
            // With five items: none checked gives the "select" resource string, all five give "All
            // Selected", and two give "2 Selected".
            label = i3 == countAdapter.items.size() ? "All Selected" : i3 + " Selected";
        }
        Intrinsics.checkNotNull(label);
        swpFragment.weeklyDates = strings.StringUtils3.trimSeparators(str);
        TransactionFormBinding3 transactionFormBinding3 = swpFragment.binding;
        if (transactionFormBinding3 != null) {
            transactionFormBinding3.labelEleven.setText(label);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        SwpFragment swpFragment = this.owner;
        String str = (String) obj;
        int i = SwpFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(swpFragment, "this$0");
        // Any parsing error, such as a missing "allowedInvestmentTypes" array or "swp" object, is
        // swallowed, and steps already done stay in effect.
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                // Stored before the allowance check, so transactionObject is updated even when the
                // transaction type turns out not to be allowed.
                swpFragment.transactionObject = optJSONObject;
                swpFragment.setSchemeTypeVisibility();
                String jSONArray = swpFragment.transactionObject.getJSONArray("allowedInvestmentTypes").toString();
                Intrinsics.checkNotNullExpressionValue(jSONArray, "toString(...)");
                // Case-sensitive substring search on the serialized JSON array text, not a
                // comparison with each element.
                if (kotlin.text.StringsKt.contains(jSONArray, swpFragment.transactionType, false)) {
                    TransactionFormBinding3 transactionFormBinding3 = swpFragment.binding;
                    if (transactionFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    transactionFormBinding3.titleOne.setText(swpFragment.schemeName);
                    swpFragment.setSchemeTypeVisibility();
                    JSONObject optJSONObject2 = swpFragment.transactionObject.optJSONObject("swp");
                    ArrayList arrayList = new ArrayList();
                    Intrinsics.checkNotNull(optJSONObject2);
                    JSONArray jSONArray2 = optJSONObject2.getJSONArray("frequencies");
                    int length = jSONArray2.length();
                    for (int i2 = 0; i2 < length; i2++) {
                        String string = jSONArray2.getString(i2);
                        // "tw" and "tm" codes are skipped in any letter case. For example,
                        // frequencies ["M", "TW", "Q"] give two spinner entries, each mapped
                        // through AppUtils.fromFrequencyCode.
                        if (!kotlin.text.StringsKt.equals(string, "tw", true) && !kotlin.text.StringsKt.equals(string, "tm", true)) {
                            Intrinsics.checkNotNull(string);
                            arrayList.add(AppUtils.fromFrequencyCode(string));
                        }
                    }
                    swpFragment.setFrequencySpinner(arrayList);
                    return;
                }
                // Reached only for a status-0 reply whose allowed types do not contain
                // transactionType; other statuses do nothing.
                new AlertDialogBuilder(new MessageHelper(18)).show(swpFragment.getActivity(), swpFragment.getString(R.string.alert_dialog_error_txt), swpFragment.getString(R.string.alert_dialog_message_purchase_not_allowed), swpFragment.getString(R.string.alert_dialog_btn_txt), "", true, false);
            }
        } catch (Exception ignored) {
        }
    }
}
