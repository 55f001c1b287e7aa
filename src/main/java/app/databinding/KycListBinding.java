/*
 * Collects a list screen's views into ten slots by id and hands six of them to the superclass. It
 * then tags the root with this binding and marks it dirty. Rebinding only moves a dirty flag
 * between 1 and 0; no value is written into any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;

public final class KycListBinding extends SwipeListBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // Slot 0 is the root view and these ids fill slots 1 to 9; relSearch, ivSearchIcon and
        // llbtn get slots but are never passed on.
        sViewIdMap.put(R.id.relSearch, 1);
        sViewIdMap.put(R.id.ivSearchIcon, 2);
        sViewIdMap.put(R.id.editSearchClients, 3);
        sViewIdMap.put(R.id.ivcancel, 4);
        sViewIdMap.put(R.id.swipeRefreshLayout, 5);
        sViewIdMap.put(R.id.tvNoDate, 6);
        sViewIdMap.put(R.id.rvKyc, 7);
        sViewIdMap.put(R.id.llbtn, 8);
        sViewIdMap.put(R.id.btGenerateKyc, 9);
    }
    public long dirtyFlags = -1L;

    public KycListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 is the slot count, the root plus nine ids; an id missing from the layout leaves its
        // slot null, and the later cast passes that null through.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewIdMap));
    }

    private KycListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[9], (EditText) bindings[3], (ImageView) bindings[4],
                (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[5], (TextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and schedules a rebind; after executeBindings sets 0,
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
