/*
 * Maps a layout with a Lottie animation, a heading, a description and a done button into five
 * slots and passes them to the superclass. Rebinding only sets and clears a dirty flag; no value
 * reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.airbnb.lottie.LottieAnimationView;

public final class OnboardingBinding extends LottieBinding {

    public static final SparseIntArray sViewIdMap = new SparseIntArray();

    static {
        sViewIdMap.put(R.id.lottie, 1);
        sViewIdMap.put(R.id.textViewHeading, 2);
        sViewIdMap.put(R.id.textViewDesc, 3);
        sViewIdMap.put(R.id.btDone, 4);
    }
    public long dirtyFlags = -1L;

    public OnboardingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 slots: the root in slot 0 and the four ids in slots 1 to 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewIdMap));
    }

    private OnboardingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are in superclass order: the heading (slot 2) is the title, btDone (slot 4) the action.
        super(bindingComponent, view, (TextView) bindings[2], (LottieAnimationView) bindings[1],
                (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[4]);
        // rlContainer is read from the superclass, so the super call must already have set it or
        // this line throws; it clears that view's tag.
        this.rlContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
}
