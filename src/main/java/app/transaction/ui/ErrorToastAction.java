/*
 * Turns a Volley error into a long toast on the bound AddFdTxnFragment. When the server sent a
 * body, its UTF-8 text is parsed as JSON and the "error" field is shown. Otherwise a
 * NoConnectionError shows the no-internet string, and any other error shows its localized message.
 */
package app.transaction.ui;

import android.content.Context;
import android.widget.Toast;

import com.selvevik.mobile.app.R;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class ErrorToastAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;

  public ErrorToastAction(AddFdTxnFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    VolleyError volleyError = (VolleyError) input;
    Intrinsics.checkNotNullParameter(volleyError, "volleyError");
    // Both the response and its data must be present; otherwise the generic branch below runs.
    if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
      byte[] response = volleyError.networkResponse.data;
      Intrinsics.checkNotNullExpressionValue(response, "data");
      Charset charset = Charsets.UTF_8;
      String jsonString = new String(response, charset);
      // The body text is wrapped in a new VolleyError and read back through getMessage before it
      // is parsed.
      VolleyError volleyError2 = new VolleyError(jsonString);

      try {
        String errorMessage = volleyError2.getMessage();
        JSONObject jsonObject = null;
        if (errorMessage != null) {
          // A body that is not JSON object text, such as an HTML page, throws JSONException into
          // the empty catch, so no toast appears.
          jsonObject = new JSONObject(errorMessage);
        }

        Context context = fragment.getContext();
        // optString returns an empty string when "error" is absent, so a JSON body without that
        // key shows an empty toast.
        String message = jsonObject != null ? jsonObject.optString("error") : null;

        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
      } catch (JSONException e) {
      }
    } else {
      Toast toastMsg;
      if (volleyError instanceof NoConnectionError) {
        toastMsg = Toast.makeText(fragment.getContext(),
            fragment.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG);
      } else {
        toastMsg = Toast.makeText(fragment.getContext(),
            volleyError.getLocalizedMessage(), Toast.LENGTH_LONG);
      }

      toastMsg.show();
    }
    return Unit.INSTANCE;
  }
}
