/*
 * Binds a mapped view tree to a RecyclerLayoutBinding. The static tables tell
 * ViewDataBinding.mapBindings how to fill 20 slots: slot 0 is the root, slot 1 holds the binding
 * of the included cas_import_loading layout, and slots 2 to 19 hold views with ids. The public
 * constructor maps the tree once, and the private one casts each slot and passes the kept ones to
 * the superclass. With no variables of its own, the binding's state is mDirtyFlags, and
 * executeBindings, hasPendingBindings and invalidateAll each also forward to the included
 * progressContent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class CasMappingBinding extends RecyclerLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layoutNames = {"cas_import_loading"};
        // The first argument, 0, is the slot whose view holds the include, and new int[]{1} puts
        // the included layout's binding into slot 1.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.cas_import_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.lltoolbar, 3);
        sViewsWithIds.put(R.id.idToolbarTitle, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.cvMapping, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.tvMappingTitle, 9);
        sViewsWithIds.put(R.id.ll_imported, 10);
        sViewsWithIds.put(R.id.tvMappingImportedLabel, 11);
        sViewsWithIds.put(R.id.tvMappingImported, 12);
        sViewsWithIds.put(R.id.view_split, 13);
        sViewsWithIds.put(R.id.tvMappingNotMappedLabel, 14);
        sViewsWithIds.put(R.id.tvMappingNotMapped, 15);
        sViewsWithIds.put(R.id.cvRv, 16);
        sViewsWithIds.put(R.id.tvTypeMappingLabel, 17);
        sViewsWithIds.put(R.id.rvSchemeMapping, 18);
        sViewsWithIds.put(R.id.btProceed, 19);
    }

    public CasMappingBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 20, includedLayouts, sViewsWithIds));
    }

    public long mDirtyFlags = -1L;
    private CasMappingBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds or the include table assigned: bindings[19]
        // is the btProceed view and bindings[1] is the included loading binding. The argument
        // order follows the superclass constructor, not slot order.
        super(bindingComponent, view, (TextView)bindings[19], (LottieBinding)bindings[1], (TextView)bindings[4], (ImageView)bindings[5], (LinearLayout)bindings[10], (RelativeLayout)bindings[2], (RecyclerView)bindings[18], (TextView)bindings[12], (TextView)bindings[11], (TextView)bindings[15], (TextView)bindings[14], (TextView)bindings[9], (TextView)bindings[17], (View)bindings[13]);
        // Type checks on mapped views that are not kept as fields
        CardView cvMapping = (CardView)bindings[7];
        CardView cvRv = (CardView)bindings[16];
        LinearLayout ll1 = (LinearLayout)bindings[8];
        RelativeLayout llToolbar = (RelativeLayout)bindings[3];
        ScrollView scrollView = (ScrollView)bindings[6];
        // Makes this binding the container of the included one, so a rebind that the included
        // binding requests is forwarded to this binding.
        ViewDataBinding progress = this.progressContent;
        if (progress != null) {
            progress.mContainingBinding = this;
        }
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared and outside the lock, so an invalidateAll that arrives
        // meanwhile sets the flag again.
        this.progressContent.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.progressContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the one bit this binding sets. It replaces the initial -1 at the end of the
            // constructor and stays set until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.progressContent.invalidateAll();
        this.requestRebind();
    }
}
