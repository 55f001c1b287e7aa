package lorvabex.common.onboarding;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.selvevik.mobile.app.R;

import java.util.Map;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ResultListener;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.databinding.FabScreenBinding;
import app.databinding.SchemeActionsBinding;
import app.listeners3.ResponseHandler;
import app.onboarding.BackKeyListener;
import app.onboarding.BankDetailFragment;
import app.onboarding.CreateIinResponseListener;
import app.onboarding.DialogShowListener;
import app.onboarding.DialogShowListener2;
import app.onboarding.FatcaFragment;
import app.onboarding.JointHolderResponseListener;
import app.onboarding.KycLaunchClickListener;
import app.onboarding.OnBoardingCallback;
import app.onboarding.OnBoardingErrorHandlerD;
import app.onboarding.OnBoardingErrorHandlerE;
import app.onboarding.OnBoardingErrorHandlerF;
import app.onboarding.OnBoardingFormRequest;
import app.onboarding.OnBoardingPostRequest;
import app.onboarding.OnBoardingRequest;
import app.onboarding.OnBoardingRequestErrorHandler;
import app.onboarding.OnBoardingSessionRetryPolicy;
import app.onboarding.OnBoardingSessionRetryPolicyFallback;
import app.onboarding.OnboardingErrorListener;
import app.onboarding.OnboardingFailureListener;
import app.onboarding.NomineeFragment2;
import app.onboarding.OnboardingJsonRequestC;
import app.onboarding.OnboardingUrlJsonRequest;
import app.onboarding.PanKycFragment;
import app.onboarding.PersonalInfoFragment;
import app.onboarding.UccCreateResponseListener;
import app.listeners6.ResponseResultHandler;
import app.callbacks2.OnBoardingResponseListener;
import app.progress.ProgressDialogHelper;
import app.session.SessionUtils;
import app.broker.DispatchClickListener;
import kotlin.jvm.internal.Ref;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * The investor's own onboarding wizard (driven by the step fragments
 * of app/onboarding, their click listeners and the response listeners of each save). Five steps
 * share one screen: 0 PAN and KYC, 1 personal details, 2 nominees, 3 bank, 4 FATCA; the stepper in
 * the header shows how far the investor is. Each step posts its form here, the server answers with
 * the next step (one-based stepNo), and the account (IIN on NSE, UCC on BSE, CAN on MFU) is created
 * along the way. The bundle handed from step to step carries "result" (the investor's details as
 * JSON), "iinid" and "appid".
 */
public final class OnBoardingActivity extends base.BaseActivity implements ResultListener {
    /** The first step, PAN and KYC; where a new onboarding starts. */
    public static final int DEFAULT_STEP = 0;
    /** The last step, FATCA. */
    public static final int LAST_STEP = 4;
    /** Request code of the screens the wizard opens for a result (documents, KYC). */
    public static final int REQUEST_CODE = 2;

