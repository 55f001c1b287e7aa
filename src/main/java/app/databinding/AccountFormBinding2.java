/*
 * Holds the views of a nominee and joint-holder form as public final fields, all filled once by
 * the constructor. The constructor stores each view under its generic name and then again under
 * one or more descriptive names, so one widget is reachable through several fields; for example
 * textOne is also nominee1NameEdit and firstRadio is also nomineeNo. The joint-holder email,
 * mobile and declaration fields it assigns are not declared here, so they come from the
 * NomineeAuthBinding superclass, which super sets up first. Code that reads either name gets the
 * same view object, so changing one assignment changes what every caller of that alias sees.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class AccountFormBinding2 extends databinding.NomineeAuthBinding {

    public final CustomTextViewRegular titleLabel;
    public final CustomTextViewRegular subtitleLabel;
    public final CardView cardView;
    /**
     * A binding for an included layout, not a view, so its widgets are reached through this
     * object's own fields.
     */
    public final SearchBinding accountTypeInclude;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final Spinner fourthSpinner;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final Spinner fifthSpinner;
    public final CustomTextViewRegular textOne;
    public final CustomTextViewRegular textTwo;
    public final CustomTextViewRegular textThree;
    public final CustomTextViewRegular textFour;
    public final CustomTextViewRegular textFive;
    public final CustomTextViewRegular textSix;
    public final CustomTextViewRegular textSeven;
    public final CustomTextViewRegular textEight;
    public final CustomTextViewRegular textNine;
    public final Button submitButton;
    public final TextView hintText;

    // The nominee-authorisation screen's views under the names its reply handler uses.
    public final CustomTextViewRegular nominee1NameEdit;
    public final CustomTextViewRegular nominee1RelationEdit;
    public final CustomTextViewRegular nominee1PercentEdit;
    public final CustomTextViewRegular nominee2NameEdit;
    public final CustomTextViewRegular nominee2RelationEdit;
    public final CustomTextViewRegular nominee2PercentEdit;
    public final CustomTextViewRegular nominee3NameEdit;
    public final CustomTextViewRegular nominee3RelationEdit;
    public final CustomTextViewRegular nominee3PercentEdit;
    public final RadioButton nomineeYes;
    public final RadioButton nomineeNo;
    public final LinearLayout holder1Layout;
    public final LinearLayout holder2Layout;
    public final CardView cardMain;

    /**
     * Parameters arrive in this fixed order from the concrete binding; many share a type, so
     * swapping two of them still compiles but silently attaches names to the wrong widgets.
     */
    public AccountFormBinding2(
            Object bindingComponent,
            View view,
            CustomTextViewRegular titleLabel,
            CustomTextViewRegular subtitleLabel,
            CardView cardView,
            SearchBinding accountTypeInclude,
            EditText firstEdit,
            EditText secondEdit,
            EditText thirdEdit,
            EditText fourthEdit,
            Spinner firstSpinner,
            Spinner secondSpinner,
            Spinner thirdSpinner,
            Spinner fourthSpinner,
            LinearLayout firstLayout,
            LinearLayout secondLayout,
            RadioButton firstRadio,
            RadioButton secondRadio,
            Spinner fifthSpinner,
            CustomTextViewRegular textOne,
            CustomTextViewRegular textTwo,
            CustomTextViewRegular textThree,
            CustomTextViewRegular textFour,
            CustomTextViewRegular textFive,
            CustomTextViewRegular textSix,
            CustomTextViewRegular textSeven,
            CustomTextViewRegular textEight,
            CustomTextViewRegular textNine,
            Button submitButton,
            TextView hintText
    ) {
        // Runs before any field is assigned, as Java requires, so the superclass constructor
        // cannot see these views.
        super(1, view, bindingComponent);
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.cardView = cardView;
        this.accountTypeInclude = accountTypeInclude;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        // The joint holders' fields of the nominee-authentication form: first and third edits are
        // the emails, second and fourth the mobiles; the spinners are their declarations.
        this.etSecondHolderEmail = firstEdit;
        this.etSecondHolderMobile = secondEdit;
        this.etThirdHolderEmail = thirdEdit;
        this.etThirdHolderMobile = fourthEdit;
        this.spSecondHolderMobileDeclaration = firstSpinner;
        this.spSecondHolderEmailDeclaration = secondSpinner;
        this.spThirdHolderMobileDeclaration = thirdSpinner;
        this.spThirdHolderEmailDeclaration = fourthSpinner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.fifthSpinner = fifthSpinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.submitButton = submitButton;
        this.hintText = hintText;
        // The nine text views form a grid read by column: textOne to textThree are names, textFour
        // to textSix relations and textSeven to textNine percentages, so nominee n uses textN,
        // text(N+3) and text(N+6); nominee 2, for instance, gets textTwo, textFive and textEight.
        this.nominee1NameEdit = textOne;
        this.nominee1RelationEdit = textFour;
        this.nominee1PercentEdit = textSeven;
        this.nominee2NameEdit = textTwo;
        this.nominee2RelationEdit = textFive;
        this.nominee2PercentEdit = textEight;
        this.nominee3NameEdit = textThree;
        this.nominee3RelationEdit = textSix;
        this.nominee3PercentEdit = textNine;
        // The order is crossed on purpose: the second radio button answers yes and the first
        // answers no.
        this.nomineeYes = secondRadio;
        this.nomineeNo = firstRadio;
        // These layouts and the card are plain aliases of fields set above; no new views are
        // created.
        this.holder1Layout = firstLayout;
        this.holder2Layout = secondLayout;
        this.cardMain = cardView;
    }

}
