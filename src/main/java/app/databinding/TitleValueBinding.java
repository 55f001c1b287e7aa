/*
 * Abstract base binding holding a title text view, a row layout and a value text view. A static
 * factory inflates the mpopup_my_sip layout into this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TitleValueBinding extends ViewDataBinding {

    public static final int sNoTag;
    public final TextView titleView;
    public final LinearLayout rowLayout;
    public final TextView valueView;

    static {
        sNoTag = 0;
    }

    public TitleValueBinding(Object bindingComponent, View root, TextView titleView, LinearLayout rowLayout, TextView valueView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.rowLayout = rowLayout;
        this.valueView = valueView;
    }

    public static TitleValueBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is returned detached and its XML
        // layout params are not applied. The caller adds it to a parent.
        return inflateInternal(inflater, R.layout.mpopup_my_sip, null, false, null);
    }
}
