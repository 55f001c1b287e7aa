/*
 * Handles Volley request errors for an OrdersFragment: while the fragment reports isActive, the
 * error is passed to AppUtils.handleVolleyError with the fragment's session, its context and an
 * empty string, and otherwise it is dropped. The type value only selects a switch branch; both
 * branches do this same work.
 */
package app.listeners4;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseCallback implements Response.ErrorListener {
    /**
     * 0 selects the first branch; any other value selects the default branch.
     */
    public final int type;
    public final OrdersFragment owner;

    public ResponseCallback(OrdersFragment owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.type) {
            case 0: {
                OrdersFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isActive() && fragment.isActive()) {
                    // A null error or a missing session throws NullPointerException instead of
                    // reaching the handler.
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = fragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(volleyError, userSession, fragment.requireContext(), "");
                }
                return;
            }
            default: {
                OrdersFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (fragment.isActive()) {
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = fragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    AppUtils.handleVolleyError(volleyError, userSession, fragment.requireContext(), "");
                }
                return;
            }
        }
    }
}
