/*
 * Binds a card layout with login and sign-up controls. The data binding library maps 17 views that
 * have ids, plus the root, into an 18-slot array, and thirteen of those slots are passed to
 * MultiCardBinding. There are no variables or includes, so the dirty flag only records whether a
 * pass is pending, and executeBindings just clears it. After construction the root carries this
 * binding under R.id.dataBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

public final class LoginSignupCardBinding extends MultiCardBinding {
  public static final  SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slots 5, 8, 9, 10 and 14 are mapped but never passed to the superclass, so those views get
    // no field.
    viewIdMap.put(R.id.linerWithoutLogin1, 1);
    viewIdMap.put(R.id.login_btn, 2);
    viewIdMap.put(R.id.signup_btn, 3);
    viewIdMap.put(R.id.cv_without_login2, 4);
    viewIdMap.put(R.id.textView38, 5);
    viewIdMap.put(R.id.tv_sign_up, 6);
    viewIdMap.put(R.id.tv_login, 7);
    viewIdMap.put(R.id.textView41, 8);
    viewIdMap.put(R.id.imageView18, 9);
    viewIdMap.put(R.id.textView42, 10);
    viewIdMap.put(R.id.cvWithoutLogin3, 11);
    viewIdMap.put(R.id.tvMessage3, 12);
    viewIdMap.put(R.id.tvLogin3, 13);
    viewIdMap.put(R.id.llSignupHeader, 14);
    viewIdMap.put(R.id.llSignup3, 15);
    viewIdMap.put(R.id.tvSignUp3, 16);
    viewIdMap.put(R.id.ivRightIcon3, 17);
  }

  public long mDirtyFlags = -1;

  public LoginSignupCardBinding(final View _root, final  DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 18, null, viewIdMap));
  }

  // hands the mapped views on to the superclass
  private LoginSignupCardBinding(final DataBindingComponent bindingComponent, final View _root, final Object[] bindings) {
    super(bindingComponent, _root, (CardView) bindings[4], (CardView) bindings[11], (ImageView) bindings[17],
            (LinearLayout) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[15],
            (Button) bindings[2], (Button) bindings[3], (TextView) bindings[7], (TextView) bindings[13],
            (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[16]);

    // Clears the mapping tag on the superclass's layoutMiddle view once the views are collected.
    this.layoutMiddle.setTag(null);
    _root.setTag(R.id.dataBinding, this);

    // Sets the flag to 1 and schedules the first pass only after all fields are assigned.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
