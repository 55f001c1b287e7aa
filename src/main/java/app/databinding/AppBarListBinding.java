/*
 * Holds the views of a layout with an app bar, an action button, a title, a list and an included
 * loader header, as public final fields set once by the constructor. The header is kept as its own
 * nested binding rather than as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class AppBarListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton actionButton;
    public final RecyclerView listView;
    /** The bank list under the name the bank-list replies anchor their messages to. */
    public final RecyclerView rvBankList;
    public final LoaderHeaderBinding includedState;
    public final TextView titleText;

    public AppBarListBinding(Object bindingComponent, View root,
                             AppBarLayout appBar,
                             MaterialButton actionButton,
                             RecyclerView listView,
                             LoaderHeaderBinding includedState,
                             TextView titleText) {
        super(1, root, bindingComponent);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.listView = listView;
        // Gets the same RecyclerView reference as listView, so both fields always point at one
        // view and a change made through either shows in the other.
        this.rvBankList = listView;
        this.includedState = includedState;
        this.titleText = titleText;
    }
}
