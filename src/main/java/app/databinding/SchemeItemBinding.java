/*
 * Binds a scheme list item whose root is a CardView holding a logo image, the scheme name, a label
 * and a return value. mapBindings fills five slots. The root and three children go to the
 * superclass, and the label is only type-checked. Creating the binding registers it on the root
 * and marks it dirty. After that, the dirty-flag methods only set, clear and test the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class SchemeItemBinding extends CardSummaryBinding2 {

    /**
     * Ids take slots 1 to 4 and the root takes 0, so five slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSchemeLogo, 1);
        sViewsWithIds.put(R.id.tvSchemeName, 2);
        sViewsWithIds.put(R.id.textView40, 3);
        sViewsWithIds.put(R.id.tvReturn, 4);
    }

    /**
     * All bits set until the first executeBindings, so the item reads as pending right after
     * construction.
     */
    public long dirtyFlags = -1L;

    public SchemeItemBinding(@NonNull View rootView,
                             @NonNull DataBindingComponent component) {
        this(component, rootView,
                ViewDataBinding.mapBindings(component,
                        rootView,
                        5,
                        null,
                        sViewsWithIds));
    }

    private SchemeItemBinding(DataBindingComponent component,
                              View rootView,
                              Object[] bindings) {
        // Trace: root card (0), ivSchemeLogo (1), tvReturn (4), tvSchemeName (2); note the return
        // text comes before the name.
        super(component, rootView,
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2]);

        // view without a field, cast only to check its type
        TextView returnLabel = (TextView) bindings[3];

        // Clears the plain tag mapBindings read on the card; the binding is stored under
        // R.id.dataBinding.
        this.cardView.setTag(null);

        // register this binding on its root view
        rootView.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
