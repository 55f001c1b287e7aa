/*
 * Holds the views of a pull-to-refresh screen: a logo, a content container, title, subtitle and
 * footer texts, and the SwipeRefreshLayout; the constructor only stores each argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBinding extends ViewDataBinding{

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvFooter;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout llContent;

    /**
     * The parameters follow neither field order nor type, and three of them are TextViews (title,
     * subtitle, footer), so subclasses must pass each one in exactly this position.
     */
    public SwipeRefreshBinding(Object _bindingComponent, View _root, ImageView ivLogo, LinearLayout llContent, TextView tvTitle,
                                  SwipeRefreshLayout swipeRefresh, TextView tvSubtitle, TextView tvFooter) {

        super(0, _root, _bindingComponent);

        this.ivLogo = ivLogo;
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.swipeRefresh = swipeRefresh;
        this.tvSubtitle = tvSubtitle;
        this.tvFooter = tvFooter;

    }
}
