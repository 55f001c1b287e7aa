/*
 * Binds a list screen made of a shimmer container, a LinearLayout with a text view, and a recycler
 * view. The constructor maps six slots and passes only the LinearLayout from slot 3 to the base.
 * It then clears the tags of the root RelativeLayout and of the LinearLayout in slot 1, and stores
 * the binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class NfoProfileBinding extends SingleViewBinding {

  /**
   * Only slots 2 to 5 come from ids. Slots 0 and 1, the root and an inner LinearLayout, have no id
   * entries, and their tags are cleared below.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.shimmer_view_container_nfo_profile, 2);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_no_nfo_data_profile, 3);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.textView7, 4);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.rv_nfo_nse_profile, 5);
  }

  public long dirtyFlags = -1L;

  public NfoProfileBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private NfoProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The shimmer container, recycler view and text in slots 2, 5 and 4 are cast here; a layout
    // type change throws ClassCastException.
    super(bindingComponent, root,
        (LinearLayout) bindings[3]);
        RecyclerView rvNfoNseProfile = (RecyclerView) bindings[5];
        ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) bindings[2];
        CustomTextViewRegular textView7 = (CustomTextViewRegular) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(com.selvevik.mobile.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets bit 0 and asks the framework to schedule executeBindings, which clears the bit again.
   */
  @Override
  public final void invalidateAll() {
        synchronized(this) {
          dirtyFlags = 0x1L;
        }
    requestRebind();
  }

}
