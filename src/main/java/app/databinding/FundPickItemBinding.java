/*
 * Binds one fund-pick list item: a LinearLayout root holding a scheme image, name, return and year
 * texts, and cart and favourite controls. The constructor maps ten id-tagged views into an 11-slot
 * array. It casts each of them to its expected type but does not store them, so the superclass
 * PlainViewBinding receives only the component, root and 0. It then tags the root and marks the
 * binding dirty, and the three binding methods share mDirtyFlags under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;

public final class FundPickItemBinding extends PlainViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Ids fill slots 1 to 10; slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.cv_fund_picks, 1);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_top_scheme_image, 2);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_top_scheme_name, 3);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_top_scheme_return, 4);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_default_yr, 5);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_top_scheme_cart, 6);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ivFundPick, 7);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.top_scheme_cartadd, 8);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_add_fav, 9);
        sViewsWithIds.put(com.selvevik.mobile.app.R.id.iv_add_fav, 10);
    }

    public long mDirtyFlags = -1L;

    public FundPickItemBinding(android.view.View root, DataBindingComponent bindingComponent) {
        // The count 11 is the highest mapped slot, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, sViewsWithIds));
    }

    private FundPickItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // These casts still check the layout: a view of another type at any of these slots throws
        // ClassCastException while the item is built.
        final RelativeLayout cvFundPicks = (RelativeLayout) bindings[1];
        final ImageView ivAddFav = (ImageView) bindings[10];
        final ImageView ivFundPick = (ImageView) bindings[7];
        final ImageView ivVelvoZoImage = (ImageView) bindings[2];
        final LinearLayout llAddFav = (LinearLayout) bindings[9];
        final LinearLayout llVelvoZoCart = (LinearLayout) bindings[6];
        final ImageView velvoZoCartadd = (ImageView) bindings[8];
        final CustomTextViewRegular tvDefaultYr = (CustomTextViewRegular) bindings[5];
        final CustomTextViewRegular tvVelvoZoName = (CustomTextViewRegular) bindings[3];
        final CustomTextViewBold tvVelvoZoReturn = (CustomTextViewBold) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding on the root lets a recycled item view hand back this same binding
        // object instead of mapping its views again.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A rebind request clears nothing by itself; only executeBindings resets this flag to
            // 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }
}
