/*
 * Abstract binding that holds three views of a card layout, a button, the card and a list, as
 * public final fields set once in the constructor for subclasses and callers to reach.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding2 extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final RecyclerView listView;

    public CardListBinding2(Object bindingComponent, View root, MaterialButton actionButton, MaterialCardView cardView, RecyclerView listView) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.listView = listView;
    }
}
