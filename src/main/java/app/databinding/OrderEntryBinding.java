/*
 * Holds the views of an order entry form as final fields, several of them also under a second
 * name, so other code can reach the same view object under whichever name it uses. The abstract
 * class only stores what a subclass passes in. The aliases are set in the constructor from the
 * parameters or the primary fields and never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OrderEntryBinding extends ViewDataBinding {
  public static final int defaultId = 0;

  public final TextInputEditText firstTextInput;
  public final TextInputEditText secondTextInput;
  public final TextInputEditText thirdTextInput;
  public final TextInputEditText fourthTextInput;
  public final Button submitButton;
  /** The proceed button under the name the KYC redirect reply anchors its message to. */
  public final Button btProceed;
  public final ImageView iconImage;
  public final RadioGroup optionGroup;
  public final RadioButton optionOne;
  public final RadioButton optionTwo;
  public final AutoCompleteTextView dropdownView;
  public final TextInputLayout dropdownLayout;

  public OrderEntryBinding(Object component, View root,
      TextInputEditText firstTextInput, TextInputEditText secondTextInput,
      TextInputEditText thirdTextInput, TextInputEditText fourthTextInput, Button submitButton,
      ImageView iconImage, RadioGroup optionGroup, RadioButton optionOne, RadioButton optionTwo,
      AutoCompleteTextView dropdownView, TextInputLayout dropdownLayout) {
    super(0, root, component);
    this.firstTextInput = firstTextInput;
    this.secondTextInput = secondTextInput;
    this.thirdTextInput = thirdTextInput;
    this.fourthTextInput = fourthTextInput;
    this.submitButton = submitButton;
    // btProceed and submitButton are one Button, so a listener or text set through either name
    // affects both.
    this.btProceed = submitButton;
    this.iconImage = iconImage;
    this.optionGroup = optionGroup;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.dropdownView = dropdownView;
    this.dropdownLayout = dropdownLayout;
        // The KYC aliases take the same four input views as the first to fourth fields, in that
        // order: email is the first input and PAN the fourth.
        this.etEmail = firstTextInput;
        this.etMobile = secondTextInput;
        this.etName = thirdTextInput;
        this.etPan = fourthTextInput;
        // These two read the optionOne and optionTwo fields rather than the parameters, so they
        // must stay after those fields are assigned in order to get the same RadioButton objects.
        this.defaultFlags = this.optionOne;
        this.rvEntries = this.optionTwo;
  }

    // The KYC form's email, mobile, name and PAN inputs under the names its submit click uses.
    public final TextInputEditText etEmail;
    public final TextInputEditText etMobile;
    public final TextInputEditText etName;
    public final TextInputEditText etPan;

    // The new / existing KYC choice under the names the KYC status reply uses.
    public final RadioButton defaultFlags;
    public final RadioButton rvEntries;
}
