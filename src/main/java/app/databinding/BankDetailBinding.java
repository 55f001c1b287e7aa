/*
 * Builds the binding for a bank-detail screen whose content comes from an included layout. A
 * static table of included layouts and a map from view ids to array slots let mapBindings collect
 * 21 objects from the view tree, which the private constructor casts and passes to the superclass
 * in its own parameter order. The constructor then clears the mapping tags, links the included
 * binding back to this one, registers itself on the root and invalidates everything. The dirty
 * flags hold no expression bits of their own, so every invalidate, pending check and execute step
 * is forwarded to the included content binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class BankDetailBinding extends FormBinding2  {

    /**
     * Sized 21 to match the slot count given to mapBindings; a smaller table would not cover the
     * highest index used.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    public static final  SparseIntArray VIEWS_BY_ID;

    static {
        String[] includeLayoutProperties = new String[]{
                "content_bank_detail"
        };
        // The include sits inside the view at slot 1, and its binding is stored in slot 2 with the
        // content_bank_detail layout.
        INCLUDES.setIncludes(1,
                includeLayoutProperties,
                new int[]{2},
                new int[]{R.layout.content_bank_detail});
        // Each id maps to the slot its view lands in; slots 0 to 2 are absent here because they
        // are found by tag or are the include.
        VIEWS_BY_ID = new SparseIntArray();
        VIEWS_BY_ID.put(R.id.rvBankList, 3);
        VIEWS_BY_ID.put(R.id.tv_label_ifs_code, 4);
        VIEWS_BY_ID.put(R.id.et_ifs_code, 5);
        VIEWS_BY_ID.put(R.id.ifscpProgressBar, 6);
        VIEWS_BY_ID.put(R.id.tv_err_ifs, 7);
        VIEWS_BY_ID.put(R.id.tv_label_acc_no, 8);
        VIEWS_BY_ID.put(R.id.et_account_number, 9);
        VIEWS_BY_ID.put(R.id.tv_err_acc_no, 10);
        VIEWS_BY_ID.put(R.id.tv_label_state, 11);
        VIEWS_BY_ID.put(R.id.et_spinner, 12);
        VIEWS_BY_ID.put(R.id.v_acc_type, 13);
        VIEWS_BY_ID.put(R.id.tv_label_bank_bse, 14);
        VIEWS_BY_ID.put(R.id.et_bank_bse, 15);
        VIEWS_BY_ID.put(R.id.tv_err_bank_bse, 16);
        VIEWS_BY_ID.put(R.id.rlAddBank, 17);
        VIEWS_BY_ID.put(R.id.btn_add, 18);
        VIEWS_BY_ID.put(R.id.btn_prev_bank, 19);
        VIEWS_BY_ID.put(R.id.btn_next_bank, 20);
    }

    public BankDetailBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns an array of 21 entries indexed by
        // the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_BY_ID));
    }
    private BankDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order, which is why the
        // casts jump between indices such as 18, 20 and 19.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[18]
                , (lorvabex.utils.customView.CustomButton) bindings[20]
                , (lorvabex.utils.customView.CustomButton) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (RegularTextBaseBinding) bindings[2]
                , (lorvabex.utils.customView.CustomEditText) bindings[9]
                , (lorvabex.utils.customView.CustomEditText) bindings[15]
                , (lorvabex.utils.customView.CustomEditText) bindings[5]
                , (android.widget.Spinner) bindings[12]
                , (android.widget.ProgressBar) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[10]
                , (lorvabex.utils.customView.CustomTextViewRegular) bindings[7]
                );
        // Clears the tag that mapBindings used to find this view, so it is not mistaken for a
        // binding tag later.
        this.rootLayout.setTag(null);
        // link the included layout back to this binding
        ViewDataBinding included = this.contentLayout;
        if (included != null) {
            // With the containing binding set, a rebind requested by the included layout is routed
            // through this binding.
            included.mContainingBinding = this;
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this object from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, so pending work can only be in the included content binding.
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate; only the included layout is brought up
        // to date.
        contentLayout.executePendingBindings();
    }
    // pending rebind flags; all bits set until the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
