/*
 * Reports a failed FD submit request on AddFdTxnFragment. It first undoes the busy state by hiding
 * and stopping the progress bar and restoring the submit label by mode. It then shows one toast. A
 * server body shows its "error" field, a NoConnectionError shows the no-internet string, and any
 * other error shows its localized message.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import kotlin.text.Charsets;
import kotlin.Unit;

public final class SubmitErrorHandler extends Lambda<Unit> implements Function1<VolleyError, Unit> {
    public final AddFdTxnFragment owner;

    public SubmitErrorHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(VolleyError volleyError) {
        AddFdTxnFragment.bindingOf(owner).progressBar.setVisibility(View.GONE);
        AddFdTxnFragment.bindingOf(owner).progressBar.stopLoading();
        TextView submitButton = AddFdTxnFragment.bindingOf(owner).submitButton;
        // As in SubmitResponseHandler, create mode restores add_transaction and edit mode restores
        // txt_Submit.
        submitButton.setText(owner.forCreate ? R.string.add_transaction : R.string.txt_Submit);
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            // The raw bytes are decoded as UTF-8 and wrapped in a VolleyError, whose getMessage
            // then returns that same text.
            String body = new String(volleyError.networkResponse.data, Charsets.UTF_8);
            VolleyError error = new VolleyError(body);
            try {
                String message = error.getMessage();
                // A body that is not JSON throws JSONException, which is caught silently, so the
                // user sees no toast for it.
                JSONObject jsonObject = message != null ? new JSONObject(message) : null;
                // A JSON body missing "error" yields an empty string from optString, which makes
                // the toast blank.
                Toast.makeText(owner.getActivity(), jsonObject != null ? jsonObject.optString("error") : null,
                        Toast.LENGTH_LONG).show();
            } catch (JSONException e) { }
        } else {
            // This branch is reached when no response came back or the response had no data bytes.
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(owner.getActivity(), owner.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(owner.getActivity(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
