/*
 * Holds references to the views of a list screen: the empty-state text and image, a container, a
 * loading indicator and two recycler views. The constructor only stores the views it is given and
 * passes the root and binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class ListBinding extends ViewDataBinding {

    public final TextView tvEmpty;
    public final ImageView ivEmpty;
    public final LinearLayout llContainer;
    public final AVLoadingIndicatorView loadingView;
    public final RecyclerView rvList;
    public final RecyclerView rvSecondary;

    public ListBinding(Object bindingComponent, View root,
                          TextView tvEmpty,
                          ImageView ivEmpty,
                          LinearLayout llContainer,
                          AVLoadingIndicatorView loadingView,
                          RecyclerView rvList,
                          RecyclerView rvSecondary) {
        super(0, root, bindingComponent);
        this.tvEmpty = tvEmpty;
        this.ivEmpty = ivEmpty;
        this.llContainer = llContainer;
        this.loadingView = loadingView;
        // rvList and rvSecondary are separate fields, so code that fills one list leaves the other
        // unchanged.
        this.rvList = rvList;
        this.rvSecondary = rvSecondary;
    }
}
