package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.selvevik.mobile.app.R.ViewIds;
import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Binding whose slot 1 is an included loading layout held as itemBinding.
 */
public final class CasListBinding extends RecyclerBinding {

    public static final ViewDataBinding.c_2 includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot count of 12 must equal the count passed to c0.
        includedLayouts = new ViewDataBinding.c_2(12);
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.cas_import_loading},
                new String[]{"cas_import_loading"});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.rlMain, 2);
        viewsWithIds.put(ViewIds.lltoolbar, 3);
        viewsWithIds.put(ViewIds.cvArns, 4);
        viewsWithIds.put(ViewIds.linerNoData, 5);
        viewsWithIds.put(ViewIds.tvNothing, 6);
        viewsWithIds.put(ViewIds.llTV, 7);
        viewsWithIds.put(ViewIds.tvTitle, 8);
        viewsWithIds.put(ViewIds.v_scheme_1H, 9);
        viewsWithIds.put(ViewIds.casList, 10);
        viewsWithIds.put(ViewIds.btProceed, 11);
    }

    /**
     * All bits set until the first reset, so it starts as pending.
     */
    public long dirtyFlags = -1;

    public CasListBinding(View root, b_2 bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, c0(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private CasListBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Slot 1 is cast to LottieBinding; the remaining casts follow viewsWithIds.
        super(bindingComponent, root, (TextView) bindings[11], (RecyclerView) bindings[10],
                (LottieBinding) bindings[1], (RelativeLayout) bindings[2],
                (CustomTextViewBold) bindings[8]
        );
        // Links the included loading binding back to this one
        ViewDataBinding includedBinding = this.itemBinding;
        // The back link is set only when the loading binding exists.
        if (includedBinding != null) {
            includedBinding.h0 = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        a0();
    }

    @Override
    public void V() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The included loading binding is cleared in the same step.
        this.itemBinding.W();
    }

    @Override
    public boolean Y() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending loading binding makes this binding pending as well.
        if (this.itemBinding.Y()) {
            return true;
        }
        return false;
    }

    @Override
    public void a0() {
        synchronized (this) {
            dirtyFlags = 0x2l;
        }
        // The child is invalidated before d0 so both rebind together.
        this.itemBinding.a0();
        d0();
    }
}
