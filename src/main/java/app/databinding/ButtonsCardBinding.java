/*
 * Gives typed access to a card layout's two buttons, its title and message text and the card
 * around them, storing the views a subclass hands in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsCardBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final CardView cardContainer;

    /**
     * Stores each view as given; the card argument becomes cardContainer, and no view is looked up
     * or checked here.
     */
    public ButtonsCardBinding(Object bindingComponent, View view, Button firstButton, Button secondButton, TextView titleText, TextView messageText, CardView container) {
        super(0, view, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cardContainer = container;
    }
}
