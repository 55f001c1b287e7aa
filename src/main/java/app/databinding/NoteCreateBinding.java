/*
 * Binds a card layout with a list and a create button. mapBindings fills four slots, with the card
 * root at 0 and the ids mapped to slots 1 to 3. No variables are bound, so rebinding only sets and
 * clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class NoteCreateBinding extends CardListBinding2  {

    public static final SparseIntArray sViewIds;
    public long pendingFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.rv_label, 1);
        sViewIds.put(R.id.view_button, 2);
        sViewIds.put(R.id.btn_create_note, 3);
    }

    public NoteCreateBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private NoteCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 0 and 1 are passed in that order. Slot 2, mapped from R.id.view_button, is
        // found by mapBindings but is kept by no field.
        super(bindingComponent, root
                , (MaterialButton) bindings[3]
                , (MaterialCardView) bindings[0]
                , (RecyclerView) bindings[1]
        );
        this.cardView.setTag(null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire rebind, since this binding updates no views itself.
        synchronized(this) {
            pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
