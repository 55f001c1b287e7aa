package app.peltaren;

import android.widget.Toast;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import com.selvevik.mobile.app.R;
import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import k3.VolleyError;
import sd.Unit;

/* compiled from: FragCasList.kt */
public final class CasListErrorCallback extends Lambda implements Function1 {
    /**
     * Shows a toast for a failed CAS list request, using the server's "error" field when the
     * response carries a body.
     */
    public final CasListFragment casListFragment;

    public CasListErrorCallback(CasListFragment casListFragment2) {
        super(1);
        this.casListFragment = casListFragment2;
    }

    @Override
    public final Object i(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.e(it, "it");
        // Without a response body, only the k3.m_2 error type produces a message, the no-internet
        // toast; other errors show nothing.
        if (it.n == null || it.n.b == null) {
            if (it instanceof k3.m_2) {
                Toast.makeText(this.casListFragment.d0(), this.casListFragment.k0().getString(R.string.no_internet), 1).show();
            } else {
                it.getLocalizedMessage();
            }
        } else {
            byte[] data = it.n.b;
            Intrinsics.d(data, "data");
            Charset UTF_8 = le.a_2.a;
            // The body is decoded as UTF-8 and parsed as JSON. A body that is not JSON is ignored
            // and no toast is shown.
            String str = new String(data, UTF_8);
            VolleyError volleyError2 = new VolleyError(str);
            try {
                String message = volleyError2.getMessage();
                JSONObject jSONObject;
                if (message != null) {
                    jSONObject = new JSONObject(message);
                } else {
                    jSONObject = null;
                }
                Toast.makeText(this.casListFragment.d0(), jSONObject != null ? jSONObject.optString("error") : null, 1).show();
            } catch (JSONException unused) {
            }
        }
        return Unit.a;
    }
}
