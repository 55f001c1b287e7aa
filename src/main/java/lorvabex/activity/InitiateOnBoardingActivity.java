/*
 * Lets the user choose between starting onboarding and skipping to the client area. onCreate reads
 * the domain and a "result" JSON string from the intent and registers both clickable texts.
 * onClick turns the tapped id into "on" or "skip" and calls routeAfterOnBoarding. That method
 * either sends an onboarding request or opens the next activity as a fresh task. onStart reports
 * the session to AppUtils.onSessionChanged, which needs sessionManager to have been set in
 * onCreate.
 */
package lorvabex.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import app.auth.InitiateOnBoardingRequest;
import app.auth.OnBoardingErrorHandler;
import app.auth.ScheduledBaseActivity;

import app.session.SessionUtils;

import com.android.volley.toolbox.Volley;


import app.callbacks3.ErrorListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.SummaryItemBinding;

import app.callbacks4.ResponseHandler;

public final class InitiateOnBoardingActivity extends ScheduledBaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public SummaryItemBinding binding;
    /**
     * Raw text of the "result" extra; resultJson is its parsed form.
     */
    public String result = "";
    public JSONObject resultJson = new JSONObject();
    public UserSession sessionManager;

    /**
     * Only "on" checks the session's onboarding status. "1" sends a network request and stays on
     * this screen, "2" and "3" open OnBoardingActivity, and a null or other status does nothing.
     * Any other status argument opens ClientActivity.
     */
    public final void routeAfterOnBoarding(String status) {
        String domain = null;
        Intent intent;
        if (Intrinsics.areEqual(status, "on")) {
            UserSession userSession = this.sessionManager;
            Intrinsics.checkNotNull(userSession);
            String installment = userSession.getOnBoardingStatus();
            // A null status returns before any intent is built, so nothing is started or finished.
            if (installment == null) {
                return;
            }
            switch (installment) {
                case "1": {
                    // The URL is held in an ObjectRef, and that same holder is passed to the
                    // request.
                    ObjectRef<String> objectRef = new ObjectRef<>();
                    objectRef.element = "";
                    try {
                        UserSession userSession2 = this.sessionManager;
                        Intrinsics.checkNotNull(userSession2);
                        String domainName = userSession2.getDomain();
                        UserSession userSession3 = this.sessionManager;
                        Intrinsics.checkNotNull(userSession3);
                        objectRef.element = "https://" + domainName + userSession3.getBasePath() + ApiEndpoints.INVESTOR_ONBOARDING_PATH + "?investorUid=" + SessionUtils.getInvestorUid(this.sessionManager) + "&selectedUser=" + SessionUtils.getSelectedUser(this.sessionManager);
                        UserSession userSession4 = this.sessionManager;
                        Intrinsics.checkNotNull(userSession4);
                        // If any step throws, the exception is dropped and the request is still
                        // sent with the URL as far as it got: "" if building failed, or the URL
                        // without the refresh key if only this call failed.
                        objectRef.element = AppUtils.appendRefreshKey(userSession4, objectRef.element);
                    } catch (Exception ignored) {
                    }

                    InitiateOnBoardingRequest initiateOnBoardingRequest = new InitiateOnBoardingRequest(
                            objectRef,
                            this,
                            new ErrorListener(8, this),
                            new ResponseHandler(4, this)
                    );
                    // The error handler is assigned straight to the request's field, and caching
                    // is turned off.
                    initiateOnBoardingRequest.errorListener = new OnBoardingErrorHandler(this);
                    initiateOnBoardingRequest.shouldCache = false;
                    Volley.newRequestQueue(this, null).add(initiateOnBoardingRequest);
                    // Returns without finishing, so this activity stays open while the request
                    // runs.
                    return;
                }
                // Statuses "2" and "3" do the same thing; domain stays null if the session is
                // null.
                case "2":
                    intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                    UserSession userSession5 = this.sessionManager;
                    if (userSession5 != null) {
                        domain = userSession5.getDomain();
                    }
                    break;
                case "3":
                    intent = new Intent(getApplicationContext(), OnBoardingActivity.class);
                    UserSession userSession6 = this.sessionManager;
                    if (userSession6 != null) {
                        domain = userSession6.getDomain();
                    }
                    break;
                default:
                    return;
            }
            intent.putExtra("domain_name", domain);
            // "callFrom" tells OnBoardingActivity that it was opened from this screen.
            intent.putExtra("callFrom", "initiateOnboarding");
        } else {
            intent = new Intent(getApplicationContext(), ClientActivity.class);
            UserSession userSession7 = this.sessionManager;
            // Without a session, the domain extra is null.
            intent.putExtra("domain_name", userSession7 != null ? userSession7.getDomain() : domain);
        }
        // The target becomes the
        // root of a fresh task, so back does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        // Finishing here, after startActivity, removes this screen as well.
        finish();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id and falls through to the early return below.
        Integer viewId = view != null ? view.getId() : null;
        String status;
        // btn_ini_on_board maps to "on" and tv_request_video_kyc to "skip"; any other id returns
        // without routing.
        if (viewId == null || viewId != R.id.btn_ini_on_board) {
            if (viewId == null || viewId != R.id.tv_request_video_kyc) {
                return;
            }
            status = "skip";
        } else {
            status = "on";
        }
        routeAfterOnBoarding(status);
    }

    @Override
    public final void onStart() {
        super.onStart();
        UserSession userSession = this.sessionManager;
        // sessionManager is set in onCreate, which runs before onStart, so this check holds in the
        // normal lifecycle.
        Intrinsics.checkNotNull(userSession);
        AppUtils.onSessionChanged(this, userSession);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        ViewDataBinding e = DataBindingUtil.setContentView(this, R.layout.activity_initiate_on_boarding);
        Intrinsics.checkNotNullExpressionValue(e, "setContentView(...)");
        binding = (SummaryItemBinding) e;
        this.sessionManager = UserSession.getInstance(this);
        Intent intent = getIntent();

        // Domain name
        String domainName;
        // The domain is checked below but not stored in a field; a "domain_name" extra that is
        // present but null makes that check throw.
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name");
        } else {
            UserSession userSession = sessionManager;
            Intrinsics.checkNotNull(userSession);
            domainName = userSession.getDomain();
        }
        Intrinsics.checkNotNull(domainName);

        // result
        String result = "";
        if (intent != null && intent.hasExtra("result")) {
            result = intent.getStringExtra("result");
            Intrinsics.checkNotNull(result);
        }
        this.result = result;

        // resultJSON
        JSONObject resultJSON;
        // Empty text or "null" in any letter case, such as "NULL", gives an empty JSONObject, so
        // later optString calls return "".
        if (TextUtils.isEmpty(this.result) || "null".equalsIgnoreCase(this.result)) {
            resultJSON = new JSONObject();
        } else {
            try {
                resultJSON = new JSONObject(this.result);
            } catch (JSONException jsonException) {
                // Malformed JSON is thrown unchanged out of onCreate through rethrowUnchecked.
                throw rethrowUnchecked(jsonException);
            }
        }
        this.resultJson = resultJSON;

        // username (computed but unused)
        if (!TextUtils.isEmpty(this.resultJson.optString("username"))) {
            Intrinsics.checkNotNullExpressionValue(this.resultJson.optString("username"), "optString(...)");
        }

        // logoPath
        if (intent != null && intent.hasExtra("logoPath")) {
            intent.getStringExtra("logoPath");
        } else {
            UserSession userSession = sessionManager;
            Intrinsics.checkNotNull(userSession);
            Intrinsics.checkNotNull(userSession.getLogoUrl());
        }

        // pass (computed but unused)
        if (intent != null && intent.hasExtra("pass")) {
            String string = intent.getStringExtra("pass");
            Intrinsics.checkNotNull(string);
        }

        // Click listeners
        SummaryItemBinding summaryBinding = binding;
        if (summaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Taps on both texts come back to onClick, which tells them apart by view id.
        summaryBinding.titleText.setOnClickListener(this);

        summaryBinding = binding;
        if (summaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        summaryBinding.valueText.setOnClickListener(this);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception is thrown as
        // it is; the RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
