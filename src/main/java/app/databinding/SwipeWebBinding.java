/*
 * Abstract binding for a screen with a swipe-to-refresh layout, a recycler view, a web view and an
 * included back-and-title toolbar binding; the constructor passes a count of 1 to ViewDataBinding
 * and stores all four.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeWebBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBackAndTitleBinding toolbarInclude;
    public final WebView webView;

    public SwipeWebBinding(Object _bindingComponent, View _root, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, ToolbarBackAndTitleBinding toolbarInclude, WebView webView) {
        super(1, _root, _bindingComponent);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
        this.webView = webView;
    }
}
