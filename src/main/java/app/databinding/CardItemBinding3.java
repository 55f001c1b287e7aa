package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card with an image and three text lines, none of them included bindings.
 */
public abstract class CardItemBinding3 extends ViewDataBinding {
    /**
     * Always 0, set in the static block.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public CardItemBinding3(Object _bindingComponent, View _root
        ,CardView card2
        ,ImageView image2
        ,TextView titleText2
        ,TextView subtitleText2
        ,TextView detailText2
    ) {
        // 0 matches the number of included bindings, which is none.
        super(0, _root, _bindingComponent);
        this.card = card2;
        this.image = image2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.detailText = detailText2;
    }

    public final CardView card;

    public final ImageView image;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

}
