package app.kyc2;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import lorvabex.common.checkkyc.DoKycForm;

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
 * Error handler for requests made by {@link DoKycForm}: shows the "error" field of the response
 * body or the no-internet message in a toast.
 */
public final class DoKycFormErrorHandler extends Lambda implements Function1 {

    public final DoKycForm form;

    public DoKycFormErrorHandler(DoKycForm form) {
        super(1);
        this.form = form;
    }

    @Override
    public final Object invoke(Object p1) {
        VolleyError volleyError = (VolleyError) p1;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // With no response body only a k3.m_2 error shows the no-internet toast; any other error
        // shows nothing.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                androidx.appcompat.app.AppCompatActivity context = this.form;
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                volleyError.getLocalizedMessage();
            }
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // The body is wrapped in a VolleyError only to read it back through getMessage(); a
            // body that is not JSON shows the try-again toast.
            String body = new String(data, charset);
            Throwable throwable = new VolleyError(body);
            try {
                String message = throwable.getMessage();
                JSONObject json = message != null ? new JSONObject(message) : null;
                // A JSON body without an "error" field shows an empty toast.
                Toast.makeText(this.form, json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                Toast.makeText(this.form, R.string.txt_error_please_try_again_later, Toast.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
