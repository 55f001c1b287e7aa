/*
 * Binds the cheque upload layout to typed view fields. A static table tells
 * ViewDataBinding.mapBindings which view ids fill which slots of a 13-entry array, and the
 * constructor hands those slots to ActionButtonsBinding and to two fields of its own. It then
 * stores itself on the root view under R.id.dataBinding and calls invalidateAll. The dirty flag
 * that follows is only set and cleared, since executeBindings computes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import lorvabex.utils.customView.CustomButton;

public final class ChequeUploadBinding extends ActionButtonsBinding {
  /**
   * Maps each layout id to its slot in the array that mapBindings fills; slot 0 is the root, so
   * the ids run from 1 to 12.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout2, 1);
    sViewsWithIds.put(R.id.iv_cheque_back, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.cardBody, 4);
    sViewsWithIds.put(R.id.image_layout, 5);
    sViewsWithIds.put(R.id.cheque_image, 6);
    sViewsWithIds.put(R.id.ivChequePreview, 7);
    sViewsWithIds.put(R.id.ivMaxPhotoSize, 8);
    sViewsWithIds.put(R.id.ll_btn_container, 9);
    sViewsWithIds.put(R.id.btn_upload_cheque, 10);
    sViewsWithIds.put(R.id.btn_save_cheque, 11);
    sViewsWithIds.put(R.id.tvDummy1, 12);
  }

  /** The cheque preview (cheque_image), under the name the upload click reads. */
  public final ImageView chequeImage;
  /** The image's frame (image_layout), under the name the upload reply's error snackbar reads. */
  public final LinearLayout imageLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = -1L;
  public ChequeUploadBinding(View root,  DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ChequeUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, not slot order: slot 11
    // (btn_save_cheque) comes first and slot 10 (btn_upload_cheque) second.
    super(bindingComponent, root, (CustomButton) bindings[11]
      , (CustomButton) bindings[10]
      , (ImageView) bindings[6]
      , (LinearLayout) bindings[5]
      , (ImageView) bindings[2]
      , (ImageView) bindings[7]
      , (TextView) bindings[3]
      );
    // Slots 6 and 5 were already passed to the superclass, so these fields are second references
    // to the same two views.
    this.chequeImage = (ImageView) bindings[6];
    this.imageLayout = (LinearLayout) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      // Clearing the flag is the whole rebind, so hasPendingBindings reports false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
