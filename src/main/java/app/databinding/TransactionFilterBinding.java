/*
 * Binds a transaction filter layout of 37 views, a ScrollView root plus 36 views found by id, and
 * has no binding expressions. The static block maps each id to a slot. The public constructor has
 * mapBindings fill a 37-entry array, and the private one casts entries into the superclass fields
 * before tagging the root and invalidating. dirtyFlags is read and written only under the
 * binding's monitor: executeBindings clears it, and invalidateAll sets it to 1 and schedules a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionFilterBinding extends NomineeFormBindingBase {
    
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 36 come from view ids; slot 0 is left for the root ScrollView, found by its
        // binding tag instead.
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.rl_toolBar, 1);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.ivClose, 2);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.clSearchScrip, 3);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.pbLoadScrip, 4);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tilScrip, 5);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.acScrip, 6);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.clSearchScheme, 7);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.pbLoadSearchScheme, 8);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tilSearchScheme, 9);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.acSearchScheme, 10);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.llSelectUserType, 11);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tvSelectUserType, 12);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.spSelectUserType, 13);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.clSelectMember, 14);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.pbLoadMember, 15);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tilSelectMember, 16);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.acSelectMember, 17);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.llTransactionType, 18);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tvTransactionType, 19);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.cbPurchase, 20);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.cbBonus, 21);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.cbInterest, 22);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.cbSell, 23);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.cbDivPayout, 24);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tvTransactionDuration, 25);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.rgTransactionDuration, 26);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.rbCurrentMonth, 27);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.rbPreviousMonth, 28);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.rbCustomPeriod, 29);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.llDatePicker, 30);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.llStartDate, 31);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tvStartDate, 32);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.llEndDate, 33);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.tvEndDate, 34);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.mbReset, 35);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.id.mbApply, 36);
    }
    
    public TransactionFilterBinding(final View view, final androidx.databinding.DataBindingComponent bindingComponent) {
        // The size must exceed the highest index in viewsWithIds, which is 36, so every mapped id
        // has a slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, null, TransactionFilterBinding.viewsWithIds));
    }
    
    private TransactionFilterBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Arguments follow the superclass parameter order, not slot order. The checkboxes go 21,
        // 24, 22, 20, 23, which is cbBonus, cbDivPayout, cbInterest, cbPurchase, cbSell in
        // alphabetical order, and mbApply in slot 36 comes before mbReset in slot 35. A cast that
        // does not match the layout throws ClassCastException here.
        super(bindingComponent, view, (AutoCompleteTextView)array[6], (AutoCompleteTextView)array[10], (AutoCompleteTextView)array[17], (CheckBox)array[21], (CheckBox)array[24], (CheckBox)array[22], (CheckBox)array[20], (CheckBox)array[23], (ConstraintLayout)array[7], (ConstraintLayout)array[3], (ConstraintLayout)array[14], (ImageView)array[2], (LinearLayout)array[30], (LinearLayout)array[11], (LinearLayout)array[18], (MaterialButton)array[36], (MaterialButton)array[35], (ProgressBar)array[15], (ProgressBar)array[4], (RadioButton)array[27], (RadioButton)array[29], (RadioButton)array[28], (RadioGroup)array[26], (ScrollView)array[0], (Spinner)array[13], (TextInputLayout)array[5], (TextInputLayout)array[9], (TextInputLayout)array[16], (MaterialTextView)array[34], (MaterialTextView)array[32], (TextView)array[25]);
        // Replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        // Clears the tag mapBindings used to find the view now held in scrollContainer.
        this.scrollContainer.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions there is nothing to push to views; clearing the flag is the
            // whole pass.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty; requestRebind then schedules executeBindings
            // rather than running it here.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
