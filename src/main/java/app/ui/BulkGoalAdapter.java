/*
 * Shows a list of goal JSON objects as labelled number fields and keeps a running total of the
 * entered amounts in a TextView it is given. Each bind fills the label and field from the goal,
 * highlights the goal whose id matches selectedGoalId, and attaches a fresh AllocationTextWatcher.
 * The goal gains an "updated" object holding its goalid and integer allocation, which the watcher
 * rewrites on each edit, while the goal's "amount" string feeds the total. While items is null the
 * list shows no rows.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.res.ColorResources;
import app.databinding.EditTextLabelBinding;
import kotlin.text.StringsKt;

public final class BulkGoalAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Goal objects, changed in place by binding and by the watchers; null means no rows.
     */
    public ArrayList<JSONObject> items;
    public final TextView totalView;
    /**
     * Compared case-insensitively with each goal's goalid to choose which label gets the highlight
     * colour.
     */
    public String selectedGoalId="";

    public BulkGoalAdapter(Context context, TextView totalView) {
        this.context = context;
        this.totalView = totalView;
    }



    @Override
    public int getItemCount() {
        ArrayList<JSONObject> arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int i = EditTextLabelBinding.UNSET;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // Rows come from item_bulk_goal_input and are not attached to the parent here, since
        // RecyclerView attaches them itself.
        EditTextLabelBinding binding = (EditTextLabelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_bulk_goal_input, parent, false, null);
        return new GoalViewHolder(binding);
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            GoalViewHolder goalViewHolder = (GoalViewHolder) holder;
            ArrayList<JSONObject> list = this.items;
            JSONObject item = list.get(position);
            JSONObject goal = item;
            JSONObject update = new JSONObject();
            update.put("goalid", String.valueOf(goal.optString("goalid")));
            goalViewHolder.binding.labelView.setText(String.valueOf(goal.optString("goalName")));
            TextView textView = goalViewHolder.binding.labelView;


            if (StringsKt.equals(selectedGoalId,String.valueOf(goal.optString("goalid")),true))
            {
                Object lock = ColorResources.lock;
                textView.setTextColor(ColorResources.ColorLoader.getColor(context, R.color.cardview_top_name_color));
            }
            else
            {
                // Restores the colours captured when the holder was built, so a recycled row that
                // was highlighted for another goal does not keep that colour.
                textView.setTextColor(goalViewHolder.defaultLabelColors);
            }
            if (goalViewHolder.watcher != null) {
                // Detaching before the setText below keeps the previous goal's watcher from firing
                // on the new text and writing into that goal's objects.
                goalViewHolder.binding.editText.removeTextChangedListener(goalViewHolder.watcher);
            }

            double optDouble = goal.optDouble("folioAllocation", 0.0d);
            // The allocation is shown truncated to an int, so 12.7 becomes "12", and a missing
            // value shows "0".
            goalViewHolder.binding.editText.setText(String.valueOf((int)optDouble));
            if (optDouble > 0.0d) {
                try {
                    // Only a positive allocation is copied into "amount" and re-totalled at bind
                    // time; otherwise the total waits for the first edit.
                    goal.put("amount", goalViewHolder.binding.editText.getText().toString());
                    int length = this.items.size();
                    int total = 0;
                    for (int i = 0; i < length; i++) {
                        ArrayList<JSONObject> entries = this.items;
                        JSONObject entry = entries.get(i);
                        total = total + entry.optInt("amount");
                        totalView.setText(String.valueOf(total));
                    }
                } catch (Exception e) {
                }
            }
            // Each holder keeps only the watcher for the goal it currently shows, as the one from an
            // earlier bind is removed above. Without that removal:
            // Recycled holders keep their earlier watchers, so one field can end up driving
            // several goal objects.
            goalViewHolder.watcher = new AllocationTextWatcher(update, goal, goalViewHolder, this);
            goalViewHolder.binding.editText.addTextChangedListener(goalViewHolder.watcher);
            // The field text here always comes from the int written above, so parseInt reads it
            // back, for example "12" gives 12.
            update.put("folioAllocation", Integer.parseInt(goalViewHolder.binding.editText.getText().toString()));
            goal.put("updated", update);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class GoalViewHolder extends RecyclerView.ViewHolder {

        public final EditTextLabelBinding binding;
        /**
         * Label colours at creation, kept so that binds without the highlight can put them back.
         */
        final ColorStateList defaultLabelColors;
        /**
         * Watcher attached by the latest bind; null until the first bind.
         */
        TextWatcher watcher;

        public GoalViewHolder(EditTextLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultLabelColors = binding.labelView.getTextColors();
        }
    }
}
