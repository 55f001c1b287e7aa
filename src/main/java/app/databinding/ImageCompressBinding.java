/*
 * Concrete binding for an image compression screen. The public constructor has mapBindings collect
 * the layout's views into an array, and the private one passes chosen entries to the superclass
 * and registers itself on the root view. mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, and a rebind
 * sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ImageCompressBinding extends ProfileHeaderBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, and
     * slots 1 to 10 hold the ids listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.cv_original_image, 3);
        sViewsWithIds.put(R.id.tv_origibal_image_size, 4);
        sViewsWithIds.put(R.id.iv_image_original, 5);
        sViewsWithIds.put(R.id.cv_compressed_image, 6);
        sViewsWithIds.put(R.id.tv_progress_bar, 7);
        sViewsWithIds.put(R.id.tv_compressed_image_size, 8);
        sViewsWithIds.put(R.id.iv_image_compressed, 9);
        sViewsWithIds.put(R.id.btn_continue, 10);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the moment it exists; the
     * constructor then narrows it to 1 through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ImageCompressBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 11 passed here is the array size: the root at index 0 plus the ten mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ImageCompressBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, root, (MaterialButton)views[10], (ImageView)views[9], (ImageView)views[5], (TextView)views[1], (TextView)views[8], (TextView)views[4], (TextView)views[7]);
        MaterialButton continueButton = (MaterialButton)views[10];
        MaterialCardView compressedCard = (MaterialCardView)views[6];
        CardView originalCard = (CardView)views[3];
        ImageView compressedImage = (ImageView)views[9];
        ImageView originalImage = (ImageView)views[5];
        ScrollView scrollView = (ScrollView)views[2];
        TextView cancelText = (TextView)views[1];
        TextView compressedSizeText = (TextView)views[8];
        TextView originalSizeText = (TextView)views[4];
        TextView progressText = (TextView)views[7];
        CardView rootCard = (CardView)views[0];
        rootCard.setTag((Object)null);
        // Storing the binding under R.id.dataBinding lets code that holds only the root view fetch
        // this binding from it.
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
