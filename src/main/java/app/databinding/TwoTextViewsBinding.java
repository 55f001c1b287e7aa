package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** VIEW: Layout-bound view class that owns the widgets used by the layout resource. */
public abstract class TwoTextViewsBinding extends ViewDataBinding {

    /** WIDGETS: View references for the widgets consumed by the layout binding. */
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Both views are stored exactly as passed, in title then subtitle order.
     */
    public TwoTextViewsBinding(Object component, View root, TextView titleText, TextView subtitleText) {
        // The first super argument is 0, as in the other plain-view bindings.
        super(0, root, component);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
