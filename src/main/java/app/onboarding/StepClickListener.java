/*
 * Handles the buttons of a personal-info onboarding screen, reading everything it needs from the
 * bound fragment and its activity at click time. Action 0 validates the form and saves it. The
 * session's user type picks the path: types "1" and "2" take the address path, and any other type
 * takes the holder path. The holder path runs a stop-at-first-failure check of one or two holders
 * and ends in the activity's savePersonalDetails. The address path checks address, pincode, city
 * and state, then sends a step-2 JSON request on a Volley queue kept in a static field and shared
 * by every instance. Every other action collects user details and hands them to the activity to
 * start video KYC.
 */
package app.onboarding;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.LinearLayout;

import app.session.SessionUtils;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import app.databinding.FormFieldsBinding4;

import app.click.FormatHelpers;
import app.click.ValueConverters;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.jvm.internal.Intrinsics;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

import kotlin.text.StringsKt;

import app.util.UrlBuilder;

/**
 * One instance is attached per button. The stored action chooses which branch onClick runs. Apart
 * from the static saveQueue, the listener keeps no state between clicks; each click reads the
 * fragment's current binding, session and fields afresh.
 */
public final class StepClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case. Every other value, not just one, falls into the default branch that
     * opens video KYC, so a new action needs its own case placed above default.
     */
    public final int action;
    /**
     * Read on every click. Its binding, session, activity and several string fields must be set
     * before a button can be pressed, because many reads below throw when they are missing.
     */
    public final PersonalInfoFragment fragment;

    /**
     * Stores both values without checks. A null fragment is only caught later, by
     * checkNotNullParameter inside onClick, which throws there.
     */
    public StepClickListener(PersonalInfoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Static, so it is shared by all instances and outlives any one fragment. It holds only the
     * most recent save queue, and only the address save path writes it. Each new save stops the
     * previous queue before replacing it.
     */
    private static RequestQueue saveQueue;

    /**
     * Runs on each tap. It validates fields strictly in order and returns at the first failure, so
     * a click shows at most one field error per holder section. It never reports a result to the
     * caller; all feedback goes through error views, a snackbar or a progress dialog.
     */
    @Override
    public final void onClick(View v) {
        // Branches on the constructor's action value; the case body, not the clicked View, decides
        // what happens, and v is never read.
        switch (action) {
            case 0: {
                // This local shadows the field on purpose-free grounds of scope;
                // checkNotNullParameter on the next lines throws if the constructor was given
                // null, before any field of it is read.
                PersonalInfoFragment fragment = this.fragment;
                int i = PersonalInfoFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The session may be null here; z becomes true only when the session exists and
                // its user type is exactly the string "1".
                UserSession userSession = fragment.session;
                boolean z = false;
                if (userSession != null && "1".equals(SessionUtils.getUserType(userSession))) {
                    z = true;
                }
                // This one local is reassigned from fragment.binding before every single use, so a
                // binding cleared while the click runs is detected at the next read. The test that
                // follows sends user types "1" and "2" to the address branch in the final else,
                // and any other type into the holder branch.
                FormFieldsBinding4 binding;
                // the account type check is the same whatever the user type
                if (!z
                        ? !Intrinsics.areEqual(SessionUtils.getUserType(fragment.session), "1") && !Intrinsics.areEqual(SessionUtils.getUserType(fragment.session), "2")
                        : !Intrinsics.areEqual(SessionUtils.getUserType(fragment.session), "1") && !Intrinsics.areEqual(SessionUtils.getUserType(fragment.session), "2")) {
                    // These locals are declared without values. Both the two-holder path and the
                    // other path assign all of them before savePersonalDetails, which Java's
                    // definite-assignment rule requires; adding a parameter means assigning it on
                    // both paths.
                    OnBoardingActivity activity;
                    String uccId;
                    String pan;
                    String mobile;
                    String storedPan2;
                    String email;
                    String jh1Pan;
                    String holdingCode;
                    String kyc;
                    String dob;
                    String name2;
                    String jh2Kyc;
                    String dob2;
                    String name;
                    String pan2;
                    String mobile2;
                    String pincode;
                    String email2;
                    String address2;
                    // Intrinsics.areEqual tolerates null, so a null holdingCode is not equal to
                    // "SI" and takes this two-holder path with full validation; only an exact "SI"
                    // takes the else path.
                    if (!Intrinsics.areEqual(fragment.holdingCode, "SI")) {
                        // first holder
                        boolean nameValid;
                        // Intrinsics.throwUninitializedPropertyAccessException always throws
                        // UninitializedPropertyAccessException, so the following throw null never
                        // runs; it only tells the compiler the block cannot fall through. The same
                        // pair repeats before every binding read in this method.
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (TextUtils.isEmpty(String.valueOf(binding.etName.getText()))) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // showError receives the fragment, the message resource and the target
                            // error view; the view's visibility is set separately right after, so
                            // both calls are needed for the message to appear.
                            FormatHelpers.showError(fragment, R.string.person_details_error_name, binding.tvNameError);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The error text appears under the field.
                            binding.tvNameError.setVisibility(View.VISIBLE);
                            // A false here skips every later first-holder check, because each next
                            // check sits inside the previous flag's if; only the name error is
                            // shown on this click.
                            nameValid = false;
                        } else {
                            nameValid = true;
                        }
                        boolean holderOneValid = false;
                        if (nameValid) {
                            boolean panValid;
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The PAN passes three gates in order: non-empty, a length of at least
                            // 10 as reported by ValueConverters.textLength, and a hidden verify
                            // button. Each gate that fails stops the chain.
                            if (TextUtils.isEmpty(String.valueOf(binding.etPan.getText()))) {
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FormatHelpers.showError(fragment, R.string.person_details_error_pan, binding.tvPanError);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvPanError.setVisibility(View.VISIBLE);
                                panValid = false;
                            } else {
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Example: a PAN that textLength reports as 9 gets the invalid-PAN
                                // message; 10 or more moves on to the verification check, with no
                                // upper limit applied here.
                                if (ValueConverters.textLength(binding.etPan) >= 10) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View verifyPan = binding.tvVerifyPan;
                                    Intrinsics.checkNotNullExpressionValue(verifyPan, "tvVerifyPan");
                                    // a visible verify button means the PAN is not verified yet
                                    panValid = verifyPan.getVisibility() != View.VISIBLE;
                                } else {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // A short PAN uses a different message resource from an empty
                                    // one, but the same tvPanError view.
                                    FormatHelpers.showError(fragment, R.string.person_details_error_pan_invalid, binding.tvPanError);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvPanError.setVisibility(View.VISIBLE);
                                    panValid = false;
                                }
                            }
                            if (panValid) {
                                boolean dobValid;
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The date of birth is read from a text view rather than an edit
                                // field. An empty value and a badly formed value both show the
                                // same invalid-date message.
                                if (TextUtils.isEmpty(binding.tvDob.getText().toString())) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FormatHelpers.showError(fragment, R.string.personal_form_error_invalid_date, binding.tvDobError);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvDobError.setVisibility(View.VISIBLE);
                                    dobValid = false;
                                } else {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // isInvalidDate returns true for a bad date, hence the
                                    // negation: dobValid is true only when the helper reports the
                                    // text valid against the DD-MM-YYYY pattern.
                                    if (!FormatHelpers.isInvalidDate(binding.tvDob, "DD-MM-YYYY", true)) {
                                        dobValid = true;
                                    } else {
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FormatHelpers.showError(fragment, R.string.personal_form_error_invalid_date, binding.tvDobError);
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.tvDobError.setVisibility(View.VISIBLE);
                                        dobValid = false;
                                    }
                                }
                                if (dobValid) {
                                    boolean emailValid;
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // An empty email gets the same message as a malformed one
                                    // below; both land in tvEmailError.
                                    if (TextUtils.isEmpty(String.valueOf(binding.etEmail.getText()))) {
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FormatHelpers.showError(fragment, R.string.person_details_error_email, binding.tvEmailError);
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.tvEmailError.setVisibility(View.VISIBLE);
                                        emailValid = false;
                                    } else {
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String emailText = String.valueOf(binding.etEmail.getText());
                                        // matches() requires the whole string to fit Android's
                                        // Patterns.EMAIL_ADDRESS, not just a part of it, so any
                                        // extra text around an address makes it fail.
                                        if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                                            emailValid = true;
                                        } else {
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FormatHelpers.showError(fragment, R.string.person_details_error_email, binding.tvEmailError);
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvEmailError.setVisibility(View.VISIBLE);
                                            emailValid = false;
                                        }
                                    }
                                    if (emailValid) {
                                        boolean mobileValid;
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The mobile number is the last first-holder check. Its
                                        // result alone becomes holderOneValid, because reaching it
                                        // already implies every earlier check passed.
                                        if (TextUtils.isEmpty(String.valueOf(binding.etMobile.getText()))) {
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FormatHelpers.showError(fragment, R.string.person_details_error_mobile, binding.tvMobileError);
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvMobileError.setVisibility(View.VISIBLE);
                                            mobileValid = false;
                                        } else {
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Only a lower bound applies: any value textLength
                                            // reports as 10 or more passes, 11 included. Example:
                                            // 9 shows the invalid-mobile message, which differs
                                            // from the empty-mobile message.
                                            if (ValueConverters.textLength(binding.etMobile) >= 10) {
                                                mobileValid = true;
                                            } else {
                                                binding = fragment.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                FormatHelpers.showError(fragment, R.string.person_details_error_mobile_invalid, binding.tvMobileError);
                                                binding = fragment.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.tvMobileError.setVisibility(View.VISIBLE);
                                                mobileValid = false;
                                            }
                                        }
                                        // Copying mobileValid is enough, since this line is nested
                                        // inside every earlier success branch.
                                        holderOneValid = mobileValid;
                                    }
                                }
                            }
                        }
                        // On any first-holder failure the method returns here, so the second
                        // holder is never checked and nothing is saved on this click.
                        if (!holderOneValid) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The verify button's visibility is read again here, independent of
                            // which check failed. When it is visible, the PAN-1 snackbar appears
                            // even if an earlier field such as the name failed, alongside that
                            // field's own error.
                            View verifyPan = binding.tvVerifyPan;
                            Intrinsics.checkNotNullExpressionValue(verifyPan, "tvVerifyPan");
                            // Visibility other than VISIBLE means the verify button is hidden or gone.
                            // In that case the failure came from another field, and nothing more
                            // is shown.
                            if (verifyPan.getVisibility() != View.VISIBLE) {
                                return;
                            }
                            // With no activity attached there is no context for the snackbar, so
                            // the click ends silently.
                            OnBoardingActivity onBoardingActivity = fragment.activity;
                            if (onBoardingActivity == null) {
                                return;
                            }
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The step-2 container is the snackbar's anchor view, and the activity
                            // is passed along with it.
                            LinearLayout linearLayout = binding.llStep2;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "llStep2");
                            AppUtils.showInfoSnackbar(linearLayout, "Please Verify PAN 1", onBoardingActivity);
                            return;
                        }
                        // second holder
                        boolean name2Valid;
                        // The second holder goes through the same chain as the first, using the *2
                        // fields and error views, and is reached only after the first holder fully
                        // passes.
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (TextUtils.isEmpty(String.valueOf(binding.etName2.getText()))) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FormatHelpers.showError(fragment, R.string.person_details_error_name, binding.tvName2Error);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // VISIBLE shows the error; INVISIBLE would keep its space in the
                            // layout without showing it.
                            binding.tvName2Error.setVisibility(View.VISIBLE);
                            name2Valid = false;
                        } else {
                            name2Valid = true;
                        }
                        boolean holderTwoValid = false;
                        if (name2Valid) {
                            boolean pan2Valid;
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (TextUtils.isEmpty(String.valueOf(binding.etPan2.getText()))) {
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FormatHelpers.showError(fragment, R.string.person_details_error_pan, binding.tvPan2Error);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvPan2Error.setVisibility(View.VISIBLE);
                                pan2Valid = false;
                            } else {
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Same 10-character lower bound as the first PAN; a shorter value
                                // shows the invalid-PAN message in tvPan2Error.
                                if (ValueConverters.textLength(binding.etPan2) >= 10) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View verifyPan2 = binding.tvVerifyPan2;
                                    Intrinsics.checkNotNullExpressionValue(verifyPan2, "tvVerifyPan2");
                                    pan2Valid = verifyPan2.getVisibility() != View.VISIBLE;
                                } else {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FormatHelpers.showError(fragment, R.string.person_details_error_pan_invalid, binding.tvPan2Error);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvPan2Error.setVisibility(View.VISIBLE);
                                    pan2Valid = false;
                                }
                            }
                            if (pan2Valid) {
                                boolean dob2Valid;
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (TextUtils.isEmpty(binding.tvDob2.getText().toString())) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FormatHelpers.showError(fragment, R.string.personal_form_error_invalid_date, binding.tvDob2Error);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvDob2Error.setVisibility(View.VISIBLE);
                                    dob2Valid = false;
                                } else {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Same negated isInvalidDate call and DD-MM-YYYY pattern as
                                    // the first holder, applied to tvDob2.
                                    if (!FormatHelpers.isInvalidDate(binding.tvDob2, "DD-MM-YYYY", true)) {
                                        dob2Valid = true;
                                    } else {
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FormatHelpers.showError(fragment, R.string.personal_form_error_invalid_date, binding.tvDob2Error);
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.tvDob2Error.setVisibility(View.VISIBLE);
                                        dob2Valid = false;
                                    }
                                }
                                if (dob2Valid) {
                                    boolean email2Valid;
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (TextUtils.isEmpty(String.valueOf(binding.etEmail2.getText()))) {
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FormatHelpers.showError(fragment, R.string.person_details_error_email, binding.tvEmail2Error);
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding.tvEmail2Error.setVisibility(View.VISIBLE);
                                        email2Valid = false;
                                    } else {
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String email2Text = String.valueOf(binding.etEmail2.getText());
                                        if (Patterns.EMAIL_ADDRESS.matcher(email2Text).matches()) {
                                            email2Valid = true;
                                        } else {
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FormatHelpers.showError(fragment, R.string.person_details_error_email, binding.tvEmail2Error);
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvEmail2Error.setVisibility(View.VISIBLE);
                                            email2Valid = false;
                                        }
                                    }
                                    if (email2Valid) {
                                        boolean mobile2Valid;
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (TextUtils.isEmpty(String.valueOf(binding.etMobile2.getText()))) {
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            FormatHelpers.showError(fragment, R.string.person_details_error_mobile, binding.tvMobile2Error);
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            binding.tvMobile2Error.setVisibility(View.VISIBLE);
                                            mobile2Valid = false;
                                        } else {
                                            binding = fragment.binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // Same lower bound of 10 as the first mobile, with no
                                            // upper bound.
                                            if (ValueConverters.textLength(binding.etMobile2) >= 10) {
                                                mobile2Valid = true;
                                            } else {
                                                binding = fragment.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                FormatHelpers.showError(fragment, R.string.person_details_error_mobile_invalid, binding.tvMobile2Error);
                                                binding = fragment.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.tvMobile2Error.setVisibility(View.VISIBLE);
                                                mobile2Valid = false;
                                            }
                                        }
                                        // Reached only when every earlier second-holder check
                                        // passed, so the mobile result decides the whole holder.
                                        holderTwoValid = mobile2Valid;
                                    }
                                }
                            }
                        }
                        // Mirrors the first-holder failure handling: return silently unless the
                        // second verify button is visible and an activity exists, in which case
                        // the PAN-2 snackbar is shown.
                        if (!holderTwoValid) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View verifyPan2 = binding.tvVerifyPan2;
                            Intrinsics.checkNotNullExpressionValue(verifyPan2, "tvVerifyPan2");
                            if (verifyPan2.getVisibility() != View.VISIBLE) {
                                return;
                            }
                            OnBoardingActivity onBoardingActivity = fragment.activity;
                            if (onBoardingActivity == null) {
                                return;
                            }
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LinearLayout linearLayout = binding.llStep2;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "llStep2");
                            AppUtils.showInfoSnackbar(linearLayout, "Please Verify PAN 2", onBoardingActivity);
                            return;
                        }
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // After both holders pass, these second-holder
                        // error views are removed from the layout. The first holder's error views
                        // are not reset here.
                        binding.tvName2Error.setVisibility(View.GONE);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvDob2Error.setVisibility(View.GONE);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvMobile2Error.setVisibility(View.GONE);
                        // A missing activity ends the click after the error views were hidden but
                        // before any value is collected, so nothing is saved.
                        activity = fragment.activity;
                        if (activity == null) {
                            return;
                        }
                        // The fragment's accountId is passed as uccId exactly as stored; unlike
                        // the address path, no fallback to the activity's iinId happens here.
                        uccId = fragment.accountId;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // PAN 1, both mobiles and both emails are trimmed before saving, while the
                        // two names, PAN 2 and both dates are passed as entered.
                        pan = StringsKt.trim(String.valueOf(binding.etPan.getText())).toString();
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mobile = StringsKt.trim(String.valueOf(binding.etMobile.getText())).toString();
                        // storedPan2 comes from a fragment field, separate from the etPan2 text
                        // that is passed as pan2 further down.
                        storedPan2 = fragment.storedPan2Field;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        email = StringsKt.trim(String.valueOf(binding.etEmail.getText())).toString();
                        // These three values come from fragment state rather than from the form,
                        // so they must be filled before the click; for this path holdingCode is
                        // known not to equal "SI".
                        jh1Pan = fragment.jh1Pan;
                        holdingCode = fragment.holdingCode;
                        kyc = fragment.jh1Kyc;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The date text is passed as displayed. It passed the DD-MM-YYYY validity
                        // check earlier on this click.
                        dob = binding.tvDob.getText().toString();
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        name2 = String.valueOf(binding.etName2.getText());
                        jh2Kyc = fragment.jh2Kyc;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        dob2 = binding.tvDob2.getText().toString();
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Both names are sent untrimmed, so leading or trailing spaces typed by
                        // the user reach savePersonalDetails.
                        name = String.valueOf(binding.etName.getText());
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        pan2 = String.valueOf(binding.etPan2.getText());
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mobile2 = StringsKt.trim(String.valueOf(binding.etMobile2.getText())).toString();
                        // pincode and address2 are read from fragment fields, not from the
                        // etPincode and etAddress2 views used by the address branch.
                        pincode = fragment.pincode;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        email2 = StringsKt.trim(String.valueOf(binding.etEmail2.getText())).toString();
                        address2 = fragment.address2;
                    } else {
                        // single holder: only the first name and the second PAN field are read
                        activity = fragment.activity;
                        // No field is validated on this path; if an activity exists, the values go
                        // to savePersonalDetails as they stand.
                        if (activity == null) {
                            return;
                        }
                        uccId = fragment.accountId;
                        holdingCode = fragment.holdingCode;
                        // The kyc and dob2 slots are filled from single-holder fragment fields, so
                        // the same parameter positions carry different sources depending on
                        // holdingCode.
                        kyc = fragment.singleHolderKyc;
                        dob2 = fragment.singleHolderDob;
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        name = String.valueOf(binding.etName.getText());
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        pan2 = String.valueOf(binding.etPan2.getText());
                        // The remaining twelve parameters are set to empty strings, so every one
                        // of the 18 arguments is a non-null String on this path too.
                        pan = "";
                        mobile = "";
                        storedPan2 = "";
                        email = "";
                        jh1Pan = "";
                        dob = "";
                        name2 = "";
                        jh2Kyc = "";
                        mobile2 = "";
                        pincode = "";
                        email2 = "";
                        address2 = "";
                    }
                    // All 18 arguments are positional Strings, so the compiler cannot catch a
                    // swapped pair. This order must match the activity's savePersonalDetails
                    // parameter list exactly, on both paths.
                    activity.savePersonalDetails(uccId, pan, mobile, storedPan2, email, jh1Pan, holdingCode, kyc, dob, name2, jh2Kyc, dob2, name, pan2, mobile2, pincode, email2, address2);
                } else {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (FormatHelpers.textEquals(binding.etAddress1, "")) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FormatHelpers.showError(fragment, R.string.personal_details_error_empty_address, binding.tvAddressError);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each failure branch shows its own error view and sets the other four to
                        // INVISIBLE, clearing messages left over from an earlier click. INVISIBLE,
                        // unlike GONE, keeps their space, so the layout does not shift.
                        binding.tvAddressError.setVisibility(View.VISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvPinLengthError.setVisibility(View.INVISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvPinError.setVisibility(View.INVISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvCityError.setVisibility(View.INVISIBLE);
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.tvStateError.setVisibility(View.INVISIBLE);
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (FormatHelpers.textEquals(binding.etPincode, "")) {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            FormatHelpers.showError(fragment, R.string.personal_details_error_empty_pin, binding.tvPinError);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvAddressError.setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvPinLengthError.setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvPinError.setVisibility(View.VISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvCityError.setVisibility(View.INVISIBLE);
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.tvStateError.setVisibility(View.INVISIBLE);
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The length is taken from the untrimmed text. Example: "12345" has 5
                            // characters and shows tvPinLengthError, while "123456" passes; spaces
                            // count toward the length.
                            if (String.valueOf(binding.etPincode.getText()).length() < 6) {
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                FormatHelpers.showError(fragment, R.string.personal_details_error_invalid_pin, binding.tvPinError);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvAddressError.setVisibility(View.INVISIBLE);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvPinLengthError.setVisibility(View.VISIBLE);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvPinError.setVisibility(View.INVISIBLE);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvCityError.setVisibility(View.INVISIBLE);
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.tvStateError.setVisibility(View.INVISIBLE);
                            } else {
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Reached only with a pincode of at least 6 characters. An empty
                                // city shows tvCityError, and tvPinError ends up INVISIBLE by the
                                // end of this branch.
                                if (FormatHelpers.textEquals(binding.etCity, "")) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FormatHelpers.showError(fragment, R.string.personal_details_error_empty_city, binding.tvPinError);
                                    FormatHelpers.showError(fragment, R.string.personal_details_error_empty_city, binding.tvCityError);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvAddressError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvPinLengthError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvPinError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvCityError.setVisibility(View.VISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvStateError.setVisibility(View.INVISIBLE);
                                } else if (Intrinsics.areEqual(fragment.selectedOptionName, "")) {
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FormatHelpers.showError(fragment, R.string.personal_details_error_empty_state, binding.tvStateError);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvAddressError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvPinLengthError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvPinError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvCityError.setVisibility(View.INVISIBLE);
                                    binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.tvStateError.setVisibility(View.VISIBLE);
                                } else {
                                    // Every field passed. Without an activity, nothing is sent and
                                    // no message appears.
                                    OnBoardingActivity onBoardingActivity = fragment.activity;
                                    if (onBoardingActivity != null) {
                                        String mUccId = fragment.accountId;
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Pincode, city and both address lines are trimmed before
                                        // sending, though the pincode length check above counted
                                        // the untrimmed text.
                                        String mPin = StringsKt.trim(String.valueOf(binding.etPincode.getText())).toString();
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String mCity = StringsKt.trim(String.valueOf(binding.etCity.getText())).toString();
                                        String mState = fragment.selectedOptionName;
                                        String mStateCode = fragment.stateCode;
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String mAdd1 = StringsKt.trim(String.valueOf(binding.etAddress1.getText())).toString();
                                        binding = fragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String mAdd2 = StringsKt.trim(String.valueOf(binding.etAddress2.getText())).toString();
                                        String mOccupationCode = fragment.occupationCode;
                                        // Each of these throws if its value is null. They run
                                        // before the progress dialog is shown and outside the try,
                                        // so a null value ends the click with an exception and no
                                        // dialog.
                                        Intrinsics.checkNotNullParameter(mUccId, "mUccId");
                                        Intrinsics.checkNotNullParameter(mPin, "mPin");
                                        Intrinsics.checkNotNullParameter(mCity, "mCity");
                                        Intrinsics.checkNotNullParameter(mState, "mState");
                                        Intrinsics.checkNotNullParameter(mStateCode, "mStateCode");
                                        Intrinsics.checkNotNullParameter(mAdd1, "mAdd1");
                                        Intrinsics.checkNotNullParameter(mAdd2, "mAdd2");
                                        Intrinsics.checkNotNullParameter(mOccupationCode, "mOccupationCode");
                                        // checkNotNull throws if the activity has no session. When
                                        // checkReAuthTime returns true, this click sends nothing
                                        // and shows no dialog.
                                        UserSession userSession2 = onBoardingActivity.session;
                                        Intrinsics.checkNotNull(userSession2);
                                        if (!AppUtils.checkReAuthTime(onBoardingActivity, userSession2)) {
                                            // The dialog is shown before the request is queued, so
                                            // it stays up until a response or error listener
                                            // handles it.
                                            // If building or queueing the request throws, the
                                            // catch below closes it.
                                            onBoardingActivity.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, onBoardingActivity, "Saving your  details...");
                                            // The URL uses the activity's domain name and session
                                            // base path; the video KYC branch below uses the
                                            // fragment's domain name instead.
                                            String domainName = onBoardingActivity.domainName;
                                            UserSession userSession3 = onBoardingActivity.session;
                                            Intrinsics.checkNotNull(userSession3);
                                            String url = UrlBuilder.build("https://", domainName, userSession3.getBasePath(), ApiEndpoints.SAVE_STEP_PATH);
                                            try {
                                                JSONObject param = new JSONObject();
                                                // The step number is fixed at 2 for this request,
                                                // whatever the holder or user type.
                                                param.put("stepNo", 2);
                                                if (TextUtils.isEmpty(mUccId)) {
                                                    mUccId = onBoardingActivity.iinId;
                                                    if (mUccId == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mIInid");
                                                        throw null;
                                                    }
                                                }
                                                param.put("uccid", mUccId);
                                                // The holding code sent is the literal "SI", not
                                                // fragment.holdingCode; uccNumber below is always
                                                // sent empty.
                                                param.put("holdingCode", "SI");
                                                param.put("occupationCode", mOccupationCode);
                                                param.put("pincode", mPin);
                                                param.put("city", mCity);
                                                param.put("state", mState);
                                                param.put("stateCode", mStateCode);
                                                param.put("uccNumber", "");
                                                param.put("address1", mAdd1);
                                                param.put("address2", mAdd2);
                                                // selectedUser is taken from the activity's session,
                                                // which was checked non-null above.
                                                param.put("selectedUser", SessionUtils.getSelectedUser(onBoardingActivity.session));
                                                // The listener is given the URL, the trimmed address
                                                // values and the param object itself, so response
                                                // handling works from the values that were sent
                                                // rather than re-reading the form.
                                                UccCreateResponseListener listener = new UccCreateResponseListener(onBoardingActivity, url, mAdd1, mAdd2, mPin, mCity, mState, param);
                                                // The error listener is built with the activity and
                                                // the number 2; a retry policy is then attached to
                                                // the request.
                                                OnboardingErrorListener errorListener = new OnboardingErrorListener(onBoardingActivity, 2);
                                                Request request = new OnBoardingRequest(url, param, onBoardingActivity, listener, errorListener);
                                                request.setRetryPolicy(new OnBoardingErrorHandlerE(onBoardingActivity));
                                                // Stopping the previous queue halts its dispatcher
                                                // threads, so a save still waiting in it is not
                                                // sent. Only the newest save queue stays active.
                                                if (saveQueue != null) {
                                                    saveQueue.stop();
                                                }
                                                // Volley.newRequestQueue starts the queue it
                                                // returns, so the request added below is dispatched
                                                // without a separate start call. A new queue is
                                                // created on every save.
                                                RequestQueue queue = Volley.newRequestQueue(onBoardingActivity, null);
                                                saveQueue = queue;
                                                // Turns off Volley's response cache for this
                                                // request, so each save goes to the network.
                                                request.setShouldCache(false);
                                                queue.add(request);
                                            } catch (Exception unused) {
                                                onBoardingActivity.progressDialog.getDialog().dismiss();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every path of action 0 ends here or at an earlier return; no value is returned
                // to the caller.
                return;
            }
            // Handles every action other than 0. It builds the video KYC URL from the fragment's
            // domain and session base path, then passes user details and the fragment's arguments
            // to the activity.
            default: {
                PersonalInfoFragment fragment = this.fragment;
                int i = PersonalInfoFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The session's null check and the URL build run before the arguments check, so a
                // null session throws even when the arguments bundle is missing.
                String domainName = fragment.domainName;
                UserSession userSession = fragment.session;
                Intrinsics.checkNotNull(userSession);
                String url = UrlBuilder.build("https://", domainName, userSession.getBasePath(), ApiEndpoints.VIDEO_KYC_PATH);
                Bundle bundle = fragment.arguments;
                // Without arguments or an attached activity, the click does nothing and shows no
                // message.
                if (bundle != null) {
                    OnBoardingActivity onBoardingActivity = fragment.activity;
                    if (onBoardingActivity != null) {
                        // userJson must have been set earlier or the next lines throw. Android's
                        // optString returns "" for a missing key, so email, mobileNo and
                        // investorName are never null.
                        JSONObject jSONObject = fragment.userJson;
                        if (jSONObject == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            throw null;
                        }
                        String email = jSONObject.optString("email");
                        Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                        JSONObject jSONObject2 = fragment.userJson;
                        if (jSONObject2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            throw null;
                        }
                        String mobileNo = jSONObject2.optString("mobileNo");
                        Intrinsics.checkNotNullExpressionValue(mobileNo, "optString(...)");
                        BaseBundle bundle2 = fragment.arguments;
                        // String.valueOf turns a missing bundle or a missing "appid" key into the
                        // four-character text "null" rather than null. Example: arguments without
                        // "appid" give appId "null".
                        String appId = String.valueOf(bundle2 != null ? bundle2.getString("appid") : null);
                        JSONObject jSONObject3 = fragment.userJson;
                        if (jSONObject3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            throw null;
                        }
                        String investorName = jSONObject3.optString("investorName");
                        Intrinsics.checkNotNullExpressionValue(investorName, "optString(...)");
                        JSONObject jSONObject4 = fragment.userJson;
                        if (jSONObject4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJsonObject");
                            throw null;
                        }
                        // The same investorName key is read a second time and passed in a separate
                        // parameter slot, so both slots always carry the same value.
                        String investorName2 = jSONObject4.optString("investorName");
                        Intrinsics.checkNotNullExpressionValue(investorName2, "optString(...)");
                        BaseBundle bundle3 = fragment.arguments;
                        // The "result" argument gets the same String.valueOf treatment as appId
                        // and becomes "null" when absent. The original arguments bundle is passed
                        // through as the last parameter.
                        onBoardingActivity.proceedToVideoKyc(email, mobileNo, appId, investorName, investorName2, url, String.valueOf(bundle3 != null ? bundle3.getString("result") : null),
                                bundle);
                    }
                }
                // The default branch ends here whether or not proceedToVideoKyc was called.
                return;
            }
        }
    }
}
