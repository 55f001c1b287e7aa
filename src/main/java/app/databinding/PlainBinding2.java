/*
 * Base binding exposing no views, passing the root and zero observed local fields upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {

    public PlainBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
