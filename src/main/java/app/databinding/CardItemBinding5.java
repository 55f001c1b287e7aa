package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one card row: the card, its image and two texts.
 */
public abstract class CardItemBinding5 extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView descriptionText;
    // A holder card's name and PAN under the names the FATCA screens read.
    public final TextView nameText;
    public final TextView panText;

    // A holder's name and PAN texts under the names the FATCA holder reply (mandate.EventRouter) uses.
    public final TextView labelView;
    public final TextView valueView;

    public CardItemBinding5(Object _bindingComponent, View _root,
                            CardView cardView, ImageView imageView, TextView titleText,
                            TextView descriptionText) {
        // Zero observable locals; the row holds views only.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.nameText = titleText;
        this.panText = descriptionText;
        this.labelView = titleText;
        this.valueView = descriptionText;
    }
}
