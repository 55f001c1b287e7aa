/*
 * Holds a toolbar and an icon image from a layout, which subclasses pass in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {


    public final ImageView iconImage;
    public final Toolbar toolbar;

    public ToolbarBinding2(Object _bindingComponent, View _root, Toolbar toolbar, ImageView iconImage) {
        // Passes 0 because this binding observes no fields.
        super(0, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.iconImage = iconImage;
    }
}
