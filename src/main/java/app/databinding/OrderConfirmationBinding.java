/*
 * Concrete binding for an order confirmation screen with scheme names, amount, order number and
 * date, frequency, a holders list and follow-up actions. mapBindings fills a 31-slot array by
 * VIEW_IDS. The constructor hands 25 of those views to DetailListBinding in that class's parameter
 * order, clears the root tag and registers itself on the root. Nothing is bound by expression, so
 * executeBindings, hasPendingBindings and invalidateAll only manage the single dirtyFlags value
 * and request a frame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;

public final class OrderConfirmationBinding extends DetailListBinding {
    /**
     * Id-to-slot table for slots 1 to 30; slot 0 is the root RelativeLayout, found by its layout
     * tag rather than an id.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public OrderConfirmationBinding(View view, DataBindingComponent bindingComponent) {
        // 31 slots: the root plus the 30 ids in VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 31, null, VIEW_IDS));
    }

    private OrderConfirmationBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Example: R.id.tvSchemeName maps to slot 4, so its TextView sits at bindings[4] and is
        // the 21st view argument here. Slots 3, 7, 11, 21 and 27 are not among these arguments. A
        // wrong index throws ClassCastException if the view type differs, or binds the wrong view
        // without error if the type matches.
        super(bindingComponent, view, (ImageView)bindings[1], (LinearLayout)bindings[17], (LinearLayout)bindings[5], (LinearLayout)bindings[20], (LinearLayout)bindings[12], (LinearLayout)bindings[15], (RecyclerView)bindings[24], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[14], (TextView)bindings[19], (TextView)bindings[26], (TextView)bindings[18], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[13], (TextView)bindings[22], (TextView)bindings[10], (TextView)bindings[29], (TextView)bindings[25], (TextView)bindings[4], (TextView)bindings[30], (TextView)bindings[16], (TextView)bindings[28], (View)bindings[23]);
        ImageView ivStatusIcon = (ImageView)bindings[1];
        LinearLayout llAmount = (LinearLayout)bindings[7];
        LinearLayout llFrequency = (LinearLayout)bindings[17];
        LinearLayout llFromScheme = (LinearLayout)bindings[5];
        LinearLayout llMoreOptions = (LinearLayout)bindings[27];
        LinearLayout llOrderConfirmation = (LinearLayout)bindings[20];
        LinearLayout llOrderID = (LinearLayout)bindings[12];
        LinearLayout llOrderNo = (LinearLayout)bindings[11];
        LinearLayout llToScheme = (LinearLayout)bindings[15];
        RecyclerView rvHoldersList = (RecyclerView)bindings[24];
        TextView tvAmount = (TextView)bindings[9];
        TextView tvAmountLevel = (TextView)bindings[8];
        TextView tvDate = (TextView)bindings[14];
        TextView tvDuration = (TextView)bindings[19];
        TextView tvEmailMessage = (TextView)bindings[26];
        TextView tvFrequency = (TextView)bindings[18];
        TextView tvFromSchemeName = (TextView)bindings[6];
        TextView tvNseBse = (TextView)bindings[2];
        TextView tvOrderNo = (TextView)bindings[13];
        TextView tvOrderRelatedMessage = (TextView)bindings[22];
        TextView tvOrderType = (TextView)bindings[10];
        TextView tvOrderHistory = (TextView)bindings[29];
        TextView tvPayNow = (TextView)bindings[25];
        TextView tvSchemeName = (TextView)bindings[4];
        TextView tvSkip = (TextView)bindings[30];
        TextView tvToSchemeName = (TextView)bindings[16];
        TextView tvTransactMore = (TextView)bindings[28];
        View viewLine0 = (View)bindings[3];
        View viewLine1 = (View)bindings[21];
        // Argument order must match the DetailListBinding constructor exactly; slot 23 is passed
        // inline as the last view.
        // All bits set so every binding counts as pending until the first executeBindings clears
        // it.
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Runs on the rebind frame that invalidateAll requested; with no expressions to evaluate it
     * only clears the flag, so hasPendingBindings returns false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Writes 1 under the lock, then requestRebind schedules executePendingBindings for the next
     * frame.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        // Keys are view ids and values are slots, and each slot from 1 to 30 is used once.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivStatusIcon, 1);
        VIEW_IDS.put(R.id.tvNseBse, 2);
        VIEW_IDS.put(R.id.viewLine0, 3);
        VIEW_IDS.put(R.id.tvSchemeName, 4);
        VIEW_IDS.put(R.id.llFromScheme, 5);
        VIEW_IDS.put(R.id.tvFromSchemeName, 6);
        VIEW_IDS.put(R.id.llAmount, 7);
        VIEW_IDS.put(R.id.tvAmountLevel, 8);
        VIEW_IDS.put(R.id.tvAmount, 9);
        VIEW_IDS.put(R.id.tvOrderType, 10);
        VIEW_IDS.put(R.id.llOrderNo, 11);
        VIEW_IDS.put(R.id.llOrderID, 12);
        VIEW_IDS.put(R.id.tvOrderNo, 13);
        VIEW_IDS.put(R.id.tvDate, 14);
        VIEW_IDS.put(R.id.llToScheme, 15);
        VIEW_IDS.put(R.id.tvToSchemeName, 16);
        VIEW_IDS.put(R.id.llFrequency, 17);
        VIEW_IDS.put(R.id.tvFrequnecy, 18);
        VIEW_IDS.put(R.id.tvDuration, 19);
        VIEW_IDS.put(R.id.llOrderConfirmation, 20);
        VIEW_IDS.put(R.id.viewLine1, 21);
        VIEW_IDS.put(R.id.tvOrderRelatedMessage, 22);
        VIEW_IDS.put(R.id.viewLine2, 23);
        VIEW_IDS.put(R.id.rvHoldersList, 24);
        VIEW_IDS.put(R.id.tvPayNow, 25);
        VIEW_IDS.put(R.id.tvEmailMessage, 26);
        VIEW_IDS.put(R.id.llMoreOptions, 27);
        VIEW_IDS.put(R.id.tvTransactMore, 28);
        VIEW_IDS.put(R.id.tvOrerHistory, 29);
        VIEW_IDS.put(R.id.tvSkip, 30);
    }
}
