/*
 * Binds one row of a scheme-holding list. Seven ids map to slots 1 to 7 of an eight-slot array,
 * and the constructor passes the row's LinearLayout at slot 0 and six text views to the
 * superclass. Under the object's lock, invalidateAll sets dirtyFlags to 1, hasPendingBindings
 * reads it, and executeBindings clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public final class SchemeHoldingItemBinding extends DetailsListBinding {

    /** LAYOUT: View-id positions used when mapping the bindings. */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemeName, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvUnitsSold, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemeUnitsSoldValue, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemeAmtReceivedValue, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemePurchaseCost, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemePurchaseCostValue, 6);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvSchemeTaxGainValue, 7);
    }

    public SchemeHoldingItemBinding(View root, androidx.databinding.DataBindingComponent component) {
        // Passing null for includes means no nested bindings; eight slots hold the root at slot 0
        // plus ids 1 to 7.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdMap));
    }

    private SchemeHoldingItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The container at slot 0 comes first; after it, tvSchemeAmtReceivedValue at slot 4 is the
        // first TextView argument and tvUnitsSold at slot 2 is the last.
        super(component, root, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[2]);
        dirtyFlags = -1L;

        // The container's mapping tag has done its job once mapBindings has placed it.
        container.setTag(null);

        // Storing the binding on the root view under the dataBinding id lets the library find it
        // from the view.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this){
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
