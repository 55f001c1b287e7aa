/*
 * Holds the views of a PIN entry screen, including an included header binding, and inflates them
 * from the frag_bse_order_otp layout. The constructor stores each view under its layout name. It
 * also stores the PIN field and the submit button under second names, so pinEntry and pinEditText
 * are one object, and btnVerifySms and btnSubmit are one object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.PinEntryView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class PinEntryBinding4 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final Button btnSubmit;

  /**
   * includeHeader is a binding rather than a view, so its own views are reached through it and not
   * through fields of this class.
   */
  public final LottieBinding includeHeader;

  public final PinEntryView pinEditText;

  public final ImageView pinImage;

  public final LinearLayout pinLayout;

  public final RelativeLayout rlMain;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView9Helper;

  public final TextView tvPinError;

  public final TextView tvPinForgot;

  public final TextView tvPinMobileNotCorrect;

  public final TextView tvPinResend;

  public final TextView tvPinPrivacy;

  public final View vwDashHorizontal;

  // The PIN field and the verify button under the names the order-OTP screen's handlers use.
  public final PinEntryView pinEntry;

  public final Button btnVerifySms;

  static {
    DEFAULT_VALUE = 0;
  }

  public PinEntryBinding4(Object _bindingComponent, View _root,
      Button btnSubmit, LottieBinding includeHeader, PinEntryView pinEditText, ImageView pinImage,
      LinearLayout pinLayout, RelativeLayout rlMain, TextView textView8, TextView textView9,
      TextView textView9Helper, TextView tvPinError, TextView tvPinForgot,
      TextView tvPinMobileNotCorrect, TextView tvPinResend, TextView tvPinPrivacy,
      View vwDashHorizontal) {
    super(1, _root, _bindingComponent);
    this.btnSubmit = btnSubmit;
    this.includeHeader = includeHeader;
    this.pinEditText = pinEditText;
    this.pinImage = pinImage;
    this.pinLayout = pinLayout;
    this.rlMain = rlMain;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView9Helper = textView9Helper;
    this.tvPinError = tvPinError;
    this.tvPinForgot = tvPinForgot;
    this.tvPinMobileNotCorrect = tvPinMobileNotCorrect;
    this.tvPinResend = tvPinResend;
    this.tvPinPrivacy = tvPinPrivacy;
    this.vwDashHorizontal = vwDashHorizontal;
    // Both names point at one view, so a listener or text set through pinEntry is seen through
    // pinEditText as well.
    this.pinEntry = pinEditText;
    this.btnVerifySms = btnSubmit;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * applied and the caller must add the root to a container itself.
   */
  public static PinEntryBinding4 inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.frag_bse_order_otp, null, false, null);
  }
}
