package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for a checkbox with a title text. The root is in slot 0, the checkbox in slot 1 and the
 * title in slot 2.
 */
public final class CheckboxTitleBinding extends CheckBoxTextBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      viewIds.put(R.id.checkbox, 1);
      viewIds.put(R.id.tvTitle, 2);
   }

   public CheckboxTitleBinding(View view, androidx.databinding.b_2 bindingComponent) {
      // The 3 is the slot count: the root plus two ids. It has to grow if viewIds grows.
      Object[] bindings = ViewDataBinding.c0(bindingComponent, view, 3, null, viewIds);
      CheckBox checkBox = (CheckBox)bindings[1];
      CustomTextViewRegular title = (CustomTextViewRegular)bindings[2];
      super(bindingComponent, view, checkBox, title);
      ((LinearLayout)bindings[0]).setTag(null);
      // Attaching the binding to its root lets the same view later return this instance.
      view.setTag(R.id.dataBinding, this);
      this.a0();
   }

   @Override
   public final void V() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean Y() {
      // A new binding starts with flags of -1, so it reports pending changes until V clears them.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void a0() {
      synchronized(this) {
         // Bit 0 is the only flag.
         this.dirtyFlags = 1L;
      }
      this.d0();
   }
}
