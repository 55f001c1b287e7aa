/*
 * Concrete binding for a card holding five rule TextViews, with no variables or includes.
 * mapBindings fills six slots, with the root card in 0 and the rule views in 1 to 5, which pass to
 * TextLabelsBinding in slot order. The overrides only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class PasswordRulesBinding extends TextLabelsBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; slot 0 stays for the root card, which is why mapBindings is
        // asked for 6 slots.
        viewsWithIds.put(R.id.tvRule1LengthMin, 1);
        viewsWithIds.put(R.id.tvRule2SpecialChar, 2);
        viewsWithIds.put(R.id.tvRule3LowerCase, 3);
        viewsWithIds.put(R.id.tvRule4UpperCase, 4);
        viewsWithIds.put(R.id.tvRule5Number, 5);
    }

    public PasswordRulesBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private PasswordRulesBinding(View view, DataBindingComponent bindingComponent, Object[] objects) {
        // The rule views go to the base in slot order 1 to 5, matching the id map above.
        super(bindingComponent, view,
                (TextView) objects[1], (TextView) objects[2], (TextView) objects[3], (TextView) objects[4], (TextView) objects[5]);
        ((MaterialCardView)objects[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding dirty; executeBindings resets it and has
            // nothing else to do.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
