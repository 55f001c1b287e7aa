/*
 * Holds the views of a card with a progress bar, bold text and an image inside a constraint
 * layout, and inflates them from progress_dialog_view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ProgressCardBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout cl1Card;

  public final CardView cv1Card;

  public final ProgressBar pb1Card;

  public final CustomTextViewBold tv1Card;

  public final ImageView v1Card;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProgressCardBinding2(Object _bindingComponent, View _root,
      ConstraintLayout cl1Card, CardView cv1Card, ProgressBar pb1Card, CustomTextViewBold tv1Card,
      ImageView v1Card) {
    super(0, _root, _bindingComponent);
    this.cl1Card = cl1Card;
    this.cv1Card = cv1Card;
    this.pb1Card = pb1Card;
    this.tv1Card = tv1Card;
    this.v1Card = v1Card;
  }

  public static ProgressCardBinding2 inflate(LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the root's layout_ attributes are dropped
    // and the caller must place the root itself.
    return inflateInternal(inflater, R.layout.progress_dialog_view, null, false, null);
  }
}
