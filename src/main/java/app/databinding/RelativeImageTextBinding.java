/*
 * Abstract base binding that stores a relative layout, an image view and a CustomTextViewRegular
 * passed in by a subclass, each in a final field for direct access. It binds no variables, and
 * sNoTag is always 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class RelativeImageTextBinding extends ViewDataBinding {

    public static final int sNoTag;
    public final RelativeLayout container;
    public final ImageView image;
    public final CustomTextViewRegular label;

    static {
        sNoTag = 0;
    }

    public RelativeImageTextBinding(Object bindingComponent, View root, RelativeLayout container, ImageView image, CustomTextViewRegular label) {
        super(0, root, bindingComponent);
        this.container = container;
        this.image = image;
        this.label = label;
    }
}
