/*
 * Kotlin no-argument lambda that copies the profile JSON's "ucc" value into the activity's
 * customerNumber. IncompleteProfileCanTask writes the same field from "canNumber", so whichever
 * runs last decides the value.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IncompleteProfileUccTask extends Lambda implements Function0 {
    public final IncompleteProfileActivity activity;

    public IncompleteProfileUccTask(IncompleteProfileActivity incompleteProfileActivity) {
        super(0);
        this.activity = incompleteProfileActivity;
    }

    @Override
    public final Object invoke() {
        IncompleteProfileActivity profileActivity = this.activity;
        JSONObject profileJson = profileActivity.jsonObject;
        if (profileJson != null) {
            // An absent "ucc" key still overwrites customerNumber, with an empty string.
            profileActivity.customerNumber = profileJson.optString("ucc");
            return Unit.INSTANCE;
        }
        // Reached only when the activity's jsonObject was never set.
        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
        throw null;
    }
}
