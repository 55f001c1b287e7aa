/*
 * Turns a failed CAS list request into a toast. A reply body is decoded as UTF-8 JSON and its
 * "error" field is shown. With no body, a lost connection shows the no-internet string and other
 * errors show nothing.
 */
package app.peltaren;

import android.widget.Toast;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

/* compiled from: FragCasList.kt */
public final class CasListErrorCallback extends Lambda implements Function1 {
    public final CasListFragment casListFragment;

    public CasListErrorCallback(CasListFragment casListFragment) {
        super(1);
        this.casListFragment = casListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing response and a response without bytes both count as having no body.
        if (it.networkResponse == null || it.networkResponse.data == null) {
            if (it instanceof com.android.volley.NoConnectionError) {
                Toast.makeText(this.casListFragment.getActivity(), this.casListFragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            } else {
                it.getLocalizedMessage();
            }
        } else {
            byte[] data = it.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(data, "data");
            Charset UTF_8 = kotlin.text.Charsets.UTF_8;
            String str = new String(data, UTF_8);
            // The body text is wrapped in a VolleyError and read back through getMessage, which
            // returns that same text.
            VolleyError volleyError2 = new VolleyError(str);
            try {
                String message = volleyError2.getMessage();
                JSONObject jSONObject;
                if (message != null) {
                    // A body that is not JSON throws here, and the catch below leaves the user
                    // with no toast.
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                // A JSON body without an "error" field toasts an empty string.
                Toast.makeText(this.casListFragment.getActivity(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.INSTANCE;
    }
}
