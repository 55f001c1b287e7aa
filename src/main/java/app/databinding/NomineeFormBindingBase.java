/*
 * Abstract binding for a nominee form. Besides the nominee fields, it exposes some of the same
 * view objects under a second set of names used by a transaction filter sheet. The constructor
 * stores each view once, then copies selected references into those second fields. Both names in a
 * pair therefore refer to one object, and a change made through either name shows on the same
 * view. The static inflate builds the binding from the transaction_filter_share_bond_fd layout.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class NomineeFormBindingBase extends ViewDataBinding {
    /**
     * It is a blank final assigned in the static block rather than at declaration, so it is not a
     * compile-time constant and other classes read it at run time.
     */
    public static final int DEFAULT_VALUE;

    public final AutoCompleteTextView idProofInput;
    public final AutoCompleteTextView countryInput;
    public final AutoCompleteTextView relationInput;
    public final CheckBox minorCheckBox;
    public final CheckBox panCheckBox;
    public final CheckBox aadhaarCheckBox;
    public final CheckBox dlCheckBox;
    public final CheckBox passportCheckBox;
    public final ConstraintLayout mainLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout progressLayout;
    public final ImageView closeImage;
    public final LinearLayout minorLayout;
    public final LinearLayout minorInsideLayout;
    public final LinearLayout sectionLayout;
    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;
    public final ProgressBar countryProgress;
    public final ProgressBar loadingProgress;
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioButton otherRadio;
    public final RadioGroup genderGroup;
    public final ScrollView scrollContainer;
    public final Spinner typeSpinner;
    public final TextInputLayout nameLayout;
    public final TextInputLayout relationLayout;
    public final TextInputLayout dobLayout;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final TextView nomineeTitle;

    // The same views under the names the transaction filter sheet uses (ids of transaction_filter_share_bond_fd).
    public final AutoCompleteTextView acScrip;
    public final AutoCompleteTextView acSearchScheme;
    public final AutoCompleteTextView acSelectMember;
    /**
     * Holds the same ConstraintLayout as progressLayout.
     */
    public final ConstraintLayout clSelectMember;
    /**
     * Holds the same TextInputLayout as dobLayout.
     */
    public final TextInputLayout selectMemberLayout;
    public final ProgressBar memberProgress;
    /**
     * Holds the same TextView as nomineeTitle.
     */
    public final TextView durationLabel;
    /**
     * Typed as a plain View but holds the loadingProgress ProgressBar, so callers can use only
     * View methods without a cast.
     */
    public final View overlayLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes only the form's own views; the second names get no parameters of their own and are
     * filled from these.
     */
    public NomineeFormBindingBase(Object _bindingComponent, View _root,
                                  AutoCompleteTextView idProofInput,
                                  AutoCompleteTextView countryInput,
                                  AutoCompleteTextView relationInput,
                                  CheckBox minorCheckBox,
                                  CheckBox panCheckBox,
                                  CheckBox aadhaarCheckBox,
                                  CheckBox dlCheckBox,
                                  CheckBox passportCheckBox,
                                  ConstraintLayout mainLayout,
                                  ConstraintLayout headerLayout,
                                  ConstraintLayout progressLayout,
                                  ImageView closeImage,
                                  LinearLayout minorLayout,
                                  LinearLayout minorInsideLayout,
                                  LinearLayout sectionLayout,
                                  MaterialButton saveButton,
                                  MaterialButton cancelButton,
                                  ProgressBar countryProgress,
                                  ProgressBar loadingProgress,
                                  RadioButton maleRadio,
                                  RadioButton femaleRadio,
                                  RadioButton otherRadio,
                                  RadioGroup genderGroup,
                                  ScrollView scrollContainer,
                                  Spinner typeSpinner,
                                  TextInputLayout nameLayout,
                                  TextInputLayout relationLayout,
                                  TextInputLayout dobLayout,
                                  MaterialTextView titleText,
                                  MaterialTextView subtitleText,
                                  TextView nomineeTitle) {
        // The base class must be built first, before any of the final view fields below can be
        // assigned.
        super(0, _root, _bindingComponent);
        this.idProofInput = idProofInput;
        this.countryInput = countryInput;
        this.relationInput = relationInput;
        this.minorCheckBox = minorCheckBox;
        this.panCheckBox = panCheckBox;
        this.aadhaarCheckBox = aadhaarCheckBox;
        this.dlCheckBox = dlCheckBox;
        this.passportCheckBox = passportCheckBox;
        this.mainLayout = mainLayout;
        this.headerLayout = headerLayout;
        this.progressLayout = progressLayout;
        this.closeImage = closeImage;
        this.minorLayout = minorLayout;
        this.minorInsideLayout = minorInsideLayout;
        this.sectionLayout = sectionLayout;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.countryProgress = countryProgress;
        this.loadingProgress = loadingProgress;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.genderGroup = genderGroup;
        this.scrollContainer = scrollContainer;
        this.typeSpinner = typeSpinner;
        this.nameLayout = nameLayout;
        this.relationLayout = relationLayout;
        this.dobLayout = dobLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nomineeTitle = nomineeTitle;
        // Pairs set here: acScrip is idProofInput, acSearchScheme is countryInput and
        // acSelectMember is relationInput.
        this.acScrip = idProofInput;
        this.acSearchScheme = countryInput;
        this.acSelectMember = relationInput;
        this.clSelectMember = progressLayout;
        this.selectMemberLayout = dobLayout;
        this.memberProgress = countryProgress;
        this.durationLabel = nomineeTitle;
        this.overlayLayout = loadingProgress;
        // It reads the nameLayout field, so this line must stay after nameLayout is assigned.
        // Being final, tilScrip must be set in this constructor even though it is declared lower
        // down.
        this.tilScrip = this.nameLayout;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the layout id and no binding component; if
     * attachToRoot is true, the inflated view is added to root. The result is cast to this type on
     * return, so a different binding class for that layout fails with a ClassCastException.
     */
    public static NomineeFormBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.selvevik.mobile.app.R.layout.transaction_filter_share_bond_fd, root, attachToRoot, null);
    }

    // The scrip field's layout under the name the filter reset uses.
    public final TextInputLayout tilScrip;
}
