/*
 * Handles the goal-list response string. It parses the JSON and collects each goal under
 * result.data into the fragment's investments list, summing amountReqFutureVal as it goes. The
 * summary and that sum are then passed to the fragment's setValues. A non-zero status shows the
 * response's "message" in a snackbar instead. Whichever way parsing ends, the screen then shows
 * either the goal list with its value and available-goal panels or the empty state, chosen by
 * whether any goal was collected.
 */
package goals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.AppUtils;

import kotlin.Unit;

public final class GoalListResponseHandler extends Lambda implements Function1 {
    public final GoalListFragment fragment;

    public GoalListResponseHandler(GoalListFragment goalListFragment) {
        super(1);
        this.fragment = goalListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the raw response body as a String.
        String str = (String) obj;
        GoalListFragment.access$getBinding(this.fragment).loadingView.stopShimmer();
        GoalListFragment.access$getBinding(this.fragment).loadingView.setVisibility(View.GONE);
        GoalListFragment goalListFragment = this.fragment;
        // The list is reset before parsing so goals from an earlier response never linger; it is
        // filled in place and read again after the try block.
        goalListFragment.investments = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Only status 0 leads to parsing goals; any other status shows the response message.
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONArray optJSONArray = optJSONObject != null ? optJSONObject.optJSONArray("data") : null;
                JSONObject summary = optJSONObject != null ? optJSONObject.optJSONObject("summary") : null;
                // If result or data is missing, optJSONArray is null and length() throws
                // NullPointerException. The Exception catch absorbs it, so the empty state is
                // shown.
                int length = optJSONArray.length();
                double total = 0.0d;
                for (int index = 0; index < length; index++) {
                    // getJSONObject throws when an element is not an object; the loop then stops,
                    // and the goals collected before it are still displayed.
                    JSONObject goal = optJSONArray.getJSONObject(index);
                    // The total adds each goal's field, for example two goals of 1000.0 and 2500.5
                    // give 3500.5.
                    total += goal.optDouble("amountReqFutureVal");
                    List<JSONObject> list = this.fragment.investments;
                    // The list was assigned just above, so this check always passes here.
                    if (list != null) {
                        list.add(goal);
                    }
                }
                if (summary != null) {
                    // setValues runs after the loop, so the total covers every collected goal;
                    // without a summary the value fields are not updated.
                    GoalListFragment.access$setValues(this.fragment, summary, total);
                }
            } else {
                GoalListFragment currentFragment = this.fragment;
                // The recycler's root view anchors the snackbar.
                View rootView = GoalListFragment.access$getBinding(currentFragment).goalsRecycler.getRootView();
                String optString = jSONObject.optString("message");
                AppUtils.showSnackbar(currentFragment, rootView, optString);
            }
        } catch (Exception unused) {
            // The list or the empty state is shown below
        } catch (Throwable throwable) {
            // Errors that are not Exceptions still get the same list-or-empty display before being
            // rethrown, so the screen is not left without either.
            if (this.fragment.investments.size() > 0) {
                List<JSONObject> goals = this.fragment.investments;
                GoalsAdapter adapter = this.fragment.adapter;
                adapter.goals.clear();
                adapter.goals.addAll(goals);
                adapter.notifyDataSetChanged();
                GoalListFragment.access$getBinding(this.fragment).goalsRecycler.setVisibility(View.VISIBLE);
                View clNoData = GoalListFragment.access$getBinding(this.fragment).clNoData;
                clNoData.setVisibility(View.GONE);
                View constraintLayoutValue = GoalListFragment.access$getBinding(this.fragment).constraintLayoutValue;
                constraintLayoutValue.setVisibility(View.VISIBLE);
                View clAvailableGoal = GoalListFragment.access$getBinding(this.fragment).clAvailableGoal;
                clAvailableGoal.setVisibility(View.VISIBLE);
                this.fragment.updateToolbar(false);
            } else {
                GoalListFragment.updateTitles(this.fragment);
                View constraintLayoutValue = GoalListFragment.access$getBinding(this.fragment).constraintLayoutValue;
                constraintLayoutValue.setVisibility(View.GONE);
                GoalListFragment.access$getBinding(this.fragment).clNoData.setVisibility(View.VISIBLE);
                GoalListFragment.access$getBinding(this.fragment).goalsRecycler.setVisibility(View.GONE);
                View clAvailableGoal = GoalListFragment.access$getBinding(this.fragment).clAvailableGoal;
                clAvailableGoal.setVisibility(View.GONE);
            }
            throw throwable;
        }
        // With goals, the adapter's own list is replaced in place and fully redrawn, and the value
        // and available-goal panels are shown.
        if (this.fragment.investments.size() > 0) {
            List<JSONObject> goals = this.fragment.investments;
            GoalsAdapter adapter = this.fragment.adapter;
            adapter.goals.clear();
            adapter.goals.addAll(goals);
            adapter.notifyDataSetChanged();
            GoalListFragment.access$getBinding(this.fragment).goalsRecycler.setVisibility(View.VISIBLE);
            View clNoData = GoalListFragment.access$getBinding(this.fragment).clNoData;
            clNoData.setVisibility(View.GONE);
            View constraintLayoutValue = GoalListFragment.access$getBinding(this.fragment).constraintLayoutValue;
            constraintLayoutValue.setVisibility(View.VISIBLE);
            View clAvailableGoal = GoalListFragment.access$getBinding(this.fragment).clAvailableGoal;
            clAvailableGoal.setVisibility(View.VISIBLE);
            this.fragment.updateToolbar(false);
        } else {
            // With no goals, the value and available-goal panels are hidden and the no-data layout
            // takes the recycler's place.
            GoalListFragment.updateTitles(this.fragment);
            View constraintLayoutValue = GoalListFragment.access$getBinding(this.fragment).constraintLayoutValue;
            constraintLayoutValue.setVisibility(View.GONE);
            GoalListFragment.access$getBinding(this.fragment).clNoData.setVisibility(View.VISIBLE);
            GoalListFragment.access$getBinding(this.fragment).goalsRecycler.setVisibility(View.GONE);
            View clAvailableGoal = GoalListFragment.access$getBinding(this.fragment).clAvailableGoal;
            clAvailableGoal.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
