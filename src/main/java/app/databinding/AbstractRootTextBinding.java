/*
 * Exposes a ConstraintLayout and two text views, title and value, as final fields that the
 * constructor fills once from its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootTextBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int noneState;

    static {
        noneState = 0;
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView valueText;

    public AbstractRootTextBinding(Object component, View root
        , ConstraintLayout rootLayout
        , TextView titleText
        , TextView valueText) {
        super(0, root, component);

        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
