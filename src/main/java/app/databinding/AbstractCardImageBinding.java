/*
 * Holds a card view and the image it contains as public final fields, set once by the constructor
 * and readable by any code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractCardImageBinding extends ViewDataBinding {
    public final MaterialCardView riskGroup;
    public final ImageView riskIcon;

    public AbstractCardImageBinding(Object component, View root
        , MaterialCardView riskGroup
        , ImageView riskIcon) {
        super(0, root, component);

        this.riskGroup = riskGroup;
        this.riskIcon = riskIcon;
    }
}
