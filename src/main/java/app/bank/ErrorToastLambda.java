package app.bank;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import app.api.ProgressHelper;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import lorvabex.client.bank.AddBankActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Hides the progress dialog and shows the server's error text, or a no-internet message. */
public final class ErrorToastLambda extends Lambda implements Function1 {
    /** Captured reference to the owning class for method access. */
    public final AddBankActivity activity;
    public ErrorToastLambda(AddBankActivity activity) { super(1); this.activity = activity; }
    @Override
    public Object invoke(Object p1) {
        VolleyError error = (VolleyError) p1;
        Intrinsics.checkNotNullParameter(error, "it");
        // The progress dialog is dismissed first, on every error path.
        ProgressHelper.hide();
        // A server body takes priority over the no-connection check.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            byte[] data = error.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Throwable t = new VolleyError(new String(data, Charsets.UTF_8));
            try {
                // Only the "error" key of a JSON body is shown; a non-JSON body shows a general error.
                Toast.makeText(this.activity, new JSONObject(t.getMessage()).optString("error"), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                Toast.makeText(this.activity, this.activity.getString(R.string.txt_error_please_try_again_later), Toast.LENGTH_LONG).show();
            }
        } else if (error instanceof NoConnectionError) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            // Other errors produce no visible message.
            error.getLocalizedMessage();
        }
        return Unit.INSTANCE;
    }
}
