/*
 * Lists holdings that can be linked to a goal, one row per JSON object, showing amount, name,
 * client and allocation beside a coloured checkbox. setGoals supplies the list and a tab type, and
 * the type decides which JSON fields give the amount and the name. The allocation fields put each
 * row in one of three states: folio-allocated (green and checked), goal-allocated (orange and
 * unchecked) or unallocated (gray, checked and locked). The checkbox click goes to an
 * ActionClickListener that shares the checked and locked flags through Ref boxes, and the more
 * icon goes to a ClickHandler with the goal.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.Permission;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.callbacks2.ActionClickListener;
import app.databinding.CheckItemBinding;
import app.util.UrlBuilder;
import broker.clientsearch.ClickHandler;

public final class GoalAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Null until setGoals is called; the caller's list is held by reference and is not copied.
     */
    public ArrayList<JSONObject> goals;
    public final UserSession session;
    /**
     * Tab type set by setGoals and matched without regard to case; when it is null or empty, the
     * amount and name stay blank.
     */
    public String goalType;
    public final GoalDataCallback listener;

    public GoalAdapter(UserSession session, ScheduledBaseActivity context, GoalDataCallback listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.session = session;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        ArrayList<JSONObject> arrayList = this.goals;
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = UrlBuilder.inflaterFrom(parent, "parent");
        CheckItemBinding binding = (CheckItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_goal_tabs , parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new GoalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalViewHolder goalHolder = (GoalViewHolder) holder;
        JSONObject goal = (JSONObject) UrlBuilder.itemAt(goals, position, "get(...)");
        String type = this.goalType;
        String amount = "";
        String name = "";
        String allocationText = "";
        // Each type reads its own fields: MF and SB use aum and schemeName, FD uses amount and
        // fdName, OA uses price and assetName, and INSURANCE uses premiumAmount and policyName.
        // Any other type leaves both empty.
        if (!(type == null || type.length() == 0)) {
            if (kotlin.text.StringsKt.equals(this.goalType, "MF", true) || kotlin.text.StringsKt.equals(this.goalType, "SB", true)) {
                amount = goal.optString("aum");
                amount = amount == null ? "" : amount;
                name = String.valueOf(goal.optString("schemeName"));
            } else if (kotlin.text.StringsKt.equals(this.goalType, "FD", true)) {
                amount = goal.optString("amount");
                amount = amount == null ? "" : amount;
                name = String.valueOf(goal.optString("fdName"));
            } else if (kotlin.text.StringsKt.equals(this.goalType, "OA", true)) {
                amount = goal.optString("price");
                amount = amount == null ? "" : amount;
                name = String.valueOf(goal.optString("assetName"));
            } else if (kotlin.text.StringsKt.equals(this.goalType, "INSURANCE", true)) {
                amount = goal.optString("premiumAmount");
                amount = amount == null ? "" : amount;
                name = String.valueOf(goal.optString("policyName"));
            }
        }
        String formattedAmount = "";
        // optString gives the text "null" for a JSON null, so that value and the empty string show
        // no amount. Any other value must parse as a double, or parseDouble throws
        // NumberFormatException; for example, "12500.5" is passed to formatRupees.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(amount, "null") && !(amount.length() == 0)) {
            formattedAmount = String.valueOf(AppUtilsKt.formatRupees(Double.valueOf(Double.parseDouble(amount))));
        }
        goalHolder.binding.subtitleTextView.setText(formattedAmount);
        goalHolder.binding.valueTextView.setText(name);
        // The Ref boxes let the checkbox listener share the checked and locked state chosen below.
        kotlin.jvm.internal.Ref.BooleanRef checkedRef = new kotlin.jvm.internal.Ref.BooleanRef();
        kotlin.jvm.internal.Ref.BooleanRef lockedRef = new kotlin.jvm.internal.Ref.BooleanRef();
        double optDouble = goal.optDouble("folioAllocation", 0.0d);
        double optDouble2 = goal.optDouble("goalAllocation", 0.0d);
        // The folio allocation wins when both values are positive. For example, folioAllocation 25
        // gives the title suffix "25.0 %", because the double is concatenated as text.
        if (optDouble > 0.0d) {
            goalHolder.binding.divider.setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.color.marketGreen));
            allocationText = optDouble + " %";
            CheckBox checkBox = goalHolder.binding.checkBox;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
            tintCheckBox(checkBox, R.color.marketGreen);
            View moreView = goalHolder.binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreView, "ivMore");
            moreView.setVisibility(View.VISIBLE);
            goalHolder.binding.checkBox.setChecked(true);
            goalHolder.binding.checkBox.setClickable(true);
            checkedRef.element = true;
            lockedRef.element = false;

        } else if (optDouble2 > 0.0d) {
            // Goal-only allocation: the row is orange and unchecked, with the more icon hidden
            // here, although the permission step below can show it again.
            goalHolder.binding.divider.setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.color.orange));
            allocationText = optDouble2 + " %";
            CheckBox checkBox = goalHolder.binding.checkBox;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
            tintCheckBox(checkBox, R.color.orange);
            View moreView = goalHolder.binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreView, "ivMore");
            moreView.setVisibility(View.GONE);
            goalHolder.binding.checkBox.setChecked(false);
            goalHolder.binding.checkBox.setClickable(true);
            checkedRef.element = false;
            lockedRef.element = false;
        } else if (optDouble == 0.0d && optDouble2 == 0.0d) {
            goalHolder.binding.divider.setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, R.color.gray));
            CheckBox checkBox = goalHolder.binding.checkBox;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "checkbox");
            tintCheckBox(checkBox, R.color.gray);
            View moreView = goalHolder.binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moreView, "ivMore");
            moreView.setVisibility(View.VISIBLE);
            goalHolder.binding.checkBox.setChecked(true);
            goalHolder.binding.checkBox.setClickable(false);
            goalHolder.binding.checkBox.setEnabled(false);
            lockedRef.element = true;
            checkedRef.element = true;
        }

        // allocationText stays empty in the unallocated branch, so the title there is the client
        // name followed by a space.
        goalHolder.binding.titleTextView.setText(goal.optString("clientName") + " " + allocationText);

        UserSession userSession = this.session;
        kotlin.jvm.internal.Intrinsics.checkNotNull(userSession);
        // Runs after the allocation branches and decides the final visibility. Without the ADD
        // permission on feature1007, both the checkbox and the more icon are hidden. With it, both
        // are shown, overriding the GONE set in the orange branch.
        boolean goalAddVisibility = AppUtils.hasPermission(userSession, "feature1007", Permission.ADD);
        goalHolder.binding.checkBox.setVisibility(goalAddVisibility ? View.VISIBLE : View.GONE);
        goalHolder.binding.imageView.setVisibility(goalAddVisibility ? View.VISIBLE : View.GONE);

        goalHolder.binding.checkBox.setOnClickListener(new ActionClickListener(checkedRef, goalHolder, lockedRef, this, goal, 1));

        goalHolder.binding.imageView.setOnClickListener(new ClickHandler(this, 5, goal));
    }

    /**
     * Tints the checkbox with the given colour resource through an SRC_IN filter, and uses the
     * left compound drawable when there is no button drawable.
     */
    public final void tintCheckBox(CheckBox checkBox, int colorRes) {
        Context context = this.context;
        int color = androidx.core.content.ContextCompat.getColor(context, colorRes);
        Drawable drawable = checkBox.getButtonDrawable();
        if (drawable == null) {
            drawable = checkBox.getCompoundDrawables()[0];
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(drawable, "get(...)");
        }
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        checkBox.setButtonDrawable(drawable);
    }

    public static final class GoalViewHolder extends RecyclerView.ViewHolder {
        public final CheckItemBinding binding;

        public GoalViewHolder(CheckItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Clears the old list before taking the new one by reference. Passing the list already held
     * therefore empties it and leaves zero rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void setGoals(ArrayList<JSONObject> mGoalList, String tabName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mGoalList, "mGoalList");
        ArrayList<JSONObject> arrayList = this.goals;
        if (arrayList != null) {
            arrayList.clear();
        }
        // Set before notifyDataSetChanged, so rebound rows read the new tab's fields.
        this.goalType = tabName;
        this.goals = mGoalList;
        notifyDataSetChanged();
    }
}
