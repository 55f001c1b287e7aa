/*
 * Concrete binding for an onboarding screen whose scroll root holds a ConstraintLayout containing
 * an included stepper layout and a main frame container. The constructor maps four slots, links
 * the stepHeader include back to this binding and marks itself and the include dirty.
 * hasPendingBindings and executeBindings also consult the include, so the parent and the include
 * are refreshed as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class OnboardingStepperBinding extends IncludeHeaderBinding {
   public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray viewIds;
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {"content_onboarding_steppers"};
      // Slot 0 is the NestedScrollView root, slot 1 the ConstraintLayout that contains the
      // include, slot 2 the include's binding and slot 3 fl_main_container, which makes 4 slots.
      includeIds.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.content_onboarding_steppers});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.fl_main_container, 3);
   }

   public OnboardingStepperBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, includeIds, viewIds));
   }

   private OnboardingStepperBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (SchemeActionsBinding)bindings[2]);
      SchemeActionsBinding steppers = (SchemeActionsBinding)bindings[2];
      FrameLayout mainContainer = (FrameLayout)bindings[3];
      // The field named includedToolbar is expected to hold this included stepper binding.
      // Let the included layout report back to this binding.
      if (this.stepHeader != null) {
         this.stepHeader.mContainingBinding = this;
      }

      ((NestedScrollView)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Flushes the include only after this binding's flag has been cleared under the lock.
      this.stepHeader.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Checked outside the lock, and the include is asked only when this binding's own flag is 0.
      if (this.stepHeader.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      this.stepHeader.invalidateAll();
      this.requestRebind();
   }
}
