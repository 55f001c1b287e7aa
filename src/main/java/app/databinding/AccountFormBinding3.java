/*
 * Holds the views of a nominee entry form as final fields and gives most of them a second or third
 * name. The constructor receives the views in a fixed order, stores each one, then assigns the
 * nominee-named fields from those same references. No view is created or copied, so a write
 * through any name reaches the one widget. Being abstract, the class is only built through a
 * subclass that resolves the views and calls this constructor, and once it returns every field has
 * been assigned and cannot change.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;

public abstract class AccountFormBinding3 extends ViewDataBinding {

    /**
     * Positional fields, each filled from the constructor parameter of the same name. The
     * nominee-named fields below refer to these same objects, so changing the parameter order
     * moves every alias along with it.
     */
    public final AutoCompleteTextView acOne;
    public final AutoCompleteTextView acTwo;
    public final AutoCompleteTextView acThree;
    public final CustomButton btnSubmit;
    public final SwitchCompat switchToggle;
    public final CustomEditText etOne;
    public final TextInputEditText tietOne;
    public final TextInputEditText tietTwo;
    public final TextInputEditText tietThree;
    public final TextInputEditText tietFour;
    public final TextInputEditText tietFive;
    public final TextInputEditText tietSix;
    public final CustomEditText etTwo;
    public final TextInputEditText tietSeven;
    public final TextInputEditText tietEight;
    public final CustomEditText etThree;
    public final TextInputEditText tietNine;
    public final TextInputEditText tietTen;
    public final CustomEditText etFour;
    public final TextInputEditText tietEleven;
    public final ImageView ivIcon;
    public final LinearLayoutCompat llContainer;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextInputLayout tilOne;
    public final TextInputLayout tilTwo;
    public final TextInputLayout tilThree;
    public final TextInputLayout tilFour;
    public final TextInputLayout tilFive;
    public final TextInputLayout tilSix;
    public final TextInputLayout tilSeven;
    public final TextInputLayout tilEight;
    public final TextInputLayout tilNine;
    public final TextInputLayout tilTen;
    public final TextInputLayout tilEleven;
    public final TextInputLayout tilTwelve;
    public final TextInputLayout tilThirteen;
    public final TextInputLayout tilFourteen;
    public final TextInputLayout tilFifteen;
    public final TextInputLayout tilSixteen;
    public final TextView tvTitle;

    // The BSE nominee popup's names (popup_nominee_form_bse ids) that the nominee step and its
    // watchers use; each is the same view as the positional field it is set from.
    public final AutoCompleteTextView acIdProof;
    public final AutoCompleteTextView acNomineeCountry;
    public final AutoCompleteTextView acNomineeRelation;
    public final CustomButton btnSave;
    public final SwitchCompat cbMinor;
    public final CustomEditText etGuardianName;
    /**
     * These mirror tietOne to tietEleven and etOne to etFour, but not in declaration order; for
     * example etNomineeDob is etTwo and etNomineeName is etThree.
     */
    public final TextInputEditText etNomineeAadhaarProof;
    public final TextInputEditText etNomineeAddressLine1;
    public final TextInputEditText etNomineeAddressLine2;
    public final TextInputEditText etNomineeAddressLine3;
    public final TextInputEditText etNomineeCity;
    public final TextInputEditText etNomineeDLProof;
    public final CustomEditText etNomineeDob;
    public final TextInputEditText etNomineeEmail;
    public final TextInputEditText etNomineeMobile;
    public final CustomEditText etNomineeName;
    public final TextInputEditText etNomineePanProof;
    public final TextInputEditText etNomineePassportProof;
    public final CustomEditText etNomineePercent;
    public final TextInputEditText etNomineePincode;
    public final ImageView btnCancel;
    public final LinearLayoutCompat llGuardian;
    public final TextInputLayout tilNomineeAadhaarProof;
    public final TextInputLayout tilNomineeDLProof;
    public final TextInputLayout tilNomineeDob;
    /**
     * Same reference as tilNomineeDob: both are set from tilEight, so a hint, error or visibility
     * change made through one shows on the other.
     */
    public final TextInputLayout llNomineeDob;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineePanProof;
    public final TextInputLayout tilNomineePassportProof;
    public final TextInputLayout tilNomineePercent;
    public final TextView tvNomineeTitle;

    // The minor switch under its id (cbIsMinor), as the date-of-birth picker reads it.
    public final SwitchCompat cbIsMinor;

    /**
     * Expects the views in exactly this parameter order and does no type or null checks, so a null
     * argument becomes a null field under every alias it feeds.
     */
    public AccountFormBinding3(Object _bindingComponent, View _root,
           AutoCompleteTextView acOne
            , AutoCompleteTextView acTwo
            , AutoCompleteTextView acThree
            , CustomButton btnSubmit
            , SwitchCompat switchToggle
            , CustomEditText etOne
            , TextInputEditText tietOne
            , TextInputEditText tietTwo
            , TextInputEditText tietThree
            , TextInputEditText tietFour
            , TextInputEditText tietFive
            , TextInputEditText tietSix
            , CustomEditText etTwo
            , TextInputEditText tietSeven
            , TextInputEditText tietEight
            , CustomEditText etThree
            , TextInputEditText tietNine
            , TextInputEditText tietTen
            , CustomEditText etFour
            , TextInputEditText tietEleven
            , ImageView ivIcon
            , LinearLayoutCompat llContainer
            , ProgressBar progressBar
            , ScrollView scrollView
            , TextInputLayout tilOne
            , TextInputLayout tilTwo
            , TextInputLayout tilThree
            , TextInputLayout tilFour
            , TextInputLayout tilFive
            , TextInputLayout tilSix
            , TextInputLayout tilSeven
            , TextInputLayout tilEight
            , TextInputLayout tilNine
            , TextInputLayout tilTen
            , TextInputLayout tilEleven
            , TextInputLayout tilTwelve
            , TextInputLayout tilThirteen
            , TextInputLayout tilFourteen
            , TextInputLayout tilFifteen
            , TextInputLayout tilSixteen
            , TextView tvTitle
            ) {
        super(0,
                _root, _bindingComponent);
        this.acOne = acOne;
        this.acTwo = acTwo;
        this.acThree = acThree;
        this.btnSubmit = btnSubmit;
        this.switchToggle = switchToggle;
        // Third name for one switch: switchToggle, cbIsMinor and cbMinor are the same object, so
        // all three report one checked state without any syncing.
        this.cbIsMinor = switchToggle;
        this.etOne = etOne;
        this.tietOne = tietOne;
        this.tietTwo = tietTwo;
        this.tietThree = tietThree;
        this.tietFour = tietFour;
        this.tietFive = tietFive;
        this.tietSix = tietSix;
        this.etTwo = etTwo;
        this.tietSeven = tietSeven;
        this.tietEight = tietEight;
        this.etThree = etThree;
        this.tietNine = tietNine;
        this.tietTen = tietTen;
        this.etFour = etFour;
        this.tietEleven = tietEleven;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.tilOne = tilOne;
        this.tilTwo = tilTwo;
        this.tilThree = tilThree;
        this.tilFour = tilFour;
        this.tilFive = tilFive;
        this.tilSix = tilSix;
        this.tilSeven = tilSeven;
        this.tilEight = tilEight;
        this.tilNine = tilNine;
        this.tilTen = tilTen;
        this.tilEleven = tilEleven;
        this.tilTwelve = tilTwelve;
        this.tilThirteen = tilThirteen;
        this.tilFourteen = tilFourteen;
        this.tilFifteen = tilFifteen;
        this.tilSixteen = tilSixteen;
        this.tvTitle = tvTitle;
        // From here each nominee-named field takes a positional view. For example, acOne becomes
        // acIdProof here and etIdProofType further down, tietNine becomes both etNomineePanProof
        // and etNomineePan, and the ImageView ivIcon doubles as btnCancel.
        this.acIdProof = acOne;
        this.acNomineeCountry = acTwo;
        this.acNomineeRelation = acThree;
        this.btnSave = btnSubmit;
        this.cbMinor = switchToggle;
        this.etGuardianName = etOne;
        this.etNomineeAadhaarProof = tietOne;
        this.etNomineeAddressLine1 = tietTwo;
        this.etNomineeAddressLine2 = tietThree;
        this.etNomineeAddressLine3 = tietFour;
        this.etNomineeCity = tietFive;
        this.etNomineeDLProof = tietSix;
        this.etNomineeDob = etTwo;
        this.etNomineeEmail = tietSeven;
        this.etNomineeMobile = tietEight;
        this.etNomineeName = etThree;
        this.etNomineePanProof = tietNine;
        this.etNomineePassportProof = tietTen;
        this.etNomineePercent = etFour;
        this.etNomineePincode = tietEleven;
        this.btnCancel = ivIcon;
        this.llGuardian = llContainer;
        // This block aliases only some of the layouts; tilOne, tilTwo, tilFour, tilFive, tilSix,
        // tilEleven, tilFifteen and tilSixteen get their names at the end of the constructor
        // instead.
        this.tilNomineeAadhaarProof = tilThree;
        this.tilNomineeDLProof = tilSeven;
        this.tilNomineeDob = tilEight;
        this.llNomineeDob = tilEight;
        this.tilNomineeEmail = tilNine;
        this.tilNomineeMobile = tilTen;
        this.tilNomineePanProof = tilTwelve;
        this.tilNomineePassportProof = tilThirteen;
        this.tilNomineePercent = tilFourteen;
        this.tvNomineeTitle = tvTitle;
        // These read fields that were already assigned above rather than the parameters. A blank
        // final cannot be read through this before it is assigned, so these lines must stay after
        // the positional assignments.
        this.tilNomineeAddressLine1 = this.tilFour;
        this.tilNomineeCountry = this.tilSix;
        this.tilNomineeName = this.tilEleven;
        this.tilNomineeRelation = this.tilSixteen;
        this.tilIdProof = this.tilTwo;
        this.tilGuardianName = this.tilOne;
        // Further names for the three dropdowns and four proof fields that were aliased above; for
        // example, acThree is now reachable as both acNomineeRelation and etNomineeRelation.
        this.etNomineeRelation = acThree;
        this.etNomineeCountry = acTwo;
        this.etIdProofType = acOne;
        this.etNomineePan = tietNine;
        this.etNomineeAadhaar = tietOne;
        this.etNomineeDL = tietSix;
        this.etNomineePassport = tietTen;
        // The city and pincode layouts come from the parameters tilFive and tilFifteen, unlike the
        // this-qualified layout aliases just above.
        this.tilNomineeCity = tilFive;
        this.tilNomineePincode = tilFifteen;
    }

    // The same fields under the names the nominee popup's save (app.broker.NomineeClickListener 1) reads.
    public final AutoCompleteTextView etNomineeRelation;
    /**
     * Each duplicates an earlier field: etNomineeRelation, etNomineeCountry and etIdProofType are
     * the dropdowns acThree, acTwo and acOne, and the four proof edits are tietNine, tietOne,
     * tietSix and tietTen.
     */
    public final AutoCompleteTextView etNomineeCountry;
    public final AutoCompleteTextView etIdProofType;
    public final TextInputEditText etNomineePan;
    public final TextInputEditText etNomineeAadhaar;
    public final TextInputEditText etNomineeDL;
    public final TextInputEditText etNomineePassport;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineePincode;

    // The nominee form's fields under the names the nominee watchers use.
    public final TextInputLayout tilNomineeAddressLine1;
    /**
     * Assigned near the end of the constructor from tilFour, tilSix, tilEleven, tilSixteen, tilTwo
     * and tilOne, in that order.
     */
    public final TextInputLayout tilNomineeCountry;
    public final TextInputLayout tilNomineeName;
    public final TextInputLayout tilNomineeRelation;
    public final TextInputLayout tilIdProof;
    public final TextInputLayout tilGuardianName;
}
