package app.notes2;

import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class NoteErrorToastHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    @Override
    public final Object invoke(Object value) {
        VolleyError volleyError = (VolleyError) value;
        Intrinsics.checkNotNullParameter(volleyError, "volleyError");
        ProgressHelper.hide();
        if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
            byte[] bArr = volleyError.networkResponse.data;
            Intrinsics.checkNotNullExpressionValue(bArr, "data");
            String str = new String(bArr, Charsets.UTF_8);
            try {
                // The body goes in as the exception message, so getMessage returns it unchanged
                // for the JSON parse.
                VolleyError volleyError2 = new VolleyError(str);
                String message = volleyError2.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                // A body such as {} gives "" from optString, so the toast appears empty.
                Toast.makeText(this.fragment.getContext(), jSONObject != null ? jSONObject.optString("error") : null, Toast.LENGTH_LONG).show();
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof com.android.volley.NoConnectionError) {
            Toast.makeText(this.fragment.getContext(), this.fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this.fragment.getContext(), volleyError.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
        return Unit.INSTANCE;
    }

    public NoteErrorToastHandler(CreateNoteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
