package app.notes2;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class NoteSaveErrorHandler extends Lambda implements Function1 {
    public final ViewNoteFragment host;

    @Override
    public final Object invoke(Object value) {
        VolleyError volleyError = (VolleyError) value;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        // The shimmer is hidden for every error path, before any toast is decided.
        ViewNoteFragment.getBinding(this.host).shimmerLayout.setVisibility(View.GONE);
        ViewNoteFragment.getBinding(this.host).shimmerLayout.stopShimmer();
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            byte[] bArr = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            String str = new String(bArr, Charsets.UTF_8);
            try {
                VolleyError volleyError2 = new VolleyError(str);
                String message = volleyError2.getMessage();
                // The raw UTF-8 body becomes the message and is parsed as JSON; a missing "error"
                // key gives an empty toast.
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                Toast.makeText(this.host.getContext(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            Toast.makeText(this.host.getContext(), this.host.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            volleyError.getLocalizedMessage();
            // Unlike the form's handlers, this path shows a fixed resource string and never the
            // exception text.
            Toast.makeText(this.host.getContext(), R.string.text_try_again, Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public NoteSaveErrorHandler(ViewNoteFragment host) {
        super(1);
        this.host = host;
    }
}
