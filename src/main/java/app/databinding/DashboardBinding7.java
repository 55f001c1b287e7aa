/*
 * Binds the dashboard layout. The static tables tell the data binding library which view and which
 * of three included layouts fills each slot of a 14-entry array, and the constructor hands those
 * slots to the base binding. The binding has no expressions of its own. Its dirty flag and the
 * flags of its three include bindings are invalidated and checked together, and executeBindings
 * also flushes each include's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

public final class DashboardBinding7 extends TypewriterShimmerBinding
{
  /**
   * Sized 14, the same count passed to mapBindings. setIncludes says the three layouts sit inside
   * the view at slot 2 and their bindings land in slots 3, 4 and 5.
   */
  public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(14);
  
  /**
   * Maps each view id to its array slot, for example R.id.rvMainBody to 13. Slots 0 to 2 hold the
   * tagged LinearLayouts and 3 to 5 the includes, so this table starts at 6.
   */
  public static final SparseIntArray viewIndexes;
  
  /**
   * Any non-zero value means pending. The constructor's invalidateAll replaces this initial -1
   * with 8 after the initializer has run.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    String[] layoutNames = { "layout_data_updation", "content_dashboard_special_message", "content_incomplete_profile" };
    includeBindings.setIncludes(2, layoutNames, new int[] { 3, 4, 5 }, new int[] { R.layout.layout_data_updation, R.layout.content_dashboard_special_message, R.layout.content_incomplete_profile });
    viewIndexes = new SparseIntArray();
    viewIndexes.put(R.id.shimmer_view_container, 6);
    viewIndexes.put(R.id.nestedScrollView, 7);
    viewIndexes.put(R.id.cvInvestNow, 8);
    viewIndexes.put(R.id.ll_few_step, 9);
    viewIndexes.put(R.id.textView15, 10);
    viewIndexes.put(R.id.btn_home_invest, 11);
    viewIndexes.put(R.id.iv_few_step_away, 12);
    viewIndexes.put(R.id.rvMainBody, 13);
  }
  
  public DashboardBinding7(View view, DataBindingComponent bindingComponent)
  {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, includeBindings, viewIndexes));
  }
  
  private DashboardBinding7(View view, DataBindingComponent bindingComponent, Object[] bindings)
  {
    // Slots are cast in the base constructor's parameter order, not in slot order. If a layout
    // change alters the view or include type at a slot, construction fails here with
    // ClassCastException.
    super(bindingComponent, view, (CustomButton) bindings[11], (ButtonContainerBinding) bindings[5], (DataUpdationBinding) bindings[4], (MaterialCardView) bindings[8], (LinearContainerBinding) bindings[3], (NestedScrollView) bindings[7], (RecyclerView) bindings[13], (ShimmerFrameLayout) bindings[6], (TypeWriter) bindings[10]);
    // Views the base binding keeps no field for; only type-checked here.
    ImageView imageView = (ImageView) bindings[12];
    LinearLayout linearLayout = (LinearLayout) bindings[9];
    // Each include binding is told that this binding contains it. The null checks skip any include
    // field the base left unset.
    if (this.contentInclude != null) {
      this.contentInclude.mContainingBinding = this;
    }
    if (this.buttonContainer != null) {
      this.buttonContainer.mContainingBinding = this;
    }
    if (this.headerInclude != null) {
      this.headerInclude.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    // Tags the root with this binding so the binding can later be looked up from the view.
    view.setTag(R.id.dataBinding, this);
    // Marks this binding and its includes dirty and schedules the first rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    // The flag is read and written under this object's lock, so threads calling invalidateAll and
    // executeBindings see one consistent value.
    synchronized (this)
    {
      this.dirtyFlags = 0L;
    }
    // With the flag cleared, each include flushes its own pending work. There is nothing else to
    // evaluate here.
    this.headerInclude.executePendingBindings();
    this.buttonContainer.executePendingBindings();
    this.contentInclude.executePendingBindings();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    // Own flag is checked first and under the lock, the includes outside it. The first include
    // that reports work ends the search.
    if (this.headerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.buttonContainer.hasPendingBindings()) {
      return true;
    }
    if (this.contentInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      // 8 serves only as a non-zero mark. Nothing tests it beyond being non-zero.
      this.dirtyFlags = 8L;
    }
    this.headerInclude.invalidateAll();
    this.buttonContainer.invalidateAll();
    this.contentInclude.invalidateAll();
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }
}
