/*
 * Binds a profile list screen whose layout holds three included sub-layouts, a RecyclerView and a
 * shimmer container, and keeps the included bindings in step with its own. The static tables tell
 * mapBindings where each include and each id-tagged view lands in a nine-slot array. The
 * constructor hands these slots to the superclass, links the includes, clears layout tags and
 * schedules a first pass. Pending work lives in dirtyFlags, and invalidateAll, hasPendingBindings
 * and executeBindings each also reach the footer, empty and header includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class BseProfileBinding extends ListShimmerBinding  {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 3 are layout-tagged views, 4 to 6 the includes, and 7 and 8 the id views, which
    // makes nine slots.
    sIncludes = new IncludedLayouts(9);
    String[] view0IncludeLayout_03_onBoardingBse = {"content_no_inv_profile"};
    // Each call names the parent slot that holds the include and the slot its binding fills;
    // content_no_inv_profile, for example, sits in view 0 and lands in slot 6.
    sIncludes.setIncludes(0, view0IncludeLayout_03_onBoardingBse, new int[]{6}, new int[]{R.layout.content_no_inv_profile});
    String[] view0IncludeLayout_04_onBoardingBse = {"content_loading_for_pagination"};
    sIncludes.setIncludes(1, view0IncludeLayout_04_onBoardingBse, new int[]{5}, new int[]{R.layout.content_loading_for_pagination});
    String[] view0IncludeLayout_05_onBoardingBse = {"content_bse_profile_tool_bar"};
    sIncludes.setIncludes(2, view0IncludeLayout_05_onBoardingBse, new int[]{4}, new int[]{R.layout.content_bse_profile_tool_bar});
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.shimmer_view_container_on_board_bse_profile, 7);
      sViewsWithIds.put(R.id.rv_on_board_bse_profile, 8);
  }

  public long dirtyFlags = -1L;

  public BseProfileBinding(View root, DataBindingComponent bc) {
    this(bc, root, mapBindings(bc, root, 9, sIncludes, sViewsWithIds));
  }

  private BseProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HeaderBinding3)bindings[6], (SearchBinding)bindings[4], (LoaderBinding)bindings[5], (RecyclerView)bindings[8], (ShimmerFrameLayout)bindings[7]);

    // A slot stays null when mapBindings finds no such include, hence the checks before linking it
    // as a contained child.
    if (this.includedHeader != null) {
      setContainedBinding(this.includedHeader);
    }
    if (this.includedEmpty != null) {
      setContainedBinding(this.includedEmpty);
    }
    if (this.includedFooter != null) {
      setContainedBinding(this.includedFooter);
    }
    ((RelativeLayout) bindings[0]) .setTag(null);
    ((LinearLayout) bindings[1]) .setTag(null);
    ((AppBarLayout) bindings[2]) .setTag(null);
    ((LinearLayout) bindings[3]) .setTag(null);
    setRootTag(root);

        invalidateAll();

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 8;
    }
    includedFooter.invalidateAll();
    includedEmpty.invalidateAll();
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
      if (includedFooter.hasPendingBindings()) {
        return true;
      }
      if (includedEmpty.hasPendingBindings()) {
        return true;
      }
      if (includedHeader.hasPendingBindings()) {
        return true;
      }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        // The flag is cleared before the includes run, so an invalidation that arrives meanwhile
        // sets it again and is not lost.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(includedFooter);
    executeBindingsOn(includedEmpty);
    executeBindingsOn(includedHeader);
  }
}
