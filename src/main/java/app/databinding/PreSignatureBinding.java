/*
 * Binds a pre-signature screen with a title bar, a back image, a picture and two custom buttons.
 * The public constructor maps seven slots from the root through the id table, slot 0 being the
 * root constraint layout. The private constructor hands the two buttons and the back image to the
 * superclass, then clears the root's mapping tag and registers the binding on the root. Nothing is
 * bound to data, so executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public final class PreSignatureBinding extends ActionButtonsBinding2 {

    public static final SparseIntArray viewIdMap;


    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.relativeLayout2, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_back_pre_sign, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvTitle, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.imageView9, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_on_scree_sign, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_up_sign, 6);
    }

    public PreSignatureBinding(View root, DataBindingComponent bindingComponent) {
        // Passing null includes means only ids in viewIdMap plus tagged views are found; an id
        // absent from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, PreSignatureBinding.viewIdMap));
    }

    // Takes the views of the layout, mapped once
    private PreSignatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomButton) bindings[5], (CustomButton) bindings[6], (ImageView) bindings[2]);

        ImageView image = (ImageView) bindings[4];
        RelativeLayout titleBar = (RelativeLayout) bindings[1];
        TextView title = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
        // Called last, so a rebind is scheduled once every field is set, and that rebind resets
        // the flags from 1 to 0.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

}
