/*
 * Holds a linear container, a recycler view and title and subtitle texts for a list layout, and
 * inflates that layout into a given parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LinearLayout container;
    public final RecyclerView list;
    public final TextView subtitleText;
    public final TextView titleText;

    public RecyclerListBinding2(Object _bindingComponent, View _root, LinearLayout container, RecyclerView list, TextView titleText, TextView subtitleText) {
        // Passes 0 observable slots; note that the constructor takes titleText before
        // subtitleText, the reverse of the field order.
        super(0, _root, _bindingComponent);
        this.container = container;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RecyclerListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null binding component makes the default one apply, and attachToRoot decides whether
        // the new view is added to root.
        return inflateInternal(inflater, R.layout.client_home_popularfund_layout5, root, attachToRoot, null);
    }
}
