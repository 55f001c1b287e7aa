/*
 * Holds typed references to a row's button, label and icon views, so callers reach them without id
 * lookups; a concrete subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    public static final int bindingVersion;

    public final Button actionButton;

    public final TextView labelText;

    public final ImageView iconImage;

    static {
        bindingVersion = 0;
    }

    /**
     * Arguments arrive as button, icon, label, which differs from the field declaration order.
     */
    public ActionRowBinding(final Object _componentBinding, final View _root, final Button actionButton, final ImageView iconImage, final TextView labelText
    ) {

        super(0, _root, _componentBinding);

        this.actionButton = actionButton;

        this.iconImage = iconImage;

        this.labelText = labelText;

    }

}
