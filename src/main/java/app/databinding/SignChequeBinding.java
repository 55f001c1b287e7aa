/*
 * Binds a sign-and-cheque screen with back and home icons, two lists and a submit button, and has
 * no data variables. The constructor maps 10 slots and passes five views to the superclass by
 * slot. The dirty-flag methods only record whether invalidateAll has run since executeBindings,
 * which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import lorvabex.utils.customView.CustomButton;

public final class SignChequeBinding extends ButtonListBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  public SignChequeBinding(View root, androidx.databinding.DataBindingComponent target) {
    // Slot 0 is the root ConstraintLayout, and slots 1 to 9 come from sViewsWithIds.
    this(root, target, ViewDataBinding.mapBindings(target, root, 10, null, sViewsWithIds));
  }

  // bindings holds the layout's views by index
  private SignChequeBinding(View root, androidx.databinding.DataBindingComponent target, Object[] bindings) {
    // Passed by slot: 9 is btn_submit, 4 is iv_home, 2 is iv_video_kyc_back, 8 is rvCheque and 6
    // is rvSign.
    super(target, root
        , (CustomButton) bindings[9], (ImageView) bindings[4], (ImageView) bindings[2], (RecyclerView) bindings[8], (RecyclerView) bindings[6]
        );
    // All bits set until invalidateAll replaces them with 0x1.
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout2, 1);
    sViewsWithIds.put(R.id.iv_video_kyc_back, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.iv_home, 4);
    sViewsWithIds.put(R.id.tvSign, 5);
    sViewsWithIds.put(R.id.rvSign, 6);
    sViewsWithIds.put(R.id.tvCheque, 7);
    sViewsWithIds.put(R.id.rvCheque, 8);
    sViewsWithIds.put(R.id.btn_submit, 9);
  }

}
