/*
 * Concrete binding for a nominee section with an enable switch, an auth-mode spinner, a radio
 * group of three buttons, a nominee list and previous and next buttons. The constructor maps 12
 * slots, hands seven views to the superclass, tags the root LinearLayout with itself and marks
 * itself dirty. The flag methods then only set, test and clear one dirty value, since no data is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;

public final class NomineeBinding extends FilterFormBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      // The put order fixes slots 1 to 11 and the root takes slot 0, which is why mapBindings is
      // called with 12.
      viewIds.put(R.id.switch_btn_nominees, 1);
      viewIds.put(R.id.sp_nominee_auth_mode, 2);
      viewIds.put(R.id.llNomineeChoise, 3);
      viewIds.put(R.id.rdo_group_nominees, 4);
      viewIds.put(R.id.radio1, 5);
      viewIds.put(R.id.radio2, 6);
      viewIds.put(R.id.radio3, 7);
      viewIds.put(R.id.rvNomineeList, 8);
      viewIds.put(R.id.ll_btn_ccontainer, 9);
      viewIds.put(R.id.btn_prev_nominee, 10);
      viewIds.put(R.id.btn_next_nominee, 11);
   }

   public NomineeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIds));
   }

   private NomineeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // The superclass receives the previous button (slot 10), next button (11), choice layout
      // (3), radio group (4), list (8), spinner (2) and switch (1). The three radio buttons and
      // the button container are not passed.
      super(bindingComponent, view, (CustomButton)bindings[10], (CustomButton)bindings[11], (LinearLayout)bindings[3], (RadioGroup)bindings[4], (RecyclerView)bindings[8], (Spinner)bindings[2], (SwitchCompat)bindings[1]);
      CustomButton nextButton = (CustomButton)bindings[11];
      CustomButton prevButton = (CustomButton)bindings[10];
      LinearLayout buttonContainer = (LinearLayout)bindings[9];
      LinearLayout nomineeChoiceLayout = (LinearLayout)bindings[3];
      RadioButton radioOne = (RadioButton)bindings[5];
      RadioButton radioTwo = (RadioButton)bindings[6];
      RadioButton radioThree = (RadioButton)bindings[7];
      RadioGroup nomineeGroup = (RadioGroup)bindings[4];
      RecyclerView nomineeList = (RecyclerView)bindings[8];
      Spinner authModeSpinner = (Spinner)bindings[2];
      SwitchCompat nomineesSwitch = (SwitchCompat)bindings[1];
      ((LinearLayout)bindings[0]).setTag(null);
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
      // The rebind request leads to executeBindings, which resets the flag to 0.
      this.requestRebind();
   }
}
