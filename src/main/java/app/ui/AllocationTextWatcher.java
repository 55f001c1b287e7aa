/*
 * Keeps one goal row's JSON in step with its allocation field as the user types. BulkGoalAdapter
 * builds one per bind, handing it the goal object, the goal's "updated" object and itself. The
 * parsed integer goes into the updated object, the raw text into the goal's "amount", and then the
 * adapter's total is recomputed across all rows.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

import org.json.JSONObject;

public  final class AllocationTextWatcher implements TextWatcher {
    public final JSONObject goalInfo;
    public final JSONObject itemJson;
    public final BulkGoalAdapter adapter;
    public final BulkGoalAdapter.GoalViewHolder holder;

    public AllocationTextWatcher(
            JSONObject goalInfo,
            JSONObject itemJson,
            BulkGoalAdapter.GoalViewHolder holder,
            BulkGoalAdapter adapter) {
        this.goalInfo = goalInfo;
        this.itemJson = itemJson;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            if (charSequence != null) {
                boolean isNotEmpty = charSequence.length() > 0;
                if (isNotEmpty && charSequence.length() != 0) {
                    // Only non-empty text is stored, so clearing the field keeps the last number.
                    // Text that Integer.parseInt rejects is rethrown unchanged through
                    // sneakyThrow.
                    goalInfo.put("folioAllocation", Integer.parseInt(charSequence.toString()));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            itemJson.put("amount", holder.binding.editText.getText().toString());
            int len = adapter.items.size();
            int total = 0;
            for (int i = 0; i < len; i++) {
                ArrayList<JSONObject> list = adapter.items;
                JSONObject entry = list.get(i);
                // optInt turns the stored strings into numbers, and empty or missing amounts count
                // as 0, so "100", "250" and "" give 350. The label is rewritten on each pass and
                // ends on the full sum.
                total += entry.optInt("amount");
                adapter.totalView.setText(String.valueOf(total));
            }
        } catch (Exception e) {}
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
