/*
 * Keeps the view references for a Material card that holds a container and three label/value text
 * pairs. It only stores what its constructor receives and adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardDetailsBinding extends ViewDataBinding {

	/**
	 * Each view argument is stored unchanged in its matching final field, so callers must pass the
	 * views in exactly this order.
	 */
	public CardDetailsBinding(Object root, View view,
			MaterialCardView cardView,
			LinearLayout container,
			TextView labelOne,
			TextView valueOne,
			TextView labelTwo,
			TextView valueTwo,
			TextView labelThree,
			TextView valueThree) {
		super(defaultValue, view, root);
		this.cardView = cardView;
		this.container = container;
		this.labelOne = labelOne;
		this.valueOne = valueOne;
		this.labelTwo = labelTwo;
		this.valueTwo = valueTwo;
		this.labelThree = labelThree;
		this.valueThree = valueThree;
	}
	public final MaterialCardView cardView;
	public final LinearLayout container;
	public final TextView labelOne;
	public final TextView valueOne;
	public final TextView labelTwo;
	public final TextView valueTwo;
	public final TextView labelThree;
	public final TextView valueThree;
	public static final int defaultValue = 0;
	
}
