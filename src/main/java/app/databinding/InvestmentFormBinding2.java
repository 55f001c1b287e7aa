/*
 * Concrete binding for an investment form with an amount field, a checkbox, start and end dates
 * and up to three holder names, each with a label and an error text. The constructor resolves 20
 * slots with mapBindings, passes ten of the views to the superclass, tags the root with itself and
 * marks itself dirty. The flag methods only track a dirty state, because executeBindings binds no
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.edittext.MaskedEditText;

public final class InvestmentFormBinding2 extends PersonalDetailsFormBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   // Dirty bits; -1 marks everything as needing a rebind.
   public long dirtyFlags = -1L;

   static {
      // Slots come in label, input, error triples: amount at 1 to 3, start date at 5 to 7, end
      // date at 8 to 10, and the holders at 11 to 13, 14 to 16 and 17 to 19. The cb_uc checkbox is
      // at 4 and the root ConstraintLayout at 0, so 19 ids plus the root give the 20 used below.
      viewIds.put(R.id.tv_label_amount, 1);
      viewIds.put(R.id.et_amount, 2);
      viewIds.put(R.id.tv_error_amount, 3);
      viewIds.put(R.id.cb_uc, 4);
      viewIds.put(R.id.tv_label_start_date, 5);
      viewIds.put(R.id.et_start_date, 6);
      viewIds.put(R.id.tv_error_start_date, 7);
      viewIds.put(R.id.tv_label_end_date, 8);
      viewIds.put(R.id.et_end_date, 9);
      viewIds.put(R.id.tv_error_end_date, 10);
      viewIds.put(R.id.tv_label_first_holder_name, 11);
      viewIds.put(R.id.et_first_holder_name, 12);
      viewIds.put(R.id.tv_error_first_holder_name, 13);
      viewIds.put(R.id.tv_label_second_holder_name, 14);
      viewIds.put(R.id.et_second_holder_name, 15);
      viewIds.put(R.id.tv_error_second_holder_name, 16);
      viewIds.put(R.id.tv_label_three_holder_name, 17);
      viewIds.put(R.id.et_three_holder_name, 18);
      viewIds.put(R.id.tv_error_three_holder_name, 19);
   }

   public InvestmentFormBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, viewIds));
   }

   private InvestmentFormBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // The superclass receives the checkbox, then six inputs (amount, end date, three holders,
      // start date), then three text views from slots 3, 10 and 8. Only the end date input, slot
      // 9, is cast to MaskedEditText.
      super(bindingComponent, view, (CheckBox)bindings[4], (CustomEditText)bindings[2], (MaskedEditText)bindings[9], (CustomEditText)bindings[12], (CustomEditText)bindings[15], (CustomEditText)bindings[6], (CustomEditText)bindings[18], (CustomTextViewRegular)bindings[3], (CustomTextViewRegular)bindings[10], (CustomTextViewRegular)bindings[8]);
      CheckBox ucCheckBox = (CheckBox)bindings[4];
      CustomEditText amountEdit = (CustomEditText)bindings[2];
      MaskedEditText endDateEdit = (MaskedEditText)bindings[9];
      CustomEditText firstHolderEdit = (CustomEditText)bindings[12];
      CustomEditText secondHolderEdit = (CustomEditText)bindings[15];
      CustomEditText startDateEdit = (CustomEditText)bindings[6];
      CustomEditText thirdHolderEdit = (CustomEditText)bindings[18];
      CustomTextViewRegular amountError = (CustomTextViewRegular)bindings[3];
      CustomTextViewRegular endDateError = (CustomTextViewRegular)bindings[10];
      CustomTextViewRegular firstHolderError = (CustomTextViewRegular)bindings[13];
      CustomTextViewRegular secondHolderError = (CustomTextViewRegular)bindings[16];
      CustomTextViewRegular startDateError = (CustomTextViewRegular)bindings[7];
      CustomTextViewRegular thirdHolderError = (CustomTextViewRegular)bindings[19];
      CustomTextViewRegular amountLabel = (CustomTextViewRegular)bindings[1];
      CustomTextViewRegular endDateLabel = (CustomTextViewRegular)bindings[8];
      CustomTextViewRegular firstHolderLabel = (CustomTextViewRegular)bindings[11];
      CustomTextViewRegular secondHolderLabel = (CustomTextViewRegular)bindings[14];
      CustomTextViewRegular startDateLabel = (CustomTextViewRegular)bindings[5];
      CustomTextViewRegular thirdHolderLabel = (CustomTextViewRegular)bindings[17];
      ((ConstraintLayout)bindings[0]).setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Sets the flag to 1 and requests a rebind, so a freshly built binding reports pending
      // bindings until executeBindings runs.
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
         // Any nonzero value counts as pending, including the initial -1 and the 1 set by
         // invalidateAll.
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
