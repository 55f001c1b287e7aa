package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Base binding for an investment form: two buttons, three included panels and the views it finds
 * by id.
 */
public abstract class  InvestmentFormBinding5 extends ViewDataBinding {
    public final lorvabex.utils.customView.CustomButton primaryButton;
    public final lorvabex.utils.customView.CustomButton secondaryButton;
  /**
   * The three panel fields hold bindings of included layouts rather than views.
   */
  public final CardItemBinding5 summaryPanel;

  public final CardItemBaseBinding detailsPanel;

  public final CardInfoBinding headerPanel;

    public final CardView cardView;
    public final Spinner firstSpinner;
    public final AutoCompleteTextView firstAutoComplete;
    public final AutoCompleteTextView secondAutoComplete;
    public final AutoCompleteTextView thirdAutoComplete;
    public final Spinner secondSpinner;
    public final TextInputEditText inputEditText;
    public final AutoCompleteTextView fourthAutoComplete;
    public final AutoCompleteTextView fifthAutoComplete;
    public final AutoCompleteTextView sixthAutoComplete;
    public final CustomEditText firstEditText;
    public final CustomEditText secondEditText;
    public final CustomEditText thirdEditText;
    public final Spinner thirdSpinner;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final ProgressBar progressBar;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final RadioButton fourthRadioButton;
    public final RadioGroup firstRadioGroup;
    public final RadioGroup secondRadioGroup;
    public final ShimmerFrameLayout shimmerLayout;
    public final Spinner fourthSpinner;
    public final Spinner fifthSpinner;
    public final TextInputLayout textInputLayout;
    public final CustomTextViewRegular firstTextView;
    public final CustomTextViewRegular secondTextView;
    public final CustomTextViewRegular thirdTextView;
    public final CustomTextViewRegular fourthTextView;
    public final CustomTextViewRegular fifthTextView;
    public final CustomTextViewRegular sixthTextView;
    public final CustomTextViewRegular seventhTextView;
    public final CustomTextViewRegular eighthTextView;
    public final CustomTextViewRegular ninthTextView;

    public InvestmentFormBinding5(Object _bindingComponent, View _root, lorvabex.utils.customView.CustomButton primaryButton
        , lorvabex.utils.customView.CustomButton secondaryButton
        , CardItemBinding5 summaryPanel
        , CardItemBaseBinding detailsPanel
        , CardInfoBinding headerPanel
        , CardView cardView
        , Spinner firstSpinner
        , AutoCompleteTextView firstAutoComplete
        , AutoCompleteTextView secondAutoComplete
        , AutoCompleteTextView thirdAutoComplete
        , Spinner secondSpinner
        , TextInputEditText inputEditText
        , AutoCompleteTextView fourthAutoComplete
        , AutoCompleteTextView fifthAutoComplete
        , AutoCompleteTextView sixthAutoComplete
        , CustomEditText firstEditText
        , CustomEditText secondEditText
        , CustomEditText thirdEditText
        , Spinner thirdSpinner
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , LinearLayout thirdLayout
        , ProgressBar progressBar
        , RadioButton firstRadioButton
        , RadioButton secondRadioButton
        , RadioButton thirdRadioButton
        , RadioButton fourthRadioButton
        , RadioGroup firstRadioGroup
        , RadioGroup secondRadioGroup
        , ShimmerFrameLayout shimmerLayout
        , Spinner fourthSpinner
        , Spinner fifthSpinner
        , TextInputLayout textInputLayout
        , CustomTextViewRegular firstTextView
        , CustomTextViewRegular secondTextView
        , CustomTextViewRegular thirdTextView
        , CustomTextViewRegular fourthTextView
        , CustomTextViewRegular fifthTextView
        , CustomTextViewRegular sixthTextView
        , CustomTextViewRegular seventhTextView
        , CustomTextViewRegular eighthTextView
        , CustomTextViewRegular ninthTextView
      ) {
        // The first argument 3 is the observed field count passed to ViewDataBinding, sized for
        // this layout's bindable data.
        super(3, _root, (Object) _bindingComponent);
        // Each field is assigned once from the matching parameter; the parameters of one type are
        // told apart only by position, so callers must pass them in this exact order.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
      this.summaryPanel = summaryPanel;
      this.detailsPanel = detailsPanel;
      this.headerPanel = headerPanel;
        this.cardView = cardView;
        this.firstSpinner = firstSpinner;
        this.firstAutoComplete = firstAutoComplete;
        this.secondAutoComplete = secondAutoComplete;
        this.thirdAutoComplete = thirdAutoComplete;
        this.secondSpinner = secondSpinner;
        this.inputEditText = inputEditText;
        this.fourthAutoComplete = fourthAutoComplete;
        this.fifthAutoComplete = fifthAutoComplete;
        this.sixthAutoComplete = sixthAutoComplete;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.thirdSpinner = thirdSpinner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.progressBar = progressBar;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.thirdRadioButton = thirdRadioButton;
        this.fourthRadioButton = fourthRadioButton;
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.shimmerLayout = shimmerLayout;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.textInputLayout = textInputLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
  }

}
