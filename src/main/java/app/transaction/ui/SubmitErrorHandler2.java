package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SubmitErrorHandler2 is a Kotlin lambda (Function1<VolleyError, Unit>) that handles error situations
 * when submitting a transaction request via Volley.
 *
 * Functionality:
 * - Hides the loading progress bar.
 * - Resets the text of the submit button (tvSubmit) to either "Add Transaction" or "Submit" depending
 *   on whether `forCreate` is true or false.
 * - If the error includes a network response with data:
 *    • Decodes the data and attempts to parse it as a JSON object.
 *    • Shows the "error" field from the JSON in a Toast.
 * - If the error is a no-connection error, displays a "No internet" message using a Toast.
 * - Otherwise, displays the error's localized message via Toast.
 */
public final class SubmitErrorHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddTransactionFragment owner;

   public SubmitErrorHandler2(AddTransactionFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      com.android.volley.VolleyError error = (com.android.volley.VolleyError)value;
      // A null error fails here before any view is touched, so the progress bar stays visible.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "volleyError");
      // The progress bar is hidden first, so it goes away on every path below, including a body
      // that is not JSON.
      AddTransactionFragment.getBinding(this.owner).progressBar.setVisibility(View.GONE);
      Boolean forCreate = this.owner.forCreate;
      // forCreate is a boxed Boolean; if it is still null, this check throws and the button label
      // is never reset.
      kotlin.jvm.internal.Intrinsics.checkNotNull(forCreate);
      if (forCreate) {
         AddTransactionFragment.getBinding(this.owner).tvSubmit.setText(R.string.add_transaction);
      } else {
         AddTransactionFragment.getBinding(this.owner).tvSubmit.setText(R.string.txt_Submit);
      }

      if (error.networkResponse != null && error.networkResponse.data != null) {
         byte[] data = error.networkResponse.data;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(data, "data");
         // The raw body bytes are decoded with the charset held by le.a_2.a, not the platform
         // default.
         String body = new String(data, kotlin.text.Charsets.UTF_8);
         Throwable wrapped = new com.android.volley.VolleyError(body);

         try {
            JSONObject json;
            // When the body is a JSON object without an "error" key, optString returns "" and an
            // empty Toast is shown.
            if (wrapped.getMessage() != null) {
               String message = wrapped.getMessage();
               json = new JSONObject(message);
            } else {
               json = null;
            }

            // A body that is not JSON falls into the empty catch, so the user sees no message at
            // all.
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
