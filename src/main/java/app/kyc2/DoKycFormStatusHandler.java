/*
 * Handles the client KYC status response for the form. On status 0 it copies appStatus from
 * result.data into form.mode, derives isSubmitting from it and checks one of two toggles to match.
 * On any other status it toasts the response message. Every exception is swallowed, so a malformed
 * response stops the update at the point of failure.
 */
package app.kyc2;

import lorvabex.common.checkkyc.DoKycForm;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Reads the appStatus of the client's KYC data into the form and checks the option that
 * matches it; shows the response message when the status is not 0.
 */
public final class DoKycFormStatusHandler extends Lambda implements Function1 {

    public final DoKycForm form;

    public DoKycFormStatusHandler(DoKycForm form) {
        super(1);
        this.form = form;
    }

    @Override
    public final Object invoke(Object p1) {
        JSONObject response = (JSONObject) p1;
        Intrinsics.checkNotNullParameter(response, "it");
        try {
            JSONArray data = null;
            String appStatus = null;
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                if (result != null) {
                    data = result.optJSONArray("data");
                }
                // A missing result or data array throws here. The catch below absorbs it, and the
                // toggle update is skipped.
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = data.optJSONObject(0);
                    DoKycForm doKycForm = this.form;
                    if (item != null) {
                        appStatus = item.optString("appStatus");
                    } else {
                        appStatus = null;
                    }
                    Intrinsics.checkNotNull(appStatus);
                    // With an empty array the loop body never runs and mode keeps its previous
                    // value.
                    doKycForm.mode = appStatus;
                }
                DoKycForm doKycForm = this.form;
                // This is a case-sensitive substring test: "new" and "renew" give true, "NEW"
                // gives false.
                doKycForm.isSubmitting = kotlin.text.StringsKt.contains(doKycForm.mode, "new", false);
                DoKycForm host = this.form;
                // Exactly one of defaultFlags and rvEntries ends up checked: defaultFlags while
                // submitting, rvEntries otherwise.
                if (host.isSubmitting) {
                    host.getBinding().defaultFlags.setChecked(true);
                    this.form.getBinding().rvEntries.setChecked(false);
                } else {
                    host.getBinding().defaultFlags.setChecked(false);
                    this.form.getBinding().rvEntries.setChecked(true);
                }
            } else {
                AppUtilsKt.showActivityToast(this.form, response.optString("message"));
            }
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
