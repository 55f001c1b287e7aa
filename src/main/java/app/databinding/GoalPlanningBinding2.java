/*
 * Binds a layout whose only bound work is an included content_goal_planning_new layout. The
 * constructor maps three slots and links the included binding as a child of this one.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's own dirty flag
 * and then forward to that child.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class GoalPlanningBinding2 extends OptionalViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public long mDirtyFlags;

  public GoalPlanningBinding2(View root, androidx.databinding.DataBindingComponent target) {
    // Three slots: 0 is the ConstraintLayout root, 1 the LinearLayout holding the include, and 2
    // the included TwoTextViewsBinding, as sIncludes sets up.
    this(root, target, ViewDataBinding.mapBindings(target, root, 3, sIncludes, null));
  }

  // bindings holds the layout's views and included bindings by index
  private GoalPlanningBinding2(View root, androidx.databinding.DataBindingComponent target, Object[] bindings) {
    super(target, root, 1
        , (TwoTextViewsBinding) bindings[2], (LinearLayout) bindings[1]
        );
    // All bits set until invalidateAll below replaces them with 0x2, so the binding counts as
    // pending from construction on.
    this.mDirtyFlags = -1L;
    // the included layout's binding is contained in this one
    if (this.optionalTarget != null) {
      ((TwoTextViewsBinding) this.optionalTarget).mContainingBinding = this;
    }
    ((LinearLayout) this.optionalView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
    ((TwoTextViewsBinding) optionalTarget).executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (((TwoTextViewsBinding) optionalTarget).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    ((TwoTextViewsBinding) optionalTarget).invalidateAll();
    requestRebind();
  }


  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 1 holds an include of content_goal_planning_new, and that include's binding is placed
    // in slot 2.
    sIncludes.setIncludes
        (1, new String[] {"content_goal_planning_new"},
              new int[] {2},
              new int[] { R.layout.content_goal_planning_new});
  }

}
