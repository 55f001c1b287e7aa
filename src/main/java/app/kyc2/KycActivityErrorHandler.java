/*
 * Volley error callback for the common KYC check activity. A response body is decoded as UTF-8,
 * and if it parses as a JSON object its "error" field is toasted. With no body, only a
 * NoConnectionError gives the no-internet toast. Every path ends in showToolbar, whether or not a
 * message appeared.
 */
package app.kyc2;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import lorvabex.common.checkkyc.CommonCheckKycActivity;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Error handler for requests made by {@link CommonCheckKycActivity}: shows the "error" field of
 * the response body or the no-internet message in a toast, then calls showToolbar().
 */
public final class KycActivityErrorHandler extends Lambda implements Function1 {

    public final CommonCheckKycActivity activity;

    public KycActivityErrorHandler(CommonCheckKycActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        VolleyError volleyError = (VolleyError) p1;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        NetworkResponse networkResponse = volleyError.networkResponse;
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                androidx.appcompat.app.AppCompatActivity context = this.activity;
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                // Other errors without a body show no toast.
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // Wrapping the decoded body in a VolleyError and calling getMessage returns the same
            // string, so message is the body text.
            String body = new String(data, charset);
            Throwable throwable = new VolleyError(body);
            try {
                String message = throwable.getMessage();
                JSONObject json = message != null ? new JSONObject(message) : null;
                // optString gives "" when "error" is absent, so a JSON body without that field
                // shows an empty toast.
                Toast.makeText(this.activity, json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
            }
        }
        // A body that is not a JSON object lands in the empty catch. It shows no toast, but this
        // step still runs.
        CommonCheckKycActivity host = this.activity;
        int i = CommonCheckKycActivity.DEFAULT_CODE;
        host.showToolbar();
        return Unit.INSTANCE;
    }
}
