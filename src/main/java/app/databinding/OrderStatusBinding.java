/*
 * Binds an order status layout. The constructor resolves eighteen slots, passes sixteen of the
 * views to FundDetailsBinding in that constructor's parameter order and schedules a binding pass,
 * which only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.mobile.app.R;

public final class OrderStatusBinding extends FundDetailsBinding {

    public static final SparseIntArray sViewIdIndex;
    static {
        // Slot 0 is the root LinearLayout and the ids take slots 1 to 17; tvSchemeLevel in slot 5
        // is the only one not handed to the superclass.
        sViewIdIndex = new SparseIntArray();
        sViewIdIndex.put(R.id.ivStatusIcon, 1);
        sViewIdIndex.put(R.id.tvNseBse, 2);
        sViewIdIndex.put(R.id.tvfailureReason, 3);
        sViewIdIndex.put(R.id.tvErrorMessage, 4);
        sViewIdIndex.put(R.id.tvSchemeLevel, 5);
        sViewIdIndex.put(R.id.tvSchemeName, 6);
        sViewIdIndex.put(R.id.order_number, 7);
        sViewIdIndex.put(R.id.date_textView, 8);
        sViewIdIndex.put(R.id.tvOrderType, 9);
        sViewIdIndex.put(R.id.llEmailMessage, 10);
        sViewIdIndex.put(R.id.tvPayFirstPaymentText, 11);
        sViewIdIndex.put(R.id.tvEmailMessage, 12);
        sViewIdIndex.put(R.id.llTransactMore, 13);
        sViewIdIndex.put(R.id.tvOrerHistory, 14);
        sViewIdIndex.put(R.id.tvTryAgain, 15);
        sViewIdIndex.put(R.id.tvProceedForPayment, 16);
        sViewIdIndex.put(R.id.skip_textView, 17);
    }
    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1L;

    public OrderStatusBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count is the highest slot, 17, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIdIndex));
    }
    private OrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: R.id.tvNseBse maps to slot 2, so
        // bindings[2] is the ninth argument, while the date text in slot 8 comes first.
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets the data-binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending pass; executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
