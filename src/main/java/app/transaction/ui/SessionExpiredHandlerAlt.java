/*
 * Status-code callback for AddTransactionFragment. It hides the progress bar and, only for status
 * 401, shows the session-expired dialog through owner.app with the tag "sessionExpired".
 */
package app.transaction.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredHandlerAlt extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AddTransactionFragment owner;

    public SessionExpiredHandlerAlt(AddTransactionFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Integer statusCode) {
        AddTransactionFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        // Unboxing the Integer here means a null code throws NullPointerException; all codes other
        // than 401 only hide the progress bar.
        if (statusCode == 401) {
            owner.app.showAlertDialog(owner.requireContext(),
                    owner.requireContext().getResources().getString(R.string.txt_session_expired),
                    owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
