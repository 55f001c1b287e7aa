/*
 * Binds a transactions filter screen whose root RelativeLayout holds an AppBarLayout that includes
 * a toolbar layout. The superclass receives only the app bar. The included toolbar binding is kept
 * in mboundView2, and every lifecycle call is forwarded to it, so running, checking or
 * invalidating this binding does the same to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

public final class TransactionsBinding2 extends AppBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The included toolbar binding from slot 2; it is set once in the constructor and used by all
     * three lifecycle methods.
     */
    public final HeaderBinding mboundView2;

    static {
        // The include sits inside the view at slot 1 and inflates content_tool_bar_transactions
        // into slot 2; the nineteen id-mapped views take slots 3 to 21, giving 22 slots.
        IncludedLayouts includes = new IncludedLayouts(22);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"content_tool_bar_transactions"}, new int[]{2}, new int[]{R.layout.content_tool_bar_transactions});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tabView, 3);
        sViewsWithIds.put(R.id.relArnView, 4);
        sViewsWithIds.put(R.id.tilArn, 5);
        sViewsWithIds.put(R.id.spArn, 6);
        sViewsWithIds.put(R.id.pbLoaderOnArn, 7);
        sViewsWithIds.put(R.id.tilFund, 8);
        sViewsWithIds.put(R.id.etFund, 9);
        sViewsWithIds.put(R.id.tilScheme, 10);
        sViewsWithIds.put(R.id.etScheme, 11);
        sViewsWithIds.put(R.id.relFolioView, 12);
        sViewsWithIds.put(R.id.tilFolio, 13);
        sViewsWithIds.put(R.id.spFolio, 14);
        sViewsWithIds.put(R.id.pbLoaderOnFolio, 15);
        sViewsWithIds.put(R.id.llTransactionMode, 16);
        sViewsWithIds.put(R.id.tvTransactionMode, 17);
        sViewsWithIds.put(R.id.rgTransactionMode, 18);
        sViewsWithIds.put(R.id.radioPhysical, 19);
        sViewsWithIds.put(R.id.radioDemat, 20);
        sViewsWithIds.put(R.id.tvPaymentMode, 21);
    }

    public TransactionsBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TransactionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1]);
        this.mDirtyFlags = -1;
        // The app bar is the view in slot 1; its tag is cleared like the root's before the binding
        // is registered on the root.
        this.appBar.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        HeaderBinding mboundView22 = (HeaderBinding) bindings[2];
        this.mboundView2 = mboundView22;
        // the included layout keeps a reference to its containing binding
        if (mboundView22 != null) {
            mboundView22.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // executeBindings() assumes mboundView2 is non-null; the constructor only guards the back link, so a
        // layout without the include would fail here.
        this.mboundView2.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This is asked only when this binding's own flags are zero.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The include is invalidated before requestRebind, so the rebind that follows finds both
        // this binding and the toolbar dirty.
        this.mboundView2.invalidateAll();
        requestRebind();
    }

}
