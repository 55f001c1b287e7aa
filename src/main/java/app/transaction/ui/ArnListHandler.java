/*
 * Handles the text reply to an ARN list request for AddFdTxnFragment. It hides the ARN spinner and
 * parses the body as JSON. On status 0 it appends each entry of result.data to the owner's issuer
 * list and that entry's arnNo to the ARN list, then enables the ARN field and rebuilds its
 * adapter. A nonzero status shows the server's message, and any exception shows the generic
 * try-again text.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ArnListHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddFdTxnFragment owner;

    public ArnListHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(String it) {
        try {
            AddFdTxnFragment.bindingOf(owner).arnProgress.setVisibility(View.GONE);
            JSONObject json = new JSONObject(it);
            // optInt returns 0 when "status" is missing, so a body with no status field is handled
            // as a success.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                JSONArray array = result != null ? result.optJSONArray("data") : null;
                // A missing or empty data array leaves the ARN field disabled and the adapter
                // unchanged.
                if (!(array == null || array.length() == 0)) {
                    int i = 0;
                    int length = array.length();
                    while (i < length) {
                        JSONObject obj = array.optJSONObject(i);
                        // A non-object element makes this throw; the catch below then stops the
                        // loop, leaving earlier entries already appended.
                        Intrinsics.checkNotNull(obj);
                        // mIssuerList and mArnList grow in step, so index i in one matches index i
                        // in the other; this handler appends without clearing either list.
                        owner.mIssuerList.add(obj);
                        owner.mArnList.add(obj.optString("arnNo"));
                        i = i + 1;

                    }
                    AddFdTxnFragment.bindingOf(owner).arnInput.setEnabled(true);
                    AddFdTxnFragment.setupArnAdapter(owner);
                }
            } else {
                Toast.makeText(owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // getContext can be null once the fragment is detached, and this check keeps the toast
            // from being built without a context.
            if (owner.getContext() != null) {
                Toast.makeText(owner.getContext(), R.string.text_try_again, Toast.LENGTH_SHORT).show();
            }
        }
        return Unit.INSTANCE;
    }
}
