/*
 * Handles a dialog button click in one of five ways chosen by actionType: viewing a file for
 * BrokerActivity (0) or FactSheetActivity (values outside 0 to 3), checking and saving a nominee
 * form for two nominee fragments (1 and 3), or starting KycActivity after closing a KYC dialog
 * (2). The six final fields are set once by a constructor and cast back per branch, so callers
 * must pass the types their branch expects. Nominee paths stop at the first bad field; a form
 * passing every check and the 100 percent total is saved into a JSONObject, the list refreshed and
 * the dialog dismissed.
 */
package app.broker;


import androidx.core.content.FileProvider;
import app.util.UrlBuilder;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.click.FormatHelpers;
import app.click.TextHelpers;
import app.databinding.MandateFormFieldsBinding;
import app.databinding.AccountFormBinding3;
import app.databinding.SwitchListBinding;
import app.databinding.FilterFormBinding;
import app.focus.ErrorFocusTask;
import app.input.InputLength;
import app.input.InputText;
import app.listeners6.NomineeFragment;
import app.scroll.ErrorFocusRunnable;
import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.KycActivity;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class NomineeClickListener implements View.OnClickListener {
    /**
     * Chooses the branch run by onClick: 0 views a file for BrokerActivity, 1 checks and saves the
     * popup of app.listeners3.NomineeFragment, 2 starts KycActivity, 3 calls onAddNomineeClick for
     * app.listeners6.NomineeFragment, and any other value falls to the default branch, which views
     * a file for FactSheetActivity. The Uri constructor stores 4 here and the KYC constructor
     * stores 2; the general constructor stores whatever value the caller passes, so a caller that
     * wants a particular branch must pass its number exactly.
     */
    public final int actionType;
    /**
     * Holds a different string per branch. In 0 and the default branch it is the file type that
     * picks the MIME type and the failure message, for example "pdf" or "png". In 1 and 3 it is
     * the mode compared with "add" when the saved percentages are summed. In 2 it is the result
     * data sent to KycActivity under the "result" key. Branches 1, 2, 3 and default reject null
     * through checkNotNullParameter, and branch 0 calls equals on it, which also fails on null.
     */
    public final String type;
    /**
     * Holds the Uri of the file in 0 and the default branch, where a null Uri or one whose string
     * is empty makes the branch build a Uri through FileProvider from extra instead. In 1 it is an
     * ObjectRef whose element is the nominee being edited, in 3 it is the nominee JSONObject
     * itself, and in 2 it is the BrokerNseOnBoardingActivity that starts KycActivity.
     */
    public final Object payload;
    /**
     * Holds the object the click acts on: BrokerActivity in 0, app.listeners3.NomineeFragment in
     * 1, app.listeners6.NomineeFragment in 3 and FactSheetActivity in the default branch. In 2 it
     * is an ObjectRef whose element is the KYC Dialog to dismiss. Because each branch casts it to
     * its own type, an object of the wrong type only shows up as a ClassCastException when the
     * button is clicked, not when the listener is built.
     */
    public final Object owner;
    /**
     * Holds the File used to build a FileProvider Uri in 0 and the default branch when the Uri is
     * null or empty. In 1 and 3 it is an ObjectRef whose element is the chosen ID proof type code;
     * the codes "1" to "4" each select one proof field when saving. In 2 it is the video KYC URL
     * string passed on as "kyc_url".
     */
    public final Serializable extra;
    /**
     * Holds the AlertDialog that 0, 1, 3 and the default branch dismiss; in 2 it carries the
     * redirect URL string passed to KycActivity as "redirect_url". The nominee branches dismiss it
     * only after a successful save, so any failed field check, or a percentage total above 100,
     * leaves the form open with what the user typed still in place.
     */
    public final Object dialog;

    /**
     * General constructor in which the caller picks actionType. Since dialog is typed AlertDialog
     * here, this constructor suits branches 0, 1, 3 and the default branch; branch 2 reads dialog
     * as a String and is built through the constructor taking a BrokerNseOnBoardingActivity, which
     * fixes actionType to 2 itself.
     */
    public NomineeClickListener(Object owner, String type, Object payload, Serializable extra, AlertDialog dialog, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.type = type;
        this.payload = payload;
        this.extra = extra;
        this.dialog = dialog;
    }

    // Validates the add-nominee popup and, when every field is valid, stores it in the nominee object
    private final void onAddNomineeClick() {
        // The try covers all the checks and JSON writes. JSONObject.put declares the checked
        // JSONException, and the catch at the end hands any Throwable to sneakyThrow so it can
        // leave this void method without a throws clause. Nothing is caught to recover: a failure
        // partway through the save leaves whatever keys were already put into the nominee object.
        try {
            // All five fields are cast to their branch-3 types before anything else; a listener
            // built for another branch but carrying actionType 3 fails here with
            // ClassCastException, before any form field is read or marked.
            NomineeFragment fragment = (NomineeFragment) this.owner;
            String type = this.type;
            JSONObject nominee = (JSONObject) this.payload;
            ObjectRef selectedIdProofType = (ObjectRef) this.extra;
            Dialog dialog = (AlertDialog) this.dialog;
            // checkNotNullParameter rejects a null fragment, mode string or ID proof ObjectRef at
            // once, before the popup is touched. The nominee JSONObject and the dialog are not
            // checked here: the nominee is only required to be non-null just before the first
            // value is written into it, after every form check has passed.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(type, "$type");
            Intrinsics.checkNotNullParameter(selectedIdProofType, "$mSelectedIdProofTypePos");
            // Each read of popUpBinding takes the fragment field afresh and, when it is null,
            // calls throwUninitializedPropertyAccessException, which always throws
            // UninitializedPropertyAccessException naming popUpBinding. The throw null after each
            // such call is therefore never reached; it only tells Java that the branch ends there.
            // The binding must stay set for the whole click, because it is read again before
            // almost every field access below.
            MandateFormFieldsBinding popUp = fragment.popUpBinding;
            if (popUp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                throw null;
            }
            int nameLength = UrlBuilder.textLength(popUp.etNomineeName);
            // fieldName, scrollView, errorLayout and focusTask are filled by the name, relation
            // and date-of-birth failures, which share the scroll step at the very end of the try
            // block. The later failures use layoutName and invalidLayout inside the invalidField
            // block instead, though they reuse scrollView and focusTask.
            String fieldName;
            View scrollView;
            TextInputLayout errorLayout;
            ErrorFocusRunnable focusTask;
            // A textLength of 0 for the name marks tilNomineeName with nominnee_name_error and
            // skips every other check, including the relation and date of birth, so the user sees
            // only this error until the name is filled.
            if (nameLength == 0) {
                popUp = fragment.popUpBinding;
                if (popUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                TextInputLayout nameLayout = popUp.tilNomineeName;
                fieldName = "tilNomineeName";
                // setFieldError receives the layout, its name for null reporting, the fragment,
                // the message resource, the text "getString(...)" and true. Every later failure on
                // this path repeats this call shape with its own layout and string, so a new check
                // added to the chain should follow the same pattern to show its error the same
                // way.
                FormatHelpers.setFieldError(nameLayout, "tilNomineeName", fragment, R.string.nominnee_name_error, "getString(...)", true);
                popUp = fragment.popUpBinding;
                if (popUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // The scroll view and the failing layout are kept in local variables because the
                // focus runnable posted at the end of the method needs both;
                // checkNotNullExpressionValue fails at once if the binding's scrollView is null,
                // before anything is posted.
                scrollView = popUp.scrollView;
                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                popUp = fragment.popUpBinding;
                if (popUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // errorLayout is the same tilNomineeName layout that setFieldError just marked,
                // read again from the binding so the shared scroll step can pass it to
                // ErrorFocusRunnable.
                errorLayout = popUp.tilNomineeName;
            } else {
                popUp = fragment.popUpBinding;
                if (popUp == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                // An empty relation, where InputLength.of returns 0, marks tilNomineeRelation with
                // nominnee_rel_error; a non-empty relation moves on to the date of birth. The
                // relation text itself is saved later exactly as shown, trimmed, without mapping
                // it to a code.
                if (InputLength.of(popUp.etNomineeRelation) == 0) {
                    popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    TextInputLayout relationLayout = popUp.tilNomineeRelation;
                    fieldName = "tilNomineeRelation";
                    FormatHelpers.setFieldError(relationLayout, "tilNomineeRelation", fragment, R.string.nominnee_rel_error, "getString(...)", true);
                    popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    scrollView = popUp.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                    popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    errorLayout = popUp.tilNomineeRelation;
                } else {
                    // The date of birth comes from the fragment's getNomineeDobField rather than
                    // from popUpBinding; a null result fails with
                    // UninitializedPropertyAccessException naming etNomineeDob, so that field must
                    // be set before the button can be used.
                    androidx.appcompat.widget.AppCompatEditText dobEdit = fragment.getNomineeDobField();
                    if (dobEdit == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                        throw null;
                    }
                    // On this path a date of birth is required for every nominee, minor or not. A
                    // non-empty date enters the invalidField block that holds all later checks and
                    // the save; an empty one skips that whole block and reaches the tilNomineeDob
                    // error near the end of the method. The text is measured without trimming, so
                    // a date of only spaces counts as entered.
                    if (dobEdit.getText().toString().length() != 0) {
                        popUp = fragment.popUpBinding;
                        if (popUp == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        // Percent is tested in three steps: empty text, a parsed value of exactly
                        // 0, and a parsed value above 100. The text is read through
                        // String.valueOf(getText()) without trimming, and each later step parses
                        // it again rather than reusing one number, so all three see the same raw
                        // text.
                        boolean percentEmpty = String.valueOf(popUp.etNomineePercent.getText()).length() == 0;
                        // layoutName is only the name passed to checkNotNullExpressionValue before
                        // the scroll step. It starts as "tilNomineePercent" and is reassigned as
                        // the chain reaches each new field, so when a failure leaves invalidField
                        // it names the same layout as invalidLayout and any null report points at
                        // the right field.
                        String layoutName = "tilNomineePercent";
                        TextInputLayout invalidLayout;
                        // Every failure inside invalidField sets scrollView and invalidLayout and
                        // then leaves the block, either by reaching the end of an else branch or
                        // by break invalidField; the lines after the block post the focus runnable
                        // and return. Guardian failures, a total above 100 and a successful save
                        // all return from inside the block and never reach those lines.
                        invalidField: {
                            if (percentEmpty) {
                                popUp = fragment.popUpBinding;
                                if (popUp == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // For example, an empty percent field shows nominnee_per_error on
                                // tilNomineePercent, and the runnable posted after the block is
                                // given that layout.
                                FormatHelpers.setFieldError(popUp.tilNomineePercent, "tilNomineePercent", fragment, R.string.nominnee_per_error, "getString(...)", true);
                                popUp = fragment.popUpBinding;
                                if (popUp == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                scrollView = popUp.scrollView;
                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                popUp = fragment.popUpBinding;
                                if (popUp == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // invalidLayout holds the layout the runnable is given; it is
                                // always the same layout setFieldError just marked, read again
                                // from the binding.
                                invalidLayout = popUp.tilNomineePercent;
                            } else {
                                popUp = fragment.popUpBinding;
                                if (popUp == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Integer.parseInt throws NumberFormatException for text it cannot
                                // read, such as "5%" or "3000000000", which is beyond int range;
                                // that exception is not turned into a field error but leaves
                                // through the catch at the end of the method and then through
                                // onClick.
                                if (Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText())) == 0) {
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    // A value that parses to 0, such as "0" or "000", is refused
                                    // with nominee_per_zero_popup rather than the empty-field
                                    // message, so the user is told why a typed value was rejected.
                                    FormatHelpers.setFieldError(popUp.tilNomineePercent, "tilNomineePercent", fragment, R.string.nominee_per_zero_popup, "getString(...)", true);
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    scrollView = popUp.scrollView;
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    invalidLayout = popUp.tilNomineePercent;
                                } else {
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    // Values up to 100 go on to the email check; anything larger,
                                    // for example 101, goes to the else branch near the end of
                                    // invalidField that marks tilNomineePercent with
                                    // nominee_popup. A negative entry such as "-5" parses, is not
                                    // 0 and is not above 100, so it also passes these three steps
                                    // and only the later total check sees it.
                                    if (Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText())) <= 100) {
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        // An empty email is refused first with
                                        // nominee_email_error, so the format check below only ever
                                        // sees non-empty text and can use the invalid-format
                                        // message without ambiguity.
                                        boolean emailEmpty = UrlBuilder.textLength(popUp.etNomineeEmail) == 0;
                                        layoutName = "tilNomineeEmail";
                                        if (emailEmpty) {
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            FormatHelpers.setFieldError(popUp.tilNomineeEmail, "tilNomineeEmail", fragment, R.string.nominee_email_error, "getString(...)", true);
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            scrollView = popUp.scrollView;
                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            invalidLayout = popUp.tilNomineeEmail;
                                        } else {
                                            Pattern pattern = Patterns.EMAIL_ADDRESS;
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            if (pattern.matcher(String.valueOf(popUp.etNomineeEmail.getText())).matches()) {
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // Mobile is required: an empty field shows
                                                // nominee_mobile_error here, and a non-empty one
                                                // whose textLength is below 10 shows
                                                // person_details_error_mobile_invalid from the else
                                                // branch further down, so the two messages tell the
                                                // user which rule failed.
                                                boolean mobileEmpty = UrlBuilder.textLength(popUp.etNomineeMobile) == 0;
                                                layoutName = "tilNomineeMobile";
                                                if (mobileEmpty) {
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    FormatHelpers.setFieldError(popUp.tilNomineeMobile, "tilNomineeMobile", fragment, R.string.nominee_mobile_error, "getString(...)", true);
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    scrollView = popUp.scrollView;
                                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    invalidLayout = popUp.tilNomineeMobile;
                                                } else {
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    // At least 10 passes, with no upper limit applied
                                                    // here; for example a nine-character entry fails and
                                                    // an eleven-character one passes. Characters are not
                                                    // checked for being digits on this path.
                                                    if (UrlBuilder.textLength(popUp.etNomineeMobile) >= 10) {
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        boolean addressEmpty = UrlBuilder.textLength(popUp.etNomineeAddressLine1) == 0;
                                                        // layoutName is set here to "tilIdProof" ahead of
                                                        // time, for the ID proof type failure far below.
                                                        // Each address, state, country and proof failure in
                                                        // between overwrites it with its own layout name
                                                        // before leaving the block, so it always matches the
                                                        // layout that invalidLayout holds.
                                                        layoutName = "tilIdProof";
                                                        // addressLayoutName first holds the city layout name
                                                        // and is later reused for the pincode name, so the
                                                        // city failure and both pincode failures can copy it
                                                        // into layoutName instead of spelling the name out
                                                        // again.
                                                        String addressLayoutName = "tilNomineeCity";
                                                        if (addressEmpty) {
                                                            popUp = fragment.popUpBinding;
                                                            if (popUp == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            FormatHelpers.setFieldError(popUp.tilNomineeAddressLine1, "tilNomineeAddressLine1", fragment, R.string.nominee_address_line_1_error, "getString(...)", true);
                                                            popUp = fragment.popUpBinding;
                                                            if (popUp == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            scrollView = popUp.scrollView;
                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                            popUp = fragment.popUpBinding;
                                                            if (popUp == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            invalidLayout = popUp.tilNomineeAddressLine1;
                                                            layoutName = "tilNomineeAddressLine1";
                                                        } else {
                                                            popUp = fragment.popUpBinding;
                                                            if (popUp == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            // City is required; an empty one, by textLength,
                                                            // shows nominee_city_error on tilNomineeCity and
                                                            // layoutName takes the city name held in
                                                            // addressLayoutName.
                                                            if (UrlBuilder.textLength(popUp.etNomineeCity) == 0) {
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                FormatHelpers.setFieldError(popUp.tilNomineeCity, "tilNomineeCity", fragment, R.string.nominee_city_error, "getString(...)", true);
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                scrollView = popUp.scrollView;
                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                invalidLayout = popUp.tilNomineeCity;
                                                                layoutName = addressLayoutName;
                                                            } else {
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                // Pincode is checked twice: an empty field gives
                                                                // nominee_pincode_error here, and a textLength of 1
                                                                // to 5 gives nominee_pincode_length_error from the
                                                                // else branch further down. Six or more passes, with
                                                                // no upper limit here.
                                                                boolean pincodeEmpty = UrlBuilder.textLength(popUp.etNomineePincode) == 0;
                                                                // addressLayoutName now switches to the pincode
                                                                // layout name, so the empty and too-short pincode
                                                                // failures below both report "tilNomineePincode".
                                                                addressLayoutName = "tilNomineePincode";
                                                                if (pincodeEmpty) {
                                                                    popUp = fragment.popUpBinding;
                                                                    if (popUp == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    FormatHelpers.setFieldError(popUp.tilNomineePincode, "tilNomineePincode", fragment, R.string.nominee_pincode_error, "getString(...)", true);
                                                                    popUp = fragment.popUpBinding;
                                                                    if (popUp == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    scrollView = popUp.scrollView;
                                                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                    popUp = fragment.popUpBinding;
                                                                    if (popUp == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    invalidLayout = popUp.tilNomineePincode;
                                                                    layoutName = addressLayoutName;
                                                                } else {
                                                                    popUp = fragment.popUpBinding;
                                                                    if (popUp == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    if (UrlBuilder.textLength(popUp.etNomineePincode) >= 6) {
                                                                        popUp = fragment.popUpBinding;
                                                                        if (popUp == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        // State and country are checked with InputLength.of
                                                                        // and both are required. When saving, their
                                                                        // displayed names are looked up in stateMap and
                                                                        // countryMap rather than stored as typed, so a name
                                                                        // chosen here must also be a key in those maps.
                                                                        if (InputLength.of(popUp.etNomineeState) == 0) {
                                                                            popUp = fragment.popUpBinding;
                                                                            if (popUp == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            // An empty state shows nominee_State_error on
                                                                            // tilNomineeState.
                                                                            FormatHelpers.setFieldError(popUp.tilNomineeState, "tilNomineeState", fragment, R.string.nominee_State_error, "getString(...)", true);
                                                                            popUp = fragment.popUpBinding;
                                                                            if (popUp == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            scrollView = popUp.scrollView;
                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                            popUp = fragment.popUpBinding;
                                                                            if (popUp == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            invalidLayout = popUp.tilNomineeState;
                                                                            layoutName = "tilNomineeState";
                                                                        } else {
                                                                            popUp = fragment.popUpBinding;
                                                                            if (popUp == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            // An empty country shows nominee_country_error on
                                                                            // tilNomineeCountry; a non-empty one moves on to the
                                                                            // ID proof checks.
                                                                            if (InputLength.of(popUp.etNomineeCountry) == 0) {
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                FormatHelpers.setFieldError(popUp.tilNomineeCountry, "tilNomineeCountry", fragment, R.string.nominee_country_error, "getString(...)", true);
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                scrollView = popUp.scrollView;
                                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                invalidLayout = popUp.tilNomineeCountry;
                                                                                layoutName = "tilNomineeCountry";
                                                                            } else {
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                // An ID proof type must be chosen before any proof
                                                                                // number is looked at; an empty etIdProofType goes
                                                                                // straight to the tilIdProof error placed after the
                                                                                // guardian code, and none of the proof fields is
                                                                                // examined on that click.
                                                                                if (InputLength.of(popUp.etIdProofType) != 0) {
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // PAN is checked in two passes, first for an empty
                                                                                    // field and then for a textLength below 10; both
                                                                                    // apply only while tilNomineePanProof is visible,
                                                                                    // and the layout is read again from the binding for
                                                                                    // the second pass.
                                                                                    View panProofLayout = popUp.tilNomineePanProof;
                                                                                    layoutName = "tilNomineePanProof";
                                                                                    Intrinsics.checkNotNullExpressionValue(panProofLayout, "tilNomineePanProof");
                                                                                    // Only the proof field
                                                                                    // currently shown is validated, so hidden proof
                                                                                    // fields never block saving.
                                                                                    if (panProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // An empty visible PAN shows nominee_pan_error, and
                                                                                        // break invalidField skips every remaining proof and
                                                                                        // guardian check and goes to the shared
                                                                                        // post-and-return lines.
                                                                                        if (UrlBuilder.textLength(popUp.etNomineePan) == 0) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            FormatHelpers.setFieldError(popUp.tilNomineePanProof, "tilNomineePanProof", fragment, R.string.nominee_pan_error, "getString(...)", true);
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            scrollView = popUp.scrollView;
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            invalidLayout = popUp.tilNomineePanProof;
                                                                                            // break invalidField leaves the labelled block at
                                                                                            // once, so the Aadhaar, DL, passport, guardian and
                                                                                            // total checks and the save are all skipped for this
                                                                                            // click.
                                                                                            break invalidField;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    panProofLayout = popUp.tilNomineePanProof;
                                                                                    Intrinsics.checkNotNullExpressionValue(panProofLayout, "tilNomineePanProof");
                                                                                    // A visible PAN whose textLength is under 10, for
                                                                                    // example 9, shows person_details_error_pan_invalid;
                                                                                    // 10 or more passes, with no upper limit here.
                                                                                    if (panProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (UrlBuilder.textLength(popUp.etNomineePan) < 10) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            FormatHelpers.setFieldError(popUp.tilNomineePanProof, "tilNomineePanProof", fragment, R.string.person_details_error_pan_invalid, "getString(...)", true);
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            scrollView = popUp.scrollView;
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            invalidLayout = popUp.tilNomineePanProof;
                                                                                            break invalidField;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Aadhaar is refused when its layout is visible and
                                                                                    // the field is empty or shorter than 4; both cases
                                                                                    // share nominee_aadhaar_proof_error and the same
                                                                                    // error lines, so the user sees one message for
                                                                                    // either.
                                                                                    View aadhaarProofLayout = popUp.tilNomineeAadhaarProof;
                                                                                    layoutName = "tilNomineeAadhaarProof";
                                                                                    Intrinsics.checkNotNullExpressionValue(aadhaarProofLayout, "tilNomineeAadhaarProof");
                                                                                    // Leaving aadhaarValid with break means the Aadhaar
                                                                                    // check passed, and a hidden Aadhaar layout skips
                                                                                    // the whole if and passes too; only falling through
                                                                                    // to the error lines inside the if counts as a
                                                                                    // failure.
                                                                                    aadhaarValid: {
                                                                                        if (aadhaarProofLayout.getVisibility() == View.VISIBLE) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // A non-empty Aadhaar goes on to the length test; an
                                                                                            // empty one falls straight to the shared error lines
                                                                                            // below.
                                                                                            if (UrlBuilder.textLength(popUp.etNomineeAadhaar) != 0) {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // For example a textLength of 4 or more passes,
                                                                                                // while 3, or an empty field, falls through to the
                                                                                                // shared error.
                                                                                                if (UrlBuilder.textLength(popUp.etNomineeAadhaar) >= 4) {
                                                                                                    break aadhaarValid;
                                                                                                }
                                                                                            }
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Reached for a visible Aadhaar that is empty or
                                                                                            // shorter than 4; break invalidField below ends the
                                                                                            // checks.
                                                                                            FormatHelpers.setFieldError(popUp.tilNomineeAadhaarProof, "tilNomineeAadhaarProof", fragment, R.string.nominee_aadhaar_proof_error, "getString(...)", true);
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            scrollView = popUp.scrollView;
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            invalidLayout = popUp.tilNomineeAadhaarProof;
                                                                                            break invalidField;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The DL and passport numbers are only required to
                                                                                    // be non-empty while their layouts are visible; no
                                                                                    // length rule applies to either, unlike PAN and
                                                                                    // Aadhaar above.
                                                                                    View dlProofLayout = popUp.tilNomineeDLProof;
                                                                                    layoutName = "tilNomineeDLProof";
                                                                                    Intrinsics.checkNotNullExpressionValue(dlProofLayout, "tilNomineeDLProof");
                                                                                    if (dlProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (UrlBuilder.textLength(popUp.etNomineeDL) == 0) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // An empty visible DL shows nominee_DL_error and
                                                                                            // leaves invalidField, so the passport and guardian
                                                                                            // checks are skipped.
                                                                                            FormatHelpers.setFieldError(popUp.tilNomineeDLProof, "tilNomineeDLProof", fragment, R.string.nominee_DL_error, "getString(...)", true);
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            scrollView = popUp.scrollView;
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            invalidLayout = popUp.tilNomineeDLProof;
                                                                                            break invalidField;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // An empty visible passport number shows
                                                                                    // nominee_passport_error and leaves invalidField; a
                                                                                    // filled or hidden one ends the proof checks and
                                                                                    // leads into the guardian checks.
                                                                                    View passportProofLayout = popUp.tilNomineePassportProof;
                                                                                    layoutName = "tilNomineePassportProof";
                                                                                    Intrinsics.checkNotNullExpressionValue(passportProofLayout, "tilNomineePassportProof");
                                                                                    if (passportProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (UrlBuilder.textLength(popUp.etNomineePassport) == 0) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            FormatHelpers.setFieldError(popUp.tilNomineePassportProof, "tilNomineePassportProof", fragment, R.string.nominee_passport_error, "getString(...)", true);
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            scrollView = popUp.scrollView;
                                                                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            invalidLayout = popUp.tilNomineePassportProof;
                                                                                            break invalidField;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // guardianErrorLayout and guardianErrorRes are set
                                                                                    // only by the guardian failures. Unlike the checks
                                                                                    // above, these failures do not post a scroll
                                                                                    // runnable: after the guardianError block the
                                                                                    // message is set on the layout directly and the
                                                                                    // method returns, so the form is not scrolled to the
                                                                                    // guardian fields.
                                                                                    TextInputLayout guardianErrorLayout;
                                                                                    int guardianErrorRes;
                                                                                    guardianError: {
                                                                                        // Guardian checks apply only while cbMinor is
                                                                                        // checked: the guardian name is required, a guardian
                                                                                        // PAN is optional but must have at least 10
                                                                                        // characters when entered, and the guardian relation
                                                                                        // is required. Each of the three checks reads
                                                                                        // cbMinor again rather than once.
                                                                                        if (popUp.cbMinor.isChecked()) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The guardian name is read with
                                                                                            // String.valueOf(getText()) and not trimmed, so a
                                                                                            // name of only spaces counts as entered.
                                                                                            if (String.valueOf(popUp.etGuardianName.getText()).length() == 0) {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                guardianErrorLayout = popUp.tilGuardianName;
                                                                                                Intrinsics.checkNotNullExpressionValue(guardianErrorLayout, "tilGuardianName");
                                                                                                // The guardian name failure uses
                                                                                                // nominnee_guard_error and leaves guardianError,
                                                                                                // skipping the PAN and relation checks.
                                                                                                guardianErrorRes = R.string.nominnee_guard_error;
                                                                                                break guardianError;
                                                                                            }
                                                                                        }
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The guardian PAN check only runs for a minor,
                                                                                        // after the name has passed.
                                                                                        if (popUp.cbMinor.isChecked()) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // Guardian PAN examples: an empty field passes,
                                                                                            // "ABC" with 3 characters fails with
                                                                                            // person_details_error_guard_pan, and any 10
                                                                                            // characters pass. The text is measured untrimmed,
                                                                                            // as typed.
                                                                                            if (String.valueOf(popUp.etGuardianPan.getText()).length() > 0) {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                if (String.valueOf(popUp.etGuardianPan.getText()).length() < 10) {
                                                                                                    popUp = fragment.popUpBinding;
                                                                                                    if (popUp == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    guardianErrorLayout = popUp.tilGuardianPan;
                                                                                                    Intrinsics.checkNotNullExpressionValue(guardianErrorLayout, "tilGuardianPan");
                                                                                                    guardianErrorRes = R.string.person_details_error_guard_pan;
                                                                                                    break guardianError;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The guardian relation check runs last of the
                                                                                        // three, only for a minor.
                                                                                        if (popUp.cbMinor.isChecked()) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // An empty guardian relation, judged by
                                                                                            // InputLength.of on etGuardianRelation, fails with
                                                                                            // please_select_guardian_relation. The value saved
                                                                                            // for a minor later comes from the fragment's
                                                                                            // guardianRelation field, not from this text.
                                                                                            if (InputLength.of(popUp.etGuardianRelation) == 0) {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                guardianErrorLayout = popUp.tilGuardianRelation;
                                                                                                Intrinsics.checkNotNullExpressionValue(guardianErrorLayout, "tilGuardianRelation");
                                                                                                guardianErrorRes = R.string.please_select_guardian_relation;
                                                                                                break guardianError;
                                                                                            }
                                                                                        }
                                                                                        // totalPercent is a fragment field, reset to 0 and
                                                                                        // rebuilt from the adapter's list on every save
                                                                                        // attempt, so an earlier refused attempt leaves no
                                                                                        // sum behind and the total always reflects the list
                                                                                        // as it is now.
                                                                                        fragment.totalPercent = 0;
                                                                                        // The adapter is required here; a null one fails
                                                                                        // with UninitializedPropertyAccessException naming
                                                                                        // mNomineeADapter, before any sum is built.
                                                                                        NomineeFragment.NomineeAdapter nomineeAdapter = fragment.getMNomineeADapter();
                                                                                        if (nomineeAdapter == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                            throw null;
                                                                                        }
                                                                                        // checkNotNull fails here if the adapter's list is
                                                                                        // null. The loop bound is taken once from this size,
                                                                                        // while each pass fetches the adapter and its list
                                                                                        // again.
                                                                                        ArrayList<JSONObject> nomineeList = nomineeAdapter.nominee;
                                                                                        Intrinsics.checkNotNull(nomineeList);
                                                                                        int size = nomineeList.size();
                                                                                        // Each pass adds one saved nominee's "percent" to
                                                                                        // totalPercent; optInt gives 0 for an item without a
                                                                                        // numeric percent key, so such an item adds nothing.
                                                                                        for (int index = 0; index < size; index++) {
                                                                                            NomineeFragment.NomineeAdapter currentAdapter = fragment.getMNomineeADapter();
                                                                                            if (currentAdapter == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                                throw null;
                                                                                            }
                                                                                            ArrayList<JSONObject> currentList = currentAdapter.nominee;
                                                                                            JSONObject item;
                                                                                            // If the list read on this pass is null, item
                                                                                            // becomes null; in "add" mode that fails at
                                                                                            // checkNotNull, while in any other mode a null item
                                                                                            // adds 0.
                                                                                            if (currentList != null) {
                                                                                                item = currentList.get(index);
                                                                                            } else {
                                                                                                item = null;
                                                                                            }
                                                                                            int percent;
                                                                                            // In "add" mode every saved nominee's percent counts
                                                                                            // toward the total. In any other mode (this screen's
                                                                                            // "new" and "update") the nominee being edited
                                                                                            // contributes 0, so its new value replaces its old one.
                                                                                            if (Intrinsics.areEqual(type, "add")) {
                                                                                                Intrinsics.checkNotNull(item);
                                                                                                percent = item.optInt("percent");
                                                                                            } else {
                                                                                                // item != nominee compares references, so only the
                                                                                                // very object passed in as payload is left out of
                                                                                                // the sum; another JSONObject with equal contents
                                                                                                // would still be counted.
                                                                                                percent = item != null && item != nominee ? item.optInt("percent") : 0;
                                                                                            }
                                                                                            // Example in "add" mode: saved nominees at 30 and 50
                                                                                            // sum to 80 here; an entry of 25 then makes 105 and
                                                                                            // is refused, while 20 makes exactly 100 and is
                                                                                            // saved.
                                                                                            fragment.totalPercent += percent;
                                                                                        }
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The entered percent is parsed again and added to
                                                                                        // the sum; because the test is > 100, a total of
                                                                                        // exactly 100 is accepted. The sum stays in
                                                                                        // totalPercent after the click, refused or not.
                                                                                        int enteredPercent = Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText()));
                                                                                        if ((fragment.totalPercent += enteredPercent) > 100) {
                                                                                            // When the total exceeds 100 the fragment's
                                                                                            // showMessage shows nominee_popup and the method
                                                                                            // returns with the dialog open and nothing written.
                                                                                            // The same string marks a single entry above 100
                                                                                            // earlier, but here it is not shown on the percent
                                                                                            // layout and no scroll runnable is posted.
                                                                                            String message = fragment.getString(R.string.nominee_popup);
                                                                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                                                            fragment.showMessage(message);
                                                                                            return;
                                                                                        }
                                                                                        // From here every check has passed, so the form
                                                                                        // values are written into the payload JSONObject; a
                                                                                        // null payload fails at this checkNotNull before any
                                                                                        // key is written.
                                                                                        Intrinsics.checkNotNull(nominee);
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // Each put replaces any earlier value under the same
                                                                                        // key, so saving into an object that already holds a
                                                                                        // nominee overwrites its fields in place. Name,
                                                                                        // email, mobile, address lines, city and pincode are
                                                                                        // written through putTrimmedText; guardianPan and
                                                                                        // percent through putTrimmedEditText.
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeName, nominee, "name");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // guardianPan is written for every nominee, not only
                                                                                        // a minor, so text left in the guardian PAN field of
                                                                                        // an adult nominee is saved too.
                                                                                        TextHelpers.putTrimmedEditText(popUp.etGuardianPan, nominee, "guardianPan");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // relation is stored as the trimmed text shown in
                                                                                        // the field, with no mapping to a code, unlike
                                                                                        // branch 1, which stores a code from RELATION_CODES.
                                                                                        nominee.put("relation", StringsKt.trim(popUp.etNomineeRelation.getText().toString()).toString());
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // percent is taken from the field again rather than
                                                                                        // from the already parsed enteredPercent.
                                                                                        TextHelpers.putTrimmedEditText(popUp.etNomineePercent, nominee, "percent");
                                                                                        // The date field is fetched from the fragment again;
                                                                                        // a null result fails with
                                                                                        // UninitializedPropertyAccessException naming
                                                                                        // etNomineeDob before dob is written.
                                                                                        androidx.appcompat.widget.AppCompatEditText nomineeDobEdit = fragment.getNomineeDobField();
                                                                                        if (nomineeDobEdit == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                                                                                            throw null;
                                                                                        }
                                                                                        // dob is read from the fragment's date field,
                                                                                        // trimmed, and stored for every nominee on this
                                                                                        // path, whether or not cbMinor is checked.
                                                                                        nominee.put("dob", StringsKt.trim(nomineeDobEdit.getText().toString()).toString());
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The contact and address values follow one per key:
                                                                                        // email, mobile, address1, address2, address3, city
                                                                                        // and pincode, each from its own popup field.
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeEmail, nominee, "email");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeMobile, nominee, "mobile");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeAddressLine1, nominee, "address1");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeAddressLine2, nominee, "address2");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeAddressLine3, nominee, "address3");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeCity, nominee, "city");
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineePincode, nominee, "pincode");
                                                                                        // state and country are stored as the values
                                                                                        // stateMap and countryMap give for the trimmed
                                                                                        // displayed names. A name without an entry gives
                                                                                        // null, and JSONObject.put with a null value removes
                                                                                        // the key instead of storing it, so an unmapped name
                                                                                        // leaves no state or country key at all.
                                                                                        LinkedHashMap<String, String> stateMap = fragment.stateMap;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        nominee.put("state", stateMap.get(StringsKt.trim(popUp.etNomineeState.getText().toString()).toString()));
                                                                                        LinkedHashMap<String, String> countryMap = fragment.countryMap;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        nominee.put("country", countryMap.get(StringsKt.trim(popUp.etNomineeCountry.getText().toString()).toString()));
                                                                                        // identityType stores the ObjectRef element as it
                                                                                        // is, and the same element, cast to String, chooses
                                                                                        // the field for identityNo: "1" PAN, "2" Aadhaar,
                                                                                        // "3" DL and "4" passport. A value outside these
                                                                                        // four writes no identityNo and leaves any earlier
                                                                                        // one in place; a non-String element fails the cast,
                                                                                        // and a null one fails the switch.
                                                                                        nominee.put("identityType", selectedIdProofType.element);
                                                                                        String idProofType = (String) selectedIdProofType.element;
                                                                                        TextInputEditText idProofEdit;
                                                                                        switch (idProofType) {
                                                                                            case "1": {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineePan;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, nominee, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "2": {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineeAadhaar;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, nominee, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "3": {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineeDL;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, nominee, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "4": {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineePassport;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, nominee, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            default:
                                                                                                break;
                                                                                        }
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // A minor gets type "Y", the guardian name from the
                                                                                        // popup and guardianRelation from the fragment's
                                                                                        // guardianRelation field, not from the popup's
                                                                                        // relation text. An adult gets type "N" and an empty
                                                                                        // guardianName, while any guardianRelation already
                                                                                        // in the object stays as it was.
                                                                                        boolean isMinor = popUp.cbMinor.isChecked();
                                                                                        // guardianKey and guardianValue let the single put
                                                                                        // after the if write either guardianRelation for a
                                                                                        // minor or an empty guardianName for an adult; a
                                                                                        // minor's guardianName itself is written inside the
                                                                                        // if.
                                                                                        String guardianKey = "guardianName";
                                                                                        String guardianValue;
                                                                                        if (isMinor) {
                                                                                            nominee.put("type", "Y");
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The minor's guardian name is written through
                                                                                            // putTrimmedEditText before guardianKey is switched
                                                                                            // to "guardianRelation".
                                                                                            TextHelpers.putTrimmedEditText(popUp.etGuardianName, nominee, "guardianName");
                                                                                            guardianValue = fragment.guardianRelation;
                                                                                            guardianKey = "guardianRelation";
                                                                                        } else {
                                                                                            // For an adult guardianKey keeps its starting value
                                                                                            // "guardianName", so the put below clears that key
                                                                                            // with an empty string.
                                                                                            nominee.put("type", "N");
                                                                                            guardianValue = "";
                                                                                        }
                                                                                        // One put covers both cases; a null guardianRelation
                                                                                        // in the fragment would remove the key rather than
                                                                                        // store it.
                                                                                        nominee.put(guardianKey, guardianValue);
                                                                                        SwitchListBinding binding = fragment.binding;
                                                                                        if (binding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        // The list is shown once at
                                                                                        // least one nominee is saved.
                                                                                        binding.rvNominee.setVisibility(View.VISIBLE);
                                                                                        // The adapter is fetched again for the refresh; a
                                                                                        // null adapter fails with
                                                                                        // UninitializedPropertyAccessException naming
                                                                                        // mNomineeADapter, before the dialog is dismissed.
                                                                                        RecyclerView.Adapter listAdapter = fragment.getMNomineeADapter();
                                                                                        if (listAdapter == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                            throw null;
                                                                                        }
                                                                                        // notifyDataSetChanged redraws every row. Nothing in
                                                                                        // this method adds the payload to the adapter's
                                                                                        // list, so the saved nominee appears in the list
                                                                                        // only if that list already holds this object.
                                                                                        listAdapter.notifyDataSetChanged();
                                                                                        // The dialog closes only on this success path; every
                                                                                        // failure above returns with it still open.
                                                                                        dialog.dismiss();
                                                                                        return;
                                                                                    }
                                                                                    // Guardian failures arrive here with the layout and
                                                                                    // message chosen in guardianError; the message is
                                                                                    // set directly with setErrorEnabled and setError and
                                                                                    // the method returns without scrolling.
                                                                                    String message = fragment.getString(guardianErrorRes);
                                                                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                                                    guardianErrorLayout.setErrorEnabled(true);
                                                                                    guardianErrorLayout.setError(message);
                                                                                    return;
                                                                                }
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                // Reached when no ID proof type is chosen;
                                                                                // tilIdProof is marked with nominnee_id_proof_error,
                                                                                // and layoutName still holds "tilIdProof" from
                                                                                // before the address checks.
                                                                                FormatHelpers.setFieldError(popUp.tilIdProof, "tilIdProof", fragment, R.string.nominnee_id_proof_error, "getString(...)", true);
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                scrollView = popUp.scrollView;
                                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                invalidLayout = popUp.tilIdProof;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        popUp = fragment.popUpBinding;
                                                                        if (popUp == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        // A pincode with a textLength of 1 to 5, for example
                                                                        // 4, shows nominee_pincode_length_error.
                                                                        FormatHelpers.setFieldError(popUp.tilNomineePincode, "tilNomineePincode", fragment, R.string.nominee_pincode_length_error, "getString(...)", true);
                                                                        popUp = fragment.popUpBinding;
                                                                        if (popUp == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        scrollView = popUp.scrollView;
                                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                        popUp = fragment.popUpBinding;
                                                                        if (popUp == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        invalidLayout = popUp.tilNomineePincode;
                                                                        layoutName = addressLayoutName;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        // Reached for a non-empty mobile with a textLength
                                                        // under 10, such as 9.
                                                        FormatHelpers.setFieldError(popUp.tilNomineeMobile, "tilNomineeMobile", fragment, R.string.person_details_error_mobile_invalid, "getString(...)", true);
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        scrollView = popUp.scrollView;
                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        invalidLayout = popUp.tilNomineeMobile;
                                                    }
                                                }
                                            } else {
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // Reached when the email is non-empty but does not
                                                // match Patterns.EMAIL_ADDRESS as a whole.
                                                FormatHelpers.setFieldError(popUp.tilNomineeEmail, "tilNomineeEmail", fragment, R.string.person_details_error_email_invalid, "getString(...)", true);
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                scrollView = popUp.scrollView;
                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                invalidLayout = popUp.tilNomineeEmail;
                                            }
                                        }
                                    } else {
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        // Reached for a single entry above 100, such as 101; it
                                        // shares the nominee_popup string with the total check but
                                        // is shown on tilNomineePercent and followed by a scroll.
                                        FormatHelpers.setFieldError(popUp.tilNomineePercent, "tilNomineePercent", fragment, R.string.nominee_popup, "getString(...)", true);
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        scrollView = popUp.scrollView;
                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        invalidLayout = popUp.tilNomineePercent;
                                    }
                                }
                            }
                        }
                        // Shared end of the invalidField failures: checkNotNullExpressionValue
                        // reports layoutName if the chosen layout is null, and then an
                        // ErrorFocusRunnable holding the scroll view and the failing layout is
                        // built.
                        Intrinsics.checkNotNullExpressionValue(invalidLayout, layoutName);
                        focusTask = new ErrorFocusRunnable(scrollView, 5, invalidLayout);
                        // View.post queues the runnable on the UI thread's message queue, so it
                        // runs after this click handler returns and after the error text set above
                        // is in place.
                        scrollView.post(focusTask);
                        return;
                    }
                    // Reached when the date of birth is empty; tilNomineeDob is marked with
                    // nominnee_dob_error and the shared end below posts the runnable for it.
                    popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    TextInputLayout dobLayout = popUp.tilNomineeDob;
                    fieldName = "tilNomineeDob";
                    FormatHelpers.setFieldError(dobLayout, "tilNomineeDob", fragment, R.string.nominnee_dob_error, "getString(...)", true);
                    popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    scrollView = popUp.scrollView;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                    popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    errorLayout = popUp.tilNomineeDob;
                }
            }
            // Shared end for the name, relation and date-of-birth failures, which use fieldName
            // and errorLayout; it posts the same kind of runnable as the invalidField end.
            Intrinsics.checkNotNullExpressionValue(errorLayout, fieldName);
            focusTask = new ErrorFocusRunnable(scrollView, 5, errorLayout);
            scrollView.post(focusTask);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; putting throw before the call lets this catch end the
            // method under Java's flow rules, and the same Throwable object reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onClick(View view) {
        // The try wraps every branch so checked exceptions, such as JSONException from
        // JSONObject.put in branch 1, can leave onClick, which as a View.OnClickListener method
        // declares none, through sneakyThrow.
        try {
            int actionType = this.actionType;
            // guardianName starts empty and is only replaced in branch 1 for a minor, so an adult
            // nominee there gets an empty guardianName.
            String guardianName = "";
            // Every case ends in return, so a click runs exactly one branch; 4, set by the Uri
            // constructor, and any other value outside 0 to 3 go to default.
            switch (actionType) {
                case 0: {
                    // Branch 0 opens a file for BrokerActivity. A non-null Uri with non-empty text
                    // is used as given; otherwise a FileProvider Uri is built from the File in
                    // extra. Every way out of the branch dismisses the dialog, whether the viewer
                    // opened, a toast was shown or the type was not one it handles.
                    BrokerActivity activity = (BrokerActivity) this.owner;
                    String fileType = this.type;
                    Uri fileUri = (Uri) this.payload;
                    File file = (File) this.extra;
                    Dialog dialog = (AlertDialog) this.dialog;
                    // break openFile skips the toast and goes straight to dismissing the dialog; a
                    // successful launch and an unhandled type both leave this way.
                    openFile: {
                        String message;
                        int duration;
                        // break showToast skips the lines that set a long toast and shows the
                        // message already chosen; only the image failure uses it, to get a short
                        // toast.
                        showToast: {
                            int messageRes;
                            // pdf is handled apart from the other types: its MIME type is built
                            // from fileType and its message is chosen before the launch, so a
                            // failed launch falls out of the try straight into the shared
                            // long-toast lines.
                            if (fileType.equals("pdf")) {
                                Intent intent = new Intent("android.intent.action.VIEW");
                                // A null Uri, or one whose string is empty, sends the intent to
                                // the FileProvider fallback in the else branch.
                                if (fileUri != null && !fileUri.toString().equals("")) {
                                    // With fileType "pdf" this gives "application/pdf", the same
                                    // type the fallback sets.
                                    intent.setDataAndType(fileUri, "application/" + fileType);
                                } else {
                                    // The FileProvider authority is the package name plus
                                    // ".fileprovider", so a provider with that authority must be
                                    // declared for the app; getUriForFile throws
                                    // IllegalArgumentException if the File lies outside the paths
                                    // that provider shares.
                                    intent.setDataAndType(FileProvider.getUriForFile(activity.getBaseContext(),
                                            activity.getPackageName() + ".fileprovider", file), "application/pdf");
                                }
                                // Needed so the viewer app
                                // can read a FileProvider Uri.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // The viewer is not
                                // kept in the back stack once left.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                // The pdf message is chosen before launching, so the shared lines
                                // after the try can show it if no app handles the intent.
                                messageRes = R.string.txt_no_pdf_viewer_installed;
                                try {
                                    // startActivity throws ActivityNotFoundException when no
                                    // installed app handles the intent; that case is caught so the
                                    // user gets a toast instead of the click failing.
                                    activity.startActivity(intent);
                                    break openFile;
                                } catch (ActivityNotFoundException e) {
                                }
                            } else {
                                // Only xls, vnd.ms-excel, jpg, jpeg and png go on to a viewer; any
                                // other type, such as "doc", shows nothing and the dialog is just
                                // dismissed.
                                if (!fileType.equals("xls") && !fileType.equals("vnd.ms-excel") && !fileType.equals("jpg")
                                        && !fileType.equals("jpeg") && !fileType.equals("png")) {
                                    break openFile;
                                }
                                Intent intent = new Intent("android.intent.action.VIEW");
                                // Unlike the pdf path, the fallback Uri is stored back into
                                // fileUri, so the one setDataAndType below serves both cases.
                                if (fileUri == null || fileUri.toString().isEmpty()) {
                                    fileUri = FileProvider.getUriForFile(activity.getBaseContext(), activity.getPackageName() + ".fileprovider", file);
                                }
                                // Excel types get "application/vnd.ms-excel", and the others
                                // "image/" plus the type.
                                intent.setDataAndType(fileUri, fileType.equals("xls") || fileType.equals("vnd.ms-excel") ? "application/vnd.ms-excel" : "image/" + fileType);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                try {
                                    // A successful launch leaves through openFile, skipping the
                                    // toast.
                                    activity.startActivity(intent);
                                    break openFile;
                                } catch (ActivityNotFoundException e) {
                                    // Image types get the image message with a short toast.
                                    // Excel types get the XLS message, and the shared code below
                                    // gives it a long toast.
                                    if (!fileType.equals("vnd.ms-excel") && !fileType.equals("xls")) {
                                        message = activity.getString(R.string.txt_no_image_viewer_installed);
                                        duration = Toast.LENGTH_SHORT;
                                        break showToast;
                                    }
                                    // For the excel types the message resource is set here and
                                    // control leaves the catch to the shared long-toast lines.
                                    messageRes = R.string.txt_no_xls_viewer_installed;
                                }
                            }
                            // Shared failure end for pdf and the excel types: messageRes holds the
                            // matching string and the toast is long.
                            message = activity.getString(messageRes);
                            duration = Toast.LENGTH_LONG;
                        }
                        // Both the long-toast path and the short image path meet at this single
                        // Toast call.
                        Toast.makeText(activity, message, duration).show();
                    }
                    // The dialog is dismissed after any toast, on every path out of branch 0.
                    dialog.dismiss();
                    return;
                }
                case 1: {
                    app.listeners3.NomineeFragment fragment = (app.listeners3.NomineeFragment) this.owner;
                    String type = this.type;
                    // existingObj.element is the nominee being edited and may be null; then every
                    // check still runs and the list is still refreshed and the dialog dismissed,
                    // but no field is written.
                    ObjectRef existingObj = (ObjectRef) this.payload;
                    ObjectRef selectedIdProofType = (ObjectRef) this.extra;
                    Dialog dialog = (AlertDialog) this.dialog;
                    // All four references are required; a null one fails here before the popup is
                    // read.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(type, "$type");
                    Intrinsics.checkNotNullParameter(existingObj, "$existingObj");
                    Intrinsics.checkNotNullParameter(selectedIdProofType, "$mSelectedIdProofTypePos");
                    // This popup binding is an AccountFormBinding3; its null checks follow the
                    // same pattern as in onAddNomineeClick and throw
                    // UninitializedPropertyAccessException naming popUpBinding.
                    AccountFormBinding3 popUp = fragment.popUpBinding;
                    if (popUp == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    String fieldName;
                    View scrollView;
                    TextInputLayout errorLayout;
                    ErrorFocusTask focusTask;
                    fieldError: {
                        // editTextEquals compares the name field with ""; an empty name gets
                        // nominnee_name_error, set directly with setErrorEnabled and setError
                        // rather than through setFieldError.
                        if (FormatHelpers.editTextEquals(popUp.etNomineeName, "")) {
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            TextInputLayout nameLayout = popUp.tilNomineeName;
                            fieldName = "tilNomineeName";
                            Intrinsics.checkNotNullExpressionValue(nameLayout, "tilNomineeName");
                            String message = fragment.getString(R.string.nominnee_name_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            nameLayout.setErrorEnabled(true);
                            nameLayout.setError(message);
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            scrollView = popUp.scrollView;
                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            errorLayout = popUp.tilNomineeName;
                        } else {
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            // A non-empty relation continues; an empty one skips the whole inner
                            // branch and reaches the relation error near the end of the branch.
                            if (!InputText.isEqual(popUp.etNomineeRelation, "")) {
                                popUp = fragment.popUpBinding;
                                if (popUp == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // The date of birth is required only when cbMinor is checked; for
                                // an adult an empty date passes and, further down, no dob is
                                // written.
                                if (popUp.cbMinor.isChecked()) {
                                    EditText dobEdit = fragment.getNomineeDobEdit();
                                    if (dobEdit == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                                        throw null;
                                    }
                                    // The date text is compared with "" without trimming, so a
                                    // date of only spaces passes this test.
                                    if (Intrinsics.areEqual(dobEdit.getText().toString(), "")) {
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        TextInputLayout dobLayout = popUp.tilNomineeDob;
                                        fieldName = "tilNomineeDob";
                                        Intrinsics.checkNotNullExpressionValue(dobLayout, "tilNomineeDob");
                                        String message = fragment.getString(R.string.nominnee_dob_error);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        dobLayout.setErrorEnabled(true);
                                        dobLayout.setError(message);
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        scrollView = popUp.scrollView;
                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        errorLayout = popUp.tilNomineeDob;
                                        // break fieldError jumps past the rest of the block to the
                                        // shared scroll step with tilNomineeDob.
                                        break fieldError;
                                    }
                                }
                                popUp = fragment.popUpBinding;
                                if (popUp == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                    throw null;
                                }
                                // Percent is tested as in onAddNomineeClick: empty, then a parsed
                                // value of 0, then a parsed value above 100, with parseInt
                                // throwing NumberFormatException on text like "5%".
                                boolean percentEmpty = FormatHelpers.editTextEquals(popUp.etNomineePercent, "");
                                String layoutName = "tilNomineePercent";
                                TextInputLayout invalidLayout;
                                if (percentEmpty) {
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    TextInputLayout percentLayout = popUp.tilNomineePercent;
                                    Intrinsics.checkNotNullExpressionValue(percentLayout, "tilNomineePercent");
                                    String message = fragment.getString(R.string.nominnee_per_error);
                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    percentLayout.setErrorEnabled(true);
                                    percentLayout.setError(message);
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    scrollView = popUp.scrollView;
                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    invalidLayout = popUp.tilNomineePercent;
                                } else {
                                    popUp = fragment.popUpBinding;
                                    if (popUp == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                        throw null;
                                    }
                                    if (Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText())) == 0) {
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        TextInputLayout percentLayout = popUp.tilNomineePercent;
                                        Intrinsics.checkNotNullExpressionValue(percentLayout, "tilNomineePercent");
                                        String message = fragment.getString(R.string.nominee_per_zero_popup);
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                        percentLayout.setErrorEnabled(true);
                                        percentLayout.setError(message);
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        scrollView = popUp.scrollView;
                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        invalidLayout = popUp.tilNomineePercent;
                                    } else {
                                        popUp = fragment.popUpBinding;
                                        if (popUp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                            throw null;
                                        }
                                        // Up to 100 continues to the email check; for example 101
                                        // goes to the else branch that marks tilNomineePercent
                                        // with nominee_popup.
                                        if (Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText())) <= 100) {
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            // An empty email fails with nominee_email_error before
                                            // the format check.
                                            boolean emailEmpty = UrlBuilder.textLength(popUp.etNomineeEmail) == 0;
                                            layoutName = "tilNomineeEmail";
                                            if (emailEmpty) {
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                TextInputLayout emailLayout = popUp.tilNomineeEmail;
                                                Intrinsics.checkNotNullExpressionValue(emailLayout, "tilNomineeEmail");
                                                String message = fragment.getString(R.string.nominee_email_error);
                                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                emailLayout.setErrorEnabled(true);
                                                emailLayout.setError(message);
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                scrollView = popUp.scrollView;
                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                invalidLayout = popUp.tilNomineeEmail;
                                            } else {
                                                Pattern pattern = Patterns.EMAIL_ADDRESS;
                                                popUp = fragment.popUpBinding;
                                                if (popUp == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                    throw null;
                                                }
                                                // The full text must match Patterns.EMAIL_ADDRESS,
                                                // untrimmed; otherwise
                                                // person_details_error_email_invalid is shown from
                                                // the else branch near the end.
                                                if (pattern.matcher(String.valueOf(popUp.etNomineeEmail.getText())).matches()) {
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    boolean mobileEmpty = UrlBuilder.textLength(popUp.etNomineeMobile) == 0;
                                                    layoutName = "tilNomineeMobile";
                                                    // The empty-mobile path sets nominee_mobile_error,
                                                    // reads popUp again, and leaves the if; the
                                                    // tilNomineeMobile assignment after it then picks
                                                    // the scroll target.
                                                    if (mobileEmpty) {
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        TextInputLayout mobileLayout = popUp.tilNomineeMobile;
                                                        Intrinsics.checkNotNullExpressionValue(mobileLayout, "tilNomineeMobile");
                                                        String message = fragment.getString(R.string.nominee_mobile_error);
                                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                        mobileLayout.setErrorEnabled(true);
                                                        mobileLayout.setError(message);
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        scrollView = popUp.scrollView;
                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        // Everything inside this branch for a mobile of 10
                                                        // or more either breaks fieldError, returns after
                                                        // setting a detail error, or saves and returns; so
                                                        // the lines after the branch run only for a mobile
                                                        // shorter than 10.
                                                        if (UrlBuilder.textLength(popUp.etNomineeMobile) >= 10) {
                                                            popUp = fragment.popUpBinding;
                                                            if (popUp == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            if (UrlBuilder.textLength(popUp.etNomineeAddressLine1) == 0) {
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                TextInputLayout addressLayout = popUp.tilNomineeAddressLine1;
                                                                fieldName = "tilNomineeAddressLine1";
                                                                Intrinsics.checkNotNullExpressionValue(addressLayout, "tilNomineeAddressLine1");
                                                                String message = fragment.getString(R.string.nominee_address_line_1_error);
                                                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                                addressLayout.setErrorEnabled(true);
                                                                addressLayout.setError(message);
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                scrollView = popUp.scrollView;
                                                                Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                                popUp = fragment.popUpBinding;
                                                                if (popUp == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                    throw null;
                                                                }
                                                                errorLayout = popUp.tilNomineeAddressLine1;
                                                                break fieldError;
                                                            }
                                                            popUp = fragment.popUpBinding;
                                                            if (popUp == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                throw null;
                                                            }
                                                            // detailLayout and detailErrorRes collect the
                                                            // city-to-guardian failures; after detailError the
                                                            // message is set on the layout and the branch
                                                            // returns without posting a scroll runnable.
                                                            TextInputLayout detailLayout;
                                                            int detailErrorRes;
                                                            // Each check inside either assigns both variables
                                                            // and leaves by break or by reaching the end of its
                                                            // else branch; the save path returns from inside, so
                                                            // the error lines after the block never run for a
                                                            // valid form.
                                                            detailError: {
                                                                // An empty city gets nominee_city_error.
                                                                if (UrlBuilder.textLength(popUp.etNomineeCity) == 0) {
                                                                    popUp = fragment.popUpBinding;
                                                                    if (popUp == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    detailLayout = popUp.tilNomineeCity;
                                                                    Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineeCity");
                                                                    detailErrorRes = R.string.nominee_city_error;
                                                                } else {
                                                                    popUp = fragment.popUpBinding;
                                                                    if (popUp == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                        throw null;
                                                                    }
                                                                    // An empty pincode gets nominee_pincode_error.
                                                                    if (UrlBuilder.textLength(popUp.etNomineePincode) == 0) {
                                                                        popUp = fragment.popUpBinding;
                                                                        if (popUp == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        detailLayout = popUp.tilNomineePincode;
                                                                        Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineePincode");
                                                                        detailErrorRes = R.string.nominee_pincode_error;
                                                                    } else {
                                                                        popUp = fragment.popUpBinding;
                                                                        if (popUp == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                            throw null;
                                                                        }
                                                                        // A pincode with a textLength of 1 to 5, for example
                                                                        // 5, gets nominee_pincode_length_error; six or more
                                                                        // passes.
                                                                        if (UrlBuilder.textLength(popUp.etNomineePincode) < 6) {
                                                                            popUp = fragment.popUpBinding;
                                                                            if (popUp == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            detailLayout = popUp.tilNomineePincode;
                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineePincode");
                                                                            detailErrorRes = R.string.nominee_pincode_length_error;
                                                                        } else {
                                                                            popUp = fragment.popUpBinding;
                                                                            if (popUp == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                throw null;
                                                                            }
                                                                            // An empty country gets nominee_country_error; the
                                                                            // country is saved later as its trimmed displayed
                                                                            // text.
                                                                            if (InputLength.of(popUp.etNomineeCountry) == 0) {
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                detailLayout = popUp.tilNomineeCountry;
                                                                                Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineeCountry");
                                                                                detailErrorRes = R.string.nominee_country_error;
                                                                            } else {
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                // A chosen ID proof type leads to the proof number
                                                                                // checks; an empty one skips to the tilIdProof error
                                                                                // after the save code.
                                                                                if (InputLength.of(popUp.etIdProofType) != 0) {
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // PAN is checked in two passes while its layout is
                                                                                    // visible: empty gives nominee_pan_error, and a
                                                                                    // textLength below 10 gives
                                                                                    // person_details_error_pan_invalid.
                                                                                    View panProofLayout = popUp.tilNomineePanProof;
                                                                                    Intrinsics.checkNotNullExpressionValue(panProofLayout, "tilNomineePanProof");
                                                                                    // Only the visible proof field
                                                                                    // is validated.
                                                                                    if (panProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (UrlBuilder.textLength(popUp.etNomineePan) == 0) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            detailLayout = popUp.tilNomineePanProof;
                                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineePanProof");
                                                                                            detailErrorRes = R.string.nominee_pan_error;
                                                                                            break detailError;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    panProofLayout = popUp.tilNomineePanProof;
                                                                                    Intrinsics.checkNotNullExpressionValue(panProofLayout, "tilNomineePanProof");
                                                                                    if (panProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // For example 9 characters fail and 10 pass.
                                                                                        if (UrlBuilder.textLength(popUp.etNomineePan) < 10) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            detailLayout = popUp.tilNomineePanProof;
                                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineePanProof");
                                                                                            detailErrorRes = R.string.person_details_error_pan_invalid;
                                                                                            break detailError;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // A visible Aadhaar that is empty or has a
                                                                                    // textLength below 4 shares
                                                                                    // nominee_aadhaar_proof_error; breaking aadhaarValid
                                                                                    // means it passed or is hidden.
                                                                                    View aadhaarProofLayout = popUp.tilNomineeAadhaarProof;
                                                                                    Intrinsics.checkNotNullExpressionValue(aadhaarProofLayout, "tilNomineeAadhaarProof");
                                                                                    aadhaarValid: {
                                                                                        if (aadhaarProofLayout.getVisibility() == View.VISIBLE) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            if (UrlBuilder.textLength(popUp.etNomineeAadhaar) != 0) {
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                if (UrlBuilder.textLength(popUp.etNomineeAadhaar) >= 4) {
                                                                                                    break aadhaarValid;
                                                                                                }
                                                                                            }
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            detailLayout = popUp.tilNomineeAadhaarProof;
                                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineeAadhaarProof");
                                                                                            detailErrorRes = R.string.nominee_aadhaar_proof_error;
                                                                                            break detailError;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // A visible DL must be non-empty; no length rule
                                                                                    // applies.
                                                                                    View dlProofLayout = popUp.tilNomineeDLProof;
                                                                                    Intrinsics.checkNotNullExpressionValue(dlProofLayout, "tilNomineeDLProof");
                                                                                    if (dlProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (UrlBuilder.textLength(popUp.etNomineeDL) == 0) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            detailLayout = popUp.tilNomineeDLProof;
                                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineeDLProof");
                                                                                            detailErrorRes = R.string.nominee_DL_error;
                                                                                            break detailError;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // A visible passport number must be non-empty; no
                                                                                    // length rule applies.
                                                                                    View passportProofLayout = popUp.tilNomineePassportProof;
                                                                                    Intrinsics.checkNotNullExpressionValue(passportProofLayout, "tilNomineePassportProof");
                                                                                    if (passportProofLayout.getVisibility() == View.VISIBLE) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (UrlBuilder.textLength(popUp.etNomineePassport) == 0) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            detailLayout = popUp.tilNomineePassportProof;
                                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilNomineePassportProof");
                                                                                            detailErrorRes = R.string.nominee_passport_error;
                                                                                            break detailError;
                                                                                        }
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    // For a minor only the guardian name is checked
                                                                                    // here, with editTextEquals against "", and fails
                                                                                    // with nominnee_guard_error.
                                                                                    if (popUp.cbMinor.isChecked()) {
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (FormatHelpers.editTextEquals(popUp.etGuardianName, "")) {
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            detailLayout = popUp.tilGuardianName;
                                                                                            Intrinsics.checkNotNullExpressionValue(detailLayout, "tilGuardianName");
                                                                                            detailErrorRes = R.string.nominnee_guard_error;
                                                                                            break detailError;
                                                                                        }
                                                                                    }
                                                                                    // totalPercent is reset and rebuilt from the
                                                                                    // adapter's list on every attempt, as in
                                                                                    // onAddNomineeClick.
                                                                                    fragment.totalPercent = 0;
                                                                                    app.listeners3.NomineeFragment.NomineeAdapter nomineeAdapter = fragment.getMNomineeADapter();
                                                                                    if (nomineeAdapter == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                        throw null;
                                                                                    }
                                                                                    ArrayList<JSONObject> nomineeList = nomineeAdapter.nominee;
                                                                                    Intrinsics.checkNotNull(nomineeList);
                                                                                    int size = nomineeList.size();
                                                                                    // The loop bound comes from the size read once
                                                                                    // above; each pass fetches the adapter and its list
                                                                                    // again, and a null list gives a null item.
                                                                                    for (int index = 0; index < size; index++) {
                                                                                        app.listeners3.NomineeFragment.NomineeAdapter currentAdapter = fragment.getMNomineeADapter();
                                                                                        if (currentAdapter == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                            throw null;
                                                                                        }
                                                                                        ArrayList<JSONObject> currentList = currentAdapter.nominee;
                                                                                        JSONObject item;
                                                                                        if (currentList != null) {
                                                                                            item = currentList.get(index);
                                                                                        } else {
                                                                                            item = null;
                                                                                        }
                                                                                        int percent;
                                                                                        // Outside "add" mode the nominee being edited
                                                                                        // contributes 0, so its new value replaces its old one.
                                                                                        if (Intrinsics.areEqual(type, "add")) {
                                                                                            Intrinsics.checkNotNull(item);
                                                                                            percent = item.optInt("percent");
                                                                                        } else {
                                                                                            // existingObj.element is compared by reference, so
                                                                                            // only the exact object being edited is left out of
                                                                                            // the sum; when element is null, every non-null item
                                                                                            // is counted.
                                                                                            percent = item != null && item != existingObj.element ? item.optInt("percent") : 0;
                                                                                        }
                                                                                        fragment.totalPercent += percent;
                                                                                    }
                                                                                    popUp = fragment.popUpBinding;
                                                                                    if (popUp == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                        throw null;
                                                                                    }
                                                                                    int enteredPercent = Integer.parseInt(String.valueOf(popUp.etNomineePercent.getText()));
                                                                                    // For example, an edited value of 60 with type not
                                                                                    // "add" and other saved shares of 40 gives a total of
                                                                                    // 100, which is accepted.
                                                                                    if ((fragment.totalPercent += enteredPercent) > 100) {
                                                                                        // A total above 100 shows nominee_popup through
                                                                                        // showMessage and returns; nothing is written and
                                                                                        // the dialog stays open.
                                                                                        String message = fragment.getString(R.string.nominee_popup);
                                                                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                                                        fragment.showMessage(message);
                                                                                        return;
                                                                                    }
                                                                                    // Only an existing nominee is written to; with a
                                                                                    // null element the code skips to refreshing the list
                                                                                    // and dismissing the dialog.
                                                                                    Object existing = existingObj.element;
                                                                                    if (existing != null) {
                                                                                        JSONObject existingNominee = (JSONObject) existing;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // name is written first, so it is already updated if
                                                                                        // the relation lookup just below throws.
                                                                                        TextHelpers.putTrimmedEditText(popUp.etNomineeName, existingNominee, "name");
                                                                                        // RELATION_NAMES and RELATION_CODES are used as
                                                                                        // parallel arrays: the position of the displayed
                                                                                        // relation in RELATION_NAMES picks the code at the
                                                                                        // same position in RELATION_CODES, so both must keep
                                                                                        // the same order and length.
                                                                                        String[] relationCodes = SessionUtils.RELATION_CODES;
                                                                                        String[] relationNames = SessionUtils.RELATION_NAMES;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // ArraysKt.indexOf returns -1 when the trimmed text
                                                                                        // is not in RELATION_NAMES, and indexing
                                                                                        // RELATION_CODES with -1 throws
                                                                                        // ArrayIndexOutOfBoundsException, which leaves
                                                                                        // onClick through the outer catch with only name
                                                                                        // written. A found name stores its code under
                                                                                        // relation.
                                                                                        String relation = relationCodes[ArraysKt.indexOf(relationNames,
                                                                                                StringsKt.trim(popUp.etNomineeRelation.getText().toString()).toString())];
                                                                                        ((JSONObject) existingObj.element).put("relation", relation);
                                                                                        JSONObject target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // percent is written from the field text through
                                                                                        // putTrimmedEditText, not from enteredPercent.
                                                                                        TextHelpers.putTrimmedEditText(popUp.etNomineePercent, target, "percent");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeEmail, target, "email");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeMobile, target, "mobile");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeAddressLine1, target, "address1");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeAddressLine2, target, "address2");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeAddressLine3, target, "address3");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineeCity, target, "city");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        TextHelpers.putTrimmedText(popUp.etNomineePincode, target, "pincode");
                                                                                        target = (JSONObject) existingObj.element;
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        // country is stored as the trimmed displayed text
                                                                                        // without any map lookup, and no state key is
                                                                                        // written on this path.
                                                                                        target.put("country", StringsKt.trim(popUp.etNomineeCountry.getText().toString()).toString());
                                                                                        ((JSONObject) existingObj.element).put("identityType", selectedIdProofType.element);
                                                                                        // The element, cast to String, picks the field for
                                                                                        // identityNo: "1" PAN, "2" Aadhaar, "3" DL, "4"
                                                                                        // passport; any other value writes no identityNo and
                                                                                        // leaves an earlier one in place.
                                                                                        String idProofType = (String) selectedIdProofType.element;
                                                                                        JSONObject idTarget;
                                                                                        TextInputEditText idProofEdit;
                                                                                        switch (idProofType) {
                                                                                            case "1": {
                                                                                                idTarget = (JSONObject) existingObj.element;
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineePan;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, idTarget, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "2": {
                                                                                                idTarget = (JSONObject) existingObj.element;
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineeAadhaar;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, idTarget, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "3": {
                                                                                                idTarget = (JSONObject) existingObj.element;
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineeDL;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, idTarget, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            case "4": {
                                                                                                idTarget = (JSONObject) existingObj.element;
                                                                                                popUp = fragment.popUpBinding;
                                                                                                if (popUp == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                idProofEdit = popUp.etNomineePassport;
                                                                                                TextHelpers.putTrimmedText(idProofEdit, idTarget, "identityNo");
                                                                                                break;
                                                                                            }
                                                                                            default:
                                                                                                break;
                                                                                        }
                                                                                        popUp = fragment.popUpBinding;
                                                                                        if (popUp == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                            throw null;
                                                                                        }
                                                                                        JSONObject guardianTarget;
                                                                                        // A minor gets dob through putText and minorFlag
                                                                                        // "Y"; an adult gets minorFlag "N" and no dob write,
                                                                                        // so a date saved earlier stays in the object.
                                                                                        if (popUp.cbMinor.isChecked()) {
                                                                                            JSONObject dobTarget = (JSONObject) existingObj.element;
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            TextHelpers.putText(popUp.etNomineeDob, dobTarget, "dob");
                                                                                            ((JSONObject) existingObj.element).put("minorFlag", "Y");
                                                                                            guardianTarget = (JSONObject) existingObj.element;
                                                                                            popUp = fragment.popUpBinding;
                                                                                            if (popUp == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                                throw null;
                                                                                            }
                                                                                            // The guardian name is read with
                                                                                            // String.valueOf(getText()) and trimmed before it
                                                                                            // replaces the empty default.
                                                                                            guardianName = StringsKt.trim(String.valueOf(popUp.etGuardianName.getText())).toString();
                                                                                        } else {
                                                                                            ((JSONObject) existingObj.element).put("minorFlag", "N");
                                                                                            guardianTarget = (JSONObject) existingObj.element;
                                                                                        }
                                                                                        // One put writes guardianName in both cases: the
                                                                                        // trimmed guardian text for a minor and the empty
                                                                                        // default from the start of onClick for an adult.
                                                                                        guardianTarget.put("guardianName", guardianName);
                                                                                    }
                                                                                    FilterFormBinding binding = fragment.binding;
                                                                                    if (binding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The list is shown and refreshed whether or not
                                                                                    // element was null, then the dialog is dismissed.
                                                                                    binding.rvNominee.setVisibility(View.VISIBLE);
                                                                                    RecyclerView.Adapter listAdapter = fragment.getMNomineeADapter();
                                                                                    if (listAdapter == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("mNomineeADapter");
                                                                                        throw null;
                                                                                    }
                                                                                    // notifyDataSetChanged redraws every row; nothing
                                                                                    // here adds an object to the adapter's list.
                                                                                    listAdapter.notifyDataSetChanged();
                                                                                    dialog.dismiss();
                                                                                    return;
                                                                                }
                                                                                // Reached when no ID proof type is chosen;
                                                                                // tilIdProof gets nominnee_id_proof_error through
                                                                                // the shared detail end.
                                                                                popUp = fragment.popUpBinding;
                                                                                if (popUp == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                                                    throw null;
                                                                                }
                                                                                detailLayout = popUp.tilIdProof;
                                                                                Intrinsics.checkNotNullExpressionValue(detailLayout, "tilIdProof");
                                                                                detailErrorRes = R.string.nominnee_id_proof_error;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Shared end for the detail failures: the message
                                                            // comes from detailErrorRes and is set on
                                                            // detailLayout, with no scroll runnable posted.
                                                            String message = fragment.getString(detailErrorRes);
                                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                            detailLayout.setErrorEnabled(true);
                                                            detailLayout.setError(message);
                                                            return;
                                                        }
                                                        // Reached only for a non-empty mobile shorter than
                                                        // 10, such as 9 characters.
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        TextInputLayout mobileLayout = popUp.tilNomineeMobile;
                                                        Intrinsics.checkNotNullExpressionValue(mobileLayout, "tilNomineeMobile");
                                                        String message = fragment.getString(R.string.person_details_error_mobile_invalid);
                                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                        mobileLayout.setErrorEnabled(true);
                                                        mobileLayout.setError(message);
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                        scrollView = popUp.scrollView;
                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                        popUp = fragment.popUpBinding;
                                                        if (popUp == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                            throw null;
                                                        }
                                                    }
                                                    // Both mobile failures end here, choosing
                                                    // tilNomineeMobile as the scroll target.
                                                    invalidLayout = popUp.tilNomineeMobile;
                                                } else {
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    // A non-empty email that does not match the pattern
                                                    // lands here.
                                                    TextInputLayout emailLayout = popUp.tilNomineeEmail;
                                                    Intrinsics.checkNotNullExpressionValue(emailLayout, "tilNomineeEmail");
                                                    String message = fragment.getString(R.string.person_details_error_email_invalid);
                                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                    emailLayout.setErrorEnabled(true);
                                                    emailLayout.setError(message);
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    scrollView = popUp.scrollView;
                                                    Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                                    popUp = fragment.popUpBinding;
                                                    if (popUp == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                        throw null;
                                                    }
                                                    invalidLayout = popUp.tilNomineeEmail;
                                                }
                                            }
                                        } else {
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            // A single percent above 100 lands here and is shown
                                            // on tilNomineePercent.
                                            TextInputLayout percentLayout = popUp.tilNomineePercent;
                                            Intrinsics.checkNotNullExpressionValue(percentLayout, "tilNomineePercent");
                                            String message = fragment.getString(R.string.nominee_popup);
                                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                            percentLayout.setErrorEnabled(true);
                                            percentLayout.setError(message);
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            scrollView = popUp.scrollView;
                                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                                            popUp = fragment.popUpBinding;
                                            if (popUp == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                                throw null;
                                            }
                                            invalidLayout = popUp.tilNomineePercent;
                                        }
                                    }
                                }
                                // Percent, email and mobile failures post an ErrorFocusTask built
                                // from the scroll view and the failing layout, and return.
                                Intrinsics.checkNotNullExpressionValue(invalidLayout, layoutName);
                                focusTask = new ErrorFocusTask(scrollView, 8, invalidLayout);
                                scrollView.post(focusTask);
                                return;
                            }
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            // An empty relation lands here with nominnee_rel_error.
                            TextInputLayout relationLayout = popUp.tilNomineeRelation;
                            fieldName = "tilNomineeRelation";
                            Intrinsics.checkNotNullExpressionValue(relationLayout, "tilNomineeRelation");
                            String message = fragment.getString(R.string.nominnee_rel_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            relationLayout.setErrorEnabled(true);
                            relationLayout.setError(message);
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            scrollView = popUp.scrollView;
                            Intrinsics.checkNotNullExpressionValue(scrollView, "scrollView");
                            popUp = fragment.popUpBinding;
                            if (popUp == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                                throw null;
                            }
                            errorLayout = popUp.tilNomineeRelation;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(errorLayout, fieldName);
                    focusTask = new ErrorFocusTask(scrollView, 8, errorLayout);
                    scrollView.post(focusTask);
                    return;
                }
                case 2: {
                    // Branch 2 uses the fields as the KYC constructor fills them: owner holds the
                    // ObjectRef with the dialog, payload the BrokerNseOnBoardingActivity, type the
                    // result data, extra the video KYC URL and dialog the redirect URL.
                    ObjectRef dialogKyc = (ObjectRef) this.owner;
                    BrokerNseOnBoardingActivity activity = (BrokerNseOnBoardingActivity) this.payload;
                    String resultData = this.type;
                    String videoKycUrl = (String) this.extra;
                    String redirectUrl = (String) this.dialog;
                    // All five values are required; a null one fails here before the dialog is
                    // touched.
                    Intrinsics.checkNotNullParameter(dialogKyc, "$dialogKyc");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(resultData, "$mResultData");
                    Intrinsics.checkNotNullParameter(videoKycUrl, "$videoKycUrl");
                    Intrinsics.checkNotNullParameter(redirectUrl, "$reDirectUrl");
                    ((Dialog) dialogKyc.element).dismiss();
                    // This runs after the dialog held by dialogKyc is dismissed: the activity's
                    // navigateToStep is called with 1 and its stepIndicator before KycActivity is
                    // started.
                    activity.navigateToStep(1, activity.stepIndicator);
                    // KycActivity gets five extras: the result data, the activity's domainName
                    // read at click time, the KYC URL, the fixed caller tag "onboardFromBroker"
                    // and the redirect URL.
                    Intent intent = new Intent(activity, KycActivity.class);
                    intent.putExtra("result", resultData);
                    intent.putExtra("domain_name", activity.domainName);
                    intent.putExtra("kyc_url", videoKycUrl);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", redirectUrl);
                    activity.startActivity(intent);
                    return;
                }
                case 3:
                    // Branch 3 lives in its own method; anything it throws has already been passed
                    // through sneakyThrow and passes through this catch unchanged.
                    onAddNomineeClick();
                    return;
                default: {
                    // The default branch opens a file for FactSheetActivity; it is reached through
                    // the Uri constructor, which stores actionType 4 and type "pdf", or through
                    // any other value outside 0 to 3.
                    String fileType = this.type;
                    Uri fileUri = (Uri) this.payload;
                    FactSheetActivity activity = (FactSheetActivity) this.owner;
                    File file = (File) this.extra;
                    Dialog dialog = (AlertDialog) this.dialog;
                    // Only the type and activity are checked for null here; the Uri may be null,
                    // and the File is checked only on the fallback path.
                    Intrinsics.checkNotNullParameter(fileType, "$type");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Six types go on to a viewer; any other, such as "doc", just dismisses the
                    // dialog and returns without a message.
                    switch (fileType) {
                        case "vnd.ms-excel":
                        case "jpg":
                        case "pdf":
                        case "png":
                        case "xls":
                        case "jpeg":
                            break;
                        default:
                            dialog.dismiss();
                            return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    String mimePrefix;
                    // Both arms choose the MIME prefix the same way; they differ only in where the
                    // Uri comes from: payload when it is non-null with non-empty text,
                    // FileProvider otherwise.
                    if (fileUri != null && !Intrinsics.areEqual(fileUri.toString(), "")) {
                        // The MIME type is the prefix plus fileType: "png" gives "image/png",
                        // "pdf" gives "application/pdf", "xls" gives "application/xls" and
                        // "vnd.ms-excel" gives "application/vnd.ms-excel".
                        if (fileType.equals("jpg") || fileType.equals("png") || fileType.equals("jpeg")) {
                            mimePrefix = "image/";
                        } else {
                            mimePrefix = "application/";
                        }
                    } else {
                        Context baseContext = activity.getBaseContext();
                        // The authority must match a FileProvider declared for the app with this
                        // package name plus ".fileprovider".
                        String authority = activity.getPackageName() + ".fileprovider";
                        // The File must be non-null when the Uri is absent; checkNotNull fails
                        // otherwise.
                        Intrinsics.checkNotNull(file);
                        fileUri = FileProvider.getUriForFile(baseContext, authority, file);
                        if (fileType.equals("jpg") || fileType.equals("png") || fileType.equals("jpeg")) {
                            mimePrefix = "image/";
                        } else {
                            mimePrefix = "application/";
                        }
                    }
                    // The Uri and type are set together with setDataAndType, because calling
                    // setData and setType one after the other clears the value set first.
                    intent.setDataAndType(fileUri, mimePrefix + fileType);
                    // Long toast by default. Only the image message switches to short.
                    int duration = Toast.LENGTH_LONG;
                    // The viewer gets read access to the Uri and is kept out of history.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    // startActivity throws ActivityNotFoundException when no app handles the type;
                    // the catch picks a message by type instead of letting the click fail.
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        String message;
                        // Excel and pdf failures keep the long duration; the remaining types here
                        // can only be jpg, png or jpeg, which get the image message and a short
                        // toast.
                        if (fileType.equals("vnd.ms-excel") || fileType.equals("xls")) {
                            message = activity.getString(R.string.txt_no_xls_viewer_installed);
                        } else if (fileType.equals("pdf")) {
                            message = activity.getString(R.string.txt_no_pdf_viewer_installed);
                        } else {
                            message = activity.getString(R.string.txt_no_image_viewer_installed);
                            duration = Toast.LENGTH_SHORT;
                        }
                        Toast.makeText(activity, message, duration).show();
                    }
                    // The dialog is dismissed after the launch or the toast, on every path that
                    // reaches here.
                    dialog.dismiss();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a listener for the default branch: 4 is not one of the switch cases, and type is
     * fixed to "pdf", so a click opens the Uri, or the File through FileProvider, as
     * "application/pdf".
     */
    public NomineeClickListener(Uri payload, FactSheetActivity owner, File extra, AlertDialog dialog) {
        actionType = 4;
        type = "pdf";
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * Builds a listener for branch 2, storing the KYC values in the general fields, including the
     * redirect URL in dialog, which here is a String rather than an AlertDialog.
     */
    public NomineeClickListener(ObjectRef owner, BrokerNseOnBoardingActivity payload, String type, String extra, String dialog) {
        actionType = 2;
        this.owner = owner;
        this.payload = payload;
        this.type = type;
        this.extra = extra;
        this.dialog = dialog;
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the same Throwable object is
        // thrown, checked or not; the method never returns, and its RuntimeException result only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
