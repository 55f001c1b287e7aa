/*
 * Binds a client-details layout: a fixed table gives each id'd view a slot, mapBindings fills the
 * array, and the constructor passes the typed views to SchemeDetailBinding. It binds no variables,
 * and executeBindings only clears the dirty flag, so the flag just tracks the invalidate and
 * rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selvevik.mobile.app.R;

import lorvabex.utils.RoundedImageView;

public final class ClientDetailsBinding extends SchemeDetailBinding {

    /**
     * Maps each view id to its index in the array mapBindings returns; slot 0 is not listed here,
     * and the constructor reads it as the layout's top LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    // Views with ids, mapped to their binding slots.
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_layout, 1);
        sViewsWithIds.put(R.id.relPhoto, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.pbProfileImage, 4);
        sViewsWithIds.put(R.id.ll_name, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.tvEmail, 8);
        sViewsWithIds.put(R.id.tvDobAndPan, 9);
        sViewsWithIds.put(R.id.cvClientDetails, 10);
        sViewsWithIds.put(R.id.tvAddress, 11);
        sViewsWithIds.put(R.id.tvCity, 12);
        sViewsWithIds.put(R.id.tvState, 13);
        sViewsWithIds.put(R.id.tvPinCode, 14);
        sViewsWithIds.put(R.id.cvBrokerDetials, 15);
        sViewsWithIds.put(R.id.tvTagName, 16);
        sViewsWithIds.put(R.id.tvSubBrokerName, 17);
        sViewsWithIds.put(R.id.tvSubBrokerPhone, 18);
        sViewsWithIds.put(R.id.tvSubBrokerEmail, 19);
    }

    /**
     * Starts at -1 so it is non-zero as soon as it exists; invalidateAll at the end of the
     * constructor then sets it to 1, and every access is made under this object's lock.
     */
    public long mDirtyFlags = -1;

    public ClientDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 20 is the slot count: the highest slot in sViewsWithIds, 19, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ClientDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SchemeDetailBinding's parameter order, not slot order: R.id.tvName maps
        // to slot 6, and bindings[6] is the ninth view argument, so changing either order alone
        // puts a view in the wrong field.
        super(bindingComponent, root, (CardView) bindings[15], (RoundedImageView) bindings[3], (ProgressBar) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[16]);
        CardView cardView = (CardView) bindings[10];
        LinearLayout llContactDetails = (LinearLayout) bindings[5];
        RelativeLayout llTopLayout = (RelativeLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // find it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the scheduled pass sees work pending; any
            // non-zero value would do, since hasPendingBindings only tests for zero.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
