package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;

/**
 * Base for a header with an icon and a bold title.
 */
public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final CustomTextViewBold titleText;
    
    public HeaderBinding(Object bindingComponent,
               View root,
               ImageView iconImage,
               CustomTextViewBold titleText) {
        // Passes 0 as the first ViewDataBinding argument.
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
