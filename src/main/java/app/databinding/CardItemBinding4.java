/*
 * Holds the views of a member card, an avatar image plus name and email text, as final fields set
 * once by the constructor, with no variables or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardItemBinding4 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CardView cardMemberProfile;

  public final ShapeableImageView ivMemberProfile;

  public final TextView tvMemberEmailid;

  public final TextView tvMemberName;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views come in the order card, image, email, name; the two TextViews share a type, so swapping
   * them still compiles but fills the wrong field.
   */
  public CardItemBinding4(Object _bindingComponent, View _root,
      CardView cardMemberProfile, ShapeableImageView ivMemberProfile, TextView tvMemberEmailid,
      TextView tvMemberName) {
    super(0, _root, _bindingComponent);
    this.cardMemberProfile = cardMemberProfile;
    this.ivMemberProfile = ivMemberProfile;
    this.tvMemberEmailid = tvMemberEmailid;
    this.tvMemberName = tvMemberName;
  }
}
