/*
 * Abstract base binding holding two nested bindings for included layouts, a header and a
 * scrollable suggestion list, which subclasses assign once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PairedIncludeBinding extends ViewDataBinding {

    public final HeaderBinding includeHeaderLayout;
    public final SuggestionListBinding includeScrollableLayout;

    public PairedIncludeBinding(
            Object component,
            View root,
            HeaderBinding first,
            SuggestionListBinding second
    ) {
        super(2, root, component);
        this.includeHeaderLayout = first;
        this.includeScrollableLayout = second;
    }
}
