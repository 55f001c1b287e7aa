package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    /** The row's flag, as the filter-option adapter reads it beside the inflate. */
    public static final int DEFAULT_FLAG = 0;

    public static final int DEFAULT_VALUE = 0;

    // views
    public final TextView titleText;

    /**
     * The 0 passed up is the count of observable fields this binding tracks, so nothing is
     * observed.
     */
    public SingleTextBinding3(Object bindingComponent, View view, TextView titleText) {
        super(0, view, bindingComponent);

        this.titleText = titleText;
    }
}
