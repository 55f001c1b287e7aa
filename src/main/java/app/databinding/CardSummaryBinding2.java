/*
 * Abstract base that holds a summary card's four views: the card itself, an icon, a title text and
 * a value text. They are public final fields, set once when a subclass constructor passes in the
 * views it mapped from the layout. The class binds no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    // views
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView valueText;

    public CardSummaryBinding2(
            Object bindingComponent,
            View view,
            CardView cardView,
            ImageView iconView,
            TextView titleText,
            TextView valueText
    ) {
        super(0, view, bindingComponent);

        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
