/*
 * Response callback for one file upload in CreateNoteFragment. On status 0 it passes the returned
 * filename to the upload callback; otherwise it shows the server's message in a Failed alert and
 * passes an empty string.
 */
package app.notes2;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class UploadFileCallback extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;
    public final CreateNoteFragment fragment;

    public UploadFileCallback(CreateNoteFragment fragment, CreateNoteFragment.FileUploadCallback callback) {
        super(1);
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(jSONObject, "it");
        // Status 0 is the success case.
        if (jSONObject.optInt("status") == 0) {
            JSONObject optJSONObject = jSONObject.optJSONObject("result");
            // A status-0 response without a result object calls neither branch's callback, so the
            // upload callback is not invoked at all.
            if (optJSONObject != null) {
                // optString returns an empty string when filename is absent, so a missing name
                // reaches the callback as the same value used for failures.
                String optString = optJSONObject.optString("filename");
                Intrinsics.checkNotNull(optString);
                callback.invoke(optString);
            }
        } else {
            AppApplication appApplication = this.fragment.application;
            Intrinsics.checkNotNull(appApplication);
            BrokerActivity brokerActivity = this.fragment.activity;
            Intrinsics.checkNotNull(brokerActivity);
            // optString gives "" when the response has no message field, which leaves the alert
            // body empty.
            appApplication.showAlertDialog(brokerActivity, "Failed", jSONObject.optString("message"), "message");
            callback.invoke("");
        }
        return Unit.INSTANCE;
    }
}
