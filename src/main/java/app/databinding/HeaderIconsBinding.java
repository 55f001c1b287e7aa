/*
 * Abstract holder for a header's views: three icons, a bold title and two divider views. A
 * subclass hands these in, and they are stored once in final fields; the class has no binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class HeaderIconsBinding extends ViewDataBinding {

    public static final int EMPTY_TAG;
    public final ImageView backIcon;
    public final ImageView closeIcon;

    public final ImageView menuIcon;

    public final CustomTextViewBold titleText;

    public final View topDivider;

    public final View bottomDivider;

    static {
        EMPTY_TAG = 0;
    }

    /**
     * Arguments come close icon before back icon, unlike the field order, so subclasses must pass
     * them in exactly this order.
     */
    public HeaderIconsBinding(Object bindingComponent, View view, ImageView closeIcon, ImageView backIcon, ImageView menuIcon, CustomTextViewBold titleText, View topDivider, View bottomDivider) {
        super(0, view, bindingComponent);
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
