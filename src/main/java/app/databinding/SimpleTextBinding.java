/*
 * Abstract binding base that stores a title and a subtitle text view in public final fields and
 * fixes DEFAULT_VALUE at 0 in its static block.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  public final TextView subtitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SimpleTextBinding(Object bindingComponent, View root
        , TextView titleText
        , TextView subtitleText
    ) {
    super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
  }

}
