/*
 * Binds a payment-mode sheet made of checkboxes and their rows, an auto-complete list, a text
 * input, a loading indicator and a closing label. mapBindings fills a 20-slot array with the root
 * ConstraintLayout and 19 id-mapped views, and the constructor passes thirteen of them to the
 * superclass by slot. No values are bound, so the flag methods only track whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class PaymentModeBinding extends ProfileFormBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots follow the put calls from 1 to 19; the 20 given to mapBindings is that highest
        // slot plus the root's slot 0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_filters, 1);
        sViewsWithIds.put(R.id.rl_filter, 2);
        sViewsWithIds.put(R.id.tolbar_layout, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.linerCheckUpi, 5);
        sViewsWithIds.put(R.id.checkboxUPI, 6);
        sViewsWithIds.put(R.id.linerCheckNetBank, 7);
        sViewsWithIds.put(R.id.checkboxNetBanking, 8);
        sViewsWithIds.put(R.id.linerCheckNEFT, 9);
        sViewsWithIds.put(R.id.checkboxNEFT, 10);
        sViewsWithIds.put(R.id.linerBankList, 11);
        sViewsWithIds.put(R.id.tvListLavel, 12);
        sViewsWithIds.put(R.id.til_bank, 13);
        sViewsWithIds.put(R.id.spBankList, 14);
        sViewsWithIds.put(R.id.loading_spinner, 15);
        sViewsWithIds.put(R.id.tiUpi, 16);
        sViewsWithIds.put(R.id.etUPI, 17);
        sViewsWithIds.put(R.id.pb_avl_purchase, 18);
        sViewsWithIds.put(R.id.tvBuy, 19);
    }

    public PaymentModeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PaymentModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions here follow the superclass parameters: the checkboxes arrive as slots 10, 8
        // and 6, the edit text as slot 17 and the scroll view as slot 2. Changing a slot number
        // above means updating the matching index here.
        super(bindingComponent, root, (CheckBox) bindings[10], (CheckBox) bindings[8], (CheckBox) bindings[6], (TextInputEditText) bindings[17], (ImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (AVLoadingIndicatorView) bindings[15], (ScrollView) bindings[2], (AutoCompleteTextView) bindings[14], (TextInputLayout) bindings[16], (TextView) bindings[19]);
        // -1 sets every flag bit, so the binding is dirty from construction; invalidateAll then
        // sets the flags to 1, which still reads as pending.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag bit marks a full rebind before requestRebind() asks for it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

}
