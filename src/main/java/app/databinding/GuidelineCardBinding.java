/*
 * Binds a card layout. Seven ids map to slots 1 to 7 of an eight-slot array. The constructor
 * passes slot 0 as the CardView, plus slots 1, 2, 6 and 7 as an ImageView and three TextViews, to
 * CardItemBinding. It then clears the card's tag, stores the binding on the root and calls
 * invalidateAll(), after which dirtyFlags moves between 1 and 0 under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;

public final class GuidelineCardBinding extends CardItemBinding {

    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(R.id.imageView29, 1);
        viewIdIndexMap.put(R.id.textView39, 2);
        viewIdIndexMap.put(R.id.textView40, 3);
        viewIdIndexMap.put(R.id.barrier, 4);
        viewIdIndexMap.put(R.id.guideline, 5);
        viewIdIndexMap.put(R.id.textView66, 6);
        viewIdIndexMap.put(R.id.textView67, 7);
    }

    /**
     * Every bit is set at the start, so hasPendingBindings() reports true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    public GuidelineCardBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private GuidelineCardBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mBindings) {
        // Slots are picked by number, so textView39, textView66 and textView67 arrive in that
        // order as the TextView arguments. Changing a mapped index means changing the matching
        // cast here.
        super(bindingComponent, root, (CardView) mBindings[0], (ImageView) mBindings[1], (TextView) mBindings[2],
                (TextView) mBindings[6], (TextView) mBindings[7]);

        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that executeBindings() and invalidateAll() use for their writes.
        synchronized(this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
