package app.databinding;

import android.view.View;

/**
 * The NSE purchase screen's binding (activity_nse_transaction) as its listeners type it: the form
 * include (leftInclude) and the toolbar include (rightInclude).
 */
public abstract class LeftFormBinding extends DualIncludeBinding {
    public LeftFormBinding(Object bindingComponent, View root, FormBinding leftInclude, HeaderBinding rightInclude) {
        super(bindingComponent, root, leftInclude, rightInclude);
    }
}
