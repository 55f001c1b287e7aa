/*
 * Holds the views of the frag_bse_order_adapter layout as public final fields for a generated
 * subclass to fill. The constructor passes the root and binding component to ViewDataBinding with
 * no observable fields, then copies each passed view into its field. It also makes tvRemarks a
 * second name for textValue5. The static inflate method inflates that layout through the
 * data-binding machinery and returns the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class HeaderBinding2 extends ViewDataBinding {
  /**
   * Count of observable fields handed to ViewDataBinding; it is 0 because the layout binds no
   * variables.
   */
  public static final int NO_FLAGS;

  public final ImageView imageIcon;

  public final LinearLayout layoutTop;

  public final LinearLayout layoutBottom;

  public final RelativeLayout relativeRoot;

  public final TextView textTitle;

  public final CustomTextViewBold textBold;

  public final TextView textValue1;

  public final TextView textValue2;

  public final TextView textValue3;

  public final TextView textValue4;

  public final TextView textValue5;

  public final TextView textValue6;

  public final TextView textValue7;

  public final TextView textValue8;

  // The remarks text under the name the order rows' remarks toggle uses.
  public final TextView tvRemarks;

  static {
    NO_FLAGS = 0;
  }

  public HeaderBinding2(Object _bindingComponent, View _root, ImageView imageIcon,
      LinearLayout layoutTop, LinearLayout layoutBottom, RelativeLayout relativeRoot,
      TextView textTitle, CustomTextViewBold textBold, TextView textValue1, TextView textValue2,
      TextView textValue3, TextView textValue4, TextView textValue5, TextView textValue6,
      TextView textValue7, TextView textValue8) {
    super(NO_FLAGS, _root, _bindingComponent);
    this.imageIcon = imageIcon;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.relativeRoot = relativeRoot;
    this.textTitle = textTitle;
    this.textBold = textBold;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
    // Both fields hold the same TextView, so text or visibility set through tvRemarks shows up on
    // textValue5, and the reverse.
    this.tvRemarks = textValue5;
  }

  /**
   * Passes a null binding component. When attachToRoot is false, root only supplies layout
   * parameters, and the caller must add the returned view itself.
   */
  public static HeaderBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.frag_bse_order_adapter, root, attachToRoot, null);
  }
}
