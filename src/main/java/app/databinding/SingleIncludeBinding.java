/*
 * Abstract holder for a single included toolbar binding, set once in the constructor, with a count
 * of 1 passed up.
 */
package app.databinding;

import android.view.View;

public abstract class SingleIncludeBinding extends androidx.databinding.ViewDataBinding {

    public SingleIncludeBinding(Object bindingComponent, View root
        , DetailsScreenBinding toolbar
    ) {
        super(1, root, bindingComponent);
        this.toolbar = toolbar;
    }

    public final DetailsScreenBinding toolbar;
}
