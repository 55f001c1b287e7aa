/*
 * Abstract binding base for a layout with two TextViews, stored as firstText and secondText during
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    /**
     * It is set in the static initializer, not inline, so it is not a compile-time constant and is
     * read at run time wherever it is used.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public TwoTextBinding(Object _bindingComponent, View _root
        ,TextView firstText
        ,TextView secondText
    ) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public final TextView firstText;

    public final TextView secondText;

}
