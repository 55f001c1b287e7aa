/*
 * A one-argument Kotlin function object. It takes the number reported when a row's payment-status
 * refresh fails and, for 401 with an Activity context, asks AppApplication to show the
 * session-expired alert.
 */
package app.orders;

import android.app.Activity;

import com.selvevik.mobile.app.R;

import app.databinding.HeaderBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lorvabex.activity.AppApplication;

/**
 * HTTP status of a failed payment-status refresh: 401 shows the session-expired alert.
 */
public final class RefreshCompleteCallback extends Lambda implements Function1 {
    public final PaymentOrderManager manager;
    public final HeaderBinding2 binding;

    public RefreshCompleteCallback(PaymentOrderManager manager, HeaderBinding2 binding) {
        super(1);
        this.manager = manager;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other status, or a non-Activity context, does nothing; obj must be a Number or the
        // cast throws.
        if (((Number) obj).intValue() == 401 && manager.context instanceof Activity) {
            Activity activity = (Activity) manager.context;
            ((AppApplication) activity.getApplication()).showAlertDialog(activity,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired");
        }
        // Returns Unit because Function1 must return a value.
        return Unit.INSTANCE;
    }
}
