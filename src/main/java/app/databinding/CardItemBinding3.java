/*
 * Abstract binding base for a card layout that holds five views: the CardView, an image and three
 * text views, all set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
    /**
     * It is assigned in the static initializer rather than inline, so it is not a compile-time
     * constant and other classes read it at run time instead of copying the value 0 into their
     * code.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The view arguments come in title, subtitle, detail order, and each is stored in the field of
     * the same name.
     */
    public CardItemBinding3(Object _bindingComponent, View _root
        ,CardView card
        ,ImageView image
        ,TextView titleText
        ,TextView subtitleText
        ,TextView detailText
    ) {
        super(0, _root, _bindingComponent);
        this.card = card;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

    public final CardView card;

    public final ImageView image;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

}
