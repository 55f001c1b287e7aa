/*
 * Routes click events from many screens through one View.OnClickListener. The constructor stores
 * an integer kind and a target object, and onClick switches on the kind, casts the target to the
 * type that branch expects, and acts on that object's fields and views. Branches range from
 * clearing a search box, toggling password masking and dismissing dialogs to validating forms and
 * sending JSON requests. The two long form flows are kind 6, the BSE personal details step, and
 * kind 13, the add-bank form in submitBankAccount. Both stop at the first failing field and build
 * data only after every check passes. Kinds 8, 11 and 13 send their requests through one lazily
 * created static Volley queue, and any Throwable raised during a click, checked ones included, is
 * rethrown unchanged through sneakyThrow.
 */
package app.clicks;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.util.UrlBuilder;

import com.selvevik.mobile.app.R;
import com.google.android.material.button.MaterialButton;

import qa.AccountFragment;
import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.bank.BankRetryPolicy;
import app.bank.JsonBankRequest;
import app.callbacks4.CallbackDispatcher;
import app.callbacks4.ResponseCallback;
import app.callbacks4.ResponseHandler;
import app.lanvara.LanvaRaFragment;
import app.callbacks5.BalanceFragment;
import app.callbacks5.ClientHomeFragment;
import app.databinding.AbstractFormBinding;
import app.databinding.MandateFormFieldsBinding;
import databinding.NomineeAuthBinding;
import app.databinding.PagerLayoutBinding;
import app.databinding.SearchListBinding3;
import app.databinding.SignatureBinding3;
import app.databinding.ToolbarFormBinding;
import app.listeners.ScheduleAndSipFragment;
import app.otp.BankDialogFragment;
import app.otp.FullScreenPopupFragment;
import app.legal.FaqFragment;
import formhelpers.JsonHelpers;
import formhelpers.LengthHelpers;
import app.click.TextHelpers;
import goals.NewGoalFormFragment;
import lorvabex.activity.AppApplication;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.RegisterActivity;
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.bank.AddBankActivity;
import lorvabex.client.bank.BankListNseActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseUploadMandateActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import lorvabex.common.allorderstatus.OrderStatusAdapter;
import lorvabex.common.alltransactions.MfuTransactionActivity;
import lorvabex.common.alltransactions.SearchFundsActivity;
import lorvabex.utils.signature.SignatureView;
import app.ui.MandateAdapter;
import app.network.ApiRequest;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import app.listeners6.NomineeFragment;
import app.callbacks2.NomineeAuthJsonRequest;
import app.callbacks2.NomineeSessionExpiredListener;
import app.notes2.DelayedUiUpdateTask;
import app.notes2.MeetingNotesFragment2;
import app.listeners3.BrokerFatcaFragment;
import app.listeners3.BsePanKycStep1Fragment;
import app.listeners3.BsePersonalInfoFragment;
import app.listeners3.DatePickerListener2;
import app.ui.click.DatePickerDialogFragment;
import app.dashboard2.ReportFragment;
import app.dashboard2.SessionExpiryRetryPolicy;
import app.dashboard2.SessionRequest;
import lorvabex.callback.ResponseCallbacks;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.session.SessionUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;
import java.util.Timer;

import org.json.JSONObject;

