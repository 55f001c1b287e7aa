/*
 * Maps a card row with a menu icon and seven text views into nine slots by id and hands them all
 * to the superclass. Rebinding only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class TransactionItemBinding extends CardItemBinding2 {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        // The card root takes slot 0 and these eight ids take slots 1 to 8, hence 9 mapped slots.
        sViewIdMap.put(R.id.tvClientName, 1);
        sViewIdMap.put(R.id.iv_three_dots, 2);
        sViewIdMap.put(R.id.tvSchemeName, 3);
        sViewIdMap.put(R.id.tvAmountValue, 4);
        sViewIdMap.put(R.id.tvTransactionTypeValue, 5);
        sViewIdMap.put(R.id.tvPriceValue, 6);
        sViewIdMap.put(R.id.tvUnitValue, 7);
        sViewIdMap.put(R.id.tvDate, 8);
    }
    /**
     * Starts at -1 so every bit reads dirty until the first executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    public TransactionItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewIdMap));
    }

    private TransactionItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Text views go in the superclass order amount, client name, date, price, scheme name,
        // transaction type, unit, not in slot order; each cast must match.
        super(bindingComponent, view, (MaterialCardView) bindings[0], (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[7]);
        // Uses the superclass cardView field, which the super call must have set, to clear the
        // card's tag.
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1 until executeBindings sets 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
