/*
 * Holds a row's container and its form layout; the two constructors accept the container as either
 * a ViewGroup or an EditText.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding extends ViewDataBinding {

    /**
     * Typed as View so that both constructors can store into it; callers must cast it before using
     * group or text methods.
     */
    public final View container;
    public final LinearLayout formLayout;

    public InputRowBinding(Object component, View view, ViewGroup container, LinearLayout formLayout) {
        super(0, view, component);
        this.container = container;
        this.formLayout = formLayout;
    }

    public InputRowBinding(Object component, View view, EditText container, LinearLayout formLayout) {
        super(0, view, component);
        this.container = container;
        this.formLayout = formLayout;
    }
}
