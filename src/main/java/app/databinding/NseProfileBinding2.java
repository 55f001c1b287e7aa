package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.selvevik.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Coordinator-layout screen with three included layouts in slots 4 to 6 and static views in slots
 * 7 to 9; slots 0 to 3 are untagged parent containers.
 */
public final class NseProfileBinding2 extends ThreeItemBinding {
  public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(10);
  public static final SparseIntArray viewIds;

  static {
    // Include indexes 0 to 2 attach to the containers in slots 1 to 3 in turn; each array gives
    // one slot, one layout and one tag name, and they must line up.
    includes.a(0, new int[] {6}, new int[] {R.layout.content_no_inv_profile},
        new String[] {"content_no_inv_profile"});
    includes.a(1, new int[] {5}, new int[] {R.layout.content_loading_for_pagination},
        new String[] {"content_loading_for_pagination"});
    includes.a(2, new int[] {4}, new int[] {R.layout.content_nse_profile_tool_bar},
        new String[] {"content_nse_profile_tool_bar"});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.shimmer_view_container_fact_nse_profile, 7);
    viewIds.put(R.id.tvInstruction, 8);
    viewIds.put(R.id.rv_fact_nse_profile, 9);
  }
  // dirty flags
  public long pendingFlags = -1L;

  public NseProfileBinding2(View root, b_2 bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.c0(bindingComponent, root, 10, includes, viewIds));
  }

  private NseProfileBinding2(View root, b_2 bindingComponent, Object[] bindings) {
    // Slots 5, 4 and 6 go to the superclass in its parameter order, not in slot order.
    super(bindingComponent, root
        , (LoaderBinding) bindings[5]
        , (BaseBinding) bindings[4]
        , (HeaderBinding3) bindings[6]);
    // link the included layouts back to this binding
    if (footerItemBinding != null) {
      footerItemBinding.h0 = this;
    }
    if (contentItemBinding != null) {
      contentItemBinding.h0 = this;
    }
    final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
    mboundView0.setTag(null);
    final LinearLayout mboundView1 = (LinearLayout) bindings[1];
    mboundView1.setTag(null);
    final AppBarLayout mboundView2 = (AppBarLayout) bindings[2];
    mboundView2.setTag(null);
    final LinearLayout mboundView3 = (LinearLayout) bindings[3];
    mboundView3.setTag(null);
    // The header link is set after the container tags are cleared; all three links must be set
    // before a0 runs.
    if (headerItemBinding != null) {
      headerItemBinding.h0 = this;
    }
    root.setTag(R.id.dataBinding, this);
    a0();
  }

  @Override
  public final void V() {
    synchronized(this) {
        pendingFlags = 0;
    }
    // Each included binding is cleared along with the parent; this assumes all three are non-null,
    // unlike the null-guarded links above.
    contentItemBinding.W();
    footerItemBinding.W();
    headerItemBinding.W();
  }
  @Override
  public final boolean Y() {
    synchronized(this) {
      if(pendingFlags != 0)
        return true;
    }
    if (contentItemBinding.Y()) {
        return true;
    }
    if (footerItemBinding.Y()) {
        return true;
    }
    if (headerItemBinding.Y()) {
        return true;
    }
    return false;
  }

  @Override
  public final void a0() {
    synchronized(this) {
        // Flag value 8 is bit 3, above bits 0 to 2 used for the three included bindings.
        pendingFlags = 8L;
    }
    contentItemBinding.a0();
    footerItemBinding.a0();
    headerItemBinding.a0();
    d0();
  }
}
