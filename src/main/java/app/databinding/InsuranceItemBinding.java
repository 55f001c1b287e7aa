/*
 * Concrete binding for a card item with a title, a description and an image: it maps four views by
 * id, hands them to the superclass and keeps a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class InsuranceItemBinding extends CardItemBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_insurance_title, 1);
        sViewsWithIds.put(R.id.tv_insurance_desc, 2);
        sViewsWithIds.put(R.id.iv_item, 3);
    }

    public long mDirtyFlags = -1L;

    public InsuranceItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root card at index 0 and the three ids from sViewsWithIds at indexes 1
        // to 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InsuranceItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        // The arguments follow the superclass's parameter order, not index order: root card, image
        // (3), description (2), title (1).
        super(bindingComponent, root, (CardView)views[0], (ShapeableImageView)views[3], (TextView)views[2], (TextView)views[1]);
        CardView rootCard = (CardView)views[0];
        ShapeableImageView itemImage = (ShapeableImageView)views[3];
        TextView descriptionText = (TextView)views[2];
        TextView titleText = (TextView)views[1];
        rootCard.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Writes to the 64-bit flag and reads of it share this binding's lock, so
        // hasPendingBindings always sees a whole value.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
