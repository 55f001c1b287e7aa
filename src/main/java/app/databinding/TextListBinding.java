/*
 * Holds a header text, a body container and a footer text for a dialog layout, and inflates that
 * layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TextListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LinearLayout bodyContainer;
    public final TextView footerText;
    public final TextView headerText;

    public TextListBinding(Object _bindingComponent, View _root, TextView headerText, LinearLayout bodyContainer, TextView footerText) {
        super(0, _root, _bindingComponent);
        this.headerText = headerText;
        this.bodyContainer = bodyContainer;
        this.footerText = footerText;
    }

    public static TextListBinding inflate(LayoutInflater inflater) {
        // A null parent with false attach returns a detached root view, which the caller must add
        // to a window or parent itself.
        return inflateInternal(inflater, R.layout.dialog_forgot_pwd_succes, null, false, null);
    }
}
