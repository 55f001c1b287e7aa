/*
 * Holds an EditText and a TextView label for a data-binding subclass, each set once from the
 * constructor, plus a static UNSET constant of zero.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditTextLabelBinding extends ViewDataBinding {
    public static final int UNSET;
    public final EditText editText;
    public final TextView labelView;

    static {
        UNSET = 0;
    }

    public EditTextLabelBinding(Object bindingComponent, View root, EditText editText, TextView labelView) {
        super(0, root, bindingComponent);
        this.editText = editText;
        this.labelView = labelView;
    }
}
