/*
 * Abstract binding base with no view fields and zero observable fields; subclasses supply all
 * behaviour.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding2 extends ViewDataBinding {

	public PlainViewBinding2(Object _bindingComponent, View _root
              ) {
                        super(0, _root,_bindingComponent);
	}
}
