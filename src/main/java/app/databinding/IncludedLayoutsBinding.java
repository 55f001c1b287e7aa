/*
 * Holds the bindings of three included layouts, a LoaderBinding, a PlainBinding and a
 * HeaderBinding3, so code using the outer layout can reach each of them through one object; the
 * constructor only stores what it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutsBinding extends ViewDataBinding {
    public final LoaderBinding headerBinding;
    public final PlainBinding footerBinding;
    public final HeaderBinding3 summaryBinding;

    public IncludedLayoutsBinding(
            final Object bindingComponent,
            final View rootView,
            final LoaderBinding headerBinding,
            final PlainBinding footerBinding,
            final HeaderBinding3 summaryBinding) {
        super(3, rootView, bindingComponent);

        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.summaryBinding = summaryBinding;
    }
}
