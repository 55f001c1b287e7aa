/*
 * Concrete binding for a card row with a fund name and a delete icon. It finds both views, passes
 * them to the superclass, tags the root with itself and only tracks a dirty flag, since
 * executeBindings binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class FundItemBinding extends OptionalViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      // Slots: 0 is the root CardView, 1 the name text and 2 the delete icon, hence the 3 passed
      // to mapBindings.
      viewIds.put(R.id.tvFundName, 1);
      viewIds.put(R.id.ivDelete, 2);
   }

   public FundItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
   }

   private FundItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Passes an extra 0, then the icon before the text, so the argument order differs from the
      // slot order.
      super(bindingComponent, view, 0, (ImageView)bindings[2], (TextView)bindings[1]);
      ((CardView)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
