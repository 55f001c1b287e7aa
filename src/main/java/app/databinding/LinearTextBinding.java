/*
 * Holds a LinearLayout container and two TextViews for a concrete binding to pass in. The
 * constructor only stores them, and the class keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
  public static final int LAYOUT_FLAG = 0;


  public final LinearLayout container;

  public final TextView titleText;


  public final TextView subtitleText;

  public LinearTextBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleText,TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText=subtitleText;
  }
}
