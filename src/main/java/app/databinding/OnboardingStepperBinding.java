package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

/**
 * Binding for a screen with an included stepper layout in slot 2 and a main container in slot 3.
 */
public final class OnboardingStepperBinding extends IncludeHeaderBinding {
   public static final ViewDataBinding.c_2 includeIds = new ViewDataBinding.c_2(4);
   public static final SparseIntArray viewIds;
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {"content_onboarding_steppers"};
      // Includes the stepper layout in slot 2, under the parent in slot 1. The 4 used for c_2
      // matches the slot count in c0.
      includeIds.a(1, new int[]{2}, new int[]{R.layout.content_onboarding_steppers}, layouts);
      viewIds = new SparseIntArray();
      viewIds.put(R.id.fl_main_container, 3);
   }

   public OnboardingStepperBinding(View view, androidx.databinding.b_2 bindingComponent) {
      Object[] bindings = ViewDataBinding.c0(bindingComponent, view, 4, includeIds, viewIds);
      SchemeActionsBinding steppers = (SchemeActionsBinding)bindings[2];
      FrameLayout mainContainer = (FrameLayout)bindings[3];
      // The field named includedToolbar is expected to hold this included stepper binding.
      super(bindingComponent, view, steppers);
      // Let the included layout report back to this binding.
      if (this.includedToolbar != null) {
         this.includedToolbar.h0 = this;
      }

      ((NestedScrollView)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.a0();
   }

   @Override
   public final void V() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Clearing also runs through the included binding so that both sides get rebound together.
      this.includedToolbar.W();
   }

   @Override
   public final boolean Y() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Checked outside the lock so that this binding is not held while the child takes its own
      // lock.
      if (this.includedToolbar.Y()) {
         return true;
      }
      return false;
   }

   @Override
   public final void a0() {
      synchronized(this) {
         // This binding uses bit 1; the child sets its own flags in the call below.
         this.dirtyFlags = 2L;
      }
      this.includedToolbar.a0();
      this.d0();
   }
}
