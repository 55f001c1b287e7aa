/*
 * Handles the IFSC lookup reply text. It hides the first progress bar, then on status 0 with a
 * non-empty result marks the activity's IFSC as valid and fills the branch and address fields. An
 * empty result object or a non-zero status marks it invalid and shows a Failed alert. Status 0
 * with no result object, or unreadable JSON, leaves ifscValid as it was.
 */
package app.bank;

import android.view.View;

import lorvabex.activity.AppApplication;
import lorvabex.client.bank.AddBankActivity;

import app.databinding.ToolbarFormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/** Hides the first progress bar and fills branch and address from the IFSC lookup result. */
public final class IfscLookupCallback extends Lambda implements Function1 {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public IfscLookupCallback(AddBankActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        ToolbarFormBinding b = this.activity.binding; if (b == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
        // The bar is hidden before parsing, so it disappears even when the reply cannot be read.
        b.firstProgress.setVisibility(View.GONE);
        try {
            JSONObject response = new JSONObject(it);
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                if (result != null) {
                    // length counts keys, so a result of {} counts as no data.
                    if (result.length() != 0) {
                        this.activity.ifscValid = true;
                        String branch = result.optString("BRANCH");
                        // optString gives an empty string for a missing key, which clears that
                        // field on screen.
                        String address = result.optString("ADDRESS");
                        ToolbarFormBinding b2 = this.activity.binding; if (b2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        b2.etBranch.setText(branch);
                        ToolbarFormBinding b3 = this.activity.binding; if (b3 == null) Intrinsics.throwUninitializedPropertyAccessException("binding");
                        b3.etAddress.setText(address);
                    } else {
                        this.activity.ifscValid = false;
                        AppApplication app = this.activity.application;
                        Intrinsics.checkNotNull(app);
                        app.showAlertDialog(this.activity, "Failed", "No data found against enter ifsc", "message");
                    }
                }
            } else {
                // A missing status reads as 0, so only an explicit non-zero status reaches this
                // branch.
                this.activity.ifscValid = false;
                AppApplication app = this.activity.application;
                Intrinsics.checkNotNull(app);
                app.showAlertDialog(this.activity, "Failed", "No data found against enter ifsc", "message");
            }
        } catch (JSONException ignored) { }
        return Unit.INSTANCE;
    }
}
