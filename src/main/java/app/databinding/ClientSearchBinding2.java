/*
 * Binds the client search layout through a 9-entry slot array. Ids 3–8 come from sViewsWithIds,
 * and slots 0–2 come from the layout's binding tags. The constructor casts the slots and passes
 * them to SearchBinding3, clears the binding tags, links itself to the root view and marks itself
 * dirty. The three overrides keep one dirty flag, which executeBindings simply resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ClientSearchBinding2 extends SearchBinding3 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 3 because slots 0, 1 and 2 hold tagged views: the root, a LinearLayout
    // and a RelativeLayout.
    sViewsWithIds.put(R.id.tilClientSearch, 3);
    sViewsWithIds.put(R.id.etClientSearch, 4);
    sViewsWithIds.put(R.id.ivClientSearchFilter, 5);
    sViewsWithIds.put(R.id.tvNoRecordAvailable, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.shimmer_view_container, 8);
  }

  public long mDirtyFlags = -1L;
  public ClientSearchBinding2(View root,  DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ClientSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextInputEditText) bindings[4]
      , (LinearLayout) bindings[1]
      , (ImageView) bindings[5]
      , (RecyclerView) bindings[7]
      , (ShimmerFrameLayout) bindings[8]
      , (RelativeLayout) bindings[2]
      , (TextInputLayout) bindings[3]
      , (TextView) bindings[6]
      );
    // Clears the binding tags that mapBindings used to place these views, which frees their plain
    // tags. The keyed R.id.dataBinding tag set below is stored separately.
    this.searchContainer.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.overlay.setTag(null);
    // set the root tag
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings instead of running it immediately.
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
