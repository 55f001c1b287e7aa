/*
 * Kotlin no-argument lambda for IncompleteProfileActivity. It copies the profile JSON's
 * "canNumber" into the activity's customerNumber and returns Unit.
 */
package app.onboarding;

import lorvabex.common.onboarding.IncompleteProfileActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class IncompleteProfileCanTask extends Lambda implements Function0 {
    public final IncompleteProfileActivity activity;

    public IncompleteProfileCanTask(IncompleteProfileActivity incompleteProfileActivity) {
        super(0);
        this.activity = incompleteProfileActivity;
    }

    @Override
    public final Object invoke() {
        IncompleteProfileActivity profileActivity = this.activity;
        JSONObject profileJson = profileActivity.jsonObject;
        if (profileJson != null) {
            // optString yields an empty string when the key is absent, so customerNumber is
            // overwritten even then. A null jsonObject throws UninitializedPropertyAccessException
            // instead.
            profileActivity.customerNumber = profileJson.optString("canNumber");
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
        throw null;
    }
}
