/*
 * Handles the JSON reply to the FD submit. It restores the progress bar and the submit label for
 * create or edit mode. On status 0 it saves mPosition into mApp.scrollPosition and pops the back
 * stack to leave this screen. Any other status shows the server's message. Exceptions are only
 * logged.
 */
package app.transaction.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SubmitResponseHandler extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public final AddFdTxnFragment owner;

    public SubmitResponseHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(JSONObject it) {
        try {
            AddFdTxnFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
            AddFdTxnFragment.bindingOf(owner).progressBar.stopLoading();
            if (owner.forCreate) {
                AddFdTxnFragment.bindingOf(owner).submitButton.setText(R.string.add_transaction);
                // In create mode scrollPosition is set before the status is checked, so it changes
                // even when the server rejects the submit.
                owner.mApp.scrollPosition = owner.mPosition;
            } else {
                AddFdTxnFragment.bindingOf(owner).submitButton.setText(R.string.txt_Submit);
            }
            if (it.optInt("status") == 0) {
                owner.mApp.scrollPosition = owner.mPosition;
                // popBackStack queues the pop on the FragmentManager rather than running it
                // immediately.
                owner.requireActivity().getSupportFragmentManager().popBackStack();
            } else {
                Toast.makeText(owner.requireContext(), it.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Failures, such as requireActivity on a detached fragment, are logged and not shown
            // to the user.
            Log.e("SubmitResponseHandler", "Failed to handle submit response", e);
        }
        return Unit.INSTANCE;
    }
}
