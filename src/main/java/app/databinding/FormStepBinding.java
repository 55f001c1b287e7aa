/*
 * Binds a form step row: the constructor maps the root and six views with ids into a seven-slot
 * array, passes the six to HeaderIconsBinding in the order it declares, clears the root's tag and
 * registers itself on the root. The rebind methods track one dirty word, and executeBindings
 * clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomTextViewBold;

public final class FormStepBinding extends HeaderIconsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // Ids get slots 1 to 6; slot 0 is the root ConstraintLayout, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.iv_status, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.iv_step_completed, 4);
        sViewsWithIds.put(R.id.tv_form_step_name, 5);
        sViewsWithIds.put(R.id.iv_proceed_form, 6);
    }

    public FormStepBinding(View rootView, DataBindingComponent tag) {
        // Seven slots cover the root plus six ids; null means the layout has no included layouts.
        this(rootView, tag, ViewDataBinding.mapBindings(tag, rootView, 7, null, sViewsWithIds));
    }

    private FormStepBinding(View rootView, DataBindingComponent tag, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: iv_proceed_form at slot
        // 6 comes first and v_top at slot 1 last.
        super(tag, rootView, (ImageView) bindings[6], (ImageView) bindings[2], (ImageView) bindings[4], (CustomTextViewBold) bindings[5], (View) bindings[3], (View) bindings[1]);
        final ImageView ivProceedForm = (ImageView) bindings[6];
        final ImageView ivStatus = (ImageView) bindings[2];
        final ImageView ivStepCompleted = (ImageView) bindings[4];
        final CustomTextViewBold tvFormStepName = (CustomTextViewBold) bindings[5];
        final View vBottom = (View) bindings[3];
        final View vTop = (View) bindings[1];
        final ConstraintLayout formProgressView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, before this binding is stored under
        // R.id.dataBinding.
        formProgressView0.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // creation.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
