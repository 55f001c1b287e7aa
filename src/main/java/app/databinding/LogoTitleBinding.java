/*
 * Binds a card holding a logo ImageView and a title TextView: the constructor maps them to slots 1
 * and 2 of a three-slot array, passes both to IconLabelBinding, clears the root CardView's tag and
 * registers itself on the root. Its dirty word only records whether a rebind is due;
 * executeBindings clears it and sets nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class LogoTitleBinding extends IconLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivLogo must stay at slot 1 and tvTitle at slot 2, the indices the constructor casts.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public LogoTitleBinding(View rootView, DataBindingComponent tag) {
        this(rootView, tag, ViewDataBinding.mapBindings(tag, rootView, 3, null, sViewsWithIds));
    }

    private LogoTitleBinding(View rootView, DataBindingComponent tag, Object[] bindings) {
        super(tag, rootView, (ImageView) bindings[1], (TextView) bindings[2]);
        final ImageView ivLogo = (ImageView) bindings[1];
        final TextView tvTitle = (TextView) bindings[2];
        final CardView logoTitle0 = (CardView) bindings[0];
        logoTitle0.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending in hasPendingBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
