/*
 * Handles the JSON reply to creating a new FD issuer. It hides the issuer spinner first. On status
 * 0 it shows a success toast, hides the issuer field's end icon, sets isSchemeLocked and stores
 * result.fixedSubAssetid as mSubAssetId. Any other status shows the server's message.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FdIssuerCreatedHandler extends Lambda<Unit> implements Function1<JSONObject, Unit> {
    public final AddFdTxnFragment owner;

    public FdIssuerCreatedHandler(AddFdTxnFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Unit invoke(JSONObject it) {
        AddFdTxnFragment.bindingOf(owner).issuerProgress.setVisibility(View.GONE);
        try {
            if (it.optInt("status") == 0) {
                Toast.makeText(owner.requireContext(), "New FD issuer created successfully", Toast.LENGTH_SHORT).show();
                AddFdTxnFragment.bindingOf(owner).issuerLayout.setEndIconVisible(false);
                owner.isSchemeLocked = true;
                // If "result" is absent, optJSONObject returns null and this call throws. The
                // exception is swallowed below, after the toast, icon and lock flag have already
                // been applied.
                owner.mSubAssetId = it.optJSONObject("result").optString("fixedSubAssetid");
            } else {
                Toast.makeText(owner.requireContext(), it.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
        return Unit.INSTANCE;
    }
}
