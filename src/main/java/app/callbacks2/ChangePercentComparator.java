/*
 * Orders watch-list entries, given as JSONObjects, by their numeric "changePercent" field,
 * ascending or descending by the order passed in. Each comparison also records the direction on
 * the activity's pageSize field.
 */
package app.callbacks2;

import lorvabex.client.activity.WatchListActivity;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class
ChangePercentComparator implements Comparator {
    /**
     * 0 means ascending; any other value means descending.
     */
    public final int sortOrder;
    public final WatchListActivity activity;

    public ChangePercentComparator(int i10, WatchListActivity watchListActivity) {
        this.sortOrder = i10;
        this.activity = watchListActivity;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int order = this.sortOrder;
        WatchListActivity watchListActivity = this.activity;
        JSONObject jSONObject = (JSONObject) obj;
        JSONObject jSONObject2 = (JSONObject) obj2;
        // Throws NullPointerException if the comparator was built without an activity.
        Intrinsics.checkNotNullParameter(watchListActivity, "this$0");
        // Both values default to 0.0, and first is assigned only after both parses succeed, so a
        // JSONException on either entry makes the pair compare as equal.
        double second = 0.0d;
        double first = 0.0d;
        try {
            double parsedFirst = Double.parseDouble(jSONObject.get("changePercent").toString());
            second = Double.parseDouble(jSONObject2.get("changePercent").toString());
            first = parsedFirst;
        } catch (JSONException e10) {
        }
        // Order 0 sorts ascending, anything else descending.
        if (order == 0) {
            watchListActivity.pageSize = 1;
            // Example: first 1.5 and second -2.0 give a positive result, so the -2.0 entry sorts
            // first.
            return Double.compare(first, second);
        }
        // Descending swaps the arguments, so with the same values the 1.5 entry sorts first.
        watchListActivity.pageSize = 0;
        return Double.compare(second, first);
    }
}
