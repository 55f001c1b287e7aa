package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ErrorToastHandler is a Kotlin lambda (Function1<VolleyError, Unit>) that handles network call errors
 * and shows error messages via Toast.
 *
 * Functionality:
 * - Hides the loading indicator when an error occurs.
 * - Extracts error details from `volleyError`:
 *    • If the error includes a response body, attempts to parse it as JSON and show its "error" field.
 *    • If the error is a no-connection error, displays a "no internet" warning.
 *    • Otherwise, displays the Volley error's localized message.
 */
public final class ErrorToastHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddTransactionFragment owner;

   public ErrorToastHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      com.android.volley.VolleyError error = (com.android.volley.VolleyError)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "volleyError");
      // The indicator is hidden before any branch runs, so every outcome
      // clears it.
      AddTransactionFragment.getBinding(this.owner).loadingIndicator.setVisibility(View.GONE);
      if (error.networkResponse != null && error.networkResponse.data != null) {
         byte[] data = error.networkResponse.data;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
         String body = new String(data, kotlin.text.Charsets.UTF_8);
         Throwable wrapped = new com.android.volley.VolleyError(body);

         try {
            JSONObject json;
            if (wrapped.getMessage() != null) {
               String message = wrapped.getMessage();
               // A non-JSON body throws, and the empty catch leaves the user without any message.
               json = new JSONObject(message);
            } else {
               json = null;
            }

            // A JSON body without "error" shows an empty Toast.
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
