/*
 * Declares the view fields that a generated subclass fills for a purchase form. The form has
 * scheme, folio and ARN spinners, several radio groups, seven check boxes, masked date and amount
 * inputs, and name, PAN, mobile and email fields. The constructor passes the root and binding
 * component to ViewDataBinding with no observable fields, then takes every view in one long
 * parameter list and copies each into the field of the same name. No inflate helper or binding
 * callbacks are implemented here, so a concrete subclass must supply them. selectedText is the
 * only field that is not final, and it starts as a second reference to textLabel8.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import lorvabex.utils.edittext.MaskedEditText;

/**
 * Abstract, so only a subclass that implements executeBindings, hasPendingBindings, invalidateAll
 * and setVariable can be created.
 */
public abstract class PurchaseFormBinding2 extends ViewDataBinding {
  /**
   * Each final field is assigned once in the constructor and never changes afterwards.
   */
  public final AutoCompleteTextView autoCompleteSearch;

  public final EditText editNote;

  public final TextView titleText;

  /**
   * checkBoxFirst to checkBoxSeventh are seven separate fields with no array over them, so code
   * that walks them must name each one in turn.
   */
  public final CheckBox checkBoxFirst;

  public final CheckBox checkBoxSecond;

  public final CheckBox checkBoxThird;

  public final CheckBox checkBoxFourth;

  public final CheckBox checkBoxFifth;

  public final CheckBox checkBoxSixth;

  public final CheckBox checkBoxSeventh;

  /**
   * Both masked inputs are MaskedEditText views, and the date input comes before the amount input
   * in the constructor arguments.
   */
  public final MaskedEditText maskedDateInput;

  public final MaskedEditText maskedAmountInput;

  public final EditText editTextPan;

  public final EditText editTextMobile;

  public final TextInputEditText emailInput;

  public final EditText editTextName;

  public final ImageView imageViewIcon;

  public final ImageView imageViewArrow;

  /**
   * The seventeen LinearLayout blocks are told apart only by their number, which matches their
   * position among the constructor's LinearLayout arguments.
   */
  public final LinearLayout layoutBlock1;

  public final LinearLayout layoutBlock2;

  public final LinearLayout layoutBlock3;

  public final LinearLayout layoutBlock4;

  public final LinearLayout layoutBlock5;

  public final LinearLayout layoutBlock6;

  public final LinearLayout layoutBlock7;

  public final LinearLayout layoutBlock8;

  public final LinearLayout layoutBlock9;

  public final LinearLayout layoutBlock10;

  public final LinearLayout layoutBlock11;

  public final LinearLayout layoutBlock12;

  public final LinearLayout layoutBlock13;

  public final LinearLayout layoutBlock14;

  public final LinearLayout layoutBlock15;

  public final LinearLayout layoutBlock16;

  public final LinearLayout layoutBlock17;

  public final RadioButton radioButtonLumpsum;

  public final RadioButton radioButtonSip;

  public final RadioGroup radioGroupInvest;

  public final RadioGroup radioGroupPayment;

  /**
   * recyclerMandates and recyclerList are two distinct RecyclerViews taken at different positions
   * in the constructor, so each adapter must go to the matching field.
   */
  public final RecyclerView recyclerMandates;

  public final RadioGroup radioGroupFrequency;

  public final RadioGroup radioGroupPayNow;

  public final ScrollView scrollContainer;

  public final RelativeLayout relativeSection;

  public final RelativeLayout relativeLoading;

  public final RecyclerView recyclerList;

  /**
   * The three pickers here are Spinner views, so a choice is read through the selected item rather
   * than through typed text.
   */
  public final Spinner spinnerScheme;

  public final Spinner spinnerFolio;

  public final Spinner spinnerArn;

  /**
   * textLabel1 to textLabel12 are told apart only by number, which matches their order among the
   * last twelve constructor arguments.
   */
  public final TextView textLabel1;

  public final TextView textLabel2;

  public final TextView textLabel3;

  public final TextView textLabel4;

  public final TextView textLabel5;

  public final TextView textLabel6;

  public final TextView textLabel7;

  public final TextView textLabel8;

  public final TextView textLabel9;

  public final TextView textLabel10;

  public final TextView textLabel11;

  public final TextView textLabel12;

  /** The specific dates' summary ("2 Selected"), as the dates listener names it (textLabel8). */
  public TextView selectedText;

