/*
 * Routes a tap to one of many screen actions, chosen by an integer fixed when the listener is
 * built, and acts on a target object that it casts to the type that branch expects. Some branches
 * only navigate or close screens. Others check form state before they submit: scheme-mapping
 * validation, PAN entry, nominee percentages, FATCA birth-city entry and camera permissions. Two
 * branches post JSON to the server. The scheme-mapping branch uses an ApiRequest. The nominee
 * branch uses a Volley queue that is held in one static field and shared by every instance. Each
 * kind must be paired with a target of the matching class, or the cast fails when the user clicks.
 */
package app.calculator.listeners;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.AppUtilsKt;
import app.api.UserSession;
import app.arn.list.SchemeMappingAdapter;
import app.arn.list.SchemeValidation;
import app.callbacks.ResponseDispatcher;
import app.peltaren.PeltaRenFragment;
import app.peltaren.CasMappingSearchSheet;
import app.peltaren.CasOtpFragment;
import app.mapping.CasUploadResponseHandler;
import app.peltaren.NoOpBooleanHandler;
import app.peltaren.NoOpIntHandler;
import app.peltaren.NoOpResultHandler2;
import app.peltaren.OtpCountdownTimer;
import app.peltaren.ResendOtpCoroutine;
import app.peltaren.SchemeMappingFragment;
import app.peltaren.SchemeMappingFragment2;
import app.cheque.ImageCallback;
import app.click.ValueConverters;
import app.databinding.InvestmentFormBinding3;
import app.databinding.NomineeFormBindingBase;
import app.databinding.SipFormBinding;
import app.filter.SearchClientBottomSheet;
import app.kyc2.CheckKycFragment;
import app.network.ApiRequest;
import app.onboarding.BankDetailFragment;
import app.onboarding.FatcaFragment;
import app.onboarding.NomineeFragment;
import app.onboarding.OnBoardingErrorHandler;
import app.onboarding.OnboardingJsonRequest;
import app.onboarding.OnboardingErrorListener;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;
import app.payment.PaymentSheet;
import app.popup.ChequeScanFragment;
import app.session.SessionUtils;
import app.util.UrlBuilder;
import app.transaction.ui.TransactionHomeFragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvevik.mobile.app.R;