    public UserSession session;
    public FabScreenBinding binding;
    public final ProgressDialogHelper progressDialog = new ProgressDialogHelper();
    public ApiDataBase apiDataBase;
    /** The investor's details as the steps fill them; handed on as "result". */
    public JSONObject mJSONObject = new JSONObject();
    public String domainName = "";
    /** Where the wizard was opened from: "initiateOnboarding", "onboardFromBroker" ... */
    public String callFrom = "";
    /** "mp" when opened from a profile list, "normal" from an investment. */
    public String route = "";
    public String navigationPoint = "";
    public int stepNo = DEFAULT_STEP;
    public int currentStep = DEFAULT_STEP;
    public String iinId = "";
    // The step helpers' names for the session, the saved result, the account id, the domain and
    // the loader: set with the fields they name in onCreate, and read only.
    public UserSession userSession;
    public UserSession mSession;
    public JSONObject resultJson;
    public String mIInid = "";
    public String mDomainName = "";
    public ProgressDialogHelper mProgressDialog;
    public ProgressDialogHelper progressLoader;
    public String mKycStatus = "";
    /** Text shown while video KYC is pending, handed to the video-KYC page as its result. */
    public String pendingText = "";
    /** What a pending video KYC leaves to do, stored under getProgressTag(). */
    public String progressState = "videoKycPending";
    public boolean isManageProfileSection;
    /** True once FATCA is saved: every step is done. */
    public boolean isCompleted;
    private final Bundle bundle = new Bundle();
    private static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_on_boarding);
        session = UserSession.getInstance(this);
        apiDataBase = ApiDataBase.getInstance(getApplicationContext());
        Intent intent = getIntent();
        domainName = intent.hasExtra("domain_name") ? intent.getStringExtra("domain_name") : session.getDomain();
        if (domainName == null) {
            domainName = session.getDomain();
        }
        callFrom = String.valueOf(intent.getStringExtra("callFrom"));
        route = intent.hasExtra("route") ? intent.getStringExtra("route") : "normal";
        navigationPoint = intent.hasExtra("fromNavigationPoint") ? intent.getStringExtra("fromNavigationPoint") : "nowhere";
        isManageProfileSection = "mp".equals(route);
        String result = String.valueOf(intent.getStringExtra("result"));
        try {
            mJSONObject = TextUtils.isEmpty(result) || result.equalsIgnoreCase("null") ? new JSONObject() : new JSONObject(result);
        } catch (Exception e) {
            mJSONObject = new JSONObject();
        }
        iinId = intent.hasExtra("iinid") ? intent.getStringExtra("iinid") : mJSONObject.optString("iinid");
        userSession = mSession = session;
        resultJson = mJSONObject;
        mIInid = iinId;
        mDomainName = domainName;
        mProgressDialog = progressLoader = progressDialog;
        bundle.putString("domain_name", domainName);
        bundle.putString("result", mJSONObject.toString());
        bundle.putString("iinid", iinId);
        bundle.putString("appid", intent.hasExtra("appid") ? intent.getStringExtra("appid") : mJSONObject.optString("appid"));
        bundle.putString("bseID", intent.getStringExtra("bseID"));
        bundle.putString("cameFrom", navigationPoint);
        bundle.putString("fromNavigationPoint", navigationPoint);
        // A given step (the FATCA row of an incomplete profile) opens directly; a profile in
        // progress resumes at the step after the last one the server saved; a new one starts at
        // PAN and KYC.
        if (intent.hasExtra("stepNo")) {
            currentStep = intent.getIntExtra("stepNo", DEFAULT_STEP);
        } else if (mJSONObject.has("stepNo")) {
            currentStep = Math.max(DEFAULT_STEP, mJSONObject.optInt("stepNo") - 1);
        } else {
            currentStep = DEFAULT_STEP;
        }
        stepNo = currentStep;
        session.setOnboardingStep(currentStep);
        bundle.putInt("stepNo", currentStep);
        binding.includedToolbar.ivBack.setOnClickListener(new app.cydetor.DispatchClickListener(10, this));
        navigateToStep(currentStep, bundle);
    }

    /** The bundle handed from step to step. */
    public Bundle getBundle() {
        return bundle;
    }

    /** The key the video-KYC progress is stored under in the session. */
    /** The step bundle under the name the account-creation replies fill it by. */
    public Bundle getResultBundle() {
        return getBundle();
    }

    public String getProgressTag() {
        return "onboardingProgress_" + SessionUtils.getInvestorUid(session);
    }

    /** Steps outside 0..4 fall back to the first one. */
    public void navigateToStep(int step, Bundle stepBundle) {
        int target = step < DEFAULT_STEP || step > LAST_STEP ? DEFAULT_STEP : step;
        currentStep = target;
        onResult(target, stepBundle);
    }

    /** Shows the step's screen and paints the stepper: done and current steps filled. */
    @Override
    public void onResult(int step, Bundle stepBundle) {
        Fragment fragment;
        int title;
        switch (step) {
            case 0:
                fragment = new PanKycFragment();
                title = R.string.toolBar_title_on_boarding_pan;
                break;
            case 1:
                fragment = new PersonalInfoFragment();
                title = R.string.toolBar_title_on_boarding_personal;
                break;
            case 2:
                // A BSE firm's nominees (the UCC's) are the BSE step's; NSE and MFU keep NomineeFragment2.
                fragment = "2".equals(SessionUtils.getOnboardingType(session)) ? new app.listeners3.NomineeFragment() : new NomineeFragment2();
                title = R.string.toolBar_title_on_boarding_nominee_details;
                break;
            case 3:
                fragment = new BankDetailFragment();
                title = R.string.toolBar_title_on_boarding_bank_details;
                break;
            case 4:
                fragment = new FatcaFragment();
                title = R.string.toolBar_title_on_boarding_fatca;
                break;
            default:
                return;
        }
        fragment.setArguments(stepBundle);
        replaceFragment(fragment);
        binding.includedToolbar.tvTitle.setText(getString(title));
        paintStepper(step);
    }

    private void paintStepper(int step) {
        SchemeActionsBinding stepper = binding.includedHeader.stepHeader;
        View[] fabs = {stepper.fabStep1, stepper.fabStep2, stepper.fabStep3, stepper.fabStep4, stepper.fabStep5};
        TextView[] labels = {stepper.tvStep1, stepper.tvStep2, stepper.tvStep3, stepper.tvStep4, stepper.tvStep5};
        View[] lines = {stepper.lineStep1, stepper.lineStep2, stepper.lineStep3, stepper.lineStep4};
        int primary = ContextCompat.getColor(this, R.color.colorPrimary);
        int white = ContextCompat.getColor(this, R.color.white);
        for (int i = 0; i < fabs.length; i++) {
            boolean reached = i <= step || isCompleted;
            fabs[i].setBackgroundTintList(ColorStateList.valueOf(reached ? primary : white));
            labels[i].setTextColor(reached ? white : primary);
            if (i < lines.length) {
                lines[i].setBackgroundColor(reached ? primary : white);
            }
        }
    }

    /** Marks every step done (after FATCA is saved). */
    public void updateStepViews() {
        isCompleted = true;
        paintStepper(LAST_STEP);
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_main_container, fragment, null);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /** Back goes one step earlier; from the first step (or a finished wizard) it leaves. */
    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        if (!isCompleted && current != null && !(current instanceof PanKycFragment)
                && !"profile".equalsIgnoreCase(navigationPoint) && currentStep > DEFAULT_STEP) {
            if (currentStep == 3) {
                bundle.putString("actionType", "editStep3");
            } else if (currentStep == 2) {
                bundle.putString("actionType", "editStep2");
            }
            navigateToStep(currentStep - 1, bundle);
            return;
        }
        if ("initiateOnboarding".equals(callFrom)) {
            Intent intent = new Intent(getApplicationContext(), ClientActivity.class);
            intent.putExtra("domain_name", domainName);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
        finish();
    }

    /** One row of the API-call log for each onboarding request. */
    public void trackOnboardingStep(String url, String request, String response, String time, String api) {
        saveApiLog(url, request, response, time, api);
    }

    /** The same log row, as the onboarding replies name it (callbacks2 OnBoardingResponseListener). */
    public void logApiCall(String url, String request, String response, String time, String api) {
        saveApiLog(url, request, response, time, api);
    }

    public void saveApiLog(String url, String request, String response, String time, String api) {
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Onboarding Step " + (currentStep + 1), time, api);
        AppExecutors.getInstance().diskIO.execute(() -> apiDataBase.getApiDataDao().insert(event));
    }

    /** Keeps what is left to do in the session, so the investor home can offer it again. */
    public void storeProgress(String state, String tag) {
        // The session keeps one stored value; the tag only names the step it was left at.
        session.storeValue(state);
    }

    public void showMessageDialog(String message) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.CutShapeTheme);
        builder.setTitle("Message");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * The account is created: the message is shown with the reveal animation. OK moves on to the
     * step the session holds, or, once every step is done, to the investor's documents.
     */
    public void showAccountConfirmDialog(String message) {
        View view = View.inflate(this, R.layout.dialog_broker_bse_profile_confirmation, null);
        Dialog dialog = new Dialog(this, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        TextView text = view.findViewById(R.id.textView23);
        text.setText(message);
        view.findViewById(R.id.iv_back_conf_profile).setVisibility(View.GONE);
        Button ok = view.findViewById(R.id.button2);
        dialog.setOnShowListener(new DialogShowListener(this, view, dialog));
        dialog.setOnKeyListener(new BackKeyListener(this, text));
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (isCompleted) {
                Intent intent = new Intent(this, DocSubmitActivity.class);
                intent.putExtra("appid", bundle.getString("appid"));
                intent.putExtra("nseid", bundle.getString("iinid"));
                intent.putExtra("domain_name", domainName);
                startActivity(intent);
                finish();
            } else {
                navigateToStep(session.getOnboardingStep(), bundle);
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    /** A BSE bank save that the server answers with a notice: shown before FATCA. */
    public void showStepFourDialog(String message, JSONObject response) {
        View view = View.inflate(this, R.layout.dialog_broker_bse_profile_confirmation, null);
        Dialog dialog = new Dialog(this, R.style.MyAlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        TextView text = view.findViewById(R.id.textView23);
        text.setText(message);
        dialog.setOnShowListener(new DialogShowListener2(this, view, dialog));
        view.findViewById(R.id.button2).setOnClickListener(v -> {
            dialog.dismiss();
            bundle.putString("iinid", response.optString("bseid"));
            bundle.putString("appid", response.optString("appid"));
            stepNo = LAST_STEP;
            session.setOnboardingStep(LAST_STEP);
            navigateToStep(LAST_STEP, bundle);
        });
        dialog.show();
    }

    /** The reveal of a dialog's content from the header. */
    public void revealDialog(View view) {
        View content = view.findViewById(R.id.dialog);
        if (content == null) {
            content = view;
        }
        int cx = content.getWidth() / 2;
        int finalRadius = (int) Math.hypot(content.getWidth(), content.getHeight());
        content.setVisibility(View.VISIBLE);
        if (content.isAttachedToWindow()) {
            Animator anim = ViewAnimationUtils.createCircularReveal(content, cx, 0, 0f, finalRadius);
            anim.setDuration(700);
            anim.start();
        }
    }

    /**
     * Asks the server for the investor's video-KYC link; the link then opens the video-KYC page
     * (CreateIinResponseListener).
     */
    public void proceedToVideoKyc(String email, String mobile, String appId, String userId, String name, String redirectUrl, String resultData, Bundle stepBundle) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Proceeding to Video KYC...");
        boolean broker = "broker".equals(session.getUserType());
        String url = "https://" + domainName + session.getBasePath() + (broker ? ApiEndpoints.BROKER_VIDEO_KYC : ApiEndpoints.VIDEO_KYC);
        try {
            JSONObject json = new JSONObject();
            json.put("email", email);
            json.put("phone", mobile);
            json.put("appid", appId);
            json.put("username", userId);
            json.put("name", name);
            json.put("redirectUrl", redirectUrl);
            json.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new StepRequest(url, json, this,
                    new CreateIinResponseListener(this, url, json, redirectUrl, resultData),
                    new OnboardingErrorListener(this, 0));
            request.setRetryPolicy(new OnBoardingSessionRetryPolicy(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /**
     * A video KYC already under way (the server knows its onboardingId): fetch its state, then
     * offer the page again (ResponseHandler kind 7: the video-KYC dialog).
     */
    public void continueOnboarding(String onboardingId, String redirectUrl, String videoKycUrl, String resultData) {
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Please wait...");
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.ONBOARDING_DETAILS
                + "onboardingId=" + onboardingId + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        url = AppUtils.appendRefreshKey(session, url);
        Request<?> request = new StepStringRequest(url, this,
                new ResponseHandler(this, redirectUrl, videoKycUrl, resultData, 7),
                new OnboardingErrorListener(this, 1));
        request.setRetryPolicy(new OnBoardingSessionRetryPolicyFallback(this));
        send(request);
    }

    /** The video-KYC offer: proceed opens the page, later goes on with the steps. */
    public void showVideoKycDialog(String resultData, String redirectUrl, String videoKycUrl) {
        Ref.ObjectRef<Dialog> dialog = new Ref.ObjectRef<>();
        dialog.element = new Dialog(this, R.style.Theme_AppCompat_Light);
        dialog.element.setContentView(R.layout.dialog_video_kyc);
        ((TextView) dialog.element.findViewById(R.id.info)).setText("You can also contact " + getString(R.string.app_name) + " for KYC at:");
        ((TextView) dialog.element.findViewById(R.id.TvEmail)).setText(session.getContactEmail());
        ((TextView) dialog.element.findViewById(R.id.TvMobile)).setText(session.getPhone());
        dialog.element.findViewById(R.id.later_btn).setOnClickListener(new DispatchClickListener(dialog, 13, this));
        dialog.element.findViewById(R.id.proceed_btn).setOnClickListener(new KycLaunchClickListener(this, resultData, videoKycUrl, redirectUrl, dialog));
        dialog.element.setCancelable(false);
        dialog.element.show();
    }

    /**
     * Personal details of step 1: the holding, the joint holders and the address. Single holders
     * (and NSE) go with the holders' details to SAVE_PERSONAL_DETAILS; the joint holders are
     * saved to the exchange's account (JointHolderResponseListener), the address creates the
     * BSE UCC (UccCreateResponseListener).
     */
    public void savePersonalDetails(String accountId, String jh1Name, String jh1Mobile, String jh2Pan, String jh1Email,
                                    String jh1Pan, String holdingCode, String jh1Kyc, String jh1Dob, String jh2Name,
                                    String jh2Kyc, String jh2Dob, String firstHolderName, String firstHolderPan,
                                    String jh2Mobile, String pincode, String jh2Email, String address2) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your Details...");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.SAVE_STEP_PATH;
        try {
            JSONObject json = new JSONObject();
            json.put("stepNo", 2);
            json.put("iinid", TextUtils.isEmpty(accountId) ? iinId : accountId);
            json.put("exchange", SessionUtils.getExchangeType(session));
            json.put("holdingNature", holdingCode);
            json.put("investorName", firstHolderName);
            json.put("firstHolderPAN", firstHolderPan);
            json.put("JH1Name", jh1Name);
            json.put("JH1PANNo", jh1Pan);
            json.put("JH1Email", jh1Email);
            json.put("JH1MobileNo", jh1Mobile);
            json.put("JH1Dob", jh1Dob);
            json.put("JH1Kyc", jh1Kyc);
            json.put("JH2Name", jh2Name);
            json.put("JH2PANNo", jh2Pan);
            json.put("JH2Email", jh2Email);
            json.put("JH2MobileNo", jh2Mobile);
            json.put("JH2Dob", jh2Dob);
            json.put("JH2Kyc", jh2Kyc);
            json.put("pincode", pincode);
            json.put("address2", address2);
            json.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new OnboardingJsonRequestC(url, json, this,
                    new JointHolderResponseListener(this, jh1Name, jh1Email, jh1Mobile, jh1Pan, jh1Dob, jh2Name, jh2Email, jh2Mobile, jh2Pan, jh2Dob),
                    new OnBoardingCallback(this, 0));
            request.setRetryPolicy(new OnBoardingErrorHandlerD(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /** The address of step 1 (accounts "1" and "2"): creates the UCC/IIN with it. */
    public void saveAddress(String address1, String address2, String pincode, String city, String state, JSONObject details) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your Details...");
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.BSE_CREATE_UCC_API;
        try {
            details.put("stepNo", 2);
            details.put("address1", address1);
            details.put("address2", address2);
            details.put("pincode", pincode);
            details.put("city", city);
            details.put("state", state);
            details.put("iinid", iinId);
            details.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new OnBoardingRequest(url, details, this,
                    new UccCreateResponseListener(this, url, address1, address2, pincode, city, state, details),
                    new OnboardingErrorListener(this, 2));
            request.setRetryPolicy(new OnBoardingErrorHandlerE(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /** BSE nominees of step 2 (listeners3.NomineeFragment). */
    public void saveNominee(String taxStatusCode, String uccId, JSONObject nominees) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your nominee details...");
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = "https://" + domainName + session.getBasePath() + ApiEndpoints.SAVE_BSE_ADDITIONAL_DETAILS_URL;
        Ref.ObjectRef<JSONObject> body = new Ref.ObjectRef<>();
        try {
            nominees.put("stepNo", 3);
            nominees.put("taxStatusCode", taxStatusCode);
            nominees.put("uccid", uccId);
            nominees.put("selectedUser", SessionUtils.getSelectedUser(session));
            body.element = nominees;
            Request<?> request = new OnboardingUrlJsonRequest(url.element, nominees, this,
                    new ResponseResultHandler(this, url.element, nominees, 3),
                    new OnBoardingCallback(this, 3));
            request.setRetryPolicy(new OnBoardingRequestErrorHandler(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /** BSE bank of step 3; the answer moves to FATCA (ResponseHandler kind 5). */
    public void saveBseBankDetails(String uccId, JSONObject bankJson) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your bank details...");
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.BSE_BANK_DETAILS_API;
        try {
            JSONObject json = new JSONObject(bankJson.toString());
            json.put("stepNo", 4);
            json.put("uccid", uccId);
            json.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new OnBoardingPostRequest(url, json, this,
                    new ResponseHandler(this, url, json, bankJson),
                    new OnboardingErrorListener(this, 3));
            request.setRetryPolicy(new OnBoardingErrorHandlerF(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /** NSE/MFU bank of step 3; then the NSE FATCA check decides whether FATCA is still needed. */
    public void saveNseBankDetails(String accountId, JSONObject bankJson) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your bank details...");
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.BANK_DETAIL_URL;
        try {
            JSONObject json = new JSONObject(bankJson.toString());
            json.put("stepNo", 4);
            json.put("iinid", TextUtils.isEmpty(accountId) ? iinId : accountId);
            json.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new OnBoardingFormRequest(url, json, this,
                    new OnBoardingResponseListener(this, url, json, bankJson, 2),
                    new OnboardingFailureListener(this, 0));
            request.setRetryPolicy(new OnBoardingSessionRetryPolicy(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    /** Whether the NSE account still needs FATCA (ResponseHandler kind 6). */
    /** navigateToStep under the names the step helpers call it by. */
    public void goToStep(int step, Bundle stepBundle) {
        navigateToStep(step, stepBundle);
    }

    public void openStep(int step, Bundle stepBundle) {
        navigateToStep(step, stepBundle);
    }

    public void showStep(int step, Bundle stepBundle) {
        navigateToStep(step, stepBundle);
    }

    /**
     * The NSE account (IIN) is created at the bank step: its id is kept and the FATCA check
     * decides whether the FATCA step or the documents come next.
     */
    public void onLeadCreated(String nseId, String message) {
        // The bank save's loader closes; the FATCA check shows its own.
        progressDialog.getDialog().dismiss();
        iinId = mIInid = nseId;
        getBundle().putString("iinid", nseId);
        session.setIinId(nseId);
        checkNseFatca(nseId, message);
    }

    public void checkNseFatca(String accountId, String message) {
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Please wait...");
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = AppUtils.appendRefreshKey(session, "https://" + domainName + session.getBasePath()
                + ApiEndpoints.GET_CHECK_NSE_FATCA_API + "?iinid=" + accountId + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        Request<?> request = new StepStringRequest(url.element, this,
                new ResponseHandler(this, url, message, accountId, 6),
                new OnBoardingCallback(this, 2));
        request.setRetryPolicy(new OnBoardingSessionRetryPolicyFallback(this));
        send(request);
    }

    /** FATCA of step 4, single holder (FatcaClickListener). */
    public void saveChanges(String accountId, String addressType, String placeOfBirth, String birthCountry, String incomeCode,
                            String politicallyExposed, String birthCity, String pan, String dob, String email,
                            String occupation, String secondPan) {
        JSONObject fatca = new JSONObject();
        try {
            fatca.put("addressType", addressType);
            fatca.put("placeOfBirth", placeOfBirth);
            fatca.put("countryOfBirth", birthCountry);
            fatca.put("cityOfBirth", birthCity);
            fatca.put("grossIncome", incomeCode);
            fatca.put("pep", politicallyExposed);
            fatca.put("pan", pan);
            fatca.put("dob", dob);
            fatca.put("email", email);
            fatca.put("occupation", occupation);
            fatca.put("secondPan", secondPan);
        } catch (Exception ignored) {
        }
        submitFatca(accountId, fatca);
    }

    /** FATCA of step 4 for joint holders (FatcaClickListener). */
    public void joinHolderUpdateDetails(String accountId, String addressType, String placeOfBirth, String birthCountry, String incomeCode,
                                        String politicallyExposed, String birthCity, String pan, String jointBirthCity,
                                        String occupation, String primaryBirthCity, String jointPan) {
        JSONObject fatca = new JSONObject();
        try {
            fatca.put("addressType", addressType);
            fatca.put("placeOfBirth", placeOfBirth);
            fatca.put("countryOfBirth", birthCountry);
            fatca.put("cityOfBirth", primaryBirthCity);
            fatca.put("grossIncome", incomeCode);
            fatca.put("pep", politicallyExposed);
            fatca.put("pan", pan);
            fatca.put("occupation", occupation);
            fatca.put("jointPan", jointPan);
            fatca.put("jointCityOfBirth", jointBirthCity);
            fatca.put("jointPlaceOfBirth", birthCity);
        } catch (Exception ignored) {
        }
        submitFatca(accountId, fatca);
    }

    /** The FATCA post; its answer (ActivityResponseHandler kind 4) completes the wizard. */
    private void submitFatca(String accountId, JSONObject fatca) {
        if (AppUtils.checkReAuthTime(this, session)) {
            return;
        }
        progressDialog.showProgressDialog(R.drawable.ic_logo_transparant, this, "Saving your FATCA details...");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        String url = "https://" + domainName + session.getBasePath() + ApiEndpoints.SAVE_FATCA_API;
        try {
            fatca.put("stepNo", 5);
            fatca.put("iinid", TextUtils.isEmpty(accountId) ? iinId : accountId);
            fatca.put("exchange", SessionUtils.getExchangeType(session));
            fatca.put("selectedUser", SessionUtils.getSelectedUser(session));
            Request<?> request = new OnBoardingFormRequest(url, fatca, this,
                    new OnBoardingResponseListener(this, url, fatca, fatca.optString("iinid"), 3),
                    new OnboardingFailureListener(this, 1));
            request.setRetryPolicy(new OnBoardingSessionRetryPolicy(this));
            send(request);
        } catch (Exception ignored) {
        }
    }

    private void send(Request<?> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /** A JSON post of a step, with the session's headers; the answer refreshes the session. */
    public static final class StepRequest extends JsonObjectRequest {
        private final OnBoardingActivity activity;

        @SuppressWarnings("unchecked")
        public StepRequest(String url, JSONObject body, OnBoardingActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
            super(Request.Method.POST, url, body, (Response.Listener<JSONObject>) listener, errorListener);
            this.activity = activity;
        }

        @Override
        public Map<String, String> getHeaders() {
            return AppUtils.buildHeaders(activity.session);
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            AppUtils.handleAuthResponse(activity.session, response, activity.getApplicationContext());
            return super.parseNetworkResponse(response);
        }
    }

    /** A GET of a step's state, answered as text. */
    public static final class StepStringRequest extends StringRequest {
        private final OnBoardingActivity activity;

        @SuppressWarnings("unchecked")
        public StepStringRequest(String url, OnBoardingActivity activity, Response.Listener listener, Response.ErrorListener errorListener) {
            super(Request.Method.GET, url, (Response.Listener<String>) listener, errorListener);
            this.activity = activity;
        }

        @Override
        public Map<String, String> getHeaders() {
            return AppUtils.buildHeaders(activity.session);
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            AppUtils.handleAuthResponse(activity.session, response, activity.getApplicationContext());
            return super.parseNetworkResponse(response);
        }
    }

    /** Closes the soft keyboard that the given view holds (app.dashboard2.MultiActionClickListener). */
    public void hideKeyboard(View view) {
        AppUtils.hideKeyboard(this, view);
    }
}
