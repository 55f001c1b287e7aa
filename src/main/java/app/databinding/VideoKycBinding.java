/*
 * Binds a screen of nine slots to an action-button base class: a back control, a title, a message,
 * two buttons and images. Construction maps views by id, passes three of them up, clears the root
 * layout's binding tag, registers itself on root and marks itself dirty. The binding methods then
 * only set or clear dirtyFlags under a lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.selvevik.mobile.app.R;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewBold;

public final class VideoKycBinding extends ActionButtonBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Covers slots 1 to 8; slot 0, the root LinearLayout, is found through its binding tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relativeLayout2, 1);
        viewIdMap.put(R.id.iv_video_kyc_back, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.iv_home, 4);
        viewIdMap.put(R.id.imageView10, 5);
        viewIdMap.put(R.id.tvMessage, 6);
        viewIdMap.put(R.id.btn_Continue, 7);
        viewIdMap.put(R.id.btn_submit, 8);
    }

    public long dirtyFlags = -1;

    public VideoKycBinding(View root, DataBindingComponent bindingComponent) {
        // Views are mapped once and handed to the constructor below
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private VideoKycBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass gets btn_Continue from slot 7, iv_video_kyc_back from slot 2 and
        // tvMessage from slot 6, in that order.
        super(bindingComponent, root, (CustomButton) bindings[7], (ImageView) bindings[2],
                (CustomTextViewBold) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1l;
        }
        requestRebind();
    }
}
