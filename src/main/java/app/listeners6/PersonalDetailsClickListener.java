/*
 * One click listener class serves two views, told apart by the id given at construction. For id 0
 * it validates the address fields and, when joint holding applies, the first holder and the
 * optional second holder, marking each bad field. It then builds a JSON payload and sends it once
 * through a fresh Volley queue. Any other id hides a label and opens a DatePickerDialog seeded
 * from the fragment's calendar. All values come from the fragment's binding and fields at click
 * time: hasJointHolders, lastPan, sourceId, selectedState, selectedCity, taxStatusCode and
 * activity. Checked exceptions raised while building the payload are rethrown unchecked through
 * sneakyThrow.
 */
package app.listeners6;


import app.util.UrlBuilder;
import android.app.DatePickerDialog;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selvevik.mobile.app.R;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.listeners3.DatePickerListener;
import app.databinding.BankFormBaseBinding;
import app.helpers.TextChecks;
import app.click.TextHelpers;
import app.session.SessionUtils;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.UserSession;

/**
 * Click handler of the personal details step: case 0 validates the form and submits it,
 * any other case opens the date picker.
 */
public final class PersonalDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; the same class can be attached to different views with different ids,
     * and the switch below picks the branch from it.
     */
    public final int id;
    /**
     * The fragment whose binding and state fields are read on every click. Nothing is copied here,
     * so each click sees the fragment's current values.
     */
    public final PersonalInfoBrokerNseFragment fragmentInstance;
    @java.lang.Override
    public final void onClick(android.view.View it) {
        // Only the value 0 reaches the submit branch; every other id, negative or positive, falls
        // to default.
        switch(id) {
            case 0: {
                // The whole submit branch is wrapped so that the checked JSONException declared by
                // JSONObject.put can escape without a throws clause.
                try {
                    PersonalInfoBrokerNseFragment this$0 = fragmentInstance;
                    int DEFAULT_FLAG = PersonalInfoBrokerNseFragment.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // Becomes true on any failed check. The checks do not stop at the first
                    // failure, so every empty or invalid field gets its message in one pass before
                    // the submit is skipped.
                    boolean flag = false;
                    // Each access re-reads this$0.binding and throws if it is null, so the form's
                    // binding must exist for the whole click.
                    BankFormBaseBinding binding = this$0.binding;
                    if (binding == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // nameInput holds the first address line (sent as address1). Only an exact
                    // empty string counts as missing here; whitespace-only text passes and is
                    // trimmed when stored.
                    if (Intrinsics.areEqual(String.valueOf(binding.nameInput.getText()), "")) {
                        flag = true;
                        BankFormBaseBinding binding1 = this$0.binding;
                        if (binding1 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Error is enabled before the message is set. The same order is kept for
                        // the pincode and city layouts.
                        binding1.firstInputLayout.setErrorEnabled(true);
                        BankFormBaseBinding binding2 = this$0.binding;
                        if (binding2 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2.firstInputLayout.setError(this$0.getString(R.string.personal_details_error_empty_address));
                    }
                    BankFormBaseBinding binding3 = this$0.binding;
                    if (binding3 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // remarksInput holds the pincode (sent as pincode). Empty text gives the
                    // empty-pin message; otherwise a length under 6 from UrlBuilder.textLength
                    // gives the invalid-pin message. For example, a length of 4 fails and a length
                    // of 6 passes.
                    if (Intrinsics.areEqual(String.valueOf(binding3.remarksInput.getText()), "")) {
                        flag = true;
                        BankFormBaseBinding binding4 = this$0.binding;
                        if (binding4 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4.eleventhInputLayout.setErrorEnabled(true);
                        BankFormBaseBinding binding5 = this$0.binding;
                        if (binding5 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5.eleventhInputLayout.setError(this$0.getString(R.string.personal_details_error_empty_pin));
                    } else {
                        BankFormBaseBinding binding6 = this$0.binding;
                        if (binding6 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // This length test runs only when the text is not empty, so an empty
                        // pincode gets one message, not both.
                        if (UrlBuilder.textLength(binding6.remarksInput) < 6) {
                            flag = true;
                            BankFormBaseBinding binding7 = this$0.binding;
                            if (binding7 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding7.eleventhInputLayout.setErrorEnabled(true);
                            BankFormBaseBinding binding8 = this$0.binding;
                            if (binding8 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding8.eleventhInputLayout.setError(this$0.getString(R.string.personal_details_error_invalid_pin));
                        }
                    }
                    BankFormBaseBinding binding9 = this$0.binding;
                    if (binding9 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // mobileInput is the field sent under the city key, and its errors go to
                    // secondInputLayout.
                    if (Intrinsics.areEqual(String.valueOf(binding9.mobileInput.getText()), "")) {
                        flag = true;
                        BankFormBaseBinding binding10 = this$0.binding;
                        if (binding10 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding10.secondInputLayout.setErrorEnabled(true);
                        BankFormBaseBinding binding11 = this$0.binding;
                        if (binding11 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding11.secondInputLayout.setError(this$0.getString(R.string.personal_details_error_empty_city));
                    }
                    BankFormBaseBinding binding12 = this$0.binding;
                    if (binding12 == null)
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Spinner position 0 is treated as no state chosen. The payload takes the
                    // state from the fragment's selectedState, not from this spinner.
                    if (binding12.sixthSpinner.getSelectedItemPosition() == 0) {
                        flag = true;
                        BankFormBaseBinding binding13 = this$0.binding;
                        if (binding13 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // The state message goes to thirdLabel, a plain label rather than an input
                        // layout, so the label is made visible and given the text.
                        binding13.thirdLabel.setVisibility(android.view.View.VISIBLE);
                        BankFormBaseBinding binding14 = this$0.binding;
                        if (binding14 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding14.thirdLabel.setText(this$0.getString(R.string.personal_details_error_empty_state));
                    }
                    // Joint-holder checks run only when hasJointHolders is set and lastPan is not
                    // "SI". lastPan is later sent as holdingCode, and "SI" pairs with "Single"
                    // further down.
                    if (this$0.hasJointHolders && !Intrinsics.areEqual(this$0.lastPan, "SI")) {
                        // Despite its name, jh1Name ends up as the validity of the whole first
                        // holder: each later failing check (PAN, date of birth, mobile, email)
                        // also clears it.
                        boolean jh1Name = true;
                        BankFormBaseBinding binding15 = this$0.binding;
                        if (binding15 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // countryInput holds the first holder's name (sent as JH1Name).
                        // TextUtils.isEmpty treats an empty string as missing.
                        if (TextUtils.isEmpty(String.valueOf(binding15.countryInput.getText()))) {
                            jh1Name = false;
                            BankFormBaseBinding binding16 = this$0.binding;
                            if (binding16 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding16.seventhInputLayout.setErrorEnabled(true);
                            BankFormBaseBinding binding17 = this$0.binding;
                            if (binding17 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding17.seventhInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_name));
                        }
                        // jh1Pan starts false and turns true only when the PAN is present and long
                        // enough, so both the empty and the short case leave it false.
                        boolean jh1Pan = false;
                        BankFormBaseBinding binding18 = this$0.binding;
                        if (binding18 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // incomeInput holds the first holder's PAN (sent as JH1PANNo). Its errors
                        // go to ninthInputLayout.
                        if (TextUtils.isEmpty(String.valueOf(binding18.incomeInput.getText()))) {
                            BankFormBaseBinding binding19 = this$0.binding;
                            if (binding19 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding19.ninthInputLayout.setErrorEnabled(true);
                            BankFormBaseBinding binding20 = this$0.binding;
                            if (binding20 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding20.ninthInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_pan));
                            BankFormBaseBinding binding21 = this$0.binding;
                            if (binding21 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // Only the PAN layout sets its error colour explicitly, resolving
                            // R.color.red_for_dashboard through the hosting activity.
                            // requireActivity throws if the fragment is detached.
                            binding21.ninthInputLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(this$0.requireActivity(), R.color.red_for_dashboard)));
                        } else {
                            BankFormBaseBinding binding22 = this$0.binding;
                            if (binding22 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // A length under 10 from UrlBuilder.textLength is rejected. A value of
                            // length 10 or more passes with no further format check.
                            if (UrlBuilder.textLength(binding22.incomeInput) < 10) {
                                BankFormBaseBinding binding23 = this$0.binding;
                                if (binding23 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding23.ninthInputLayout.setErrorEnabled(true);
                                BankFormBaseBinding binding24 = this$0.binding;
                                if (binding24 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding24.ninthInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_pan_invalid));
                                BankFormBaseBinding binding25 = this$0.binding;
                                if (binding25 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding25.ninthInputLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(this$0.requireActivity(), R.color.red_for_dashboard)));
                            } else {
                                jh1Pan = true;
                            }
                        }
                        // A bad PAN makes the first holder invalid even if the name was filled in.
                        if (!jh1Pan)
                            jh1Name = false;
                        BankFormBaseBinding binding26 = this$0.binding;
                        if (binding26 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // panEditText holds the first holder's date of birth (sent as jh1Dob). Its
                        // message is shown on firstLabel rather than on an input layout.
                        boolean jh1Dob = true;
                        if (TextUtils.isEmpty(binding26.panEditText.getText().toString())) {
                            BankFormBaseBinding binding27 = this$0.binding;
                            if (binding27 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // An empty date and a date still showing the placeholder both give the
                            // same invalid-date message.
                            binding27.firstLabel.setText(this$0.getResources().getString(R.string.personal_form_error_invalid_date));
                            BankFormBaseBinding binding28 = this$0.binding;
                            if (binding28 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding28.firstLabel.setVisibility(android.view.View.VISIBLE);
                            jh1Dob = false;
                        } else {
                            BankFormBaseBinding binding29 = this$0.binding;
                            if (binding29 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // the field still holds the date placeholder
                            if (TextChecks.textEqualsIgnoreCase(binding29.panEditText, "DD-MM-YYYY", true)) {
                                BankFormBaseBinding binding30 = this$0.binding;
                                if (binding30 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding30.firstLabel.setText(this$0.getResources().getString(R.string.personal_form_error_invalid_date));
                                BankFormBaseBinding binding31 = this$0.binding;
                                if (binding31 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding31.firstLabel.setVisibility(android.view.View.VISIBLE);
                                jh1Dob = false;
                            }
                        }
                        // A missing or placeholder date makes the first holder invalid.
                        if (!jh1Dob)
                            jh1Name = false;
                        BankFormBaseBinding binding32 = this$0.binding;
                        if (binding32 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        boolean jh1Mobile = true;
                        // stateInput holds the first holder's mobile number (sent as jh1Mobile).
                        // Empty text or a length under 10 fails. Here the message is set before
                        // the error is enabled.
                        if (TextUtils.isEmpty(String.valueOf(binding32.stateInput.getText()))) {
                            BankFormBaseBinding binding33 = this$0.binding;
                            if (binding33 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding33.fifthInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_mobile));
                            BankFormBaseBinding binding34 = this$0.binding;
                            if (binding34 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding34.fifthInputLayout.setErrorEnabled(true);
                            jh1Mobile = false;
                        } else {
                            BankFormBaseBinding binding35 = this$0.binding;
                            if (binding35 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // For example, a 9-digit number fails and a 10-digit one passes.
                            // Longer values are not rejected here.
                            if (UrlBuilder.textLength(binding35.stateInput) < 10) {
                                BankFormBaseBinding binding36 = this$0.binding;
                                if (binding36 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding36.fifthInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_mobile_invalid));
                                BankFormBaseBinding binding37 = this$0.binding;
                                if (binding37 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding37.fifthInputLayout.setErrorEnabled(true);
                                jh1Mobile = false;
                            }
                        }
                        // Inside this branch jh1Mobile is false, so this assignment just clears
                        // jh1Name.
                        if (!jh1Mobile)
                            jh1Name = jh1Mobile;
                        BankFormBaseBinding binding38 = this$0.binding;
                        if (binding38 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        boolean jh1Email = true;
                        // addressInput holds the first holder's email (sent as jh1Email). Empty
                        // text gives the missing-email message.
                        if (TextUtils.isEmpty(String.valueOf(binding38.addressInput.getText()))) {
                            BankFormBaseBinding binding39 = this$0.binding;
                            if (binding39 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding39.thirdInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_email));
                            BankFormBaseBinding binding40 = this$0.binding;
                            if (binding40 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding40.thirdInputLayout.setErrorEnabled(true);
                            jh1Email = false;
                        } else {
                            BankFormBaseBinding emailBinding = this$0.binding;
                            if (emailBinding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // Non-empty text must match Android's Patterns.EMAIL_ADDRESS as a
                            // whole, or the invalid-email message is shown.
                            if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(emailBinding.addressInput.getText())).matches()) {
                                BankFormBaseBinding binding41 = this$0.binding;
                                if (binding41 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding41.thirdInputLayout.setError(this$0.getResources().getString(R.string.person_details_error_email_invalid));
                                BankFormBaseBinding binding42 = this$0.binding;
                                if (binding42 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                binding42.thirdInputLayout.setErrorEnabled(true);
                                jh1Email = false;
                            }
                        }
                        // As with the mobile check, this assigns false to jh1Name.
                        if (!jh1Email)
                            jh1Name = jh1Email;
                        // If the first holder is invalid, isSecondHolderValid is never called. If
                        // it is valid: an empty second-holder PAN (length 0) passes, and an
                        // entered PAN with isSecondHolderValid false sets flag.
                        if (jh1Name) {
                            BankFormBaseBinding binding43 = this$0.binding;
                            if (binding43 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // the second holder is optional; once its PAN is entered its other fields must be valid too
                            if (!(UrlBuilder.textLength(binding43.sourceInput) == 0 || this$0.isSecondHolderValid()))
                                flag = true;
                        } else {
                            flag = true;
                        }
                    }
                    // When any check failed, nothing is built or sent; the messages stay on screen
                    // and the method returns.
                    if (!flag) {
                        JSONObject obj = new JSONObject();
                        // stepNo 2 and the fragment's sourceId under iinid head every payload,
                        // broker or not.
                        obj.put("stepNo", 2);
                        obj.put("iinid", this$0.sourceId);
                        BankFormBaseBinding binding44 = this$0.binding;
                        if (binding44 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // Field-to-key mapping: remarksInput becomes pincode, mobileInput becomes
                        // city, nameInput becomes address1 and emailInput becomes address2, each
                        // stored trimmed by TextHelpers.putTrimmedText.
                        TextHelpers.putTrimmedText(binding44.remarksInput, obj, "pincode");
                        BankFormBaseBinding binding45 = this$0.binding;
                        if (binding45 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        TextHelpers.putTrimmedText(binding45.mobileInput, obj, "city");
                        // state comes from the fragment's selectedState, which is kept outside
                        // this listener.
                        obj.put("state", this$0.selectedState);
                        // An empty selectedCity falls back to "India" under the country key. For
                        // example, "" becomes "India" and "Nepal" stays "Nepal".
                        obj.put("country", this$0.selectedCity.length() == 0 ? "India" : this$0.selectedCity);
                        BankFormBaseBinding binding46 = this$0.binding;
                        if (binding46 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        TextHelpers.putTrimmedText(binding46.nameInput, obj, "address1");
                        BankFormBaseBinding binding47 = this$0.binding;
                        if (binding47 == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        TextHelpers.putTrimmedText(binding47.emailInput, obj, "address2");
                        // With joint holders, the payload carries taxStatusCode and lastPan as
                        // holdingCode. Without them, holdingCode is fixed to "SI" with the
                        // description "Single".
                        if (this$0.hasJointHolders) {
                            obj.put("taxStatusCode", this$0.taxStatusCode);
                            obj.put("holdingCode", this$0.lastPan);
                            BankFormBaseBinding binding48 = this$0.binding;
                            if (binding48 == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            // The spinner's displayed item text is sent as the description.
                            // getSelectedItem returns null when nothing is selected, and toString
                            // would then throw.
                            obj.put("holdingNatureDescription", binding48.thirdSpinner.getSelectedItem().toString());
                            if (!this$0.lastPan.equals("SI")) {
                                // Relations are mapped from spinner positions through
                                // SessionUtils.RELATION_CODES, so each spinner's item order must
                                // match that array. A position outside it, including -1 when
                                // nothing is selected, throws ArrayIndexOutOfBoundsException.
                                String[] jhRelation = SessionUtils.RELATION_CODES;
                                BankFormBaseBinding binding49 = this$0.binding;
                                if (binding49 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // fourthSpinner and fifthSpinner give the first and second
                                // holder's mobile relation; firstSpinner and secondSpinner give
                                // their email relations.
                                String jh1MobileRelation = jhRelation[binding49.fourthSpinner.getSelectedItemPosition()];
                                BankFormBaseBinding binding50 = this$0.binding;
                                if (binding50 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String jh2MobileRelation = jhRelation[binding50.fifthSpinner.getSelectedItemPosition()];
                                BankFormBaseBinding binding51 = this$0.binding;
                                if (binding51 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String jh1EmailRelation = jhRelation[binding51.firstSpinner.getSelectedItemPosition()];
                                BankFormBaseBinding binding52 = this$0.binding;
                                if (binding52 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                String jh2EmailRelation = jhRelation[binding52.secondSpinner.getSelectedItemPosition()];
                                BankFormBaseBinding binding53 = this$0.binding;
                                if (binding53 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // countryInput and incomeInput are sent trimmed as the first
                                // holder's name and PAN.
                                TextHelpers.putTrimmedText(binding53.countryInput, obj, "JH1Name");
                                BankFormBaseBinding binding54 = this$0.binding;
                                if (binding54 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                TextHelpers.putTrimmedText(binding54.incomeInput, obj, "JH1PANNo");
                                BankFormBaseBinding binding55 = this$0.binding;
                                if (binding55 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // The trimmed date text goes through convertDateOrNull. A null
                                // result passed to JSONObject.put removes the jh1Dob key, unlike
                                // the second-holder fields below, which keep the key with
                                // JSONObject.NULL.
                                obj.put("jh1Dob", AppUtilsKt.convertDateOrNull(StringsKt.trim(binding55.panEditText.getText().toString()).toString()));
                                BankFormBaseBinding binding56 = this$0.binding;
                                if (binding56 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                TextHelpers.putTrimmedText(binding56.stateInput, obj, "jh1Mobile");
                                BankFormBaseBinding binding57 = this$0.binding;
                                if (binding57 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // jh1Email is trimmed inline rather than through putTrimmedText,
                                // but ends up in the same trimmed form.
                                obj.put("jh1Email", StringsKt.trim(String.valueOf(binding57.addressInput.getText())).toString());
                                obj.put("jh1MobileRelation", jh1MobileRelation);
                                obj.put("jh1EmailRelation", jh1EmailRelation);
                                BankFormBaseBinding binding58 = this$0.binding;
                                if (binding58 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // The second holder is sent only when its PAN field is non-empty
                                // and isSecondHolderValid agrees, the same test used during
                                // validation. When this is false, every jh2 field below is sent as
                                // JSON null.
                                boolean hasJh2 = ((UrlBuilder.textLength(binding58.sourceInput) > 0) && this$0.isSecondHolderValid());
                                BankFormBaseBinding binding59 = this$0.binding;
                                if (binding59 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Each jh2 value is read, then replaced by null when hasJh2 is
                                // false, then turned into JSONObject.NULL. The key stays in the
                                // payload with an explicit null instead of being dropped.
                                // occupationInput holds the second holder's name.
                                Object jh2Name = StringsKt.trim(String.valueOf(binding59.occupationInput.getText())).toString();
                                if (!hasJh2) {
                                    jh2Name = null;
                                }
                                if (jh2Name == null) {
                                    jh2Name = JSONObject.NULL;
                                }
                                obj.put("JH2Name", jh2Name);
                                BankFormBaseBinding binding60 = this$0.binding;
                                if (binding60 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // sourceInput, the field that decides whether a second holder
                                // exists, is sent as JH2PANNo.
                                Object jh2Pan = StringsKt.trim(String.valueOf(binding60.sourceInput.getText())).toString();
                                if (!hasJh2) {
                                    jh2Pan = null;
                                }
                                if (jh2Pan == null) {
                                    jh2Pan = JSONObject.NULL;
                                }
                                obj.put("JH2PANNo", jh2Pan);
                                BankFormBaseBinding binding61 = this$0.binding;
                                if (binding61 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Here null can also come from convertDateOrNull itself, so jh2Dob
                                // is sent as JSON null even when hasJh2 is true if the date text
                                // does not convert.
                                Object jh2Dob2 = AppUtilsKt.convertDateOrNull(StringsKt.trim(binding61.dobEditText.getText().toString()).toString());
                                if (!hasJh2) {
                                    jh2Dob2 = null;
                                }
                                if (jh2Dob2 == null) {
                                    jh2Dob2 = JSONObject.NULL;
                                }
                                obj.put("jh2Dob", jh2Dob2);
                                BankFormBaseBinding binding62 = this$0.binding;
                                if (binding62 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // pincodeInput and cityInput hold the second holder's mobile and
                                // email, sent as jh2Mobile and jh2Email.
                                Object jh2Mobile = StringsKt.trim(String.valueOf(binding62.pincodeInput.getText())).toString();
                                if (!hasJh2) {
                                    jh2Mobile = null;
                                }
                                if (jh2Mobile == null) {
                                    jh2Mobile = JSONObject.NULL;
                                }
                                obj.put("jh2Mobile", jh2Mobile);
                                BankFormBaseBinding binding63 = this$0.binding;
                                if (binding63 == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                Object jh2Email = StringsKt.trim(String.valueOf(binding63.cityInput.getText())).toString();
                                if (!hasJh2) {
                                    jh2Email = null;
                                }
                                if (jh2Email == null) {
                                    jh2Email = JSONObject.NULL;
                                }
                                obj.put("jh2Email", jh2Email);
                                // The relation codes also fall back to JSONObject.NULL when the
                                // array entry itself is null.
                                obj.put("jh2MobileRelation", hasJh2 && jh2MobileRelation != null ? jh2MobileRelation : JSONObject.NULL);
                                obj.put("jh2EmailRelation", hasJh2 && jh2EmailRelation != null ? jh2EmailRelation : JSONObject.NULL);
                                // selectedUser starts as an empty object. For non-broker users it
                                // is replaced further down by the session's selected user.
                                obj.put("selectedUser", new JSONObject());
                                // Every payload path returns without sending when the fragment has
                                // no activity, because the session, domain, flags and progress
                                // dialog below all come from it.
                                if (this$0.activity == null) {
                                    return;
                                }
                            } else if (this$0.activity == null) {
                                return;
                            }
                        } else {
                            // In the single-holding path no joint-holder keys are added at all,
                            // not even as nulls.
                            obj.put("holdingCode", "SI");
                            obj.put("holdingNatureDescription", "Single");
                            if (this$0.activity == null)
                                return;
                        }
                        UserSession userSession = this$0.activity.userSession;
                        // checkNotNull throws if the activity has no userSession.
                        Intrinsics.checkNotNull(userSession);
                        // When checkReAuthTime returns true, the submit stops here, before the
                        // progress dialog is shown and before any request is made.
                        if (AppUtils.checkReAuthTime(this$0.activity, userSession)) {
                            return;
                        }
                        // The progress dialog is shown before the request is queued.
                        this$0.activity.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this$0.activity, "Saving your  details...");
                        // The URL is wrapped in a Ref.ObjectRef, and that holder, not the string,
                        // is passed to both the request and the response listener.
                        final Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
                        url.element = "";
                        if (this$0.activity.isBrokerUser) {
                            url.element = "https://" + this$0.activity.domainName + this$0.activity.userSession.getBasePath() + ApiEndpoints.BROKER_SAVE_PERSONAL_DETAILS;
                        } else {
                            obj.put("isManageProfileSection", this$0.activity.isMpRoute);
                            obj.put("selectedUser", SessionUtils.getSelectedUserJson(this$0.activity.userSession));
                            url.element = "https://" + this$0.activity.domainName + this$0.activity.userSession.getBasePath() + ApiEndpoints.SAVE_PERSONAL_DETAILS;
                        }
                        // The same activity, URL holder and payload go to the request and to its
                        // success listener; both listeners also receive the constant 1.
                        com.android.volley.Request request = new BrokerNseRequestWithHeaders(url, obj, this$0.activity,
                                new BrokerUccResponseListener(this$0.activity, url, obj, 1),
                                new BrokerErrorListener(this$0.activity, 1));
                        // The retry policy is an ActivityRequestListener bound to the same
                        // activity.
                        request.setRetryPolicy(new ActivityRequestListener(this$0.activity));
                        // A new RequestQueue is created for each submit, with a null stack so
                        // Volley uses its default. The finished-listener stops the queue once this
                        // request completes, whether it succeeded, failed or was cancelled.
                        com.android.volley.RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this$0.activity, null);
                        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
                        // Caching is turned off, so every submit reaches the server instead of
                        // reusing a stored reply.
                        request.setShouldCache(false);
                        requestQueue.add(request);
                        return;
                    }
                    return;
                } catch (java.lang.Throwable th) {
                    // sneakyThrow always throws itself, so this throw statement never receives a
                    // value. The original Throwable, such as a JSONException from put, propagates
                    // unchanged.
                    throw sneakyThrow(th);
                }
            }
            default: {
                PersonalInfoBrokerNseFragment this$0 = fragmentInstance;
                int DEFAULT_FLAG = PersonalInfoBrokerNseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BankFormBaseBinding binding = this$0.binding;
                if (binding == null)
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                // secondLabel is hidden each time the picker is requested, even when no activity
                // is present and no dialog opens.
                binding.secondLabel.setVisibility(android.view.View.GONE);
                if (this$0.activity != null) {
                    BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this$0.activity;
                    Intrinsics.checkNotNull(brokerNseOnBoardingActivity);
                    DatePickerListener datePickerListener = this$0.dobFocusListener;
                    // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is
                    // zero-based, as DatePickerDialog expects, so March is passed as 2.
                    int year = this$0.calendar.get(1);
                    int month = this$0.calendar.get(2);
                    // The dialog starts on the fragment's calendar date, and the chosen date goes
                    // to the fragment's dobFocusListener.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(brokerNseOnBoardingActivity, datePickerListener,
                            year, month, this$0.calendar.get(5));
                    datePickerDialog.show();
                    return;
                }
                return;
            }
        }
    }

    public PersonalDetailsClickListener(PersonalInfoBrokerNseFragment fragmentInstance, int id) {
        // The argument order is fragment first, then id, while the fields store id first. Callers
        // must pass 0 to get the submit branch.
        this.id = id;
        this.fragmentInstance = fragmentInstance;
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it
        // is. The declared RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
