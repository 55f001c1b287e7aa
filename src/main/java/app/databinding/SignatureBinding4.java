/*
 * Binds a signature capture screen: a title bar with a back image, a signature view, further
 * images, custom buttons, text views and a loading indicator. The public constructor maps twelve
 * slots from the root, with slot 0 the root constraint layout and slots 1 to 11 taken from the id
 * table. The private constructor passes six of them to the superclass, clears the root's mapping
 * tag and registers itself on the root, then invalidates so that a rebind is scheduled. No data is
 * bound; the flag methods only track whether a rebind is pending.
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
import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import lorvabex.utils.signature.SignatureView;

public final class SignatureBinding4 extends SignatureBinding3 {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.selvevik.mobile.app.R.id.relativeLayout2, 1);
        viewIdMap.put(com.selvevik.mobile.app.R.id.iv_sign_back, 2);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvTitle, 3);
        viewIdMap.put(com.selvevik.mobile.app.R.id.tvDummy1, 4);
        viewIdMap.put(com.selvevik.mobile.app.R.id.signature_view, 5);
        viewIdMap.put(com.selvevik.mobile.app.R.id.image_view, 6);
        viewIdMap.put(com.selvevik.mobile.app.R.id.ivMaxPhotoSize, 7);
        viewIdMap.put(com.selvevik.mobile.app.R.id.ll_btn_container, 8);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_clear, 9);
        viewIdMap.put(com.selvevik.mobile.app.R.id.loader, 10);
        viewIdMap.put(com.selvevik.mobile.app.R.id.btn_up_sign, 11);
    }

    public SignatureBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, SignatureBinding4.viewIdMap));
    }

    // Takes the views of the layout, mapped once
    private SignatureBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments take slots 9, 11, 6, 7, 2 and 5, in a different order from the
        // id table, so changing the table means updating these indices and casts.
        super(bindingComponent, root, (CustomButton) bindings[9], (CustomButton) bindings[11], (ImageView) bindings[6], (CustomTextViewRegular) bindings[7], (ImageView) bindings[2], (SignatureView) bindings[5]);

        ConstraintLayout btnContainer = (ConstraintLayout) bindings[8];
        AVLoadingIndicatorView loader = (AVLoadingIndicatorView) bindings[10];
        RelativeLayout titleBar = (RelativeLayout) bindings[1];
        CustomTextViewRegular dummyText = (CustomTextViewRegular) bindings[4];
        TextView title = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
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
            // The flags start at -1, so this is true even before invalidateAll sets them to 1, and
            // false only after executeBindings zeroes them.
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
