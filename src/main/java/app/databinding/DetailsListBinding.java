/*
 * Keeps the view references for a container with three label/value text pairs, the same shape as
 * the card variant but without an enclosing card view. It stores its constructor arguments and
 * nothing more.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsListBinding extends ViewDataBinding {

	/**
	 * Arguments map to the final fields by position; swapping two TextViews still compiles but
	 * mixes up labels and values.
	 */
	public DetailsListBinding(Object root, View view,
			LinearLayout container,
			TextView labelOne,
			TextView valueOne,
			TextView labelTwo,
			TextView valueTwo,
			TextView labelThree,
			TextView valueThree) {
		super(defaultValue, view, root);
		this.container = container;
		this.labelOne = labelOne;
		this.valueOne = valueOne;
		this.labelTwo = labelTwo;
		this.valueTwo = valueTwo;
		this.labelThree = labelThree;
		this.valueThree = valueThree;
	}
	public final LinearLayout container;
	public final TextView labelOne;
	public final TextView valueOne;
	public final TextView labelTwo;
	public final TextView valueTwo;
	public final TextView labelThree;
	public final TextView valueThree;
	public static final int defaultValue = 0;
	
}