import lorvabex.activity.LoginActivity;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.IncompleteProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.cheque.ChequeUploadActivity;
import lorvabex.common.riskProfile.RiskProfileActivity;
import lorvabex.common.riskProfile.RiskProfileQuestionnaireClientActivity;
import lorvabex.utils.customView.ImagePickerActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 17 have their own cases, and any other value
     * falls to the default case, which expects a ChequeScanFragment.
     */
    public final int kind;
    /**
     * The object the chosen branch reads and acts on. It is cast without a check, so a mismatched
     * kind and target pair throws ClassCastException on the first click rather than at
     * construction.
     */
    public final Object target;

    /**
     * Created lazily on the first nominee save and reused by every later save from any instance;
     * only the nominee branch uses it.
     */
    private static com.android.volley.RequestQueue nomineeRequestQueue;

    /**
     * Synchronized so that two concurrent first calls cannot each build a queue. Building from the
     * application context keeps the static queue from holding an activity, and the null stack
     * argument lets Volley pick its default HTTP stack.
     */
    private static synchronized com.android.volley.RequestQueue getNomineeRequestQueue(Context context) {
        if (nomineeRequestQueue == null) {
            nomineeRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext(), null);
        }
        return nomineeRequestQueue;
    }

    /**
     * Holds the pair unchanged for the listener's lifetime; nothing here checks that kind and
     * target match.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns or breaks on its own, and no code follows the switch, so leaving any
        // case ends the click.
        switch (kind) {
            // Opens the in-app web screen with a fixed title and a URL taken from string
            // resources.
            case 0: {
                CalculatorsActivity activity = (CalculatorsActivity) target;
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "SWP Planner");
                intent.putExtra("url", activity.getString(R.string.swp_planner_url));
                activity.startActivity(intent);
                break;
            }
            case 1: {
                CasMappingSearchSheet mappingSheet = (CasMappingSearchSheet) target;
                mappingSheet.submit();
                break;
            }
            case 2: {
                PeltaRenFragment casFragment = (PeltaRenFragment) target;
                // Client search is offered only while the fragment has no data loaded; once data
                // is loaded, the tap does nothing.
                if (!casFragment.isDataLoaded) {
                    SearchClientBottomSheet bottomSheet = null;
                    ClientActivity clientActivity = casFragment.clientActivity;
                    // Without a client activity, no sheet is created and the two later null checks
                    // skip the listener assignment and the show call.
                    if (clientActivity != null) {
                        bottomSheet = new SearchClientBottomSheet(clientActivity, "casf");
                    }
                    if (bottomSheet != null) {
                        // Wiring the fragment as the select listener lets the sheet hand the
                        // chosen client back to this fragment.
                        bottomSheet.clientSelectListener = casFragment;
                    }
                    if (bottomSheet != null) {
                        bottomSheet.show(casFragment.getParentFragmentManager(), bottomSheet.getTag());
                    }
                }
                break;
            }
            case 3: {
                CasOtpFragment otpFragment = (CasOtpFragment) target;
                // The new timer, built from the fragment's total and interval in milliseconds,
                // replaces whatever the field held before and is started at once.
                otpFragment.countdownTimer = new OtpCountdownTimer(otpFragment, otpFragment.totalMillis, otpFragment.intervalMillis);
                otpFragment.countdownTimer.start();
                // The resend work runs on the view lifecycle's scope, so it is cancelled when the
                // fragment's view is destroyed instead of outliving it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(otpFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResendOtpCoroutine(otpFragment, null));
                break;
            }
            case 4: {
                SchemeMappingFragment mappingFragment = (SchemeMappingFragment) target;
                FragmentActivity parentActivity = mappingFragment.activity;
                // The back stack is popped twice, each time behind its own null check, before the
                // follow-up screen opens with the fragment's arguments.
                if (parentActivity != null) {
                    FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                }
                FragmentActivity parentActivity2 = mappingFragment.activity;
                if (parentActivity2 != null) {
                    FragmentManager fragmentManager2 = parentActivity2.getSupportFragmentManager();
                    if (fragmentManager2 != null) {
                        fragmentManager2.popBackStack();
                    }
                }
                BrokerActivity brokerActivity = mappingFragment.activity;
                if (brokerActivity != null) {
                    brokerActivity.openScreen(76, mappingFragment.arguments);
                }
                break;
            }
            case 5: {
                SchemeMappingFragment2 mappingFragment2 = (SchemeMappingFragment2) target;
                ArrayList<JSONObject> transactions = mappingFragment2.transactions;
                // Validation is skipped only when the list exists and holds zero items. A null
                // list counts as not empty, so validation still runs.
                boolean transactionsAreEmpty = transactions != null && transactions.size() == 0;
                if (!transactionsAreEmpty) {
                    // Every scheme must be validated before the mapping can be sent
                    SchemeMappingAdapter adapter = mappingFragment2.typeAdapter;
                    // Stays false when the adapter or its validation list is null. That blocks the
                    // send and shows the toast.
                    boolean allValidated = false;
                    if (adapter != null) {
                        ArrayList<SchemeValidation> validations = adapter.validations;
                        if (validations != null) {
                            // An empty validation list counts as all validated. Otherwise one
                            // unvalidated entry is enough: validations [true, false] set
                            // hasInvalid, and the user sees the select-a-scheme toast.
                            if (!validations.isEmpty()) {
                                Iterator<SchemeValidation> it = validations.iterator();
                                boolean hasInvalid = false;
                                while (it.hasNext()) {
                                    if (!it.next().isValidated) {
                                        hasInvalid = true;
                                        break;
                                    }
                                }
                                allValidated = !hasInvalid;
                            } else {
                                allValidated = true;
                            }
                        }
                    }
                    if (!allValidated) {
                        String message = mappingFragment2.getString(R.string.txt_please_select_a_scheme);
                        AppUtilsKt.showFragmentToast(mappingFragment2, message);
                        // Leaves the switch, so nothing is posted until every scheme is validated.
                        break;
                    }
                }
                try {
                    // The endpoint URL is built from the session's domain and base path over
                    // HTTPS.
                    String url = "https://" + mappingFragment2.getSession().getDomain() + mappingFragment2.getSession().getBasePath() + ApiEndpoints.mappingEndpoint;
                    JSONObject body = new JSONObject();
                    body.put("casUploadid", mappingFragment2.casUploadId);
                    // Sends the next step number, so a fragment at step 2 posts stepNo 3.
                    body.put("stepNo", mappingFragment2.stepNo + 1);
                    Object mappedSchemes = null;
                    SchemeMappingAdapter adapter2 = mappingFragment2.typeAdapter;
                    // When the adapter is null, mappedSchemes stays null and the request carries
                    // an empty JSON array.
                    if (adapter2 != null) {
                        mappedSchemes = adapter2.mappedSchemes;
                        if (mappedSchemes == null) {
                            mappedSchemes = new ArrayList<>();
                        }
                    }
                    Object schemeMappingValue = mappedSchemes;
                    // The adapter's transaction list is sent only when mapped schemes are present.
                    // An empty or missing mapping list sends an empty JSONArray instead.
                    if (!(schemeMappingValue == null || ((Collection) schemeMappingValue).isEmpty())) {
                        SchemeMappingAdapter adapter3 = mappingFragment2.typeAdapter;
                        schemeMappingValue = adapter3 != null ? adapter3.transactionList : null;
                    } else {
                        schemeMappingValue = new JSONArray();
                    }
                    body.put("schemeMapping", schemeMappingValue);
                    Context context = mappingFragment2.mContext;
                    String requestUrl = url;
                    ApiRequest request = new ApiRequest(context, mappingFragment2.getSession());
                    // The server's answer is handled by a CasUploadResponseHandler bound to this
                    // fragment; the other three callbacks are shared singletons.
                    request.post(requestUrl, body, NoOpBooleanHandler.INSTANCE, new CasUploadResponseHandler(mappingFragment2), NoOpResultHandler2.INSTANCE, NoOpIntHandler.INSTANCE);
                    return;
                } catch (Exception exception) {
                    return;
                }
            }
            case 6: {
                CheckKycFragment kycFragment = (CheckKycFragment) target;
                // Back navigation goes through the client activity when one is set, otherwise
                // through the broker activity. With neither set, the tap does nothing.
                if (kycFragment.clientActivity != null) {
                    kycFragment.clientActivity.onBackPressed();
                } else {
                    if (kycFragment.brokerActivity != null) {
                        kycFragment.brokerActivity.onBackPressed();
                    }
                }
                break;
            }
            case 7: {
                SingleIntroActivity introActivity = (SingleIntroActivity) target;
                android.content.Context appContext = introActivity.getApplicationContext();
                android.content.Intent loginIntent = new android.content.Intent(appContext, LoginActivity.class);
                // Login opens from the application context; the intro activity is not finished
                // here.
                introActivity.startActivity(loginIntent);
                break;
            }
            case 8: {
                DocSubmitActivity docActivity = (DocSubmitActivity) target;
                // Defers to the activity's own back handling.
                docActivity.onBackPressed();
                break;
            }
            case 9: {
                IncompleteProfileActivity incompleteActivity = (IncompleteProfileActivity) target;
                incompleteActivity.onBackPressed();
                break;
            }
            case 10: {
                PanKycFragment panFragment = (PanKycFragment) target;
                SipFormBinding binding = panFragment.binding;
                // The third field is locked and the other four are unlocked, and the image view is
                // hidden, before the PAN text is looked at.
                binding.thirdEditText.setEnabled(false);
                SipFormBinding sipBinding = panFragment.binding;
                sipBinding.inputEditText.setEnabled(true);
                SipFormBinding sipBinding2 = panFragment.binding;
                sipBinding2.secondEditText.setEnabled(true);
                SipFormBinding sipBinding3 = panFragment.binding;
                sipBinding3.firstEditText.setEnabled(true);
                SipFormBinding sipBinding4 = panFragment.binding;
                sipBinding4.editText.setEnabled(true);
                SipFormBinding sipBinding5 = panFragment.binding;
                sipBinding5.imageView.setVisibility(View.GONE);
                SipFormBinding sipBinding6 = panFragment.binding;
                boolean isEmpty = ValueConverters.getInputLength(sipBinding6.inputEditText) == 0;
                // With an empty PAN, the error text is cleared and hidden and no other state
                // changes, so the session mode below is left untouched.
                if (isEmpty) {
                    SipFormBinding sipBinding7 = panFragment.binding;
                    sipBinding7.tvErrorPan.setText("");
                    SipFormBinding sipBinding8 = panFragment.binding;
                    android.view.View tvErrorPan = sipBinding8.tvErrorPan;
                    tvErrorPan.setVisibility(View.GONE);
                } else {
                    SipFormBinding sipBinding9 = panFragment.binding;
                    String inputText = String.valueOf(sipBinding9.inputEditText.getText());
                    // Digits are entered for characters 6 to 9, everything else as capital letters
                    int inputType = 2;
                    String errorMsg = "";
                    boolean isValid = false;
                    if (inputText.length() < 5 || inputText.length() >= 9) {
                        inputType = 4096;
                    }
                    SipFormBinding inputBinding = panFragment.binding;
                    inputBinding.inputEditText.setInputType(inputType);
                    boolean isValid2 = false;
                    // Length picks the prompt. For example, "ABCDE12" has length 7 and gets the
                    // next-four-digits message. Nine characters ask for the last one. Ten or more
                    // must match the PAN pattern, or the wrong-format message is shown.
                    if (inputText.length() < 5) {
                        errorMsg = panFragment.getString(R.string.enter_first_5_character_of_pan);
                    } else if (inputText.length() < 9) {
                        errorMsg = panFragment.getString(R.string.enter_next_4_digits_of_pan);
                    } else if (inputText.length() == 9) {
                        errorMsg = panFragment.getString(R.string.enter_last_character_of_pan);
                    } else if (AppUtilsKt.panPattern().matcher(inputText).matches()) {
                        isValid2 = true;
                    } else {
                        errorMsg = panFragment.getString(R.string.wrong_pan_format);
                    }
                    isValid = isValid2;
                    Objects.requireNonNull(errorMsg);
                    SipFormBinding errorBinding = panFragment.binding;
                    errorBinding.tvErrorPan.setText(errorMsg);
                    SipFormBinding errorBinding2 = panFragment.binding;
                    android.view.View tvErrorPan2 = errorBinding2.tvErrorPan;
                    // The label is made visible in the error color even when the PAN is valid, in
                    // which case its text is empty.
                    tvErrorPan2.setVisibility(View.VISIBLE);
                    SipFormBinding colorBinding = panFragment.binding;
                    TextView errorLabel = colorBinding.tvErrorPan;
                    Context context = panFragment.requireContext();
                    errorLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.errorColor));
                    if (isValid) {
                        SipFormBinding submitBinding = panFragment.binding;
                        // A lookup is sent only for a pattern-valid PAN longer than nine
                        // characters and when the session status is 0 or 1. A null session blocks
                        // the lookup.
                        if (ValueConverters.getInputLength(submitBinding.inputEditText) > 9) {
                            UserSession session = panFragment.userSession;
                            boolean statusAllowed = session != null && session.getStatus() == 0;
                            if (!statusAllowed) {
                                UserSession session2 = panFragment.userSession;
                                statusAllowed = session2 != null && session2.getStatus() == 1;
                            }
                            if (statusAllowed) {
                                SipFormBinding panBinding = panFragment.binding;
                                String panSubmission = String.valueOf(panBinding.inputEditText.getText());
                                panFragment.requestPanDetails(panSubmission);
                            }
                        }
                    }
                    UserSession session3 = panFragment.userSession;
                    if (session3 != null) {
                        // Any non-empty entry resets the session mode to 0, whether or not a
                        // lookup was sent.
                        session3.setMode(0);
                    }
                }
                break;
            }
            case 11: {
                PersonalInfoFragment infoFragment = (PersonalInfoFragment) target;
                // Without the onboarding activity, no picker opens.
                if (infoFragment.activity != null) {
                    OnBoardingActivity activity2 = infoFragment.activity;
                    Objects.requireNonNull(activity2);
                    DatePickerDialog.OnDateSetListener listener = infoFragment.clickHandler;
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The zero-based
                    // month matches what DatePickerDialog expects, so the picker opens on the
                    // fragment's current date.
                    int year = infoFragment.calendar.get(1);
                    int month = infoFragment.calendar.get(2);
                    int day = infoFragment.calendar.get(5);
                    DatePickerDialog dialog = new DatePickerDialog(activity2, listener, year, month, day);
                    dialog.show();
                }
                break;
            }
            case 12: {
                NomineeFragment nomineeFragment = (NomineeFragment) target;
                JSONArray nomineeArray;
                OnBoardingActivity onboardingActivity;
                // With the flag "Y", the nominee percentages must add up to exactly 100. A nominee
                // without a percentage adds 0 through optInt, so 60 and 40 pass, while 60 and 30
                // show the nominee popup and stop.
                if ("Y".equals(nomineeFragment.yesNoFlag)) {
                    int percentageTotal = 0;
                    int index = 0;
                    int percentageSize = nomineeFragment.nominees.size();
                    while (index < percentageSize) {
                        Object obj = nomineeFragment.nominees.get(index);
                        JSONObject nominee = (JSONObject) obj;
                        percentageTotal += nominee.optInt("percentage");
                        index++;
                    }
                    if (percentageTotal != 100) {
                        String nomineePopup = nomineeFragment.getString(R.string.nominee_popup);
                        nomineeFragment.showMessage(nomineePopup);
                        break;
                    }
                    nomineeArray = new JSONArray(nomineeFragment.nominees);
                    onboardingActivity = nomineeFragment.onBoardingActivity;
                    // The save also needs the onboarding activity; without it, the click ends
                    // quietly.
                    if (onboardingActivity == null) {
                        break;
                    }
                } else {
                    // The flags "N" and "X" send an empty nominee array. Any other flag, including
                    // null, leaves the switch without saving.
                    if (!"N".equals(nomineeFragment.yesNoFlag) && !"X".equals(nomineeFragment.yesNoFlag)) {
                        break;
                    }
                    nomineeArray = new JSONArray();
                    onboardingActivity = nomineeFragment.onBoardingActivity;
                    if (onboardingActivity == null) {
                        break;
                    }
                }
                String canId = nomineeFragment.canId;
                String nomOptFlag = nomineeFragment.yesNoFlag;
                UserSession activitySession = onboardingActivity.userSession;
                Objects.requireNonNull(activitySession);
                // The save goes ahead only when the re-auth time check returns false.
                if (!AppUtils.checkReAuthTime(onboardingActivity, activitySession)) {
                    onboardingActivity.progressLoader.showProgressDialog(R.drawable.ic_logo_transparant, onboardingActivity, "Saving your nominee details...");
                    // URL and body are wrapped in Kotlin ObjectRef holders so the request and
                    // response objects built below share the same mutable references.
                    kotlin.jvm.internal.Ref.ObjectRef urlRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                    UserSession hostSession = onboardingActivity.userSession;
                    String hostName = hostSession != null ? hostSession.getDomain() : null;
                    UserSession pathSession = onboardingActivity.userSession;
                    Objects.requireNonNull(pathSession);
                    urlRef.element = UrlBuilder.build("https://", hostName, pathSession.getBasePath(), ApiEndpoints.saveNomineeEndpoint);
                    try {
                        kotlin.jvm.internal.Ref.ObjectRef bodyRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        JSONObject requestBody = new JSONObject();
                        bodyRef.element = requestBody;
                        // Nominee data is always posted as step 3, along with the customer id, the
                        // flag and the selected user from the session.
                        requestBody.put("stepNo", 3);
                        ((JSONObject) bodyRef.element).put("canid", canId);
                        ((JSONObject) bodyRef.element).put("nomOptFlag", nomOptFlag);
                        ((JSONObject) bodyRef.element).put("nominees", nomineeArray);
                        ((JSONObject) bodyRef.element).put("selectedUser", SessionUtils.getSelectedUser(onboardingActivity.userSession));
                        // The response dispatcher gets the URL holder, the nominee array and kind
                        // 11; the error listener is bound to the same activity.
                        ResponseDispatcher responseListener = new ResponseDispatcher(onboardingActivity, urlRef, nomineeArray, 11);
                        OnboardingErrorListener errorListener = new OnboardingErrorListener(onboardingActivity, 1);
                        OnboardingJsonRequest request = new OnboardingJsonRequest(urlRef, bodyRef, onboardingActivity, responseListener, errorListener);
                        request.setRetryPolicy(new OnBoardingErrorHandler(onboardingActivity));
                        com.android.volley.RequestQueue requestQueue = getNomineeRequestQueue(onboardingActivity);
                        // Caching is turned off so each save goes to the server. The request is
                        // then placed on the shared static queue.
                        request.setShouldCache(false);
                        requestQueue.add(request);
                    } catch (Exception exception) {
                    }
                }
                break;
            }
            case 13: {
                BankDetailFragment bankFragment = (BankDetailFragment) target;
                // Back navigation happens only when the fragment still has its activity.
                if (bankFragment.activity != null) {
                    bankFragment.activity.onBackPressed();
                }
                break;
            }
            case 14: {
                FatcaFragment fatcaFragment = (FatcaFragment) target;
                InvestmentFormBinding3 formBinding;
                // A PAN counts as present when it is non-empty and is not the literal text "null".
                // The outer branch is taken when either the secondary or the tertiary PAN is
                // present.
                if ((fatcaFragment.secondaryPan.length() != 0 && !"null".equals(fatcaFragment.secondaryPan))
                        || (fatcaFragment.tertiaryPan.length() != 0 && !"null".equals(fatcaFragment.tertiaryPan))) {
                    // Because an empty string can never equal "null", this branch is taken exactly
                    // when a tertiary PAN is present. It submits with the third holder flagged,
                    // reads no city and breaks before the input is cleared.
                    if ((fatcaFragment.secondaryPan.length() == 0 && "null".equals(fatcaFragment.secondaryPan))
                            || (fatcaFragment.tertiaryPan.length() != 0 && !"null".equals(fatcaFragment.tertiaryPan))) {
                        // A tax-residence flag of "Y" in any case routes to the full validation,
                        // and any other value routes to the place-of-birth validation. The same
                        // split repeats in the secondary and primary paths.
                        if ("Y".equalsIgnoreCase(fatcaFragment.taxResidenceFlag)) {
                            fatcaFragment.validateAndSubmit(false, false, true);
                            break;
                        }
                        fatcaFragment.validatePlaceOfBirthAndSubmit(false, false, true);
                        break;
                    }
                    // The secondary birth city is read from the input before submitting.
                    InvestmentFormBinding3 formBinding2 = fatcaFragment.binding;
                    fatcaFragment.secondaryBirthCity = String.valueOf(formBinding2.amountInput.getText());
                    if ("Y".equalsIgnoreCase(fatcaFragment.taxResidenceFlag)) {
                        fatcaFragment.validateAndSubmit(false, true, false);
                    } else {
                        fatcaFragment.validatePlaceOfBirthAndSubmit(false, true, false);
                    }
                    formBinding = fatcaFragment.binding;
                } else {
                    // With neither an extra PAN nor a tertiary one, the input is stored as the
                    // primary birth city and the first holder is flagged.
                    InvestmentFormBinding3 formBinding0 = fatcaFragment.binding;
                    fatcaFragment.primaryBirthCity = String.valueOf(formBinding0.amountInput.getText());
                    if ("Y".equalsIgnoreCase(fatcaFragment.taxResidenceFlag)) {
                        fatcaFragment.validateAndSubmit(true, false, false);
                    } else {
                        fatcaFragment.validatePlaceOfBirthAndSubmit(true, false, false);
                    }
                    formBinding = fatcaFragment.binding;
                }
                // The shared input is cleared only after a primary or secondary submit, so the
                // next holder's city starts empty.
                formBinding.amountInput.setText("");
                break;
            }
            case 15: {
                ChequeUploadActivity uploadActivity = (ChequeUploadActivity) target;
                boolean hasPermission = true;
                // From API 33 (Android 13) only the camera is checked; older versions also need
                // write access to external storage. A checkSelfPermission result other than 0
                // means the permission is not granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (uploadActivity.checkSelfPermission("android.permission.CAMERA") != 0) {
                        String[] permissions = {"android.permission.CAMERA"};
                        // Request code 22 identifies this request when the result comes back. This
                        // click then does not launch the picker.
                        androidx.core.app.ActivityCompat.requestPermissions(uploadActivity, permissions, 22);
                        hasPermission = false;
                    }
                } else if (uploadActivity.checkSelfPermission("android.permission.CAMERA") != 0 || uploadActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    String[] permissions = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    androidx.core.app.ActivityCompat.requestPermissions(uploadActivity, permissions, 22);
                    hasPermission = false;
                }
                if (hasPermission) {
                    // The picker opens only when every needed permission was already granted, and
                    // its result goes to an ImageCallback bound to the activity.
                    ImagePickerActivity.launch(uploadActivity, new ImageCallback(uploadActivity));
                }
                break;
            }
            case 16: {
                RiskProfileActivity riskProfileActivity = (RiskProfileActivity) target;
                android.content.Intent intent2 = new android.content.Intent(riskProfileActivity, RiskProfileQuestionnaireClientActivity.class);
                riskProfileActivity.startActivity(intent2);
                // Finishing after starting the questionnaire removes this screen from the back
                // stack.
                riskProfileActivity.finish();
                break;
            }
            case 17: {
                PaymentSheet paymentSheet = (PaymentSheet) target;
                // Hands the sheet's prepared request to its gateway; nothing is checked here
                // first.
                paymentSheet.gateway.submit(paymentSheet.request);
                break;
            }
            default: {
                ChequeScanFragment chequeFragment = (ChequeScanFragment) target;
                NomineeFormBindingBase nomineeBinding = chequeFragment.binding;
                AutoCompleteTextView acSearchScheme = nomineeBinding.acSearchScheme;
                // The scheme, scrip and member dropdowns are cleared and the selections reset
                // before the filter is reapplied, so the reapplied filter starts from a blank
                // form.
                chequeFragment.clearDropdown(acSearchScheme);
                NomineeFormBindingBase nomineeBinding2 = chequeFragment.binding;
                AutoCompleteTextView acScrip = nomineeBinding2.acScrip;
                chequeFragment.clearDropdown(acScrip);
                NomineeFormBindingBase nomineeBinding3 = chequeFragment.binding;
                AutoCompleteTextView acSelectMember = nomineeBinding3.acSelectMember;
                chequeFragment.clearDropdown(acSelectMember);
                chequeFragment.resetSelections();
                TransactionHomeFragment homeFrag = chequeFragment.transactionHomeFrag;
                // The home fragment's button is updated first, and this fragment's button is
                // hidden afterwards.
                homeFrag.updateFabForCurrentPage();
                chequeFragment.getFab().hide();
                int selectionModeValue = chequeFragment.getTabMode();
                // Tab mode 1 reapplies the last share or bond filter and mode 2 the last FD
                // filter; any other mode reapplies nothing.
                if (selectionModeValue == 1) {
                    chequeFragment.applyShareBondFilter(chequeFragment.getLastShareBondFilter());
                } else {
                    if (selectionModeValue == 2) {
                        chequeFragment.applyFdFilter(chequeFragment.getLastFdFilter());
                    }
                }
                break;
            }
        }
    }
}
