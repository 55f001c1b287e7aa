/*
 * Wraps one extended floating action button for a data-binding subclass and offers a static
 * inflate helper.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class ExtendedFabBinding extends ViewDataBinding {
    public static final int UNSET;
    public final ExtendedFloatingActionButton extendedFab;

    static {
        UNSET = 0;
    }

    public ExtendedFabBinding(Object bindingComponent, View root, ExtendedFloatingActionButton extendedFab) {
        super(0, root, bindingComponent);
        this.extendedFab = extendedFab;
    }

    /**
     * Inflates fragment_debug_launch with no binding component. The result is cast to
     * ExtendedFabBinding, so a layout that yields another binding type throws ClassCastException.
     */
    public static ExtendedFabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_debug_launch, root, attachToRoot, null);
    }
}
