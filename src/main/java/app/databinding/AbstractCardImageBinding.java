package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding for an image inside a material card.
 */
public abstract class AbstractCardImageBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView imageView;

    public AbstractCardImageBinding(Object component, View root
        , MaterialCardView cardView
        , ImageView imageView) {
        // No observed fields are registered.
        super(0, root, component);

        this.cardView = cardView;
        this.imageView = imageView;
    }
}
