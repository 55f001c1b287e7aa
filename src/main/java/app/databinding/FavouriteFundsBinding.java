/*
 * Binds the favourite funds screen. mapBindings places the root ConstraintLayout in slot 0 and
 * twelve id views in slots 1 to 12, and four of those are passed to SuggestionListBinding as typed
 * views. The dirty flag starts fully set, invalidateAll sets it to 1 and schedules a rebind, and
 * executeBindings only clears it, since no view properties are bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class FavouriteFundsBinding extends SuggestionListBinding {

    public static final SparseIntArray VIEW_IDS;

    public FavouriteFundsBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots: the root plus the twelve ids in VIEW_IDS. There are no included layouts, hence
        // the null.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private FavouriteFundsBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The casts follow VIEW_IDS: slot 9 is btn_add_fav, 12 is rv_fav_fund, 4 is spFund and 8
        // is spFundPickScheme.
        super(bindingComponent, root, (TextView) objs[9], (RecyclerView) objs[12],
            (AutoCompleteTextView) objs[4], (AutoCompleteTextView) objs[8]);
        ((ConstraintLayout) objs[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        VIEW_IDS = sViewsWithIds;
        // Slot 0 is kept for the root, so ids start at 1.
        sViewsWithIds.put(R.id.cl_fund_name, 1);
        VIEW_IDS.put(R.id.pb_load_fund, 2);
        VIEW_IDS.put(R.id.til_fund, 3);
        VIEW_IDS.put(R.id.spFund, 4);
        VIEW_IDS.put(R.id.cl_scheme_name, 5);
        VIEW_IDS.put(R.id.pb_load_scheme, 6);
        VIEW_IDS.put(R.id.til_scheme, 7);
        VIEW_IDS.put(R.id.spFundPickScheme, 8);
        VIEW_IDS.put(R.id.btn_add_fav, 9);
        VIEW_IDS.put(R.id.tv_act, 10);
        VIEW_IDS.put(R.id.tv_sch, 11);
        VIEW_IDS.put(R.id.rv_fav_fund, 12);
    }

    /**
     * All bits set at first, so the binding counts as dirty until executeBindings() runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since hasPendingBindings only tests for nonzero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
