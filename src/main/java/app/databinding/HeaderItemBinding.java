/*
 * Abstract binding base that stores a single content view, either a RelativeLayout or a TextView
 * depending on which constructor a subclass calls. It passes 0 to ViewDataBinding, so no fields
 * are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {

    /**
     * Declared as plain View so that both constructors, which take different view types, can
     * assign it.
     */
    public final View contentView;


    public HeaderItemBinding(Object _bindingComponent, View _root,
        RelativeLayout contentView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }
    public HeaderItemBinding(Object _bindingComponent, View _root, TextView contentView) {
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }
}
