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
import androidx.databinding.b_2;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Binding for a payment mode sheet with UPI, net banking and NEFT options plus a bank list.
 */
public final class PaymentModeBinding extends ProfileFormBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.ViewIds.rl_filters, 1);
        sViewsWithIds.put(R.ViewIds.rl_filter, 2);
        sViewsWithIds.put(R.ViewIds.tolbar_layout, 3);
        sViewsWithIds.put(R.ViewIds.ivClose, 4);
        sViewsWithIds.put(R.ViewIds.linerCheckUpi, 5);
        sViewsWithIds.put(R.ViewIds.checkboxUPI, 6);
        sViewsWithIds.put(R.ViewIds.linerCheckNetBank, 7);
        sViewsWithIds.put(R.ViewIds.checkboxNetBanking, 8);
        sViewsWithIds.put(R.ViewIds.linerCheckNEFT, 9);
        sViewsWithIds.put(R.ViewIds.checkboxNEFT, 10);
        sViewsWithIds.put(R.ViewIds.linerBankList, 11);
        sViewsWithIds.put(R.ViewIds.tvListLavel, 12);
        sViewsWithIds.put(R.ViewIds.til_bank, 13);
        sViewsWithIds.put(R.ViewIds.spBankList, 14);
        sViewsWithIds.put(R.ViewIds.loading_spinner, 15);
        sViewsWithIds.put(R.ViewIds.tiUpi, 16);
        sViewsWithIds.put(R.ViewIds.etUPI, 17);
        sViewsWithIds.put(R.ViewIds.pb_avl_purchase, 18);
        sViewsWithIds.put(R.ViewIds.tvBuy, 19);
    }

    public PaymentModeBinding(View root, b_2 bindingComponent) {
        // Twenty slots: the root plus the nineteen ids above, and no included layouts.
        this(bindingComponent, root, ViewDataBinding.c0(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private PaymentModeBinding(b_2 bindingComponent, View root, Object[] bindings) {
        // The order of the views passed here is set by the ProfileFormBinding constructor, not by
        // slot order, so each cast must match both its slot and the parent parameter.
        super(bindingComponent, root, (CheckBox) bindings[10], (CheckBox) bindings[8], (CheckBox) bindings[6], (TextInputEditText) bindings[17], (ImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (AVLoadingIndicatorView) bindings[15], (ScrollView) bindings[2], (AutoCompleteTextView) bindings[14], (TextInputLayout) bindings[16], (TextView) bindings[19]);
        // All bits set, so the binding starts out dirty.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public final void V() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean Y() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a0() {
        synchronized (this) {
            // One flag bit marks a full rebind before d0() asks for it.
            this.mDirtyFlags = 1;
        }
        d0();
    }

}
