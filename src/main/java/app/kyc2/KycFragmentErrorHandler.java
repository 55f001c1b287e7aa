package app.kyc2;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import kotlin.text.Charsets;

/**
 * Error handler for requests made by {@link CheckKycFragment}: shows the "error" field of the
 * response body in a toast, or the no-internet message when there is no response.
 */
public final class KycFragmentErrorHandler extends Lambda implements Function1 {

    public final CheckKycFragment fragment;

    public KycFragmentErrorHandler(CheckKycFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        VolleyError volleyError = (VolleyError) p1;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        NetworkResponse networkResponse = volleyError.networkResponse;
        // With no response body there is nothing to parse; only a k3.m_2 error gets the
        // no-internet toast, any other error the try-again toast.
        if (networkResponse == null || networkResponse.data == null) {
            if (volleyError instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.fragment.requireActivity(), R.string.txt_error_please_try_again_later, Toast.LENGTH_LONG).show();
            }
        } else {
            byte[] data = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset charset = Charsets.UTF_8;
            // The body is wrapped in a VolleyError only to read it back through getMessage(); a
            // body that is not a JSON object throws JSONException, and then the try-again toast
            // appears.
            String body = new String(data, charset);
            Throwable throwable = new VolleyError(body);
            try {
                String message = throwable.getMessage();
                JSONObject json = message != null ? new JSONObject(message) : null;
                // A JSON body without an "error" field yields an empty string, so an empty toast
                // is shown.
                Toast.makeText(this.fragment.requireActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException ignored) {
                Toast.makeText(this.fragment.requireActivity(), R.string.txt_error_please_try_again_later, Toast.LENGTH_LONG).show();
            }
        }
        // Unit is returned because this is a one-argument Kotlin function object.
        return Unit.INSTANCE;
    }
}
