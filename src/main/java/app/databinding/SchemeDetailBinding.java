/*
 * Holds the views of a card layout, namely a card, a rounded image, a progress bar, a relative
 * layout and twelve text views, for a concrete binding to fill through the constructor. Nothing is
 * observed or updated here; each field is written once.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.RoundedImageView;

public abstract class SchemeDetailBinding extends ViewDataBinding {


  public final CardView cardContainer;


  public final RoundedImageView photoView;

  
  public final ProgressBar loadingBar;
  /**
   * rootLayout is its own argument, not the _root view handed to the base constructor, so the two
   * can be different views.
   */
  public final RelativeLayout rootLayout;
  public final TextView nameText;
  public final TextView codeText;
  public final TextView navText;
  public final TextView changeText;
  public final TextView dateText;
  public final TextView amountText;
  public final TextView valueText;
  public final TextView returnText;
  public final TextView statusText;
  public final TextView infoText;

  public final TextView labelText;

  public final TextView footerText;


  /**
   * Twelve TextView parameters in a row share one type, so the compiler cannot catch two passed in
   * the wrong order; a subclass must match this list exactly.
   */
  public SchemeDetailBinding(Object _bindingComponent, View _root, CardView cardContainer, RoundedImageView photoView
          , ProgressBar loadingBar, RelativeLayout rootLayout, TextView nameText
          , TextView codeText, TextView navText, TextView changeText, TextView dateText
          , TextView amountText, TextView valueText, TextView returnText, TextView statusText
          , TextView infoText, TextView labelText, TextView footerText) {
    super(0, _root, _bindingComponent);

    this.cardContainer = cardContainer;
    this.photoView = photoView;
    this.loadingBar=loadingBar;
    this.rootLayout=rootLayout;
    this.nameText = nameText;
    this.codeText = codeText;
    this.navText = navText;
    this.changeText = changeText;
    this.dateText = dateText;
    this.amountText= amountText;
    this.valueText = valueText;
    this.returnText = returnText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.labelText=labelText;
    this.footerText=footerText;
  }
}
