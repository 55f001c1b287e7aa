/*
 * Binds a filtered list layout. The data binding library maps 12 views that have ids, two tagged
 * layouts and one include into a 15-slot array, and the constructor passes nine of those slots to
 * SearchListBinding2. The include becomes a child binding, so invalidateAll, hasPendingBindings
 * and executeBindings each handle this binding's flag and then forward to the child. There are no
 * variables of its own, so the flag only records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class VelvoZoBinding extends SearchListBinding2 {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final  SparseIntArray viewIdMap = new SparseIntArray();

  static {
    String[] ss=new String[1];
    ss[0]="content_top_selected_filter_top_scheme";

    includedLayouts = new ViewDataBinding.IncludedLayouts(15);
    // The include tagged content_top_selected_filter_top_scheme sits in the view at slot 1, and
    // its binding goes to slot 2, which the constructor casts to BareViewBinding.
    includedLayouts.setIncludes(1,ss,new int[]{2},new int[]{ R.layout.content_top_selected_filter_top_scheme});
    // Slots 3, 8, 9, 11 and 13 are mapped but not passed on.
    viewIdMap.put(R.id.llRecycleView, 3);
    viewIdMap.put(R.id.tiCategory, 4);
    viewIdMap.put(R.id.atCategory, 5);
    viewIdMap.put(R.id.rv_top_scheme, 6);
    viewIdMap.put(R.id.ll_ts_no_data_found, 7);
    viewIdMap.put(R.id.iv_no_scheme, 8);
    viewIdMap.put(R.id.tv_no_scheme, 9);
    viewIdMap.put(R.id.cl_loading_view, 10);
    viewIdMap.put(R.id.tv_loading_top_scheme, 11);
    viewIdMap.put(R.id.loading_top_scheme, 12);
    viewIdMap.put(R.id.cl_bottom, 13);
    viewIdMap.put(R.id.rv_return_filter, 14);
  }

  public long mDirtyFlags = -1;

  public VelvoZoBinding(final View _root, final  DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 15, includedLayouts, viewIdMap));
  }

  // hands the mapped views on to the superclass
  private VelvoZoBinding(final DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
    super(bindingComponent, _root, (AutoCompleteTextView) bindings[5], (ConstraintLayout) bindings[10],
            (ConstraintLayout) bindings[1], (BareViewBinding) bindings[2],
            (LinearLayout) bindings[7], (AVLoadingIndicatorView) bindings[12], (RecyclerView) bindings[14],
            (RecyclerView) bindings[6], (TextInputLayout) bindings[4]);

    this.clEmpty.setTag(null);
    final ViewDataBinding childBinding = this.includedSearchState;
    if (childBinding != null) {
      // Links the child back to this binding, so a rebind the child requests is handled through
      // this parent.
      childBinding.mContainingBinding = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    // The child is invalidated too, so the next pass also rebinds the include; requestRebind comes
    // last, after both are marked.
    includedSearchState.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedSearchState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    includedSearchState.executePendingBindings();
  }
}
