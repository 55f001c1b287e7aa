/*
 * Holds a card row's container, icon and three text views for a data-binding subclass, and stores
 * the same five views again under scheme-card names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int UNSET;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    // The top-scheme card's views under the names TopSchemesAdapter uses.
    public final CardView cardContainer;
    public final ImageView ivFundLogo;
    public final TextView tvSchemeName;
    public final TextView tvCategory;
    public final TextView tvReturns;

    static {
        UNSET = 0;
    }

    public CardItemBinding(Object bindingComponent, View root, CardView cardView, ImageView iconView,
                           TextView titleText, TextView subtitleText, TextView valueText) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        // Each alias is the same object as a generic field: cardContainer is cardView and
        // ivFundLogo is iconView. tvSchemeName, tvCategory and tvReturns are titleText,
        // subtitleText and valueText.
        this.cardContainer = cardView;
        this.ivFundLogo = iconView;
        this.tvSchemeName = titleText;
        this.tvCategory = subtitleText;
        this.tvReturns = valueText;
    }
}
