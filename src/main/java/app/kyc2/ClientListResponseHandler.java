/*
 * Parses a client search response body as JSON and, when its status is 0, refills the form's
 * parallel jsonItems and labels lists from result.data; the finally block then hands the labels to
 * the form's user spinner, or shows a "Client not found" toast when there are none.
 */
package app.kyc2;

import lorvabex.common.checkkyc.DoKycForm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Fills the client list of {@link DoKycForm} from the response, then shows it in the spinner,
 * or a toast when no client was found.
 */
public final class ClientListResponseHandler extends Lambda implements Function1 {

    public final DoKycForm form;
    /**
     * Set to 1 in the constructor, so invoke always clears both lists before refilling them.
     */
    public final int mode;

    public ClientListResponseHandler(DoKycForm form) {
        super(1);
        this.mode = 1;
        this.form = form;
    }

    @Override
    public final Object invoke(Object p1) {
        String body = (String) p1;
        Intrinsics.checkNotNullParameter(body, "it");
        try {
            JSONObject response = new JSONObject(body);
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                if (this.mode == 1) {
                    this.form.jsonItems.clear();
                    this.form.labels.clear();
                }
                Intrinsics.checkNotNull(data);
                int length = data.length();
                for (int i = 0; i < length; i++) {
                    JSONObject item = data.optJSONObject(i);
                    this.form.jsonItems.add(item);
                    // The label is name and pan joined by "/ ": name "A" and pan "P1" give "A/
                    // P1". Both lists grow together, so index i in labels matches index i in
                    // jsonItems.
                    this.form.labels.add(item.optString("name") + "/ " + item.optString("pan"));
                }
            }
        } catch (JSONException ignored) {
        } finally {
            // This also runs after a parse failure. A non-zero status leaves the lists untouched,
            // so earlier labels are shown again, or the toast appears if there are none.
            if (this.form.labels.size() > 0) {
                DoKycForm form = this.form;
                DoKycForm.populateUserSpinner(form, form.labels);
            } else {
                AppUtilsKt.showActivityToast(this.form, "Client not found");
            }
        }
        return Unit.INSTANCE;
    }
}
