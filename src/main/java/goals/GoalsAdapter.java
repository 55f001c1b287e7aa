/*
 * RecyclerView adapter that turns each goal JSONObject into a card with name, target date, image,
 * target, current and shortfall amounts, and a three-colour progress bar. onCreateViewHolder
 * inflates a row and GoalViewHolder caches its views. onBindViewHolder reads the goal at the bound
 * position, fills those views and attaches a GoalClickListener that reports the position to the
 * listener given at construction. The goals list is held by reference; update swaps in a new list
 * and redraws all rows.
 */
package goals;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.api.AppUtilsKt;
import app.api.ChartSegment;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.click.FormatHelpers;
import app.session.SessionUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.selvevik.mobile.app.R;

import lorvabex.utils.CustomProgressBar;

import java.util.ArrayList;

import org.json.JSONObject;

public final class GoalsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list is stored as given, not copied, and getItemCount and binding read it
     * directly, so outside changes appear only after a notify call such as update.
     */
    public ArrayList<JSONObject> goals;
    public OnGoalClickListener listener;

    public interface OnGoalClickListener {
        void onGoalClick(int position);
    }

    public GoalsAdapter(ScheduledBaseActivity activity, ArrayList<JSONObject> dataList, OnGoalClickListener listener) {
        this.context = activity;
        this.goals = dataList;
        this.listener = listener;
        UserSession.getInstance(activity);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is cast to RecyclerView, so this adapter can only be attached to a
        // RecyclerView.
        View view = FormatHelpers.inflateView((RecyclerView) viewGroup, R.layout.frag_goals_adapter, (RecyclerView) viewGroup, false);
        return new GoalViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GoalViewHolder holder = (GoalViewHolder) viewHolder;
        OnGoalClickListener goalClickListener = listener;
        JSONObject goal = goals.get(i);
        String goalName = goal.optString("goalName");
        String category = goal.optString("category");

        holder.goalName.setText(goalName);

        double amountReqFutureVal = goal.optDouble("amountReqFutureVal");
        String targetAmount = AppUtilsKt.formatIndianRupees(amountReqFutureVal);
        holder.targetAmount.setText(targetAmount);

        Double currentValue = goal.optDouble("currentValue");

        // A negative current value is shown as " 0" instead of a formatted negative amount.
        if (currentValue < 0) {
            holder.currentAmount.setText(" " + 0);
        } else {
            String currentAmount = AppUtilsKt.formatIndianRupees(currentValue);
            holder.currentAmount.setText(currentAmount);
        }

        double shortFallValue = goal.optDouble("shortFallValue");

        String shortFallAmount = AppUtilsKt.formatIndianRupees(shortFallValue);

        // A negative shortfall means a surplus: the title switches to the surplus string, the
        // amount and its row are hidden, and the current-investment block moves right. Otherwise
        // the red shortfall amount is shown and the block is centred.
        if (shortFallValue < 0) {
            holder.shortfallTitle.setText(context.getResources().getString(R.string.goal_summary_surplus));
            holder.shortfallAmount.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.shortfallValueLayout.setVisibility(View.GONE);
            holder.shortfallAmount.setVisibility(View.GONE);
            holder.currentInvestmentLayout.setGravity(Gravity.RIGHT);
        } else {
            holder.shortfallTitle.setText("Shortfall");
            holder.shortfallAmount.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.shortfallAmount.setText(shortFallAmount);
            holder.shortfallValueLayout.setVisibility(View.VISIBLE);
            holder.shortfallAmount.setVisibility(View.VISIBLE);
            holder.currentInvestmentLayout.setGravity(Gravity.CENTER);
        }

        String targetDate = goal.optString("requirementDate");

        String onlyDate = SessionUtils.formatDate(targetDate);
        String selectedReqDate = onlyDate;
        // The formatted date must split on '-' into at least three parts, and only the third part
        // is shown. Fewer parts throw ArrayIndexOutOfBoundsException.
        String[] items = selectedReqDate.split("-");
        String selectedMonthDate = items[2];

        holder.targetText.setText(selectedMonthDate);

        String imagePath = goal.optString("imagePath");
        // An image is requested only when imagePath is non-empty. Picasso loads baseUrl +
        // "logo/CustomImages/" + path asynchronously and shows the transparent placeholder until
        // the image arrives.
        if (!imagePath.equalsIgnoreCase("")) {
            String profileImageBaseUrl = ApiEndpoints.baseUrl + "logo/CustomImages/";

            String finalUriPath = profileImageBaseUrl + imagePath;
            RequestCreator request = Picasso.get().load(finalUriPath);
            request.placeholder(R.mipmap.tranparent);
            request.into(holder.goalImage, null);
        }

        Double currentValuePercent = goal.optDouble("currentValuePercent");
        String completed = String.format("%.2f", currentValuePercent) + "%";
        Double projectedValuePercent = goal.optDouble("projectedValuePercent");
        String projected = String.format("%.2f", projectedValuePercent) + "%";

        // The shortfall percent is the part the projection leaves uncovered: projected 70 gives
        // 30, and projected 120 gives -20, which hides the shortfall row.
        Double shortfall = 100.0 - projectedValuePercent;
        String shortFall = String.format("%.2f", shortfall) + "%";

        if (shortfall > 0) {
            holder.shortfallLayout.setVisibility(View.VISIBLE);
        } else {
            holder.shortfallLayout.setVisibility(View.GONE);
        }

        if (projectedValuePercent > 0) {
            holder.projectedLayout.setVisibility(View.VISIBLE);
        } else {
            holder.projectedLayout.setVisibility(View.GONE);
        }

        // The completed row appears for a positive completed percent up to 100. Above 100 the
        // projected row is hidden instead, and the completed row's visibility is left unchanged
        // here.
        if (currentValuePercent > 0) {
            if (currentValuePercent > 100.0) {
                holder.projectedLayout.setVisibility(View.GONE);
            } else {
                holder.completedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            holder.completedLayout.setVisibility(View.GONE);
        }

        // mutate gives this bar its own thumb drawable state, so making it fully transparent does
        // not change other bars that share the same drawable.
        holder.progressBar.getThumb().mutate().setAlpha(0);

        holder.completedText.setText("Completed\n(" + completed + ")");
        holder.projectedText.setText("Projected\n(" + projected + ")");
        holder.shortfallText.setText("Shortfall\n(" + shortFall + ")");

        // Segments are green for completed, orange for projected gain over completed, and red for
        // the remainder. With completed 40 and projected 70 they are 40, 30 and 30, which sum to
        // 100.
        ArrayList<ChartSegment> segments = new ArrayList<>();

        ChartSegment segment1 = new ChartSegment();
        segment1.value = currentValuePercent;
        segment1.colorRes = R.color.colorGreen;
        segments.add(segment1);

        ChartSegment segment2 = new ChartSegment();
        segment2.value = projectedValuePercent - currentValuePercent;
        segment2.colorRes = R.color.colorOrange;
        segments.add(segment2);

        ChartSegment segment3 = new ChartSegment();
        segment3.value = shortfall;
        segment3.colorRes = R.color.colorRed;
        segments.add(segment3);

        CustomProgressBar progressBar = holder.progressBar;
        // Assigning the field does not redraw the bar, so invalidate is needed for the new
        // segments to appear.
        progressBar.mChartSegments = segments;
        progressBar.invalidate();
        // A new listener is attached on each bind, so a click reports the position of the goal now
        // shown in this reused row.
        holder.itemView.setOnClickListener(new GoalClickListener(goalClickListener, i));
    }

    /** Shows this list of goals in place of the previous one. */
    public final void update(ArrayList<JSONObject> dataList) {
        this.goals = dataList;
        // Every visible row is rebound, because no per-item changes are reported.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return goals.size();
    }

    /**
     * Looks up the row's child views once, when the row is created, so binding does not repeat
     * findViewById for every goal.
     */
    public final class GoalViewHolder extends RecyclerView.ViewHolder {
        public TextView goalName;
        public TextView targetText;
        public ImageView goalImage;
        public TextView targetAmount;
        public TextView currentAmount;
        public TextView shortfallAmount;
        public CustomProgressBar progressBar;
        public LinearLayout completedLayout;
        public TextView shortfallTitle;
        public TextView completedText;
        public TextView projectedText;
        public TextView shortfallText;
        public LinearLayout shortfallLayout;
        public LinearLayout projectedLayout;
        public LinearLayout shortfallValueLayout;
        public RelativeLayout currentInvestmentLayout;

        public GoalViewHolder(View v) {
            super(v);
            goalName = v.findViewById(R.id.tvGoalName);
            targetText = v.findViewById(R.id.tvGoalTarget);
            goalImage = v.findViewById(R.id.ivImage);

            TextView tvTargetTitle = v.findViewById(R.id.tvTargetTitle);

            targetAmount = v.findViewById(R.id.tv_targetamount);
            currentAmount = v.findViewById(R.id.tv_currentamount);
            shortfallAmount = v.findViewById(R.id.tv_shortfalamount);

            progressBar = v.findViewById(R.id.seekBar0);

            LinearLayout linearly_progress = v.findViewById(R.id.ly_progress);

            shortfallTitle = v.findViewById(R.id.tv_shorttitle);
            completedText = v.findViewById(R.id.tvComplete);
            projectedText = v.findViewById(R.id.tvProjected);
            shortfallText = v.findViewById(R.id.tvShortFall);

            shortfallLayout = v.findViewById(R.id.ll_ShortFall);
            projectedLayout = v.findViewById(R.id.ll_Projected);
            completedLayout = v.findViewById(R.id.ll_completed);
            shortfallValueLayout = v.findViewById(R.id.ly_shortfal);
            currentInvestmentLayout = v.findViewById(R.id.relCurrentInvestment);
        }
    }
}
