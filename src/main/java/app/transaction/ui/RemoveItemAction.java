/*
 * Handles the delete reply for one row of an FdTransactionListFragment. On status 0 the captured
 * row is found again, removed from the adapter's items and from shareBondList, and the adapter is
 * notified. When the list becomes empty, the no-data view shows and the parent hides a fab. Other
 * statuses toast the server message.
 */
package app.transaction.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONObject;

import app.popup.FdListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda implements Function1 {
  public final FdTransactionListFragment fragment;
  public final int position;
  private final Object row;

  public RemoveItemAction(FdTransactionListFragment host, int index) {
    super(1);
    fragment = host;
    position = index;
    // The index must be valid when the action is built, or get throws.
    row = host.shareBondList.get(index);
  }

  @Override
  public Object invoke(Object input) {
    JSONObject data = (JSONObject) input;
    Intrinsics.checkNotNullParameter(data, "it");
    int status = data.optInt("status");
    if (status == 0) {
      FdListAdapter dataAdapter = fragment.adapter;
      if (dataAdapter == null) {
        // This call throws, so a null adapter never reaches the removal.
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      int index = position;
      // The index was captured when the action was made, so it must still point at the same row.
      // Earlier removals may have shifted it, so the row is looked up again.
      index = fragment.shareBondList.indexOf(row);
      // A negative index means the row is already gone, so a repeated reply removes nothing.
      if (index < 0) {
        return Unit.INSTANCE;
      }
      // The same index is used for the adapter's items and shareBondList, so the two lists must
      // stay in the same order.
      dataAdapter.items.remove(index);
      dataAdapter.notifyItemRemoved(index);
      // Rows from index onward are rebound so their positions refresh. For example, removing index
      // 2 of 5 leaves 4 items and rebinds starting at 2.
      dataAdapter.notifyItemRangeChanged(index, dataAdapter.items.size());
      fragment.shareBondList.remove(index);
      // status is reused as a flag: 1 while rows remain, 0 once the list is empty.
      if (fragment.shareBondList.size() > 0) {
        status = 1;
      } else {
        status = 0;
      }

      if (status == 0) {
        FdTransactionListFragment binding = fragment;
        View emptyText = FdTransactionListFragment.getBinding(binding)
            .headerInclude.noDataFoundLay;

        emptyText.setVisibility(View.VISIBLE);
        TransactionHomeFragment parentFragment = binding.parentHomeFragment;
        Intrinsics.checkNotNull(parentFragment);
        // parentHomeFragment must be set; checkNotNull throws otherwise.
        parentFragment.hideFab(2);
      }
    } else {
      FdTransactionListFragment fragment = this.fragment;
      String message = data.optString("message");

      Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    return Unit.INSTANCE;
  }
}
