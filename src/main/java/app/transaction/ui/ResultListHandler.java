package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ResultListHandler is a Kotlin lambda (Function1<String, Unit>) that parses a list response:
 * on status 0 it adds every entry of the "result" array to `items`, enables the submit button and
 * passes the list to `setupInvestorList(...)`; otherwise it shows the "message" field in a Toast.
 */
public final class ResultListHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final AddTransactionFragment owner;
   public final List<JSONObject> items;

   public ResultListHandler(AddTransactionFragment owner, ArrayList list) {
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
         // The layout is hidden before parsing, so it hides even on bad
         // JSON.
         AddTransactionFragment.getBinding(this.owner).progressLayout.setVisibility(View.GONE);
         JSONObject json = new JSONObject(response);
         // A missing "status" reads as 0 and is treated as success.
         if (json.optInt("status") == 0) {
            // The list here is the top-level "result" array, not result.data.
            JSONArray array = json.optJSONArray("result");
            // An empty array leaves the submit button disabled and shows no Toast.
            if (array != null && array.length() != 0) {
               int length = array.length();

               for(index = 0; index < length; ++index) {
                  JSONObject item = array.optJSONObject(index);
                  List<JSONObject> list = this.items;
                  // A non-object entry throws here, which the catch swallows, leaving the list
                  // partly filled.
                  kotlin.jvm.internal.Intrinsics.checkNotNull(item);
                  list.add(item);
               }

               AddTransactionFragment.getBinding(this.owner).btnSubmit.setEnabled(true);
               AddTransactionFragment.setupInvestorList(this.owner, this.items);
            }
         } else {
            Toast.makeText(this.owner.requireContext(), json.optString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception ignored) {
      }

      return kotlin.Unit.INSTANCE;
   }
}
