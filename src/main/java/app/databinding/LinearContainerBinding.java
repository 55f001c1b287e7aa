/*
 * Exposes one LinearLayout under three field names, so a change made through one name is seen
 * through the others.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    // The data-updation banner under the name the dashboard screens use.
    public final LinearLayout foliosUnderProcessView;
    /**
     * Another name for the same root object, not a separate view.
     */
    public final LinearLayout folioAlert;

    public LinearContainerBinding(Object bindingComponent, View view, LinearLayout root) {
        super(0, view, bindingComponent);
        this.rootLayout = root;
        this.foliosUnderProcessView = root;
        this.folioAlert = root;
    }
}
