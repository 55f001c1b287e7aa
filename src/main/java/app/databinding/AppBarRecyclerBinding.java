/*
 * Holds the views of a screen with an app bar, a RecyclerView and an included header layout. The
 * header's binding is exposed under two field names, and a subclass supplies all three through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarRecyclerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final LoaderHeaderBinding toolbarInclude;

    public AppBarRecyclerBinding(Object obj, View view, AppBarLayout appBarLayout, RecyclerView recyclerView, LoaderHeaderBinding loaderHeaderBinding) {
        super(1, view, obj);
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.toolbarInclude = loaderHeaderBinding;
        // contentToolbar is set to the same object as toolbarInclude, so code that reads either
        // name gets one binding.
        this.contentToolbar = this.toolbarInclude;
    }

    // Under the names the onboarding screens use.
    public final LoaderHeaderBinding contentToolbar;
}
