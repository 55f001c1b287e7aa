package com.selvevik.mobile.app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.databinding.HeaderBinding3;
import app.databinding.LoaderBinding;
import app.databinding.SearchBinding;

/**
 * The MFU profile list's binding under the names MfuProfileActivity gives the parts: the empty
 * state (layoutNoProfile), the load-more row (layoutLoadMore), the toolbar (toolbarProfile), the
 * list and its shimmer.
 */
public abstract class ActivityChooseOnBoardMfuProfileBinding extends databinding.MfuProfileBinding {
    public final HeaderBinding3 layoutNoProfile;
    public final LoaderBinding layoutLoadMore;
    public final SearchBinding toolbarProfile;
    public final ShimmerFrameLayout shimmerMfuProfile;

    public ActivityChooseOnBoardMfuProfileBinding(Object bindingComponent, View root, HeaderBinding3 toolbarInclude,
            LoaderBinding headerInclude, SearchBinding footerInclude, RecyclerView recyclerView, ShimmerFrameLayout shimmerContainer) {
        super(bindingComponent, root, toolbarInclude, headerInclude, footerInclude, recyclerView, shimmerContainer);
        this.layoutNoProfile = toolbarInclude;
        this.layoutLoadMore = headerInclude;
        this.toolbarProfile = footerInclude;
        this.shimmerMfuProfile = shimmerContainer;
    }
}
