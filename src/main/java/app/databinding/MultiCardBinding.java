/*
 * Abstract binding for the content_login_type_item layout. The constructor receives thirteen
 * generically named views and stores nine of them a second time under login-card names. The
 * getters return the same views again, so all three routes reach one set of objects. The static
 * inflate method builds the binding through ViewDataBinding.inflateInternal with no binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class MultiCardBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView cardBottom;

  public final CardView cardTop;

  public final ImageView ivIcon;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutMiddle;

  public final LinearLayout layoutTop;

  public final Button btnPrimary;

  public final Button btnSecondary;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final TextView tvMessage;

  public final TextView tvLabel;

  public final TextView tvValue;

  // The login card's views under the names DashboardAdapter.LoginViewHolder uses.
  public final LinearLayout llLoginContent;

  public final LinearLayout linerWithoutLogin1;

  public final CardView cvWithoutLogin2;

  public final CardView cvWithoutLogin3;

  public final LinearLayout llSignup3;

  public final Button signupBtn;

  public final TextView tvSignUp;

  public final TextView tvAmount;

  public final ImageView ivLogo;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes 0 to ViewDataBinding, so no fields are observed. btnPrimary, tvTitle, tvSubtitle and
   * tvMessage get no second name.
   */
  public MultiCardBinding(Object _bindingComponent, View _root,
      CardView cardBottom, CardView cardTop, ImageView ivIcon, LinearLayout layoutBottom,
      LinearLayout layoutMiddle, LinearLayout layoutTop, Button btnPrimary, Button btnSecondary,
      TextView tvTitle, TextView tvSubtitle, TextView tvMessage, TextView tvLabel, TextView tvValue) {
    super(_bindingComponent, _root, 0);
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.ivIcon = ivIcon;
    this.layoutBottom = layoutBottom;
    this.layoutMiddle = layoutMiddle;
    this.layoutTop = layoutTop;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvMessage = tvMessage;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    // Each alias holds the same object as its source field; for example, tvAmount is tvValue.
    // Changing text or visibility through either name changes one and the same view.
    this.llLoginContent = layoutMiddle;
    this.linerWithoutLogin1 = layoutBottom;
    this.cvWithoutLogin2 = cardBottom;
    this.cvWithoutLogin3 = cardTop;
    this.llSignup3 = layoutTop;
    this.signupBtn = btnSecondary;
    this.tvSignUp = tvLabel;
    this.tvAmount = tvValue;
    this.ivLogo = ivIcon;
  }

  // The views under the names the dashboard's login card (DashboardAdapter.LoginViewHolder) uses.
  public LinearLayout getLlLoginContent() {
    return layoutMiddle;
  }

  /**
   * Each getter returns the generic field directly and gives the same object as the alias field of
   * the same name.
   */
  public CardView getCvWithoutLogin2() {
    return cardBottom;
  }

  public CardView getCvWithoutLogin3() {
    return cardTop;
  }

  public LinearLayout getLinerWithoutLogin1() {
    return layoutBottom;
  }

  public LinearLayout getLlSignup3() {
    return layoutTop;
  }

  public ImageView getIvLogo() {
    return ivIcon;
  }

  public Button getSignupBtn() {
    return btnSecondary;
  }

  public TextView getTvSignUp() {
    return tvLabel;
  }

  public TextView getTvAmount() {
    return tvValue;
  }

  /**
   * Inflates content_login_type_item and returns it as this type. The null argument means no
   * DataBindingComponent is supplied.
   */
  public static MultiCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.content_login_type_item, root, attachToRoot, null);
  }
}
