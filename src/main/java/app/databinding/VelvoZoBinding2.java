/*
 * Binds a searchable list screen with back and search icons, a title, a manage button, a filter
 * button, a shimmer placeholder and an included content_top_scheme layout. The constructor maps 12
 * slots, passes the views and the included binding to the superclass by slot, and marks that
 * binding as contained in this one. invalidateAll, executeBindings and hasPendingBindings each
 * handle this binding's flag and then the included binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import lorvabex.utils.customView.CustomTextViewBold;

public final class VelvoZoBinding2 extends SearchFragmentBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  public VelvoZoBinding2(View root, androidx.databinding.DataBindingComponent target) {
    // Slots 0 to 2 are the root CoordinatorLayout and two LinearLayouts, slot 3 is the included
    // binding, and slots 4 to 11 come from sViewsWithIds.
    this(root, target, ViewDataBinding.mapBindings(target, root, 12, sIncludes, sViewsWithIds));
  }

  // bindings holds the layout's views and included bindings by index
  private VelvoZoBinding2(View root, androidx.databinding.DataBindingComponent target, Object[] bindings) {
    // By slot: 8 is btnManage, 6 is etSearchView, 11 is filter_top_scheme, 4 is
    // iv_back_top_scheme, 7 is ivSearch, 3 is the include, 10 is the shimmer and 5 is the toolbar
    // title.
    super(target, root
        , (TextView) bindings[8], (SearchView) bindings[6], (FloatingActionButton) bindings[11], (ImageView) bindings[4], (ImageView) bindings[7], (VelvoZoBinding) bindings[3], (ShimmerFrameLayout) bindings[10], (CustomTextViewBold) bindings[5]
        );
    this.mDirtyFlags = -1L;
    // the included layout's binding is contained in this one
    if (this.contentLayout != null) {
      this.contentLayout.mContainingBinding = this;
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    // Runs after this binding's flag is cleared, so one executeBindings also brings the included
    // content up to date.
    contentLayout.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated before the rebind is requested, so the single rebind
    // covers both.
    contentLayout.invalidateAll();
    requestRebind();
  }


  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Slot 1, a LinearLayout, holds the content_top_scheme include, whose binding goes into slot
    // 3.
    sIncludes.setIncludes
        (1, new String[] {"content_top_scheme"},
              new int[] {3},
              new int[] { R.layout.content_top_scheme});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back_top_scheme, 4);
    sViewsWithIds.put(R.id.tv_toolbar_top_scheme, 5);
    sViewsWithIds.put(R.id.etSearchView, 6);
    sViewsWithIds.put(R.id.ivSearch, 7);
    sViewsWithIds.put(R.id.btnManage, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.shimmer_view_container_top_scheme, 10);
        sViewsWithIds.put(R.id.filter_top_scheme, 11);
  }

}
