/*
 * Abstract base binding that only keeps three views handed in by a subclass constructor, one image
 * view and two text views, each in a final field. sNoTag is always 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextPairBinding extends ViewDataBinding {

    public static final int sNoTag;
    public final ImageView iconView;
    public final TextView primaryView;
    public final TextView secondaryView;

    static {
        sNoTag = 0;
    }

    public IconTextPairBinding(Object bindingComponent, View root, ImageView iconView, TextView primaryView, TextView secondaryView) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}
