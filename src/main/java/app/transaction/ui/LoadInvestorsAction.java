/*
 * Handles the issuer search reply for an AddFdTxnFragment. The JSON text is parsed, mAmountList
 * and mSchemeList are rebuilt, and the names go to mIssuerAdapter. mAmountList holds each result
 * object and mSchemeList holds its name at the same index. A non-zero status toasts the server
 * message instead.
 */
package app.transaction.ui;

import android.widget.Toast;

import com.selvevik.mobile.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.popup.FilterableArrayAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadInvestorsAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;

  public LoadInvestorsAction(AddFdTxnFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object response) {
    String result = (String) response;
    Intrinsics.checkNotNullParameter(result, "it");
    try {
      // Malformed JSON throws here and is swallowed by the catch-all, leaving both lists
      // untouched.
      JSONObject json = new JSONObject(result);
      // Both lists are cleared before the status check, so a non-zero status also empties them
      // while the adapter keeps its old items.
      fragment.mAmountList.clear();
      fragment.mSchemeList.clear();
      int status = json.optInt("status");
      if (status == 0) {
        JSONArray list = json.optJSONArray("result");
        if (list != null && list.length() != 0) {
          // The end icon is hidden when results exist and shown when there are none.
          AddFdTxnFragment.getBinding(fragment).addressLayout.setEndIconVisible(false);
          for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            ArrayList amounts = fragment.mAmountList;
            // A non-object entry makes optJSONObject return null and checkNotNull throw. The catch
            // swallows this, leaving the lists partly filled and the adapter not updated.
            Intrinsics.checkNotNull(item);
            amounts.add(item);
            ArrayList names = fragment.mSchemeList;
            String name = item.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            names.add(name);
          }
        } else {
          AddFdTxnFragment.getBinding(fragment).addressLayout.setEndIconVisible(true);
          fragment.mAmountList.clear();
          fragment.mSchemeList.clear();
          ArrayList names = fragment.mSchemeList;
          // The placeholder goes only into mSchemeList, so in the empty case mAmountList has zero
          // entries and mSchemeList has one.
          String emptyText = fragment.getString(R.string.no_data_available);
          Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
          names.add(emptyText);
        }

        FilterableArrayAdapter adapter = fragment.mIssuerAdapter;
        // mIssuerAdapter must exist before a successful reply arrives.
        Intrinsics.checkNotNull(adapter);
        adapter.setItems(fragment.mSchemeList);
      } else {
        Toast.makeText(fragment.requireContext(),
            json.optString("message"), Toast.LENGTH_SHORT).show();
      }
    } catch (Exception e) {
    }
    return Unit.INSTANCE;
  }
}
