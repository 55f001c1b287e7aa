/*
 * Status-code callback for TransactionListFragment. It clears isLoading and hides the progress
 * bar, both by visibility and through hideLoading. For status 401 it also shows the application's
 * session-expired dialog tagged "sessionExpired". Any other code only ends the loading state.
 */
package app.transaction.ui;

import android.view.View;

import com.selvevik.mobile.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredHandler2 extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final TransactionListFragment owner;

    public SessionExpiredHandler2(TransactionListFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Integer statusCode) {
        owner.isLoading = false;
        TransactionListFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        TransactionListFragment.bindingOf(owner).progressBar.hideLoading();
        // The Integer is unboxed for this comparison, so a null statusCode throws
        // NullPointerException.
        if (statusCode == 401) {
            owner.application.showAlertDialog(owner.requireContext(),
                    owner.requireContext().getResources().getString(R.string.txt_session_expired),
                    owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
