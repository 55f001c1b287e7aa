/*
 * Abstract base that keeps one untyped object and one view, and passes its caller's
 * localFieldCount to ViewDataBinding instead of a fixed 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OptionalViewBinding extends ViewDataBinding {
	public final Object optionalTarget;
	public final View optionalView;

	public OptionalViewBinding(Object _bindingComponent, View _root, int localFieldCount, Object optionalTarget, View optionalView
              ) {
                        super(localFieldCount, _root,_bindingComponent);

                                   this.optionalTarget = optionalTarget;
                                   this.optionalView = optionalView;
	}
}
