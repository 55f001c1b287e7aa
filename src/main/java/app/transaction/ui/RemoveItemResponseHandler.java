package app.transaction.ui;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import app.popup.ShareBondListAdapter;

/**
 * RemoveItemResponseHandler is a lambda handler (implemented as a Kotlin Function1) that
 * processes a JSON response for the item at a given position of the transaction list.
 *
 * If the response "status" is 0:
 * - Removes the item from both the adapter's internal list and the fragment's item list,
 *   and notifies the adapter; shows the empty view when no items remain.
 * Otherwise:
 * - Displays a Toast with the "message" from the response.
 */
public final class RemoveItemResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final TransactionListFragment fragment;
   public final int position;
   private final Object item;

   public RemoveItemResponseHandler(TransactionListFragment fragment, int position) {
      super(1);
      this.fragment = fragment;
      this.position = position;
      this.item = fragment.items.get(position);
   }

   @Override
   public final Object invoke(Object value) {
      JSONObject response = (JSONObject)value;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
      if (response.optInt("status") == 0) {
         ShareBondListAdapter adapter = this.fragment.adapter;
         if (adapter == null) {
            // If the adapter is not yet set, this reports it and the throw aborts the whole
            // handler.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
         }

         int index = this.position;
         // position must still be valid; if earlier removals shifted the list, this removes the
         // wrong row or throws.
         // So the row is looked up again by its item.
         index = adapter.items.indexOf(this.item);
         if (index < 0) {
            return kotlin.Unit.INSTANCE;
         }
         adapter.items.remove(index);
         adapter.notifier.notifyItemRemoved(index);
         int size = adapter.items.size();
         // Rows from index onward are rebound so their positions stay current.
         adapter.notifier.notifyItemRangeChanged(index, size);
         // The fragment's list must mirror the adapter's list index for index, or the two diverge.
         int fragmentIndex = this.fragment.items.indexOf(this.item);
         if (fragmentIndex >= 0) {
            this.fragment.items.remove(fragmentIndex);
         }
         boolean hasItems;
         if (this.fragment.items.size() > 0) {
            hasItems = true;
         } else {
            hasItems = false;
         }

         // The empty view is only ever shown here, never hidden.
         if (!hasItems) {
            TransactionListFragment.getBinding(this.fragment).tvEmpty.setVisibility(View.VISIBLE);
         }
      } else {
         TransactionListFragment owner = this.fragment;
         Toast.makeText(owner.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show();
      }

      return kotlin.Unit.INSTANCE;
   }
}
