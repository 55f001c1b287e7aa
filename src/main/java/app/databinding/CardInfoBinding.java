package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an info card with an icon, value and caption.
 */
public abstract class CardInfoBinding extends ViewDataBinding {

    @NonNull
    public final CardView cvCard;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvCaption;
    // A holder card's button, name and PAN under the names the FATCA screens read.
    public final ImageView submitButton;
    public final TextView nameText;
    public final TextView panText;

    // A holder's name (first text) and PAN (second text) under the names the FATCA holder reply
    // (mandate.EventRouter) uses.
    public final TextView labelView;
    public final TextView valueView;

    public CardInfoBinding(Object  _bindingComponent, View _root, CardView cvCard, ImageView ivIcon, TextView tvValue
            , TextView tvCaption) {

        // No observable fields are tracked.
        super(0, _root, _bindingComponent);

        this.cvCard = cvCard;
        this.ivIcon = ivIcon;
        this.tvValue = tvValue;
        this.tvCaption = tvCaption;
        this.submitButton = ivIcon;
        this.nameText = tvValue;
        this.panText = tvCaption;
        this.labelView = tvValue;
        this.valueView = tvCaption;
    }
}
