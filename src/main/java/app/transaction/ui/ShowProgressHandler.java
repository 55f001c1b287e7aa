/*
 * Puts AddFdTxnFragment's submit into its busy state by showing and starting the progress bar and
 * blanking the submit button text. SubmitResponseHandler, SubmitErrorHandler and
 * SessionExpiredSubmitHandler each restore the label.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowProgressHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final AddFdTxnFragment owner;

    public ShowProgressHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Boolean it) {
        AddFdTxnFragment.bindingOf(owner).progressBar.setVisibility(View.VISIBLE);
        AddFdTxnFragment.bindingOf(owner).progressBar.startLoading();
        // Clearing the label leaves room for the spinner over the button; the argument passed in
        // is not used.
        AddFdTxnFragment.bindingOf(owner).submitButton.setText(null);
        return Unit.INSTANCE;
    }
}
