/*
 * Binds an order status layout whose 28 mapped ids cover the status icon, error text, order
 * details, scheme, step indicators, holder list, payment and follow-up options. mapBindings fills
 * a 29-slot array, and PlainViewBinding receives only the component and the root. The constructor
 * then tags the root and invalidates. The dirty-flag methods only record whether the pending
 * rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class OrderStatusBinding2 extends PlainViewBinding {
    public static final SparseIntArray viewIds;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ivStatusIcon, 1);
        viewIds.put(R.id.tvNseBse, 2);
        viewIds.put(R.id.tvfailureReason, 3);
        viewIds.put(R.id.tvErrorMessage, 4);
        viewIds.put(R.id.tvOrderNo, 5);
        viewIds.put(R.id.tvDate, 6);
        viewIds.put(R.id.viewLine1, 7);
        viewIds.put(R.id.llSchemeName, 8);
        viewIds.put(R.id.ivSchemeIcon, 9);
        viewIds.put(R.id.tvSchemeName, 10);
        viewIds.put(R.id.ll_c2, 11);
        viewIds.put(R.id.tvAmount, 12);
        viewIds.put(R.id.tvOrderType, 13);
        viewIds.put(R.id.tvSTep1, 14);
        viewIds.put(R.id.viewLine2, 15);
        viewIds.put(R.id.rvHoldersList, 16);
        viewIds.put(R.id.tvSTep2, 17);
        viewIds.put(R.id.viewLine3, 18);
        viewIds.put(R.id.rlPayment, 19);
        viewIds.put(R.id.tvPayNow, 20);
        viewIds.put(R.id.viewLine4, 21);
        viewIds.put(R.id.llEmailMessage, 22);
        viewIds.put(R.id.tvPayFirstPaymentText, 23);
        viewIds.put(R.id.tvEmailMessage, 24);
        viewIds.put(R.id.llMoreOptions, 25);
        viewIds.put(R.id.tvTransactMore, 26);
        viewIds.put(R.id.tvOrerHistory, 27);
        viewIds.put(R.id.tvSkip, 28);
    }

    public OrderStatusBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 29 slots: the root at 0 plus the 28 ids in viewIds, numbered 1 to 28.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, OrderStatusBinding2.viewIds));
    }

    // Takes the mapped views so the root can be tagged after the super constructor
    private OrderStatusBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // The binding is stored on the root under the R.id.dataBinding key, separately from the
        // plain tag cleared just before.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Clears the dirty flags once bindings have run
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Whether any bindings are still pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, which covers both the initial -1 and the 1 set
            // by invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    // Marks everything dirty and schedules a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Single flag value; every invalidation resets it to 1 rather than adding bits.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
