/*
 * Concrete binding for a special-message banner with a message text, a read-more button, an icon
 * and a close control. The constructor takes the seven-slot array from mapBindings, passes six of
 * its views to DataUpdationBinding, clears the llButtons tag and registers itself on the root. The
 * rebind methods only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;

public final class SpecialMessageBinding2 extends DataUpdationBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    public SpecialMessageBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private SpecialMessageBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root in slot 0 goes in as the second argument, between the close image (slot 6) and
        // llCross (slot 5); slot 4, ivIcon, is not passed. tvReadMore in slot 3 is cast to
        // CustomButton, so the cast throws unless that view is a CustomButton in the layout.
        super(bindingComponent, view, (ImageView)bindings[6], (LinearLayout)bindings[0], (LinearLayout)bindings[5], (RelativeLayout)bindings[1], (CustomButton)bindings[3], (TextView)bindings[2]);
        ImageView ivCross = (ImageView)bindings[6];
        ImageView ivIcon = (ImageView)bindings[4];
        this.dirtyFlags = -1L;
        this.llButtons.setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ll_special_container, 1);
        VIEW_IDS.put(R.id.tv_special_message, 2);
        VIEW_IDS.put(R.id.tvReadMore, 3);
        VIEW_IDS.put(R.id.ivIcon, 4);
        VIEW_IDS.put(R.id.llCross, 5);
        VIEW_IDS.put(R.id.ivCross, 6);
    }
}
