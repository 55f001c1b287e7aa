package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ListResponseHandler2 is a Kotlin lambda (Function1<String, Unit>) that handles a list fetched
 * from the backend API as a raw response string.
 *
 * Functionality:
 * - Accepts a raw JSON string (`String`) as input.
 * - Hides the loading spinner once data is received.
 * - Attempts to parse the JSON response:
 *    • Checks if the response has a "status" of 0 (success).
 *    • Extracts the "data" array from the "result" object.
 *    • Adds each item in the array to the provided list (`items`).
 *    • If the array is not empty, enables the submit button (`btnSubmit`) and passes the list
 *      to `populateInvestors(...)`.
 * - Otherwise, shows the "message" field in a Toast.
 * - Parsing exceptions are caught silently.
 */
public final class ListResponseHandler2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddFdTxnFragment owner;
   public final List<JSONObject> items;

   public ListResponseHandler2(AddFdTxnFragment owner, ArrayList list) {
      super(1);
      this.owner = owner;
      this.items = list;
   }

   @Override
   public final Object invoke(Object value) {
      String response = (String)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");

      int index;
      try {
         // The spinner is hidden inside the try but before parsing, so it hides even when the
         // response is not JSON.
         AddFdTxnFragment.getBinding(this.owner).llProgressBar.setVisibility(View.GONE);
         JSONObject json = new JSONObject(response);
         // optInt returns 0 when "status" is missing, so a response without that key counts as
         // success.
         if (json.optInt("status") == 0) {
            JSONObject result = json.optJSONObject("result");
            JSONArray array;
            if (result != null) {
               // The list sits under result.data here, unlike the flat "result" array that
               // ResultListHandler reads.
               array = result.optJSONArray("data");
            } else {
               array = null;
            }

            // An empty or missing array leaves the submit button disabled and shows no message.
            if (array != null && array.length() != 0) {
               int length = array.length();

               for(index = 0; index < length; ++index) {
                  // Entries are appended to the shared list; a second response adds duplicates
                  // rather than replacing them.
                  JSONObject item = array.optJSONObject(index);
                  List<JSONObject> list = this.items;
                  // A non-object entry is null here and throws, which the catch swallows after
                  // earlier items were added.
                  kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                  list.add(item);
               }

               AddFdTxnFragment.getBinding(this.owner).btnSubmit.setEnabled(true);
               AddFdTxnFragment.populateInvestors(this.owner, this.items);
            }
         } else {
            Toast.makeText(this.owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception ignored) {
      }

      return kotlin.Unit.INSTANCE;
   }
}
