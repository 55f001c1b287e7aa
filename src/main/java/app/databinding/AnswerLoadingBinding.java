/*
 * Binds a fixed answer-loading layout. The public constructor maps the inflated tree into an
 * eight-slot array through the id table, passes the circular image and two text views to the base
 * binding, and stores the binding on the root. No data variables exist, so the dirty flag only
 * tracks whether a rebind is pending: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public final class AnswerLoadingBinding extends CircularProfileBinding {

  /**
   * Maps each view id to its slot in the bindings array, here slots 1 to 7; slot 0, the root
   * ConstraintLayout, has no entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.textView15, 1);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.guideline2, 2);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.textView28, 3);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.ll_load_answer, 4);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.load_answer, 5);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.guideline3, 6);
    sViewsWithIds.put(com.selvevik.mobile.app.R.id.imageView39, 7);
  }

  /**
   * Starts at -1 with every bit set, so a rebind reads as pending even before the constructor
   * calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  public AnswerLoadingBinding(View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private AnswerLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the image from slot 7 and the texts from slots 1 and 3; each cast throws
    // ClassCastException if the layout changes that view's type.
    super(bindingComponent, root,
        (CircularImageView) bindings[7],
        (TextView) bindings[1],
        (TextView) bindings[3]);
        Guideline guideline2 = (Guideline) bindings[2];
        Guideline guideline3 = (Guideline) bindings[6];
        LinearLayout llLoadAnswer = (LinearLayout) bindings[4];
        AVLoadingIndicatorView loadAnswer = (AVLoadingIndicatorView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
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

  @Override
  public final void invalidateAll() {
        synchronized(this) {
          dirtyFlags = 0x1L;
        }
    requestRebind();
  }

}
