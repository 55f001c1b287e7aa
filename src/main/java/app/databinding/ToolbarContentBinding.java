/*
 * Holds four views of a toolbar content layout, a title, an icon and two texts, stored by the
 * constructor as given. It has no inflate method and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class ToolbarContentBinding extends ViewDataBinding {

    /**
     * Typed as CustomTextViewRegular rather than TextView, so the layout must use that view at
     * this position.
     */
    public final CustomTextViewRegular titleText;

    public final ImageView iconImage;

    public final TextView primaryText;

    public final TextView secondaryText;

    public ToolbarContentBinding(Object bindingComponent, View root,
        CustomTextViewRegular titleText, ImageView iconImage, TextView primaryText,
        TextView secondaryText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

}
