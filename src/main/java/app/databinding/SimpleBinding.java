/*
 * Minimal abstract binding that only forwards its root view and component object to
 * ViewDataBinding and holds no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {
    public SimpleBinding(View view, Object obj) {
        super(0, view, obj);
    }
}
