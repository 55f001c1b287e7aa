/*
 * Concrete binding for a layout of a checkbox and a title text. The public constructor finds both
 * views with mapBindings, hands them to the superclass, tags the root with itself and marks itself
 * dirty. The flag methods then only track and clear that dirty state, because executeBindings
 * binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class CheckboxTitleBinding extends CheckBoxTextBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      // Array slots: 0 is the root LinearLayout, 1 the checkbox and 2 the title, which is why
      // mapBindings is asked for 3 slots.
      viewIds.put(R.id.checkbox, 1);
      viewIds.put(R.id.tvTitle, 2);
   }

   public CheckboxTitleBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
   }

   private CheckboxTitleBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (CheckBox)bindings[1], (CustomTextViewRegular)bindings[2]);
      CheckBox checkBox = (CheckBox)bindings[1];
      CustomTextViewRegular title = (CustomTextViewRegular)bindings[2];
      ((LinearLayout)bindings[0]).setTag(null);
      // Stores this binding on the root view so it can be looked up from that view later.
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
