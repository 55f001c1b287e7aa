/*
 * Exposes a summary card's views as public final fields filled once by the constructor: a Material
 * card plus title, amount, count, date and note text views. Binding work is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSummaryBinding extends ViewDataBinding {

    public static final int sDefaultValue = 0;

    public final MaterialCardView card;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView noteText;

    /**
     * The five text views share one type, so a call that passes them in the wrong order still
     * compiles and fills the wrong fields.
     */
    public CardSummaryBinding(Object component, View view, MaterialCardView card, TextView titleText, TextView amountText, TextView countText, TextView dateText, TextView noteText) {
        super(0, view, component);
        this.card = card;
        this.titleText = titleText;
        this.amountText = amountText;
        this.countText = countText;
        this.dateText = dateText;
        this.noteText = noteText;
    }

}