/**
 * One instance is built per listener with a fixed kind, and the same class serves many unrelated
 * buttons, so the kind alone decides which branch runs and what type the target must have. If a
 * kind is paired with a target of another type, the cast inside the branch fails with a
 * ClassCastException, which onClick rethrows unchanged.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Branch selector read by onClick. The values 0 to 28 each have their own case. Any other
     * value, negative or larger, falls to the default branch, which treats the target as a
     * SearchFundsActivity and finishes it.
     */
    public final int kind;
    /**
     * The screen, fragment, adapter callback or value holder that the chosen branch works on. It
     * is stored as Object and cast inside each branch, so its runtime type must match what the
     * kind's branch expects.
     */
    public final Object target;

    /**
     * Both fields are final, so a listener's behaviour is fixed once it is built. Nothing here
     * checks that kind and target belong together; a mismatch only shows up on the first click.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs on each click of the view this listener is attached to. The whole switch sits in one
     * try block. JSONObject.put and SimpleDateFormat.parse throw checked exceptions that onClick
     * cannot declare, and the catch passes them and every other Throwable on through sneakyThrow
     * without wrapping.
     */
    @Override
    public final void onClick(View v) {
        try {
            switch (kind) {
                case 0: {
                    GoalListFragment fragment = (GoalListFragment) target;
                    // When etSearch is null, nothing happens and the list is not refreshed either.
                    // Otherwise the text is cleared first, so refreshList runs with an empty
                    // search box rather than the old query.
                    if (fragment.etSearch != null) {
                        Editable editable = fragment.etSearch.getText();
                        if (editable != null) {
                            editable.clear();
                        }
                        fragment.refreshList();
                    }
                    break;
                }
                case 1: {
                    // Toggles whether the field masks its text. The end of the current selection
                    // is read before the transformation changes so the cursor can be put back at
                    // the same spot afterwards. A value of -1, meaning no selection, skips the
                    // restore.
                    LogEventStore store = (LogEventStore) target;
                    if (store.editText != null) {
                        int selectionEnd = store.editText.getSelectionEnd();
                        EditText pwd = store.editText;
                        // A field that currently uses PasswordTransformationMethod is switched to
                        // null, which shows plain text. Any other state, including no
                        // transformation at all, is switched to masking, so repeated clicks
                        // alternate between the two.
                        boolean isPassword = pwd != null &&
                                pwd.getTransformationMethod() instanceof PasswordTransformationMethod;
                        store.editText.setTransformationMethod(
                                isPassword ? null : PasswordTransformationMethod.getInstance());
                        if (selectionEnd >= 0) {
                            store.editText.setSelection(selectionEnd);
                        }
                        // refreshIcon runs after the swap, so it sees the new masking state rather
                        // than the old one.
                        store.refreshIcon();
                    }
                    break;
                }
                case 2: {
                    // handleCancel runs before the dialog is cancelled. A fragment whose dialog is
                    // already gone, with getDialog returning null, still gets handleCancel, and
                    // only the cancel call is skipped.
                    DatePickerDialogFragment fragment = (DatePickerDialogFragment) target;
                    fragment.handleCancel();
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    break;
                }
                case 3: {
                    LoginActivity activity = (LoginActivity) target;
                    // Opens registration and forwards the login screen's domain name and logo path
                    // as the "domain_name" and "logoPath" extras, so the next screen receives the
                    // same values.
                    Intent intent = new Intent(activity, RegisterActivity.class);
                    intent.putExtra("domain_name", activity.domainName);
                    intent.putExtra("logoPath", activity.logoPath);
                    activity.startActivity(intent);
                    break;
                }
                case 4: {
                    BrokerBse_ProfileBrokerActivity activity =
                            (BrokerBse_ProfileBrokerActivity) target;
                    // For an unset lateinit binding, the Kotlin helper throws. The throw null that
                    // follows only satisfies Java flow analysis and is never reached. The same
                    // pair guards every binding and lateinit field read below.
                    SearchListBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The image is disabled before onboarding is launched with type "new", so taps
                    // on it are ignored while it stays disabled. A DelayedRunnable built with code
                    // 10 and this activity is posted to the main looper and runs 2000 ms later.
                    binding.ivImage.setEnabled(false);
                    Intent intent = new Intent(activity, BrokerBseOnBoardingActivity.class);
                    intent.putExtra("type", "new");
                    activity.startActivity(intent);
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new androidx.activity.DelayedRunnable(10, activity), 2000);
                    break;
                }
                case 5: {
                    BsePanKycStep1Fragment fragment = (BsePanKycStep1Fragment) target;
                    // Opens a date picker seeded from the fragment's calendar. When the fragment
                    // has no context, nothing opens. The chosen date is delivered to
                    // dateSetListener, not to this class.
                    if (fragment.context != null) {
                        Context context = fragment.context;
                        Intrinsics.checkNotNull(context);
                        DatePickerListener2 listener = fragment.dateSetListener;
                        // The Calendar field numbers 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
                        // MONTH is zero-based, which DatePickerDialog also expects, so March comes
                        // out as 2 and is passed through unchanged.
                        int year = fragment.calendar.get(1);
                        int month = fragment.calendar.get(2);
                        int day = fragment.calendar.get(5);
                        DatePickerDialog picker =
                                new DatePickerDialog(context, listener, year, month, day);
                        picker.show();
                    }
                    break;
                }
                case 6: {
                    BsePersonalInfoFragment fragment = (BsePersonalInfoFragment) target;
                    // Validates the personal details step and then submits it. Each failing check
                    // writes its message, adjusts which error views are visible and breaks out, so
                    // one click reports only the first failing field. The order is address,
                    // occupation, pincode, pincode length, city, UCC, state, then the joint
                    // holders.
                    AbstractFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A click does nothing while either progress bar is visible, so no validation
                    // or submission happens during those loads.
                    if (binding.pbFirst.isShown()) {
                        break;
                    }
                    AbstractFormBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (binding2.pbSecond.isShown()) {
                        break;
                    }
                    AbstractFormBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Errors from an earlier attempt are hidden first. INVISIBLE keeps the error row's
                    // space, so the form does not shift when an error appears.
                    binding3.tvOccupationError.setVisibility(View.GONE);
                    AbstractFormBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.tvUccError.setVisibility(View.GONE);
                    AbstractFormBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Empty address: the address message is shown. The pin, pin-invalid and city
                    // errors are set INVISIBLE, so an error left over from an earlier click on
                    // another field does not stay on screen next to this one.
                    if (TextHelpers.textEquals(binding5.etAddress1, "")) {
                        AbstractFormBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.tvAddressError.setText(fragment.requireContext().getString(
                                R.string.personal_details_error_empty_address));
                        AbstractFormBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.tvAddressError.setVisibility(View.VISIBLE);
                        AbstractFormBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.tvPinInvalidError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.tvPinError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding10 = fragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.tvCityError.setVisibility(View.INVISIBLE);
                        break;
                    }
                    AbstractFormBinding binding11 = fragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Spinner position 0 counts as no occupation chosen. The inner test repeats
                    // the same condition, so on this path the occupation error is always written
                    // and shown, and the click stops.
                    if (binding11.spOccupation.getSelectedItemPosition() == 0) {
                        AbstractFormBinding binding12 = fragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (binding12.spOccupation.getSelectedItemPosition() == 0) {
                            AbstractFormBinding binding13 = fragment.binding;
                            if (binding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding13.tvOccupationError.setText(fragment.requireContext().getString(
                                    R.string.error_occupation_spinner));
                            AbstractFormBinding binding14 = fragment.binding;
                            if (binding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding14.tvOccupationError.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                    AbstractFormBinding binding15 = fragment.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only when address and occupation pass. An empty pincode writes the
                    // empty-pin message into tvPinError, shows it, and hides the address,
                    // pin-invalid and city errors.
                    if (TextHelpers.textEquals(binding15.etPincode, "")) {
                        AbstractFormBinding binding16 = fragment.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding16.tvPinError.setText(fragment.requireContext().getString(
                                R.string.personal_details_error_empty_pin));
                        AbstractFormBinding binding17 = fragment.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding17.tvAddressError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding18 = fragment.binding;
                        if (binding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding18.tvPinInvalidError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding19 = fragment.binding;
                        if (binding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding19.tvPinError.setVisibility(View.VISIBLE);
                        AbstractFormBinding binding20 = fragment.binding;
                        if (binding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding20.tvCityError.setVisibility(View.INVISIBLE);
                        break;
                    }
                    AbstractFormBinding binding21 = fragment.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The pincode must have at least 6 characters. For example, "56001" has length
                    // 5, which is below 6 and stops here with tvPinInvalidError shown. Any text of
                    // 6 or more characters passes on to the city check.
                    if (String.valueOf(binding21.etPincode.getText()).length() < 6) {
                        AbstractFormBinding binding22 = fragment.binding;
                        if (binding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding22.tvPinError.setText(fragment.requireContext().getString(
                                R.string.personal_details_error_invalid_pin));
                        AbstractFormBinding binding23 = fragment.binding;
                        if (binding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding23.tvAddressError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding24 = fragment.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding24.tvPinInvalidError.setVisibility(View.VISIBLE);
                        AbstractFormBinding binding25 = fragment.binding;
                        if (binding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding25.tvPinError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding26 = fragment.binding;
                        if (binding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding26.tvCityError.setVisibility(View.INVISIBLE);
                        break;
                    }
                    AbstractFormBinding binding27 = fragment.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Reached only after address, occupation and both pincode checks pass. An
                    // empty city writes its message and hides the other address-related errors.
                    if (TextHelpers.textEquals(binding27.etCity, "")) {
                        AbstractFormBinding binding28 = fragment.binding;
                        if (binding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The empty-city message is written into tvCityError, and the city error
                        // view is the one made visible on this path.
                        binding28.tvCityError.setText(fragment.requireContext().getString(
                                R.string.personal_details_error_empty_city));
                        AbstractFormBinding binding29 = fragment.binding;
                        if (binding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding29.tvAddressError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding30 = fragment.binding;
                        if (binding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding30.tvPinInvalidError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding31 = fragment.binding;
                        if (binding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding31.tvPinError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding32 = fragment.binding;
                        if (binding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding32.tvCityError.setVisibility(View.VISIBLE);
                        break;
                    }
                    AbstractFormBinding binding33 = fragment.binding;
                    if (binding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The UCC number is required only while its checkbox is ticked. When it is
                    // empty, its error is shown again, since it was hidden at the start of this
                    // click.
                    if (binding33.cbUcc.isChecked()) {
                        // Reached only while the checkbox is ticked. With the box unticked,
                        // whatever the UCC field holds is neither checked here nor sent later.
                        AbstractFormBinding binding34 = fragment.binding;
                        if (binding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (TextHelpers.textEquals(binding34.etUcc, "")) {
                            AbstractFormBinding binding35 = fragment.binding;
                            if (binding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding35.tvUccError.setVisibility(View.VISIBLE);
                            AbstractFormBinding binding36 = fragment.binding;
                            if (binding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding36.tvUccError.setText(fragment.requireContext().getString(R.string.error_empty_ucc));
                            break;
                        }
                    }
                    // The state is read from the fragment's stored field, not from a text view.
                    // Intrinsics.areEqual is null-safe, so only an empty string stops here with
                    // the state error; a null state does not equal "" and passes.
                    if (Intrinsics.areEqual(fragment.state, "")) {
                        AbstractFormBinding binding37 = fragment.binding;
                        if (binding37 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding37.tvStateError.setText(fragment.requireContext().getString(
                                R.string.personal_details_error_empty_state));
                        AbstractFormBinding binding38 = fragment.binding;
                        if (binding38 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding38.tvAddressError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding39 = fragment.binding;
                        if (binding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding39.tvPinInvalidError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding40 = fragment.binding;
                        if (binding40 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding40.tvPinError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding41 = fragment.binding;
                        if (binding41 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding41.tvCityError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding42 = fragment.binding;
                        if (binding42 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding42.tvStateError.setVisibility(View.VISIBLE);
                        break;
                    }
                    // Joint holder details are only validated when the holding is not single ("SI")
                    if (!fragment.unusedText1.equals("SI")) {
                        AbstractFormBinding binding43 = fragment.binding;
                        if (binding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // First joint holder: the PAN must be non-empty and then have at least 10
                        // characters. An empty PAN shows the empty-PAN message. A 9-character PAN
                        // shows the invalid-PAN message. A PAN of 10 or more characters hides the
                        // error and moves on.
                        if (TextUtils.isEmpty(String.valueOf(binding43.etJh1Pan.getText()))) {
                            AbstractFormBinding binding44 = fragment.binding;
                            if (binding44 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding44.tvJh1PanError.setText(fragment.requireContext().getString(
                                    R.string.person_details_error_pan));
                            AbstractFormBinding binding45 = fragment.binding;
                            if (binding45 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding45.tvJh1PanError.setVisibility(View.VISIBLE);
                            break;
                        }
                        AbstractFormBinding binding46 = fragment.binding;
                        if (binding46 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // LengthHelpers.textLength counts the field as typed. The value sent later
                        // is trimmed, so surrounding spaces count toward the 10 here but are
                        // dropped from the request.
                        if (LengthHelpers.textLength(binding46.etJh1Pan) >= 10) {
                            AbstractFormBinding binding47 = fragment.binding;
                            if (binding47 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding47.tvJh1PanError.setVisibility(View.INVISIBLE);
                        } else {
                            AbstractFormBinding binding47 = fragment.binding;
                            if (binding47 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding47.tvJh1PanError.setText(fragment.requireContext().getString(
                                    R.string.person_details_error_pan_invalid));
                            AbstractFormBinding binding48 = fragment.binding;
                            if (binding48 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding48.tvJh1PanError.setVisibility(View.VISIBLE);
                            break;
                        }
                        AbstractFormBinding binding49 = fragment.binding;
                        if (binding49 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // An empty name shows the name error and stops. A filled name hides that
                        // error before the date check runs.
                        if (TextUtils.isEmpty(String.valueOf(binding49.etJh1Name.getText()))) {
                            AbstractFormBinding binding50 = fragment.binding;
                            if (binding50 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding50.tvJh1NameError.setText(fragment.requireContext().getString(
                                    R.string.person_details_error_name));
                            AbstractFormBinding binding51 = fragment.binding;
                            if (binding51 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding51.tvJh1NameError.setVisibility(View.VISIBLE);
                            break;
                        }
                        AbstractFormBinding binding52 = fragment.binding;
                        if (binding52 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding52.tvJh1NameError.setVisibility(View.INVISIBLE);
                        AbstractFormBinding binding53 = fragment.binding;
                        if (binding53 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // An empty date stops with the invalid-date message. After that, the text
                        // is compared through TextHelpers.textMatches with the literal
                        // "DD-MM-YYYY". A match is treated the same as no date and also shows the
                        // error; anything else hides it.
                        if (TextUtils.isEmpty(binding53.etJh1Dob.getText().toString())) {
                            AbstractFormBinding binding54 = fragment.binding;
                            if (binding54 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding54.tvJh1DobError.setText(fragment.requireContext().getString(
                                    R.string.personal_form_error_invalid_date));
                            AbstractFormBinding binding55 = fragment.binding;
                            if (binding55 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding55.tvJh1DobError.setVisibility(View.VISIBLE);
                            break;
                        }
                        AbstractFormBinding binding56 = fragment.binding;
                        if (binding56 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!TextHelpers.textMatches(binding56.etJh1Dob, "DD-MM-YYYY", true)) {
                            AbstractFormBinding binding57 = fragment.binding;
                            if (binding57 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding57.tvJh1DobError.setVisibility(View.INVISIBLE);
                        } else {
                            AbstractFormBinding binding57 = fragment.binding;
                            if (binding57 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding57.tvJh1DobError.setText(fragment.requireContext().getString(
                                    R.string.personal_form_error_invalid_date));
                            AbstractFormBinding binding58 = fragment.binding;
                            if (binding58 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding58.tvJh1DobError.setVisibility(View.VISIBLE);
                            break;
                        }
                        // The second holder is optional: validate only if any of its fields is filled
                        boolean secondHolderEmpty = false;
                        // secondHolderEmpty becomes true only when the second holder's name, PAN
                        // and date are all empty. If any one of them is filled, all three become
                        // required.
                        AbstractFormBinding binding59 = fragment.binding;
                        if (binding59 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (TextUtils.isEmpty(String.valueOf(binding59.etJh2Name.getText()))) {
                            AbstractFormBinding binding60 = fragment.binding;
                            if (binding60 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (TextUtils.isEmpty(String.valueOf(binding60.etJh2Pan.getText()))) {
                                AbstractFormBinding binding61 = fragment.binding;
                                if (binding61 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (TextUtils.isEmpty(binding61.etJh2Dob.getText().toString())) {
                                    secondHolderEmpty = true;
                                }
                            }
                        }
                        // For example, a second-holder PAN typed with no name fails here on the
                        // missing name, even though the second holder as a whole is optional.
                        if (!secondHolderEmpty) {
                            AbstractFormBinding binding62 = fragment.binding;
                            if (binding62 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (TextUtils.isEmpty(String.valueOf(binding62.etJh2Name.getText()))) {
                                AbstractFormBinding binding63 = fragment.binding;
                                if (binding63 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding63.tvJh2NameError.setText(fragment.requireContext().getString(
                                        R.string.person_details_error_name));
                                AbstractFormBinding binding64 = fragment.binding;
                                if (binding64 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding64.tvJh2NameError.setVisibility(View.VISIBLE);
                                break;
                            }
                            AbstractFormBinding binding65 = fragment.binding;
                            if (binding65 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding65.tvJh2NameError.setVisibility(View.INVISIBLE);
                            AbstractFormBinding binding66 = fragment.binding;
                            if (binding66 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (TextUtils.isEmpty(String.valueOf(binding66.etJh2Pan.getText()))) {
                                AbstractFormBinding binding67 = fragment.binding;
                                if (binding67 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding67.tvJh2PanError.setText(fragment.requireContext().getString(
                                        R.string.person_details_error_pan));
                                AbstractFormBinding binding68 = fragment.binding;
                                if (binding68 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding68.tvJh2PanError.setVisibility(View.VISIBLE);
                                break;
                            }
                            AbstractFormBinding binding69 = fragment.binding;
                            if (binding69 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The same 10-character minimum as for the first holder applies. The
                            // same length and trimming rules apply too.
                            if (LengthHelpers.textLength(binding69.etJh2Pan) >= 10) {
                                AbstractFormBinding binding70 = fragment.binding;
                                if (binding70 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding70.tvJh2PanError.setVisibility(View.INVISIBLE);
                            } else {
                                AbstractFormBinding binding70 = fragment.binding;
                                if (binding70 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding70.tvJh2PanError.setText(fragment.requireContext().getString(
                                        R.string.person_details_error_pan_invalid));
                                AbstractFormBinding binding71 = fragment.binding;
                                if (binding71 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding71.tvJh2PanError.setVisibility(View.VISIBLE);
                                break;
                            }
                            AbstractFormBinding binding72 = fragment.binding;
                            if (binding72 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (TextUtils.isEmpty(binding72.etJh2Dob.getText().toString())) {
                                AbstractFormBinding binding73 = fragment.binding;
                                if (binding73 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding73.tvJh2DobError.setText(fragment.requireContext().getString(
                                        R.string.personal_form_error_invalid_date));
                                AbstractFormBinding binding74 = fragment.binding;
                                if (binding74 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding74.tvJh2DobError.setVisibility(View.VISIBLE);
                                break;
                            }
                            AbstractFormBinding binding75 = fragment.binding;
                            if (binding75 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (!TextHelpers.textMatches(binding75.etJh2Dob, "DD-MM-YYYY", true)) {
                                AbstractFormBinding binding76 = fragment.binding;
                                if (binding76 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding76.tvJh2DobError.setVisibility(View.INVISIBLE);
                            } else {
                                AbstractFormBinding binding76 = fragment.binding;
                                if (binding76 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding76.tvJh2DobError.setText(fragment.requireContext().getString(
                                        R.string.personal_form_error_invalid_date));
                                AbstractFormBinding binding77 = fragment.binding;
                                if (binding77 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding77.tvJh2DobError.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                    // Every check has passed. The request carries step number 2 and the codes
                    // stored on the fragment. holdingCode is sent from the same field that chose
                    // single versus joint validation above, so the two always agree.
                    JSONObject params = new JSONObject();
                    params.put("stepNo", 2);
                    params.put("taxStatusCode", fragment.taxStatusCode);
                    params.put("uccid", fragment.uccId);
                    params.put("holdingCode", fragment.unusedText1);
                    params.put("occupationCode", fragment.defaultStatusCode);
                    AbstractFormBinding binding78 = fragment.binding;
                    if (binding78 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // JsonHelpers.putText copies each field's text under the given key. address2
                    // and address3 are never validated, so they go out as typed, empty or not.
                    JsonHelpers.putText(binding78.etPincode, params, "pincode");
                    AbstractFormBinding binding79 = fragment.binding;
                    if (binding79 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonHelpers.putText(binding79.etAddress1, params, "address1");
                    AbstractFormBinding binding80 = fragment.binding;
                    if (binding80 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonHelpers.putText(binding80.etAddress2, params, "address2");
                    AbstractFormBinding binding81 = fragment.binding;
                    if (binding81 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonHelpers.putText(binding81.etAddress3, params, "address3");
                    // stateCode and state come from fragment fields, so they carry whatever was
                    // last stored there, including a null stateCode.
                    params.put("stateCode", fragment.stateCode);
                    params.put("state", fragment.state);
                    AbstractFormBinding binding82 = fragment.binding;
                    if (binding82 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    JsonHelpers.putText(binding82.etCity, params, "city");
                    AbstractFormBinding binding83 = fragment.binding;
                    if (binding83 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // uccNumber is added only while the checkbox is ticked. This matches the
                    // validation, which required the field only in that case.
                    if (binding83.cbUcc.isChecked()) {
                        AbstractFormBinding binding84 = fragment.binding;
                        if (binding84 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        JsonHelpers.putText(binding84.etUcc, params, "uccNumber");
                    }
                    BrokerBseOnBoardingActivity onBoarding;
                    // A single holding ("SI") sends no joint-holder keys and no selectedUser. On
                    // either path, a null onBoardingActivity means nothing is submitted and the
                    // click ends without any message.
                    if (fragment.unusedText1.equals("SI")) {
                        onBoarding = fragment.onBoardingActivity;
                        if (onBoarding == null) {
                            break;
                        }
                    } else {
                        AbstractFormBinding binding85 = fragment.binding;
                        if (binding85 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        JsonHelpers.putText(binding85.etJh1Name, params, "JH1Name");
                        AbstractFormBinding binding86 = fragment.binding;
                        if (binding86 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The PAN is trimmed before sending, while the length check counted the
                        // untrimmed field. The holder names go through putText instead.
                        params.put("JH1PANNo",
                                kotlin.text.StringsKt.trim(String.valueOf(binding86.etJh1Pan.getText())).toString());
                        // Both formats use an English locale for India, so parsing and the digits
                        // produced do not depend on the device locale. SimpleDateFormat is lenient
                        // by default, so an out-of-range day rolls into the next month instead of
                        // failing. Text that cannot be parsed at all throws ParseException, which
                        // leaves onClick through sneakyThrow.
                        DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
                        DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                        AbstractFormBinding binding87 = fragment.binding;
                        if (binding87 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String jh1DobText = binding87.etJh1Dob.getText().toString();
                        String jh1Dob;
                        // Dates are reordered from day-month-year to year-month-day. An empty
                        // field sends "". The first holder's text is used as typed, while the
                        // second holder's text is trimmed before the length test and parsing.
                        if (jh1DobText.length() > 0) {
                            jh1Dob = outputFormat.format(inputFormat.parse(jh1DobText));
                        } else {
                            jh1Dob = "";
                        }
                        AbstractFormBinding binding88 = fragment.binding;
                        if (binding88 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String jh2DobText = kotlin.text.StringsKt.trim(binding88.etJh2Dob.getText().toString()).toString();
                        String jh2Dob;
                        if (jh2DobText.length() > 0) {
                            jh2Dob = outputFormat.format(inputFormat.parse(jh2DobText));
                        } else {
                            jh2Dob = "";
                        }
                        params.put("JH1Dob", jh1Dob);
                        AbstractFormBinding binding89 = fragment.binding;
                        if (binding89 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        JsonHelpers.putText(binding89.etJh2Name, params, "JH2Name");
                        AbstractFormBinding binding90 = fragment.binding;
                        if (binding90 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        params.put("JH2PANNo",
                                kotlin.text.StringsKt.trim(String.valueOf(binding90.etJh2Pan.getText())).toString());
                        params.put("JH2Dob", jh2Dob);
                        // The KYC flag is "Y" only when both holders' statuses are neither "" nor
                        // "-1"; otherwise both keys get "N". For example, jh1KycStatus "1" with
                        // jh2KycStatus "-1" gives "N" for JH1KYC and JH2KYC alike. A null status
                        // equals neither string, so it does not force "N" by itself.
                        String kycFlag = "N";
                        if (!Intrinsics.areEqual(fragment.jh1KycStatus, "") && !Intrinsics.areEqual(fragment.jh1KycStatus, "-1")
                                && !Intrinsics.areEqual(fragment.jh2KycStatus, "") && !Intrinsics.areEqual(fragment.jh2KycStatus, "-1")) {
                            kycFlag = "Y";
                        }
                        params.put("JH1KYC", kycFlag);
                        params.put("JH2KYC", kycFlag);
                        // selectedUser is sent as an empty JSON object on the joint path.
                        params.put("selectedUser", new JSONObject());
                        onBoarding = fragment.onBoardingActivity;
                        if (onBoarding == null) {
                            break;
                        }
                    }
                    // Submission is handed to the onboarding activity. This class builds the
                    // parameters but does not send the request itself.
                    onBoarding.submitStepData(params);
                    break;
                }
                case 7: {
                    BrokerFatcaFragment fragment = (BrokerFatcaFragment) target;
                    BaseBundle args = fragment.argsBundle;
                    // A missing argument bundle or a missing key gives null. StringsKt.equals with
                    // null is false, so those cases go to step 3.
                    String cameFrom = args != null ? args.getString("cameFrom") : null;
                    // The comparison is case-sensitive because ignoreCase is false, so only the
                    // exact "profile" returns to the previous screen. Each path null-checks its
                    // target activity, so a fragment without one does nothing.
                    boolean shouldResume = kotlin.text.StringsKt.equals(cameFrom, "profile", false);
                    if (shouldResume) {
                        BrokerBseOnBoardingActivity brokerToUse1 = fragment.hostActivity;
                        if (brokerToUse1 != null) {
                            brokerToUse1.onBackPressed();
                        }
                    } else {
                        BrokerBseOnBoardingActivity listener1 = fragment.stepListener;
                        if (listener1 != null) {
                            listener1.goToStep(3, fragment.argsBundle);
                        }
                    }
                    break;
                }
                case 8: {
                    ReportFragment fragment = (ReportFragment) target;
                    ProgressHelper.show(fragment.getContext());
                    String strUrl = fragment.session.getCustomURL() != null && !fragment.session.getCustomURL().isEmpty() ?
                            "https://" + fragment.session.getCustomURL() + "/"
                            : "https://" + fragment.session.getDomain() +
                            fragment.session.getBasePath().replace("/webapi", "");
                    // The referral link is itself passed as a query value to the link shortener,
                    // so its second parameter is joined with %26 rather than "&". A raw "&" would
                    // make referredByLevelNo a separate parameter of the shortener call instead of
                    // part of the link.
                    String requestParams = strUrl + ApiEndpoints.REFERRAL_SIGNUP_PATH + "referredByUid=" +
                            fragment.session.getUid() + "%26referredByLevelNo=" + fragment.session.getLevelNo();
                    // The shortener request asks for a JSON response through format=json and names
                    // the action shorturl. The whole referral link travels inside this one URL.
                    String encodeUrl = ApiEndpoints.SHORT_URL_API + requestParams +
                            "&signature=YOUR_SIGNATURE&format=json&action=shorturl";
                    // The success callback is kind 6 and also receives the full request URL. The
                    // error handler is kind 12. Both are bound to this fragment, so the result is
                    // handled there.
                    ResponseCallback callback = new ResponseCallback(fragment, 6, encodeUrl);
                    ResponseHandler errCallback = new ResponseHandler(12, fragment);
                    // Responses are not cached, so each click asks for a fresh short link. A new
                    // request goes to the one shared request queue.
                    com.android.volley.Request request = new SessionRequest(fragment, encodeUrl, callback, errCallback);
                    // The retry policy is bound to the fragment as well. The progress indicator is
                    // shown before the request is queued, so it is already visible when any
                    // callback runs.
                    request.setRetryPolicy(new SessionExpiryRetryPolicy(fragment));
                    // The queue comes from the fragment's context. sharedQueue only uses it on the
                    // first call and otherwise returns the existing queue.
                    RequestQueue queue = sharedQueue(fragment.getContext());
                    request.setShouldCache(false);
                    queue.add(request);
                    break;
                }
                case 9: {
                    MeetingNotesFragment2 fragment = (MeetingNotesFragment2) target;
                    // Switches meeting notes to the subject tab, index 1. The tab is highlighted,
                    // and both the card container and the list are hidden until the scheduled
                    // update runs.
                    TextView tvSubjectNotes = fragment.getBinding().tvSubjectNotes;
                    Intrinsics.checkNotNullExpressionValue(tvSubjectNotes, "tvSubjectNotes");
                    fragment.highlightTab(tvSubjectNotes);
                    fragment.getBinding().cardContainer.setVisibility(View.GONE);
                    fragment.getBinding().recyclerView.setVisibility(View.GONE);
                    // The search text is cleared only when coming from a different tab. A repeated
                    // click on the subject tab keeps the current search.
                    if (fragment.selectedTab != 1) {
                        fragment.searchText = "";
                        fragment.getBinding().toolbar.setSearchText("");
                    }
                    fragment.selectedTab = 1;
                    // A cancelled java.util.Timer cannot schedule new tasks, so the old one is
                    // cancelled, which also drops any update still pending, and then replaced.
                    // DelayedUiUpdateTask then runs after searchDelayMillis on the new timer's
                    // background thread.
                    fragment.searchTimer.cancel();
                    fragment.searchTimer = new Timer();
                    fragment.searchTimer.schedule(new DelayedUiUpdateTask(fragment), fragment.searchDelayMillis);
                    break;
                }
                case 10: {
                    NomineeFragment fragment = (NomineeFragment) target;
                    // Reacts to the minor checkbox on the nominee pop-up. Both popUpBinding and
                    // etNomineeDob are lateinit and are guarded before each use.
                    MandateFormFieldsBinding fieldsBinding = fragment.popUpBinding;
                    if (fieldsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                        throw null;
                    }
                    // Checked: the guardian block appears and any date already entered is cleared.
                    // Unchecked: the date, guardian name and guardian PAN are cleared and the
                    // block is hidden. The date is cleared on every toggle, so a date entered
                    // under one mode never carries over to the other.
                    if (fieldsBinding.cbMinor.isChecked()) {
                        MandateFormFieldsBinding fieldsBinding2 = fragment.popUpBinding;
                        if (fieldsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        fieldsBinding2.llGuardian.setVisibility(View.VISIBLE);
                        TextView etNomineeDob = fragment.etNomineeDob;
                        if (etNomineeDob == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                            throw null;
                        }
                        if (etNomineeDob.getText().toString().length() > 0) {
                            TextView textView = fragment.etNomineeDob;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                                throw null;
                            }
                            textView.setText("");
                        }
                    } else {
                        TextView textView2 = fragment.etNomineeDob;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etNomineeDob");
                            throw null;
                        }
                        textView2.setText("");
                        MandateFormFieldsBinding fieldsBinding3 = fragment.popUpBinding;
                        if (fieldsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        fieldsBinding3.etGuardianName.setText("");
                        MandateFormFieldsBinding fieldsBinding4 = fragment.popUpBinding;
                        if (fieldsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        fieldsBinding4.etGuardianPan.setText("");
                        MandateFormFieldsBinding fieldsBinding5 = fragment.popUpBinding;
                        if (fieldsBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                            throw null;
                        }
                        fieldsBinding5.llGuardian.setVisibility(View.GONE);
                    }
                    break;
                }
                case 11: {
                    NomineeAuthBseActivity activity = (NomineeAuthBseActivity) target;
                    String errorMessage = null;
                    // Nominee contacts are validated by which joint holders exist in holderData:
                    // JH1Name selects the second-holder fields and JH2Name the third-holder
                    // fields. A name counts as present unless it is "" or "null", since org.json's
                    // optString yields "null" for a JSON null. If holderData is null, every
                    // comparison is against null and matches neither string, so this branch,
                    // requiring all four fields, is taken.
                    if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "null", false)
                            && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "", false)
                            && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "null", false)
                            && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "", false)) {
                        NomineeAuthBinding j1a = activity.binding;
                        if (j1a == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Fields are checked email before mobile and second before third. The
                        // first field that is empty after trimming decides the message, and
                        // errorMessage stays null when all are filled.
                        if (kotlin.text.StringsKt.trim(j1a.etSecondHolderEmail.getText().toString()).toString().equals("")) {
                            errorMessage = "Please enter first nominee email";
                        } else {
                            NomineeAuthBinding j1a2 = activity.binding;
                            if (j1a2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (kotlin.text.StringsKt.trim(j1a2.etSecondHolderMobile.getText().toString()).toString().equals("")) {
                                errorMessage = "Please enter mobile number";
                            } else {
                                NomineeAuthBinding j1a3 = activity.binding;
                                if (j1a3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (kotlin.text.StringsKt.trim(j1a3.etThirdHolderEmail.getText().toString()).toString().equals("")) {
                                    errorMessage = "Please enter second nominee email";
                                } else {
                                    NomineeAuthBinding j1a4 = activity.binding;
                                    if (j1a4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (kotlin.text.StringsKt.trim(j1a4.etThirdHolderMobile.getText().toString()).toString().equals("")) {
                                        errorMessage = "Please enter second nominee mobile number";
                                    }
                                }
                            }
                        }
                    } else if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "null", false)
                            && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "", false)) {
                        // Only the first joint holder exists, so only the second-holder email and
                        // mobile are required.
                        NomineeAuthBinding ji1 = activity.binding;
                        if (ji1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (kotlin.text.StringsKt.trim(ji1.etSecondHolderEmail.getText().toString()).toString().equals("")) {
                            errorMessage = "Please enter nominee email";
                        } else {
                            NomineeAuthBinding ji2 = activity.binding;
                            if (ji2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (kotlin.text.StringsKt.trim(ji2.etSecondHolderMobile.getText().toString()).toString().equals("")) {
                                errorMessage = "Please enter nominee mobile number";
                            }
                        }
                    } else if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "null", false)
                            && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "", false)) {
                        // Only the second joint holder exists, so the third-holder email and
                        // mobile are required. Email is checked first.
                        NomineeAuthBinding ji3 = activity.binding;
                        if (ji3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!kotlin.text.StringsKt.trim(ji3.etThirdHolderEmail.getText().toString()).toString().equals("")) {
                            NomineeAuthBinding ji4 = activity.binding;
                            if (ji4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (kotlin.text.StringsKt.trim(ji4.etThirdHolderMobile.getText().toString()).toString().equals("")) {
                                errorMessage = "Please enter nominee mobile number";
                            }
                        } else {
                            errorMessage = "Please enter nominee email";
                        }
                    }
                    // A message is shown through showError, and the click stops before the session
                    // check, the progress dialog or any request.
                    if (errorMessage != null) {
                        activity.showError(errorMessage);
                        break;
                    }
                    UserSession session = activity.session;
                    Intrinsics.checkNotNull(session);
                    // When checkReAuthTime returns true, nothing is shown or sent for this click.
                    if (AppUtils.checkReAuthTime(activity, session)) {
                        break;
                    }
                    activity.progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, activity, "Saving nominee Details...");
                    // url and body are Kotlin ObjectRef holders so that the request and
                    // ResponseCallbacks share the same references. ResponseCallbacks receives the
                    // body holder, and the URL is filled in only at the end of the try block.
                    ObjectRef url = new ObjectRef();
                    url.element = "";
                    ObjectRef body = new ObjectRef();
                    JSONObject requestBody = new JSONObject();
                    body.element = requestBody;
                    try {
                        // selectedUser is read from the session through SessionUtils.
                        requestBody.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
                        // profileData values pass through String.valueOf, so a null profileData
                        // sends the text "null" for bid, arnNo, ucc and isDematAccount. A present
                        // profileData that lacks a key sends "".
                        requestBody.put("bid", String.valueOf(activity.profileData != null ? activity.profileData.optString("bid") : null));
                        requestBody.put("arnNo", String.valueOf(activity.profileData != null ? activity.profileData.optString("arnNo") : null));
                        requestBody.put("ucc", String.valueOf(activity.profileData != null ? activity.profileData.optString("uccNumber") : null));
                        requestBody.put("isDematAccount",
                                String.valueOf(activity.profileData != null ? activity.profileData.optString("isDematAccount") : null));
                        // regnType "NEW" and nominationAuthMode "O" are fixed values.
                        // nominationOpt follows the activity's flag as "Y" or "N".
                        requestBody.put("regnType", "NEW");
                        requestBody.put("nominationOpt", activity.nominationOpted ? "Y" : "N");
                        requestBody.put("nominationAuthMode", "O");
                        // Each nominee and guardian PAN is copied only when it is neither "" nor
                        // "null"; otherwise "" is sent. As a result, the text "null" never reaches
                        // the server for these six keys.
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee1PAN") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee1PAN") : null, "", false)) {
                            requestBody.put("nominee1PAN",
                                    String.valueOf(activity.holderData != null ? activity.holderData.optString("nominee1PAN") : null));
                        } else {
                            requestBody.put("nominee1PAN", "");
                        }
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee1GardianPAN") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee1GardianPAN") : null, "", false)) {
                            requestBody.put("nominee1GardianPAN",
                                    String.valueOf(activity.holderData != null ? activity.holderData.optString("nominee1GardianPAN") : null));
                        } else {
                            requestBody.put("nominee1GardianPAN", "");
                        }
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee2PAN") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee2PAN") : null, "", false)) {
                            requestBody.put("nominee2PAN",
                                    String.valueOf(activity.holderData != null ? activity.holderData.optString("nominee2PAN") : null));
                        } else {
                            requestBody.put("nominee2PAN", "");
                        }
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee2GardianPAN") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee2GardianPAN") : null, "", false)) {
                            requestBody.put("nominee2GardianPAN",
                                    String.valueOf(activity.holderData != null ? activity.holderData.optString("nominee2GardianPAN") : null));
                        } else {
                            requestBody.put("nominee2GardianPAN", "");
                        }
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee3PAN") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee3PAN") : null, "", false)) {
                            requestBody.put("nominee3PAN",
                                    String.valueOf(activity.holderData != null ? activity.holderData.optString("nominee3PAN") : null));
                        } else {
                            requestBody.put("nominee3PAN", "");
                        }
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee3GardianPAN") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("nominee3GardianPAN") : null, "", false)) {
                            requestBody.put("nominee3GardianPAN",
                                    String.valueOf(activity.holderData != null ? activity.holderData.optString("nominee3GardianPAN") : null));
                        } else {
                            requestBody.put("nominee3GardianPAN", "");
                        }
                        // The contact fields sent follow the same three-way branching as the
                        // validation. Both holders send the second and third fields, JH1 alone
                        // sends only the second, and JH2 alone sends only the third.
                        if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "", false)) {
                            NomineeAuthBinding b1 = activity.binding;
                            if (b1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderEmail", String.valueOf(b1.etSecondHolderEmail.getText()));
                            NomineeAuthBinding b2 = activity.binding;
                            if (b2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Declaration spinners send their selected item through
                            // String.valueOf, so a spinner with no selection sends the text
                            // "null".
                            requestBody.put("secondHolderEmailDeclaration", String.valueOf(b2.spSecondHolderEmailDeclaration.getSelectedItem()));
                            NomineeAuthBinding b3 = activity.binding;
                            if (b3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderMobile", String.valueOf(b3.etSecondHolderMobile.getText()));
                            NomineeAuthBinding b4 = activity.binding;
                            if (b4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderMobileDeclaration", String.valueOf(b4.spSecondHolderMobileDeclaration.getSelectedItem()));
                            NomineeAuthBinding b5 = activity.binding;
                            if (b5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderEmail", String.valueOf(b5.etThirdHolderEmail.getText()));
                            NomineeAuthBinding b6 = activity.binding;
                            if (b6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderEmailDeclaration", String.valueOf(b6.spThirdHolderEmailDeclaration.getSelectedItem()));
                            NomineeAuthBinding b7 = activity.binding;
                            if (b7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderMobile", String.valueOf(b7.etThirdHolderMobile.getText()));
                            NomineeAuthBinding b8 = activity.binding;
                            if (b8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderMobileDeclaration", String.valueOf(b8.spThirdHolderMobileDeclaration.getSelectedItem()));
                        } else if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH1Name") : null, "", false)) {
                            NomineeAuthBinding b1 = activity.binding;
                            if (b1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderEmail", String.valueOf(b1.etSecondHolderEmail.getText()));
                            NomineeAuthBinding b2 = activity.binding;
                            if (b2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderEmailDeclaration", String.valueOf(b2.spSecondHolderEmailDeclaration.getSelectedItem()));
                            NomineeAuthBinding b3 = activity.binding;
                            if (b3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderMobile", String.valueOf(b3.etSecondHolderMobile.getText()));
                            NomineeAuthBinding b4 = activity.binding;
                            if (b4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("secondHolderMobileDeclaration", String.valueOf(b4.spSecondHolderMobileDeclaration.getSelectedItem()));
                        } else if (!kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "null", false)
                                && !kotlin.text.StringsKt.equals(activity.holderData != null ? activity.holderData.optString("JH2Name") : null, "", false)) {
                            NomineeAuthBinding b5 = activity.binding;
                            if (b5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderEmail", String.valueOf(b5.etThirdHolderEmail.getText()));
                            NomineeAuthBinding b6 = activity.binding;
                            if (b6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderEmailDeclaration", String.valueOf(b6.spThirdHolderEmailDeclaration.getSelectedItem()));
                            NomineeAuthBinding b7 = activity.binding;
                            if (b7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderMobile", String.valueOf(b7.etThirdHolderMobile.getText()));
                            NomineeAuthBinding b8 = activity.binding;
                            if (b8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            requestBody.put("thirdHolderMobileDeclaration", String.valueOf(b8.spThirdHolderMobileDeclaration.getSelectedItem()));
                        }
                        UserSession session2 = activity.session;
                        String hostName = session2 != null ? session2.getDomain() : null;
                        UserSession session3 = activity.session;
                        Intrinsics.checkNotNull(session3);
                        // The session was already required to be non-null before the progress
                        // dialog, so the domain and base path here come from that same session.
                        // The path is ApiEndpoints.SAVE_NOMINEE_AUTH.
                        url.element = "https://" + hostName + session3.getBasePath() + ApiEndpoints.SAVE_NOMINEE_AUTH;
                    } catch (Exception e) {
                    }
                    // The success callback is CallbackDispatcher kind 16. The error side is
                    // ResponseCallbacks kind 2, which also holds the body.
                    CallbackDispatcher callback = new CallbackDispatcher(16, activity);
                    ResponseCallbacks resp = new ResponseCallbacks(activity, 2, body);
                    // The request reads url and body through their holders. Its retry policy is
                    // bound to the activity, and it is added to the shared queue.
                    com.android.volley.Request request = new NomineeAuthJsonRequest(url, body, activity, callback, resp);
                    request.setRetryPolicy(new NomineeSessionExpiredListener(activity));
                    sharedQueue(activity).add(request);
                    break;
                }
                case 12: {
                    MandateAdapter.Callback callback = (MandateAdapter.Callback) target;
                    // The exchange type picks the mandate form: "1" opens the NSE form with
                    // AppApplication.nseMandateData and "2" opens the BSE form with
                    // bseMandateData. Any other value opens nothing.
                    if (SessionUtils.getExchangeType(callback.outer.session).equals("1")) {
                        Intent intent = new Intent(callback.outer.context, NseMandateFormActivity.class);
                        // Concatenating with "" turns the stored data into text, so a null value
                        // is sent as "null". fromNavigationPoint "profile" tells the form where it
                        // was opened from.
                        intent.putExtra("result", "" + AppApplication.nseMandateData);
                        intent.putExtra("fromNavigationPoint", "profile");
                        callback.outer.context.startActivity(intent);
                    } else if (SessionUtils.getExchangeType(callback.outer.session).equals("2")) {
                        Intent intent = new Intent(callback.outer.context, BseMandateFormActivity.class);
                        intent.putExtra("result", "" + AppApplication.bseMandateData);
                        intent.putExtra("fromNavigationPoint", "profile");
                        callback.outer.context.startActivity(intent);
                    }
                    break;
                }
                case 13:
                    submitBankAccount();
                    break;
                case 14: {
                    BankListNseActivity activity = (BankListNseActivity) target;
                    activity.onBackPressed();
                    break;
                }
                case 15: {
                    AccountFragment fragment = (AccountFragment) target;
                    // Resets the account entry. The four fields are cleared, the chosen type and
                    // value are emptied when a type was set, and the dialog is dismissed before
                    // setupPanAndAccountUI rebuilds the screen from the reset state.
                    fragment.nameEditText.setText("");
                    fragment.accountNumberEditText.setText("");
                    fragment.ifscCodeEditText.setText("");
                    fragment.bankEditText.setText("");
                    if (!fragment.selectedType.isEmpty()) {
                        fragment.selectedType = "";
                        fragment.selectedValue = "";
                    }
                    fragment.dialog.dismiss();
                    fragment.setupPanAndAccountUI();
                    break;
                }
                case 16: {
                    LanvaRaFragment fragment = (LanvaRaFragment) target;
                    fragment.changePeriod("next");
                    break;
                }
                case 17: {
                    NewGoalFormFragment fragment = (NewGoalFormFragment) target;
                    fragment.showDatePicker(true);
                    break;
                }
                case 18: {
                    ObjectRef alertDialog = (ObjectRef) target;
                    // The holder may not have its AlertDialog assigned yet when this listener is
                    // created. A click before that finds null and does nothing.
                    Dialog dlg = (AlertDialog) alertDialog.element;
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                    break;
                }
                case 19: {
                    FaqFragment fragment = (FaqFragment) target;
                    // Pops the top entry of the host activity's fragment back stack.
                    // requireActivity throws if the fragment is detached.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    break;
                }
                case 20: {
                    ClientHomeFragment fragment = (ClientHomeFragment) target;
                    fragment.dialog.dismiss();
                    break;
                }
                case 21: {
                    BalanceFragment fragment = (BalanceFragment) target;
                    ClientActivity listener = fragment.clientActivity;
                    Intrinsics.checkNotNull(listener);
                    // checkNotNull throws when the fragment has no client activity. Otherwise
                    // screen 81 is opened with no arguments.
                    listener.openScreen(81, null);
                    break;
                }
                case 22: {
                    BseUploadMandateActivity activity = (BseUploadMandateActivity) target;
                    activity.onBackPressed();
                    break;
                }
                case 23: {
                    NseUploadMandateActivity activity = (NseUploadMandateActivity) target;
                    // The onscreen extra "true", case-sensitive, means the signature is drawn on
                    // screen, and the drawing pad is reset. Any other value, or a missing extra,
                    // shows the label and opens the image picker instead.
                    boolean isSigned = kotlin.text.StringsKt.equals(activity.getIntent().getStringExtra("onscreen"), "true", false);
                    if (isSigned) {
                        SignatureBinding3 binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SignatureView sigView = binding1.signatureView;
                        // The path, touch points and last coordinates are cleared before
                        // resetCanvas, so the next stroke does not join the old points.
                        // postInvalidate then requests a redraw from any thread.
                        sigView.drawPath = null;
                        sigView.touchStart = null;
                        sigView.touchEnd = null;
                        sigView.touchX = 0F;
                        sigView.touchY = 0F;
                        sigView.resetCanvas(sigView.left, sigView.top, sigView.right, sigView.bottom);
                        sigView.postInvalidate();
                        SignatureBinding3 binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Any previously chosen image is removed and its view hidden, so only the
                        // empty drawing pad is visible.
                        binding2.iconView.setImageDrawable(null);
                        SignatureBinding3 binding3 = activity.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.iconView.setVisibility(View.GONE);
                        SignatureBinding3 binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.signatureView.setVisibility(View.VISIBLE);
                        // 0 is ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so the screen turns to
                        // landscape for drawing.
                        activity.setRequestedOrientation(0);
                        SignatureBinding3 binding5 = activity.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.labelText.setVisibility(View.GONE);
                    } else {
                        SignatureBinding3 binding1 = activity.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.labelText.setVisibility(View.VISIBLE);
                        // The label is made visible before the picker opens.
                        activity.openImagePicker();
                    }
                    break;
                }
                case 24: {
                    ScheduleAndSipFragment fragment = (ScheduleAndSipFragment) target;
                    ((PagerLayoutBinding) fragment.getBinding()).viewPager.setCurrentItem(0);
                    break;
                }
                case 25: {
                    BankDialogFragment fragment = (BankDialogFragment) target;
                    fragment.dismiss();
                    break;
                }
                case 26: {
                    FullScreenPopupFragment fragment = (FullScreenPopupFragment) target;
                    Dialog dlg1 = fragment.getDialog();
                    // The fragment is dismissed only while its dialog exists and is showing. A
                    // dialog not yet created or already hidden is left alone.
                    boolean isShowing = dlg1 != null && dlg1.isShowing();
                    if (isShowing) {
                        fragment.dismiss();
                    }
                    break;
                }
                case 27: {
                    BseOrderStatusActivity activity = (BseOrderStatusActivity) target;
                    // The screen closes unless the payment flow may still need the user. These
                    // checks apply only when orderFlag is not "Y" and userType is not "company",
                    // both ignoring case, at least one of authPending and paymentPending is false,
                    // and externalFlow is false. For example, orderFlag "y" skips the checks and
                    // closes at once.
                    if (!kotlin.text.StringsKt.equals(activity.orderFlag, "Y", true)
                            && !kotlin.text.StringsKt.equals(activity.userType, "company", true)
                            && (!activity.authPending || !activity.paymentPending)
                            && !activity.externalFlow) {
                        OrderStatusAdapter adapterCheck = activity.mHolderAdapter;
                        if (adapterCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                            throw null;
                        }
                        // Within those checks, an empty order list keeps the screen open.
                        if (adapterCheck.items.size() <= 0) {
                            break;
                        }
                        OrderStatusAdapter adapterList = activity.mHolderAdapter;
                        if (adapterList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mHolderAdapter");
                            throw null;
                        }
                        // A non-empty authUrl on the first row keeps the screen open while
                        // authPending is set. optString returns "" for a missing key, so
                        // checkNotNull passes, and such a row lets the screen close.
                        String redirect = adapterList.items.get(0).optString("authUrl");
                        Intrinsics.checkNotNull(redirect);
                        if (redirect.length() > 0 && activity.authPending) {
                            break;
                        }
                    }
                    // closeScreen is called with false on every path that reaches here.
                    activity.closeScreen(false);
                    break;
                }
                case 28:
                    openSearchFunds();
                    break;
                default: {
                    // Every kind outside 0 to 28 ends here, with the target cast to
                    // SearchFundsActivity.
                    SearchFundsActivity activity = (SearchFundsActivity) target;
                    activity.finish();
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void openSearchFunds() {
        MfuTransactionActivity activity = (MfuTransactionActivity) target;
        // mSearchType is set before the intent is built, so the activity field and the "type"
        // extra both read "fund".
        activity.mSearchType = "fund";
        Intent intent = new Intent(activity, SearchFundsActivity.class);
        intent.putExtra("type", activity.mSearchType);
        // The launch goes through the activity's result launcher, so the chosen fund returns to
        // that launcher's callback rather than to this class.
        activity.mSearchFundsLauncher.launch(intent);
    }

    private void submitBankAccount() {
        // Validates the add-bank form, appends the new account as the next bankN entry of
        // activity.banks and posts the whole banks object. The checks run in a fixed order and the
        // first failure sets errorMsg; the empty string means every check passed.
        try {
            AddBankActivity activity = (AddBankActivity) target;
            ToolbarFormBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String errorMsg;
            // The IFSC code must be present and exactly 11 characters long, so 10 characters give
            // "Please enter valid IFSC Code".
            if (UrlBuilder.textLength(binding.etIfsc) == 0) {
                errorMsg = "Please enter IFSC Code";
            } else {
                ToolbarFormBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (UrlBuilder.textLength(binding2.etIfsc) != 11) {
                    errorMsg = "Please enter valid IFSC Code";
                } else if (!activity.ifscValid) {
                    errorMsg = "No data found against enter ifsc";
                } else {
                    ToolbarFormBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (UrlBuilder.textLength(binding3.etAccountNo) == 0) {
                        errorMsg = activity.getString(R.string.error_empty_acc_no);
                    } else {
                        // The duplicate check compares the typed account number with the
                        // accountNo of each stored bank row.
                        String banksText = activity.banks.toString();
                        ToolbarFormBinding binding4 = activity.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The duplicate check runs only after the empty check. An empty number
                        // never reaches it, so it cannot match rows without accountNo, for which
                        // optString returns "". The match is exact, so surrounding spaces make a
                        // number count as new.
                        if (hasAccountNo(activity.banks, String.valueOf(binding4.etAccountNo.getText()))) {
                            errorMsg = "Account number already exists";
                        } else {
                            ToolbarFormBinding binding5 = activity.binding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Branch and address count as missing only when they are exactly
                            // empty. Text made only of spaces passes.
                            if (Intrinsics.areEqual(String.valueOf(binding5.etBranch.getText()), "")) {
                                errorMsg = "Please enter Branch";
                            } else {
                                ToolbarFormBinding binding6 = activity.binding;
                                if (binding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(String.valueOf(binding6.etAddress.getText()), "")) {
                                    errorMsg = "Please enter Address";
                                } else if (activity.selectedIndex != -1) {
                                    ToolbarFormBinding binding7 = activity.binding;
                                    if (binding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(binding7.tvFileName.getText().toString(), "No file Uploaded")) {
                                        errorMsg = "Please upload Cancelled Cheque";
                                    } else {
                                        errorMsg = "";
                                    }
                                } else {
                                    errorMsg = activity.getResources().getString(R.string.error_empty_bank);
                                }
                            }
                        }
                    }
                }
            }
            // A non-empty message is shown in an alert titled "Failed". Nothing is added to banks
            // and nothing is sent.
            if (!Intrinsics.areEqual(errorMsg, "")) {
                AppApplication appApplication1 = activity.application;
                Intrinsics.checkNotNull(appApplication1);
                appApplication1.showAlertDialog(activity, "Failed", errorMsg, "message");
                return;
            }
            // index is the number of keys already in banks and picks the slot: 0 gives "bank1" and
            // 2 gives "bank3". With 5 or more keys, a "Limit exceeded" snackbar appears on the add
            // button and nothing changes.
            int index = activity.banks.length();
            JSONObject row = new JSONObject();
            ToolbarFormBinding rowBinding1 = activity.binding;
            if (rowBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The row is built from the form as typed. accountType and bankCode come from the
            // activity rather than from the fields.
            row.put("accountNo", String.valueOf(rowBinding1.etAccountNo.getText()));
            row.put("accountType", activity.accountType);
            ToolbarFormBinding rowBinding2 = activity.binding;
            if (rowBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            row.put("bankAddr", String.valueOf(rowBinding2.etAddress.getText()));
            row.put("bankCode", activity.getBankCode());
            ToolbarFormBinding rowBinding3 = activity.binding;
            if (rowBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            row.put("bankName", rowBinding3.tvBankName.getText().toString());
            ToolbarFormBinding rowBinding4 = activity.binding;
            if (rowBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            row.put("branchName", String.valueOf(rowBinding4.etBranch.getText()));
            // Each new account is added as non-default with a fixed proof type. image stores the
            // uploaded file name shown on screen, not the file itself.
            row.put("defaultBankFlag", "N");
            ToolbarFormBinding rowBinding5 = activity.binding;
            if (rowBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            row.put("ifscCode", String.valueOf(rowBinding5.etIfsc.getText()));
            ToolbarFormBinding rowBinding6 = activity.binding;
            if (rowBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            row.put("image", rowBinding6.tvFileName.getText().toString());
            row.put("proofOfAccount", "Original cancelled cheque");
            // Up to five bank slots; the new account goes into the next free one
            switch (index) {
                case 0:
                    activity.banks.put("bank1", row);
                    break;
                case 1:
                    activity.banks.put("bank2", row);
                    break;
                case 2:
                    activity.banks.put("bank3", row);
                    break;
                case 3:
                    activity.banks.put("bank4", row);
                    break;
                case 4:
                    activity.banks.put("bank5", row);
                    break;
                default: {
                    ToolbarFormBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialButton addBtn = binding8.btnAddBank;
                    AppUtils.showSnackbar(addBtn, "Limit exceeded", activity);
                    return;
                }
            }
            UserSession userSession2 = activity.userSession;
            Intrinsics.checkNotNull(userSession2);
            // When the session check blocks the request, nothing is sent. The row has already been
            // added to the in-memory banks object, so it is taken out again.
            if (AppUtils.checkReAuthTime(activity, userSession2)) {
                // This removes the key that was just added. For example, index 2 put "bank3", so
                // "bank3" is removed and banks goes back to its earlier contents.
                activity.banks.remove("bank" + (index + 1));
                return;
            }
            // Progress is shown before the request is built.
            ProgressHelper.show(activity);
            ObjectRef urlRef = new ObjectRef();
            urlRef.element = "";
            try {
                JSONObject object1 = new JSONObject();
                // The whole banks object, including the earlier rows, is sent, not only the new
                // row, together with nseid and selectedUser.
                object1.put("banks", activity.banks);
                object1.put("nseid", activity.nseId);
                object1.put("selectedUser", SessionUtils.getSelectedUser(activity.userSession));
                UserSession userSession3 = activity.userSession;
                Intrinsics.checkNotNull(userSession3);
                String host = userSession3.getDomain();
                UserSession userSession4 = activity.userSession;
                Intrinsics.checkNotNull(userSession4);
                // The URL is built from the session's domain, base path and
                // ApiEndpoints.ADD_BANK_DETAILS. The session was already required to be non-null
                // by the re-auth check.
                urlRef.element = "https://" + host + userSession4.getBasePath() + ApiEndpoints.ADD_BANK_DETAILS;
                // The success and error callbacks both use kind 18 but come from two different
                // CallbackDispatcher classes. Both are bound to the activity.
                CallbackDispatcher successCb = new CallbackDispatcher(18, activity);
                app.callbacks3.CallbackDispatcher errorCb = new app.callbacks3.CallbackDispatcher(18, activity);
                com.android.volley.Request request1 = new JsonBankRequest(urlRef, object1, activity, successCb, errorCb);
                request1.setRetryPolicy(new BankRetryPolicy(activity));
                RequestQueue requestQueue4 = sharedQueue(activity);
                // Caching is turned off, so each submit goes to the server instead of being
                // answered from Volley's cache.
                request1.setShouldCache(false);
                requestQueue4.add(request1);
            } catch (Exception exception) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Created on first use and shared by every listener and kind. Being static, it outlives any
     * single activity or fragment.
     */
    private static RequestQueue requestQueue;

    // One application-wide queue, so clicks do not each start their own worker threads.
    private static synchronized RequestQueue sharedQueue(Context context) {
        // The method is synchronized, so two first calls at the same time still create only one
        // queue. Later calls ignore their context and return the existing queue.
        if (requestQueue == null) {
            // The application context is used so the queue does not keep the first caller's
            // activity alive. The null stack argument lets Volley choose its default HTTP stack.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext(), null);
        }
        return requestQueue;
    }

    // True when a stored bank row has exactly this account number.
    private static boolean hasAccountNo(JSONObject banks, String accountNo) {
        // Walks every key of banks, including any key that is not a bankN slot.
        Iterator<String> keys = banks.keys();
        while (keys.hasNext()) {
            // optJSONObject returns null for values that are not objects, such as strings, so
            // those entries are skipped.
            JSONObject bank = banks.optJSONObject(keys.next());
            // The comparison is exact and case-sensitive, so "00123" and "123" are different
            // numbers.
            if (bank != null && accountNo.equals(bank.optString("accountNo"))) {
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions (JSON, date parsing) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so the compiler accepts rethrowing
        // a checked exception. The cast is erased, so the original object is thrown as is and the
        // method never returns. Callers write throw sneakyThrow(...) only so the compiler sees
        // that the branch ends there.
        throw (T) thrown;
    }
}
