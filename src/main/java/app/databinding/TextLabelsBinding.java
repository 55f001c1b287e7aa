/*
 * Abstract binding that keeps the five TextViews given to its constructor, label1 to label5 in
 * argument order, as public final fields; subclasses supply the rebind methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelsBinding extends ViewDataBinding {

    public final TextView label1;

    public final TextView label2;

    public final TextView label3;

    public final TextView label4;

    public final TextView label5;

    public TextLabelsBinding(Object _bindingComponent, View rootView, TextView label1,
                             TextView label2, TextView label3, TextView label4, TextView label5) {
        super(0, rootView, _bindingComponent);
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

}
