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

/**
 * Binding for the transaction filter layout. It has no included layouts, so there is no child
 * binding to forward to.
 */
public final class TransactionFilterBinding extends NomineeFormBindingBase {
    
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        // Slot 0 is missing from this map because the root ScrollView occupies it; the numbers
        // continue from 1 up to 36.
        viewsWithIds = new SparseIntArray();
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.rl_toolBar, 1);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.ivClose, 2);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.clSearchScrip, 3);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.pbLoadScrip, 4);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tilScrip, 5);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.acScrip, 6);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.clSearchScheme, 7);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.pbLoadSearchScheme, 8);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tilSearchScheme, 9);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.acSearchScheme, 10);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.llSelectUserType, 11);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tvSelectUserType, 12);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.spSelectUserType, 13);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.clSelectMember, 14);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.pbLoadMember, 15);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tilSelectMember, 16);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.acSelectMember, 17);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.llTransactionType, 18);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tvTransactionType, 19);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.cbPurchase, 20);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.cbBonus, 21);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.cbInterest, 22);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.cbSell, 23);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.cbDivPayout, 24);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tvTransactionDuration, 25);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.rgTransactionDuration, 26);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.rbCurrentMonth, 27);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.rbPreviousMonth, 28);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.rbCustomPeriod, 29);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.llDatePicker, 30);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.llStartDate, 31);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tvStartDate, 32);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.llEndDate, 33);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.tvEndDate, 34);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.mbReset, 35);
        TransactionFilterBinding.viewsWithIds.put(com.selvevik.mobile.app.R.ViewIds.mbApply, 36);
    }
    
    public TransactionFilterBinding(final View view, final androidx.databinding.b_2 bindingComponent) {
        // The count 37 has to cover slots 0 through 36. Passing null means there are no included
        // layouts.
        this(bindingComponent, view, c0(bindingComponent, view, 37, null, TransactionFilterBinding.viewsWithIds));
    }
    
    private TransactionFilterBinding(final androidx.databinding.b_2 bindingComponent, final View view, final Object[] array) {
        // The casts must agree with the slot numbers given above. For example, mbApply is slot 36
        // but is passed before mbReset at slot 35, because this follows the superclass parameter
        // order and not the slot order.
        super(bindingComponent, view, (AutoCompleteTextView)array[6], (AutoCompleteTextView)array[10], (AutoCompleteTextView)array[17], (CheckBox)array[21], (CheckBox)array[24], (CheckBox)array[22], (CheckBox)array[20], (CheckBox)array[23], (ConstraintLayout)array[7], (ConstraintLayout)array[3], (ConstraintLayout)array[14], (ImageView)array[2], (LinearLayout)array[30], (LinearLayout)array[11], (LinearLayout)array[18], (MaterialButton)array[36], (MaterialButton)array[35], (ProgressBar)array[15], (ProgressBar)array[4], (RadioButton)array[27], (RadioButton)array[29], (RadioButton)array[28], (RadioGroup)array[26], (ScrollView)array[0], (Spinner)array[13], (TextInputLayout)array[5], (TextInputLayout)array[9], (TextInputLayout)array[16], (MaterialTextView)array[34], (MaterialTextView)array[32], (TextView)array[25]);
        this.dirtyFlags = -1;
        // Only the root view was bound by tag, so it is the only tag that is cleared.
        this.scrollView.setTag(null);
        // The root view is tagged with this binding, so the view can later be mapped back to its
        // binding.
        view.setTag(com.selvevik.mobile.app.R.ViewIds.dataBinding, this);
        this.a0();
    }
    
    /**
     * This binding has no children, so clearing its own flags completes the pass.
     */
    @Override
    public final void V() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean Y() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Setting bit 1 marks the only pending state, and then a rebind is requested.
     */
    @Override
    public final void a0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.d0();
    }
}
