package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card with an image, a title and a subtitle.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView subtitleText;
    // A holder card's button, name and PAN under the names the FATCA screens read.
    public final ImageView submitButton;
    public final TextView nameText;
    public final TextView panText;

    // A holder's name and PAN texts under the names the FATCA holder reply (mandate.EventRouter) uses.
    public final TextView labelView;
    public final TextView valueView;

    public CardItemBaseBinding(Object bindingComponent, View root, CardView cardView, ImageView imageView, TextView titleText
            , TextView subtitleText) {
        // With 0 passed first, the binding is taken here to observe no fields; it only holds
        // views.
        super( 0, root , bindingComponent);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = imageView;
        this.nameText = titleText;
        this.panText = subtitleText;
        this.labelView = titleText;
        this.valueView = subtitleText;
    }

}
