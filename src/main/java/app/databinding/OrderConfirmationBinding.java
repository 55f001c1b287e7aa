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

/**
 * Binding for the order confirmation layout; the view references live in DetailListBinding, this
 * class only maps them and tracks a single dirty bit.
 */
public final class OrderConfirmationBinding extends DetailListBinding {
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings; slot 0 is the
     * root and is not listed.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public OrderConfirmationBinding(View view, DataBindingComponent bindingComponent) {
        // The count 31 must exceed the highest slot in VIEW_IDS (30); adding a view means raising
        // it, or the lookup writes past the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 31, null, VIEW_IDS);
        ImageView ivStatusIcon = (ImageView)bindings[1];
        // llAmount, llOrderNo and llMoreOptions are cast here but never passed to the superclass,
        // so they are not reachable from the binding.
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
        super(bindingComponent, view, ivStatusIcon, llFrequency, llFromScheme, llOrderConfirmation, llOrderID, llToScheme, rvHoldersList, tvAmount, tvAmountLevel, tvDate, tvDuration, tvEmailMessage, tvFrequency, tvFromSchemeName, tvNseBse, tvOrderNo, tvOrderRelatedMessage, tvOrderType, tvOrderHistory, tvPayNow, tvSchemeName, tvSkip, tvToSchemeName, tvTransactMore, (View)bindings[23]);
        // All bits set so every binding counts as pending until the first executeBindings clears
        // it.
        this.dirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // Tagging the root lets the data binding runtime find this binding again from the view.
        view.setTag(R.ViewIds.dataBinding, this);
        // Schedules the first rebind so hasPendingBindings turns false once executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The layout has no variables, so executing bindings only clears the dirty flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit is enough: there are no variables to track separately.
            this.dirtyFlags = 1L;
        }

        // Called outside the lock so the rebind request never runs while holding this monitor.
        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.ivStatusIcon, 1);
        VIEW_IDS.put(R.ViewIds.tvNseBse, 2);
        VIEW_IDS.put(R.ViewIds.viewLine0, 3);
        VIEW_IDS.put(R.ViewIds.tvSchemeName, 4);
        VIEW_IDS.put(R.ViewIds.llFromScheme, 5);
        VIEW_IDS.put(R.ViewIds.tvFromSchemeName, 6);
        VIEW_IDS.put(R.ViewIds.llAmount, 7);
        VIEW_IDS.put(R.ViewIds.tvAmountLevel, 8);
        VIEW_IDS.put(R.ViewIds.tvAmount, 9);
        VIEW_IDS.put(R.ViewIds.tvOrderType, 10);
        VIEW_IDS.put(R.ViewIds.llOrderNo, 11);
        VIEW_IDS.put(R.ViewIds.llOrderID, 12);
        VIEW_IDS.put(R.ViewIds.tvOrderNo, 13);
        VIEW_IDS.put(R.ViewIds.tvDate, 14);
        VIEW_IDS.put(R.ViewIds.llToScheme, 15);
        VIEW_IDS.put(R.ViewIds.tvToSchemeName, 16);
        VIEW_IDS.put(R.ViewIds.llFrequency, 17);
        // The id names here spell the same as the layout resources; renaming the field alone would
        // not change these keys.
        VIEW_IDS.put(R.ViewIds.tvFrequnecy, 18);
        VIEW_IDS.put(R.ViewIds.tvDuration, 19);
        VIEW_IDS.put(R.ViewIds.llOrderConfirmation, 20);
        VIEW_IDS.put(R.ViewIds.viewLine1, 21);
        VIEW_IDS.put(R.ViewIds.tvOrderRelatedMessage, 22);
        VIEW_IDS.put(R.ViewIds.viewLine2, 23);
        VIEW_IDS.put(R.ViewIds.rvHoldersList, 24);
        VIEW_IDS.put(R.ViewIds.tvPayNow, 25);
        VIEW_IDS.put(R.ViewIds.tvEmailMessage, 26);
        VIEW_IDS.put(R.ViewIds.llMoreOptions, 27);
        VIEW_IDS.put(R.ViewIds.tvTransactMore, 28);
        VIEW_IDS.put(R.ViewIds.tvOrerHistory, 29);
        VIEW_IDS.put(R.ViewIds.tvSkip, 30);
    }
}
