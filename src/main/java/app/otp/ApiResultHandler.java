/*
 * Error callback for FullScreenPopupFragment that sends a VolleyError, with the fragment's session
 * and activity, to AppUtils.handleVolleyError.
 */
package app.otp;

import app.api.AppUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class ApiResultHandler extends Lambda implements Function1 {
    public final FullScreenPopupFragment fragment;

    @Override
    public final Object invoke(Object value) {
        VolleyError it = (VolleyError)value;
        Intrinsics.checkNotNullParameter(it, "it");
        // requireActivity throws when the fragment is not attached to an activity, so the error is
        // handled only while it is attached.
        AppUtils.handleVolleyError(it, this.fragment.getSession(), this.fragment.requireActivity(), "");
        return Unit.INSTANCE;
    }

    public ApiResultHandler(FullScreenPopupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
