/*
 * Handles the JSON result of a request from NewGoalFormFragment. Status 0 closes the form by
 * popping the activity's fragment back stack; any other status toasts the response's "message".
 */
package goals;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.api.AppUtilsKt;

import kotlin.Unit;

public final class GoalSaveResultHandler extends Lambda implements Function1 {
    public final NewGoalFormFragment fragment;

    public GoalSaveResultHandler(NewGoalFormFragment newGoalFormFragment) {
        super(1);
        this.fragment = newGoalFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a JSONObject; the cast happens outside the try, so any other type
        // still throws.
        JSONObject jSONObject = (JSONObject) obj;
        try {
            if (jSONObject.optInt("status") == 0) {
                NewGoalFormFragment newGoalFormFragment = this.fragment;
                // When isFiled is false, popBackStack() is called twice, so two back-stack entries are popped
                // instead of one.
                if (!newGoalFormFragment.isFiled) {
                    newGoalFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
                    // Re-reads the same fragment reference after the first pop, so the second pop
                    // uses the same activity's fragment manager.
                    newGoalFormFragment = this.fragment;
                }
                newGoalFormFragment.requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                // String.valueOf always hands the toast a non-null string.
                AppUtilsKt.showFragmentToast(this.fragment, String.valueOf(jSONObject.optString("message")));
            }
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}
