/*
 * Binds a profile screen with an app bar holding an included toolbar layout, text views, cards and
 * a recycler view. The include table makes mapBindings put the toolbar's own binding, not a view,
 * into slot 2, which the base stores as toolbarInclude. executeBindings, hasPendingBindings and
 * invalidateAll each act on this binding's flag and then forward to toolbarInclude, so the toolbar
 * is rebound, reported and invalidated together with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ProfileBinding extends ListScreenBinding4 {

  /**
   * Sized for 14 slots, the same count passed to mapBindings below.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
  static {
    // View 1 holds the included toolbar_on_boarding layout, bound at index 2.
    String[] includedLayouts = {"toolbar_on_boarding"};
    sIncludes.setIncludes(
        1,
        includedLayouts,
        new int[] {2},
        new int[] {com.selvevik.mobile.app.R.layout.toolbar_on_boarding});
  }

  /**
   * Slots 3 to 13 map by id. Slots 0 to 2 are the root, the app bar and the toolbar include.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cv_profile, 3);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.card_user_name, 4);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvProfileEmail, 5);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvPan, 6);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tv_profileId, 7);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvMobile, 8);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvHoldings, 9);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.cv_nominee, 10);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvNominee, 11);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.tvBankLabel, 12);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.rv_banks, 13);
  }

  public long dirtyFlags = -1L;

  public ProfileBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is cast to LoaderHeaderBinding rather than to a View, because the include table fills
    // it with the included layout's binding.
    super(bindingComponent, root,
        (AppBarLayout) bindings[1],
        (TextView) bindings[4],
        (CardView) bindings[10],
        (ConstraintLayout) bindings[0],
        (RecyclerView) bindings[13],
        (LoaderHeaderBinding) bindings[2],
        (TextView) bindings[12],
        (TextView) bindings[9],
        (TextView) bindings[8],
        (TextView) bindings[11],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[7]);
        CardView cvProfile = (CardView) bindings[3];
        this.myName.setTag(null);
        this.appBar.setTag(null);
    // Links the included toolbar binding to this one as its container.
    setContainedBinding(this.toolbarInclude);
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    this.toolbarInclude.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (this.toolbarInclude.hasPendingBindings()) {
          return true;
        }
    return false;
  }

  @Override
  public final void invalidateAll() {
        synchronized(this) {
          // Uses bit 1 (0x2) where the other bindings here use bit 0; any nonzero value reads as
          // pending.
          dirtyFlags = 0x2L;
        }
    // Invalidated before requestRebind, so the scheduled pass finds both this flag and the toolbar
    // dirty.
    this.toolbarInclude.invalidateAll();
    requestRebind();
  }

}
