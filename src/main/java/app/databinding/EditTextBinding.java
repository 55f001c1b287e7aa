/*
 * Abstract holder for a layout with a title, a subtitle and an EditText inside a LinearLayout; the
 * constructor only stores the views, and DEFAULT_VALUE is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayout containerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final EditText inputField;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The container comes last here although it is the first field declared.
     */
    public EditTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, EditText inputField, LinearLayout containerLayout) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
        this.containerLayout = containerLayout;
    }
}
