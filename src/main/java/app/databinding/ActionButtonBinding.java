/*
 * Holds final references to the three views of an action button layout, a custom button, an image
 * and a bold title, all handed in through the constructor and passed to the base with no included
 * binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

public abstract   class ActionButtonBinding extends ViewDataBinding{
    // views
    public final lorvabex.utils.customView.CustomButton button;
    public final android.widget.ImageView image;
    public final lorvabex.utils.customView.CustomTextViewBold title;

    public ActionButtonBinding(java.lang.Object _bindingComponent, android.view.View _root
            , lorvabex.utils.customView.CustomButton button
            , android.widget.ImageView image
            , lorvabex.utils.customView.CustomTextViewBold title
    ) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.image = image;
        this.title = title;
    }

}
