/*
 * Holds the views of a header with an avatar, a badge image, name, id, mail and mobile text and an
 * action button, stored by the constructor as final fields with no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.mobile.app.R;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final MaterialButton btnHeaderAction;

  public final ImageView ivHeaderAvatar;

  public final ImageView ivHeaderAvatarBadge;

  public final TextView tvHeaderId;

  public final TextView tvHeaderMail;

  public final TextView tvHeaderMobile;

  public final TextView tvHeaderName;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileHeaderBinding(Object _bindingComponent, View _root,
      MaterialButton btnHeaderAction, ImageView ivHeaderAvatar, ImageView ivHeaderAvatarBadge,
      TextView tvHeaderId, TextView tvHeaderMail, TextView tvHeaderMobile, TextView tvHeaderName) {
    super(0, _root, _bindingComponent);
    this.btnHeaderAction = btnHeaderAction;
    this.ivHeaderAvatar = ivHeaderAvatar;
    this.ivHeaderAvatarBadge = ivHeaderAvatarBadge;
    this.tvHeaderId = tvHeaderId;
    this.tvHeaderMail = tvHeaderMail;
    this.tvHeaderMobile = tvHeaderMobile;
    this.tvHeaderName = tvHeaderName;
  }

  /**
   * Binds a view that is already inflated, with no binding component, looking the binding up by
   * the image_compression_layout id; the cast throws ClassCastException if that layout's binding
   * is of another type.
   */
  public static ProfileHeaderBinding bind(View view) {
    return (ProfileHeaderBinding) bind(null, view, R.layout.image_compression_layout);
  }
}
