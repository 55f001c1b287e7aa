/*
 * Holds the 26 views of the frag_additional_swp_nse form and inflates that form through the data
 * binding library. Unlike the bindings beside it, it stores each view in exactly one final field,
 * set once by the constructor from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class TransactionFormBinding3 extends ViewDataBinding {
  public static final int defaultId = 0;

  /**
   * The fields follow the constructor's parameter order, which is not grouped by view type:
   * labelOne and labelTwo come before the radio group, and labelThree to labelFourteen come after
   * the button.
   */
  public final AutoCompleteTextView autoCompleteView;
  public final EditText editText;
  public final TextView titleOne;
  public final TextView titleTwo;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final LinearLayout layoutThree;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final RadioGroup radioGroupOptions;
  public final RelativeLayout relativeLayoutRoot;
  public final Spinner spinnerFirst;
  public final Spinner spinnerSecond;
  public final Button submitButton;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;
  public final TextView labelSeven;
  public final TextView labelEight;
  public final TextView labelNine;
  public final TextView labelTen;
  public final TextView labelEleven;
  public final TextView labelTwelve;
  public final TextView labelThirteen;
  public final TextView labelFourteen;

  /**
   * Sixteen of the parameters are TextView, so a caller that swaps two of them, say labelThree and
   * labelFour, still compiles but binds each field to the other view; arguments must follow this
   * exact order.
   */
  public TransactionFormBinding3(Object component, View root,
      AutoCompleteTextView autoCompleteView, EditText editText, TextView titleOne,
      TextView titleTwo, LinearLayout layoutOne, LinearLayout layoutTwo,
      LinearLayout layoutThree, TextView labelOne, TextView labelTwo,
      RadioGroup radioGroupOptions, RelativeLayout relativeLayoutRoot, Spinner spinnerFirst,
      Spinner spinnerSecond, Button submitButton, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, TextView labelTen, TextView labelEleven, TextView labelTwelve,
      TextView labelThirteen, TextView labelFourteen) {
    super(0, root, component);
    this.autoCompleteView = autoCompleteView;
    this.editText = editText;
    this.titleOne = titleOne;
    this.titleTwo = titleTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.radioGroupOptions = radioGroupOptions;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.submitButton = submitButton;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
  }

  /**
   * Inflates R.layout.frag_additional_swp_nse with no parent and without attaching, so the caller
   * must place the returned root itself. The binding generated for that layout must be this class
   * or a subclass for the inferred cast to succeed.
   */
  public static TransactionFormBinding3 inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.frag_additional_swp_nse, null, false, null);
  }
}
