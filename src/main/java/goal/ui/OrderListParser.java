/*
 * Volley string-response callback for GoalTabFragment. It parses the text, appends each object of
 * result.data to a list owned by the caller, and then runs the same closing steps on every exit.
 * The closing steps hide the progress dialog and, when the list is non-empty, pass it with the
 * stored request and the fragment's goalId to showBulkUpdateDialog. Throwables that are not
 * Exceptions get those steps and are then rethrown.
 */
package goal.ui;

import app.api.ProgressHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Parses the raw JSON response string and appends the items of its {@code result.data}
 * array to {@code results}. Whether parsing succeeds or fails, a non-empty {@code results}
 * is passed to {@code GoalTabFragment.showBulkUpdateDialog}, and the progress dialog is hidden.
 */
public final class OrderListParser extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Caller-owned list that this callback mutates. Items already in it before the call count
     * toward the non-empty test and are shown too.
     */
    public final List<JSONObject> results;
    public final GoalTabFragment owner;
    /**
     * Passed through untouched as the request argument of showBulkUpdateDialog.
     */
    public final JSONObject request;

    public OrderListParser(ArrayList arrayList, GoalTabFragment goalTabFragment, JSONObject jSONObject) {
        super(1);
        this.results = arrayList;
        this.owner = goalTabFragment;
        this.request = jSONObject;
    }

    @Override
    public final Unit invoke(Object value) {
        String responseText = (String) value;
        Intrinsics.checkNotNullParameter(responseText, "it");
        try {
            JSONObject response = new JSONObject(responseText);
            // A non-zero status appends nothing but still falls through to the closing steps, so a
            // list that was already non-empty still opens the dialog.
            if (response.optInt("status") == 0) {
                JSONArray data;
                JSONObject result = response.optJSONObject("result");
                if (result != null) {
                    data = result.optJSONArray("data");
                } else {
                    data = null;
                }
                // If result or data is missing, this throws NullPointerException, which the catch
                // Exception branch handles like a normal end.
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    // A non-object element gives null, and checkNotNull then throws. Earlier items
                    // stay, later ones are skipped, e.g. data [{...},{...},5] leaves two items
                    // added.
                    JSONObject item = data.optJSONObject(i);
                    List<JSONObject> list = this.results;
                    Intrinsics.checkNotNull(item);
                    list.add(item);
                }
            }
        } catch (Exception unused) {
            // Reached for invalid JSON text as well as the null checks above. The dialog still
            // opens for whatever was collected, and the exception is not propagated.
            if (this.results.size() <= 0) {
                ProgressHelper.hide();
            } else {
                GoalTabFragment.showBulkUpdateDialog(this.owner, this.results, this.request, this.owner.goalId);
                ProgressHelper.hide();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            if (this.results.size() > 0) {
                GoalTabFragment.showBulkUpdateDialog(this.owner, this.results, this.request, this.owner.goalId);
            }
            ProgressHelper.hide();
            throw th;
        }
        // Normal completion path, taken after a parse with any status.
        if (this.results.size() <= 0) {
            ProgressHelper.hide();
        } else {
            GoalTabFragment.showBulkUpdateDialog(this.owner, this.results, this.request, this.owner.goalId);
            ProgressHelper.hide();
        }
        return Unit.INSTANCE;
    }
}
