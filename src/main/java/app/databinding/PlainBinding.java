/*
 * Abstract binding with no view fields, for layouts that have nothing to reference.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    public PlainBinding(
            Object bindingComponent,
            View view
    ) {
        super(0, view, bindingComponent);
    }


}
