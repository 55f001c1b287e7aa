/*
 * Ends the submit busy state on AddFdTxnFragment after a status code arrives. It hides and stops
 * the progress bar and restores the submit label that ShowProgressHandler cleared. For status 401
 * it shows the session-expired dialog through mApp.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SessionExpiredSubmitHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AddFdTxnFragment owner;

    public SessionExpiredSubmitHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Integer statusCode) {
        AddFdTxnFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        AddFdTxnFragment.bindingOf(owner).progressBar.stopLoading();
        TextView submitButton = AddFdTxnFragment.bindingOf(owner).submitButton;
        // forCreate picks the label, so create mode shows add_transaction and edit mode shows
        // txt_Submit, matching what SubmitResponseHandler restores.
        submitButton.setText(owner.forCreate ? R.string.add_transaction : R.string.txt_Submit);
        // Other status codes only restore the button, and a null code throws on unboxing.
        if (statusCode == 401) {
            owner.mApp.showAlertDialog(owner.requireContext(),
                    owner.requireContext().getResources().getString(R.string.txt_session_expired),
                    owner.requireContext().getResources().getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired");
        }
        return Unit.INSTANCE;
    }
}
