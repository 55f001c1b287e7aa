/*
 * Binds one SIP summary card. The MaterialCardView root is slot 0, and eight ids fill slots 1–8 of
 * a 9-entry array; the card and five text views are passed to CardSummaryBinding. The constructor
 * clears card's tag, attaches the binding to the root and marks it dirty. executeBindings only
 * resets that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class SipSummaryItemBinding extends CardSummaryBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // rlNameLabel, ivNext and rlDataLabel (slots 1, 3 and 4) are mapped but not passed on by the
    // constructor.
    sViewsWithIds.put(R.id.rlNameLabel, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.ivNext, 3);
    sViewsWithIds.put(R.id.rlDataLabel, 4);
    sViewsWithIds.put(R.id.tvActiveSipLabel, 5);
    sViewsWithIds.put(R.id.tvActiveSipValue, 6);
    sViewsWithIds.put(R.id.tvActiveSipAmountLabel, 7);
    sViewsWithIds.put(R.id.tvActiveSipAmount, 8);
  }

  public long mDirtyFlags = -1L;
  public SipSummaryItemBinding(View root,  DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private SipSummaryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The first argument is the root card itself (slot 0), not a child view.
    super(bindingComponent, root, (MaterialCardView) bindings[0]
      , (TextView) bindings[8]
      , (TextView) bindings[7]
      , (TextView) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      );
    // Clears only the plain tag of card. The keyed R.id.dataBinding tag set next is stored
    // separately and is unaffected.
    this.card.setTag(null);
    // set the root tag
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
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
