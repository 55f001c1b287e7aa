/*
 * Concrete binding for a card item holding a name text, an image and a PAN holders text. Views are
 * found by id, passed to the base class, and the root view is tagged with this binding. With no
 * variables, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;

public final class FatcaHolderBinding extends CardItemBaseBinding {


    public static final SparseIntArray viewIndices;

    static {
        // Slot 0 is the CardView root; name, image and holders text take slots 1, 2 and 3.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.tv_fatca_holder_name_2, 1);
        viewIndices.put(R.id.imageView432, 2);
        viewIndices.put(R.id.tv_pan_holders_2, 3);
    }

    public long dirtyFlags = -1L;

    public FatcaHolderBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIndices));
    }

    private FatcaHolderBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow card, image, name, holders, so the slots go 0, 2, 1, 3.
        super(bindingComponent, view, (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        CardView cardLayout = (CardView) bindings[0];
        ImageView imageView = (ImageView) bindings[2];
        TextView holderNameView = (TextView) bindings[1];
        TextView panHoldersView = (TextView) bindings[3];
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until the next executeBindings.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
