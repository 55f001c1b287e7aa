package app.transaction.ui;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ErrorDialogHandler is a Kotlin lambda (Function1<VolleyError, Unit>) that displays error
 * messages from Volley network failures.
 *
 * Functionality:
 * - Receives a `VolleyError` instance as input.
 * - If the error contains a network response with data:
 *    • Decodes the raw error bytes into a string.
 *    • Attempts to parse the string into a JSONObject.
 *    • Shows the "error" field from the JSON in a Toast.
 * - If the error is a no-connection error, displays a "No internet" message using a Toast.
 * - For all other errors, displays the localized message in a Toast.
 */
public final class ErrorDialogHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddFdTxnFragment owner;

   public ErrorDialogHandler(AddFdTxnFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      com.android.volley.VolleyError error = (com.android.volley.VolleyError)value;
      // A null error throws here, before any Toast is shown.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "volleyError");
      if (error.networkResponse != null && error.networkResponse.data != null) {
         byte[] data = error.networkResponse.data;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
         // Body bytes are decoded with the charset in le.a_2.a.
         String body = new String(data, kotlin.text.Charsets.UTF_8);
         Throwable wrapped = new com.android.volley.VolleyError(body);

         try {
            JSONObject json;
            if (wrapped.getMessage() != null) {
               String message = wrapped.getMessage();
               // A body that is not JSON throws JSONException, which the empty catch swallows, so
               // no Toast appears.
               json = new JSONObject(message);
            } else {
               json = null;
            }

            // If the JSON has no "error" key, optString gives "" and an empty Toast is shown.
            Toast.makeText(this.owner.getActivity(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
         } catch (JSONException ignored) {
         }
      } else if (error instanceof com.android.volley.NoConnectionError) {
         Toast.makeText(this.owner.getActivity(), this.owner.getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
      } else {
         Toast.makeText(this.owner.getActivity(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
      }

      return kotlin.Unit.INSTANCE;
   }
}
