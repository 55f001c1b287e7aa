/*
 * Holds one TextView for a single-text layout; the constructor stores it and keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public static final int LAYOUT_FLAG = 0;

  public final TextView titleText;

  public SingleTextBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
  }
}
