/*
 * Keeps references to a card and its four text views (title, value, label and footer). The
 * constructor stores each view as given, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardSummaryBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below. Nothing in this class reads it.
     */
    public static final int noneState;

    static {
        noneState = 0;
    }

    public final CardView cardView;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView footerText;

    public AbstractCardSummaryBinding(Object component, View root
        , CardView cardView
        , TextView titleText
        , TextView valueText
        , TextView labelText
        , TextView footerText) {
        super(0, root, component);

        this.cardView = cardView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
    }
}
