/*
 * Declares the view and included-binding references of the frag_step5_facta_broker_bse layout as
 * public final fields, filled once by the constructor from arguments a concrete subclass supplies.
 * inflate builds that binding from the layout. Three fields hold nested bindings of included
 * layouts rather than views. secondContentSection gets no argument of its own and shares the
 * footer's binding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

/**
 * Abstract, so the object inflate returns is a subclass that maps the layout's views into the
 * constructor's arguments.
 */
public abstract class ProfileFormBinding2 extends ViewDataBinding {

    public final CustomButton submitButton;

    public final CustomButton cancelButton;

    public final CustomButton resetButton;

    /**
     * headerSection, contentSection and footerSection hold bindings of included layouts, not
     * views; their views are reached through those bindings.
     */
    public final CardItemBinding5 headerSection;

    public final CardItemBaseBinding contentSection;

    /**
     * Also reachable as secondContentSection, which the constructor sets to this same object.
     */
    public final CardInfoBinding footerSection;
    /** The second joint holder's section, under the name the FATCA reply shows it by. */
    public final CardInfoBinding secondContentSection;

    public final CardView cardView;

    public final Spinner spinnerType;

    public final AutoCompleteTextView autoCompleteCity;

    public final AutoCompleteTextView autoCompleteState;

    public final AutoCompleteTextView autoCompleteCountry;

    public final Spinner spinnerTitle;

    public final Spinner spinnerGender;

    public final CustomEditText editTextName;

    public final AutoCompleteTextView autoCompleteBank;

    public final AutoCompleteTextView autoCompleteBranch;

    public final AutoCompleteTextView autoCompleteAccount;

    public final CustomEditText editTextPan;

    public final CustomEditText editTextPhone;

    public final CustomEditText editTextEmail;

    public final Spinner spinnerOccupation;

    /**
     * ConstraintLayout Group helpers: setting a Group's visibility applies it to every view the
     * Group references, so each of the three shows or hides a set of views at once.
     */
    public final Group groupPersonal;

    public final Group groupAddress;

    public final Group groupBank;

    public final ImageView imageProfile;

    public final LinearLayout layoutProgress;

    public final ProgressBar progressBar;

    public final RadioButton radioMale;

    public final RadioButton radioFemale;

    public final RadioButton radioOther;

    public final RadioButton radioYes;

    public final RadioButton radioNo;

    public final RadioGroup radioGroupGender;

    public final RadioGroup radioGroupStatus;

    public final ShimmerFrameLayout shimmerContainer;

    public final Spinner spinnerCategory;

    public final CustomTextViewRegular textLabel1;

    public final CustomTextViewRegular textLabel2;

    public final CustomTextViewRegular textLabel3;

    public final CustomTextViewRegular textLabel4;

    public final CustomTextViewRegular textLabel5;

    public final CustomTextViewRegular textLabel6;

    public final CustomTextViewRegular textLabel7;

    public final CustomTextViewRegular textLabel8;

    public final CustomTextViewRegular textLabel9;

    public final CustomTextViewRegular textLabel10;

    /**
     * Takes the component and root, then one argument per field except secondContentSection, and
     * stores each argument in the field of the same name; because the fields are final, none can
     * be repointed after this.
     */
    public ProfileFormBinding2(Object bindingComponent, View root, CustomButton submitButton, CustomButton cancelButton, CustomButton resetButton, CardItemBinding5 headerSection, CardItemBaseBinding contentSection, CardInfoBinding footerSection, CardView cardView, Spinner spinnerType, AutoCompleteTextView autoCompleteCity, AutoCompleteTextView autoCompleteState, AutoCompleteTextView autoCompleteCountry, Spinner spinnerTitle, Spinner spinnerGender, CustomEditText editTextName, AutoCompleteTextView autoCompleteBank, AutoCompleteTextView autoCompleteBranch, AutoCompleteTextView autoCompleteAccount, CustomEditText editTextPan, CustomEditText editTextPhone, CustomEditText editTextEmail, Spinner spinnerOccupation, Group groupPersonal, Group groupAddress, Group groupBank, ImageView imageProfile, LinearLayout layoutProgress, ProgressBar progressBar, RadioButton radioMale, RadioButton radioFemale, RadioButton radioOther, RadioButton radioYes, RadioButton radioNo, RadioGroup radioGroupGender, RadioGroup radioGroupStatus, ShimmerFrameLayout shimmerContainer, Spinner spinnerCategory, CustomTextViewRegular textLabel1, CustomTextViewRegular textLabel2, CustomTextViewRegular textLabel3, CustomTextViewRegular textLabel4, CustomTextViewRegular textLabel5, CustomTextViewRegular textLabel6, CustomTextViewRegular textLabel7, CustomTextViewRegular textLabel8, CustomTextViewRegular textLabel9, CustomTextViewRegular textLabel10) {
        super(3, root, bindingComponent);
        this.submitButton = submitButton;

        this.cancelButton = cancelButton;

        this.resetButton = resetButton;

        this.headerSection = headerSection;

        this.contentSection = contentSection;

        this.footerSection = footerSection;
        // The same CardInfoBinding object as footerSection, so a change made through either field
        // reaches the same views, and the two can never differ.
        this.secondContentSection = footerSection;

        this.cardView = cardView;

        this.spinnerType = spinnerType;

        this.autoCompleteCity = autoCompleteCity;

        this.autoCompleteState = autoCompleteState;

        this.autoCompleteCountry = autoCompleteCountry;

        this.spinnerTitle = spinnerTitle;

        this.spinnerGender = spinnerGender;

        this.editTextName = editTextName;

        this.autoCompleteBank = autoCompleteBank;

        this.autoCompleteBranch = autoCompleteBranch;

        this.autoCompleteAccount = autoCompleteAccount;

        this.editTextPan = editTextPan;

        this.editTextPhone = editTextPhone;

        this.editTextEmail = editTextEmail;

        this.spinnerOccupation = spinnerOccupation;

        this.groupPersonal = groupPersonal;

        this.groupAddress = groupAddress;

        this.groupBank = groupBank;

        this.imageProfile = imageProfile;

        this.layoutProgress = layoutProgress;

        this.progressBar = progressBar;

        this.radioMale = radioMale;

        this.radioFemale = radioFemale;

        this.radioOther = radioOther;

        this.radioYes = radioYes;

        this.radioNo = radioNo;

        this.radioGroupGender = radioGroupGender;

        this.radioGroupStatus = radioGroupStatus;

        this.shimmerContainer = shimmerContainer;

        this.spinnerCategory = spinnerCategory;

        this.textLabel1 = textLabel1;

        this.textLabel2 = textLabel2;

        this.textLabel3 = textLabel3;

        this.textLabel4 = textLabel4;

        this.textLabel5 = textLabel5;

        this.textLabel6 = textLabel6;

        this.textLabel7 = textLabel7;

        this.textLabel8 = textLabel8;

        this.textLabel9 = textLabel9;

        this.textLabel10 = textLabel10;

    }

    public static ProfileFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates frag_step5_facta_broker_bse with no binding component; when attachToRoot is
        // false, root only supplies layout parameters and the view is not added to it.
        return inflateInternal(inflater, R.layout.frag_step5_facta_broker_bse, root, attachToRoot, null);
    }
}
