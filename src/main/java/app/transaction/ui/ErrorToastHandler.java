package app.transaction.ui;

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
public final class ErrorToastHandler extends ee.k_2 implements de.l_2 {
   public final AddTransactionFragment owner;

   public ErrorToastHandler(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object i(Object value) {
      k3.v_2 error = (k3.v_2)value;
      ee.j_2.e(error, "volleyError");
      // The value 8 is View.GONE; the indicator is hidden before any branch runs, so every outcome
      // clears it.
      AddTransactionFragment.getBinding(this.owner).loadingIndicator.setVisibility(8);
      if (error.n != null && error.n.b != null) {
         byte[] data = error.n.b;
         ee.j_2.d(data, "data");
         String body = new String(data, le.a_2.a);
         Throwable wrapped = new k3.v_2(body);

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
            Toast.makeText(this.owner.d0(), json != null ? json.optString("error") : null, Toast.LENGTH_LONG).show();
         } catch (JSONException ignored) {
         }
      } else if (error instanceof k3.m_2) {
         Toast.makeText(this.owner.d0(), this.owner.k0().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
      } else {
         Toast.makeText(this.owner.d0(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
      }

      return sd.i_2.a;
   }
}
