/*
 * Response callback for the CAS delete request. It reads the message from the JSON reply and shows
 * it as a snackbar anchored on the root view of the fragment's layout.
 */
package app.peltaren;

import android.view.View;

import org.json.JSONObject;

import app.api.TextHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteResponseHandler extends Lambda implements Function1 {
    public final CasListFragment owner;


    @Override
    public final Object invoke(Object p1) {

        JSONObject data = (JSONObject) p1;

        Intrinsics.checkNotNullParameter(data, "response");

        // Any failure in this block is swallowed, so no snackbar appears and the callback still
        // returns Unit.
        try {
            int status = data.optInt("status");
            String jSString = data.optString("message");

            CasListFragment fragment = this.owner;
            View rootView = CasListFragment.bindingOf(fragment).rootLayout.getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getRootView(...)");

            // optString returns an empty string for a missing message, so this check does not fire
            // in that case.
            Intrinsics.checkNotNull(jSString);

            TextHelpersKt.showSnackbar(fragment, rootView, jSString);
        } catch (Exception ignored) {
        }

        return Unit.INSTANCE;
    }

    public DeleteResponseHandler(CasListFragment CasListFragment) {
        super(1);
        this.owner = CasListFragment;
    }
}