  /**
   * Parameters of the same type sit side by side, such as the seventeen LinearLayouts and twelve
   * TextViews, so a caller that swaps two of them still compiles but wires the wrong view to a
   * field.
   */
  public PurchaseFormBinding2(Object _bindingComponent, View _root, AutoCompleteTextView autoCompleteSearch,
      EditText editNote, TextView titleText, CheckBox checkBoxFirst, CheckBox checkBoxSecond,
      CheckBox checkBoxThird, CheckBox checkBoxFourth, CheckBox checkBoxFifth,
      CheckBox checkBoxSixth, CheckBox checkBoxSeventh, MaskedEditText maskedDateInput,
      MaskedEditText maskedAmountInput, EditText editTextPan, EditText editTextMobile,
      TextInputEditText emailInput, EditText editTextName, ImageView imageViewIcon,
      ImageView imageViewArrow, LinearLayout layoutBlock1, LinearLayout layoutBlock2,
      LinearLayout layoutBlock3, LinearLayout layoutBlock4, LinearLayout layoutBlock5,
      LinearLayout layoutBlock6, LinearLayout layoutBlock7, LinearLayout layoutBlock8,
      LinearLayout layoutBlock9, LinearLayout layoutBlock10, LinearLayout layoutBlock11,
      LinearLayout layoutBlock12, LinearLayout layoutBlock13, LinearLayout layoutBlock14,
      LinearLayout layoutBlock15, LinearLayout layoutBlock16, LinearLayout layoutBlock17,
      RadioButton radioButtonLumpsum, RadioButton radioButtonSip, RadioGroup radioGroupInvest,
      RadioGroup radioGroupPayment, RecyclerView recyclerMandates, RadioGroup radioGroupFrequency,
      RadioGroup radioGroupPayNow, ScrollView scrollContainer, RelativeLayout relativeSection,
      RelativeLayout relativeLoading, RecyclerView recyclerList, Spinner spinnerScheme,
      Spinner spinnerFolio, Spinner spinnerArn, TextView textLabel1, TextView textLabel2,
      TextView textLabel3, TextView textLabel4, TextView textLabel5, TextView textLabel6,
      TextView textLabel7, TextView textLabel8, TextView textLabel9, TextView textLabel10,
      TextView textLabel11, TextView textLabel12) {
    // 0 is the observable-field count, so nothing here is watched for changes.
    super(0, _root, _bindingComponent);
    this.autoCompleteSearch = autoCompleteSearch;
    this.editNote = editNote;
    this.titleText = titleText;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxFifth = checkBoxFifth;
    this.checkBoxSixth = checkBoxSixth;
    this.checkBoxSeventh = checkBoxSeventh;
    this.maskedDateInput = maskedDateInput;
    this.maskedAmountInput = maskedAmountInput;
    this.editTextPan = editTextPan;
    this.editTextMobile = editTextMobile;
    this.emailInput = emailInput;
    this.editTextName = editTextName;
    this.imageViewIcon = imageViewIcon;
    this.imageViewArrow = imageViewArrow;
    this.layoutBlock1 = layoutBlock1;
    this.layoutBlock2 = layoutBlock2;
    this.layoutBlock3 = layoutBlock3;
    this.layoutBlock4 = layoutBlock4;
    this.layoutBlock5 = layoutBlock5;
    this.layoutBlock6 = layoutBlock6;
    this.layoutBlock7 = layoutBlock7;
    this.layoutBlock8 = layoutBlock8;
    this.layoutBlock9 = layoutBlock9;
    this.layoutBlock10 = layoutBlock10;
    this.layoutBlock11 = layoutBlock11;
    this.layoutBlock12 = layoutBlock12;
    this.layoutBlock13 = layoutBlock13;
    this.layoutBlock14 = layoutBlock14;
    this.layoutBlock15 = layoutBlock15;
    this.layoutBlock16 = layoutBlock16;
    this.layoutBlock17 = layoutBlock17;
    this.radioButtonLumpsum = radioButtonLumpsum;
    this.radioButtonSip = radioButtonSip;
    this.radioGroupInvest = radioGroupInvest;
    this.radioGroupPayment = radioGroupPayment;
    this.recyclerMandates = recyclerMandates;
    this.radioGroupFrequency = radioGroupFrequency;
    this.radioGroupPayNow = radioGroupPayNow;
    this.scrollContainer = scrollContainer;
    this.relativeSection = relativeSection;
    this.relativeLoading = relativeLoading;
    this.recyclerList = recyclerList;
    this.spinnerScheme = spinnerScheme;
    this.spinnerFolio = spinnerFolio;
    this.spinnerArn = spinnerArn;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    // selectedText is not final, so pointing it at another view later leaves textLabel8 unchanged;
    // until then both names reach the same TextView.
    this.selectedText = textLabel8;
    this.textLabel9 = textLabel9;
    this.textLabel10 = textLabel10;
    this.textLabel11 = textLabel11;
    this.textLabel12 = textLabel12;
  }
}
