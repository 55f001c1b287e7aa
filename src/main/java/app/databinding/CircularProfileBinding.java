/*
 * Holds a circular logo image and two text views as an abstract ViewDataBinding; subclasses pass
 * in the views they found in the inflated layout, and each is kept in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircularProfileBinding extends ViewDataBinding {

    /**
     * Blank final, fixed at 0 by the static initializer before any instance exists.
     */
    public static final int DEFAULT_VALUE;

    public final CircularImageView logoImage;
    public final TextView titleText;
    public final TextView descText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CircularProfileBinding(Object bindingComponent, View view, CircularImageView logoImage,
                                  TextView titleText, TextView descText) {
        super(0, view, bindingComponent);
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.descText = descText;
    }
}
