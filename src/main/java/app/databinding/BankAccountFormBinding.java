/*
 * Binds the bank-account form: a root frame holding a constraint layout, two included sub-layouts
 * and id-mapped views. The public constructor has ViewDataBinding.mapBindings fill a 41-slot
 * array, and the private one passes typed slots to the superclass. No variables are bound, so
 * rebinding only tracks a dirty flag and forwards invalidation, execution and pending checks to
 * the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class BankAccountFormBinding extends TransactionFormBinding2  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIds;
    /**
     * Dirty flag guarded by this instance's monitor. It starts with all bits set, is replaced by
     * invalidateAll in the constructor and is cleared by executeBindings.
     */
    public long pendingFlags = -1L;

    static {
        // The three arrays are parallel by position. content_bank_detail goes to slot 2 and
        // content_create_mandate to slot 3, and setIncludes below places both inside the view at
        // slot 1.
        String[] includeLayouts = new String[]{"content_bank_detail", "content_create_mandate"};
        int[] includeIds = new int[]{2, 3};
        int[] layoutIds = new int[]{R.layout.content_bank_detail, R.layout.content_create_mandate};
        sIncludes = new IncludedLayouts(41);
        sIncludes.setIncludes(1, includeLayouts, includeIds, layoutIds);
        // Maps each view id to its array slot. Slots 0 to 3 hold the root, the constraint layout
        // and the two includes, so plain views start at slot 4.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tv_label_ifs_code, 4);
        sViewIds.put(R.id.et_ifs_code, 5);
        sViewIds.put(R.id.tv_err_ifs, 6);
        sViewIds.put(R.id.tv_label_acc_no, 7);
        sViewIds.put(R.id.et_account_number, 8);
        sViewIds.put(R.id.tv_err_acc_no, 9);
        sViewIds.put(R.id.tv_label_state, 10);
        sViewIds.put(R.id.et_spinner, 11);
        sViewIds.put(R.id.v_acc_type, 12);
        sViewIds.put(R.id.tv_err_acc_type, 13);
        sViewIds.put(R.id.tv_label_bank, 14);
        sViewIds.put(R.id.til_bank, 15);
        sViewIds.put(R.id.et_bank_spinner, 16);
        sViewIds.put(R.id.tv_err_bank, 17);
        sViewIds.put(R.id.tv_label_bank_bse, 18);
        sViewIds.put(R.id.et_bank_bse, 19);
        sViewIds.put(R.id.tv_err_bank_bse, 20);
        sViewIds.put(R.id.tv_label_proof, 21);
        sViewIds.put(R.id.et_proof_spinner, 22);
        sViewIds.put(R.id.v_proof, 23);
        sViewIds.put(R.id.tv_err_proof_type, 24);
        sViewIds.put(R.id.tv_label_micr_code, 25);
        sViewIds.put(R.id.et_micr_code, 26);
        sViewIds.put(R.id.tv_err_micr, 27);
        sViewIds.put(R.id.rg_choose_mandate, 28);
        sViewIds.put(R.id.rb_yes_mandate, 29);
        sViewIds.put(R.id.rb_no_mandate, 30);
        sViewIds.put(R.id.progressBar2, 31);
        sViewIds.put(R.id.tv_create_mendate, 32);
        sViewIds.put(R.id.iv_bank_form_edit, 33);
        sViewIds.put(R.id.grp_bse_bank, 34);
        sViewIds.put(R.id.grp_mfu_proof, 35);
        sViewIds.put(R.id.grp_nse_bank, 36);
        sViewIds.put(R.id.grp_create_men_date_toggle, 37);
        sViewIds.put(R.id.pb_bank, 38);
        sViewIds.put(R.id.btn_prev_bank, 39);
        sViewIds.put(R.id.btn_next_bank, 40);
    }

    public BankAccountFormBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills a 41-entry array, and that count must match the
        // IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewIds));
    }

    private BankAccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a typed pick from that array. For example, R.id.btn_next_bank maps to
        // 40, so bindings[40] arrives as the first CustomButton. Mapped slots such as 4 or 7 are
        // not passed on.
        super(bindingComponent, root
                , (CustomButton) bindings[40]
                , (CustomButton) bindings[39]
                , (RegularTextBaseBinding) bindings[2]
                , (PersonalDetailsFormBinding) bindings[3]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[19]
                , (AutoCompleteTextView) bindings[16]
                , (CustomEditText) bindings[5]
                , (CustomEditText) bindings[26]
                , (Spinner) bindings[22]
                , (Spinner) bindings[11]
                , (Group) bindings[34]
                , (Group) bindings[37]
                , (Group) bindings[35]
                , (Group) bindings[36]
                , (ImageView) bindings[33]
                , (ProgressBar) bindings[38]
                , (ProgressBar) bindings[31]
                , (RadioButton) bindings[30]
                , (RadioButton) bindings[29]
                , (RadioGroup) bindings[28]
                , (CustomTextViewRegular) bindings[9]
                , (CustomTextViewRegular) bindings[6]
        );
        // Registering the includes routes their rebind requests through this binding. It must
        // follow super so that these fields are already set.
        setContainedBinding(this.profileInclude);
        setContainedBinding(this.addressInclude);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the includes are flushed. An invalidation that arrives in the
        // meantime sets the flag again instead of being lost.
        synchronized(this) {
            pendingFlags = 0L;
        }
        profileInclude.executePendingBindings();
        addressInclude.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 4L;
        }
        profileInclude.invalidateAll();
        addressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding's own flag or either include is dirty. The includes are
            // asked outside the lock, and the check stops at the first one that reports work.
            if (pendingFlags != 0) {
                return true;
            }
        }
        if (profileInclude.hasPendingBindings()) {
            return true;
        }
        if (addressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
