/*
 * Abstract holder for a toolbar and a logo ImageView; the constructor only stores the two passed
 * views, and a subclass supplies the instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarImageBinding extends ViewDataBinding {

    public final ImageView imageLogo;

    public ToolbarImageBinding(Object _bindingComponent, View root
            , Toolbar toolbar, ImageView imageLogo
) {
    super(0, root, _bindingComponent);
        this.toolbar = toolbar;
        this.imageLogo = imageLogo;
  }

  public final Toolbar toolbar;
}
