/*
 * Holds ready references to the views of a card item layout, so callers reach each view through a
 * field instead of looking it up by id. The constructor only stores the views it is given and
 * passes the root and binding component on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public static final int includeId = 0;
    public final MaterialCardView cardView;
    public final ImageView ivIcon;
    public final TextView tvLabel;
    public final TextView tvValue;
    public final TextView tvStatus;
    public final TextView tvDate;
    public final TextView tvAmount;
    public final TextView tvUnits;
    public final TextView tvNav;

    /**
     * Every view argument is stored as given, with no cast or null check, so the caller decides
     * which view lands in which field.
     */
    public CardItemBinding2(Object bindingComponent, View root,
                               MaterialCardView cardView, ImageView ivIcon, TextView tvLabel,
                               TextView tvValue, TextView tvStatus, TextView tvDate, TextView tvAmount, TextView tvUnits, TextView tvNav) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
        this.tvAmount = tvAmount;
        this.tvUnits = tvUnits;
        this.tvNav = tvNav;
    }
}
