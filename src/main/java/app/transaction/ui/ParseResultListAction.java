/*
 * Handles a search reply for an AddFdTxnFragment. Each result object is appended to a
 * caller-supplied list, which is then handed to populateInvestors. A non-zero status toasts the
 * server message, and any exception is logged rather than thrown.
 */
package app.transaction.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseResultListAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;
  public final List<JSONObject> items;

  public ParseResultListAction(AddFdTxnFragment host, ArrayList list) {
    super(1);
    fragment = host;
    // The list is held by reference and never cleared here, so results are added after whatever
    // the caller already put in it.
    items = list;
  }

  @Override
  public Object invoke(Object input) {
    String s = (String) input;
    Intrinsics.checkNotNullParameter(s, "it");
    try {
      // The indicator is hidden before parsing, so even malformed JSON leaves it off.
      AddFdTxnFragment.getBinding(fragment).progressC.setVisibility(View.GONE);
      JSONObject response = new JSONObject(s);
      int status = response.optInt("status");
      if (status == 0) {
        JSONArray data = response.optJSONArray("result");
        // A missing or empty result array does nothing more: dobLayout is not re-enabled and
        // populateInvestors is not called.
        if (data != null && data.length() != 0) {
          for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            List<JSONObject> results = items;
            Intrinsics.checkNotNull(item);
            results.add(item);
          }

          AddFdTxnFragment.getBinding(fragment).dobLayout.setEnabled(true);
          AddFdTxnFragment.populateInvestors(fragment, items);
        }
      } else {
        Context context = fragment.requireContext();
        String message = response.optString("message");

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
      Log.e("ParseResultListAction", "Failed to parse search reply", e);
    }

    return Unit.INSTANCE;
  }
}
