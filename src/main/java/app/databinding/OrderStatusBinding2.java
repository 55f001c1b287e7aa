package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

/**
 * Binding for an order status screen; none of its mapped views become fields, so they are only
 * reached through the root.
 */
public final class OrderStatusBinding2 extends PlainViewBinding {
    /**
     * Ids for all 28 views are still mapped so that ViewDataBinding.c0 can place each one in its
     * slot, even though only slot 0 is used here.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ViewIds.ivStatusIcon, 1);
        viewIds.put(R.ViewIds.tvNseBse, 2);
        viewIds.put(R.ViewIds.tvfailureReason, 3);
        viewIds.put(R.ViewIds.tvErrorMessage, 4);
        viewIds.put(R.ViewIds.tvOrderNo, 5);
        viewIds.put(R.ViewIds.tvDate, 6);
        viewIds.put(R.ViewIds.viewLine1, 7);
        viewIds.put(R.ViewIds.llSchemeName, 8);
        viewIds.put(R.ViewIds.ivSchemeIcon, 9);
        viewIds.put(R.ViewIds.tvSchemeName, 10);
        viewIds.put(R.ViewIds.ll_c2, 11);
        viewIds.put(R.ViewIds.tvAmount, 12);
        viewIds.put(R.ViewIds.tvOrderType, 13);
        viewIds.put(R.ViewIds.tvSTep1, 14);
        viewIds.put(R.ViewIds.viewLine2, 15);
        viewIds.put(R.ViewIds.rvHoldersList, 16);
        viewIds.put(R.ViewIds.tvSTep2, 17);
        viewIds.put(R.ViewIds.viewLine3, 18);
        viewIds.put(R.ViewIds.rlPayment, 19);
        viewIds.put(R.ViewIds.tvPayNow, 20);
        viewIds.put(R.ViewIds.viewLine4, 21);
        viewIds.put(R.ViewIds.llEmailMessage, 22);
        viewIds.put(R.ViewIds.tvPayFirstPaymentText, 23);
        viewIds.put(R.ViewIds.tvEmailMessage, 24);
        viewIds.put(R.ViewIds.llMoreOptions, 25);
        viewIds.put(R.ViewIds.tvTransactMore, 26);
        viewIds.put(R.ViewIds.tvOrerHistory, 27);
        viewIds.put(R.ViewIds.tvSkip, 28);
    }

    public OrderStatusBinding2(View root, androidx.databinding.b_2 bindingComponent) {
        // 29 slots hold the root at 0 and the views at 1 to 28; the count must track the highest
        // index in viewIds.
        this(root, bindingComponent, ViewDataBinding.c0(bindingComponent, root, 29, null, OrderStatusBinding2.viewIds));
    }

    // Takes the mapped views so the root can be tagged after the super constructor
    private OrderStatusBinding2(View root, androidx.databinding.b_2 bindingComponent, Object[] bindings) {
        // The super constructor takes only the component and root, because this layout exposes no
        // view fields.
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Tagging the root lets the binding be found again from the view tree.
        root.setTag(R.ViewIds.dataBinding, this);
        // Marks everything pending at the end of construction so the first binding pass covers the
        // whole layout.
        this.a0();
    }

    // Clears the dirty flags once bindings have run
    @Override
    public final void V() {
        // Done under the lock so it cannot overwrite a dirty mark set at the same time by a0.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Whether any bindings are still pending
    @Override
    public final boolean Y() {
        // A read under the same lock sees the latest value written by a0 or V.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void a0() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // Scheduling happens after leaving the synchronized block.
        this.d0();
    }
}
