/*
 * Abstract holder for an icon and a text label, with ivLogo as a second name for the same icon. A
 * static inflate builds the binding from the item_category_goals layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class IconLabelBinding extends ViewDataBinding {

    public static final int EMPTY_TAG;
    public final ImageView iconView;
    public final TextView labelView;
    /** The icon under the name the goal category list loads the logo into. */
    public final ImageView ivLogo;

    static {
        EMPTY_TAG = 0;
    }

    public IconLabelBinding(Object bindingComponent, View view, ImageView iconView, TextView labelView) {
        super(0, view, bindingComponent);
        this.iconView = iconView;
        this.labelView = labelView;
        this.ivLogo = iconView;
    }

    /**
     * Calls the library's inflateInternal with no binding component. The result is typed by the
     * layout, so item_category_goals must produce a subclass of this type or the cast on return
     * fails.
     */
    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_category_goals, root, attachToRoot, null);
    }
}
