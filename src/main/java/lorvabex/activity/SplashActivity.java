package lorvabex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.auth.SplashDomainListener;
import app.auth.SplashDomainRequest;
import app.auth.SplashErrorListener;
import app.auth.SplashErrorListener2;
import app.auth.SplashLoginListener;
import app.auth.SplashRetryPolicy;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.callbacks3.CallbackDispatcher;
import app.session.SessionUtils;

import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.intro.IntroActivity;
import lorvabex.common.intro.SingleIntroActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher. Loads the app config, then the firm's settings for the stored domain, and routes to
 * domain entry, registration, login, password reset or the home of a signed-in user.
 */
public class SplashActivity extends ScheduledBaseActivity {

    public UserSession session;
    public ApiDataBase apiDataBase;
    public ProgressBar progressBar;
    /** The firm's settings from the last domain reply. */
    public JSONObject resultJson = new JSONObject();
    /** The app config from SPLASH_API, or the saved one when that request fails. */
    public JSONObject configJson = new JSONObject();
    /** "generateReAuth" when AppUtils.navigateToSplash restarts the app for a new session cookie. */
    public String type = "";
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        session = UserSession.getInstance(this);
        apiDataBase = ApiDataBase.getInstance(getApplicationContext());
        progressBar = findViewById(R.id.progressBar);
        if (getIntent() != null && getIntent().hasExtra("type")) {
            type = String.valueOf(getIntent().getStringExtra("type"));
        }
        loadConfig();
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * App config: the success branch (kind 7) saves it and the error branch (kind 7) falls back
     * to the saved one; both then call startNextScreen.
     */
    public void loadConfig() {
        progressBar.setVisibility(View.VISIBLE);
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SPLASH_API
                + "domain=" + session.getDomainInput();
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new app.callbacks4.CallbackDispatcher(7, this), new CallbackDispatcher(7, this));
        request.setRetryPolicy(new SplashRetryPolicy(this));
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /**
     * Handles an app-config reply passed on as text: a status 0 result is saved as the config,
     * and the splash moves on either way.
     */
    public void handleResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            JSONObject result = json.optJSONObject("result");
            if (json.optInt("status") == 0 && result != null) {
                session.saveConfig("" + result);
                configJson = result;
            }
        } catch (JSONException e) {
        }
        startNextScreen();
    }

    /**
     * A signed-in user's session is checked first; otherwise the stored domain code (the one the
     * user typed on domain entry) loads the firm's settings, and without one the user types it.
     */
    public void startNextScreen() {
        Uri link = getIntent() != null ? getIntent().getData() : null;
        if (link != null && !TextUtils.isEmpty(link.getQueryParameter("token"))) {
            // A password-reset link (mailed by forgot password) opened the app: its token goes to
            // the reset screen.
            checkLogin(session.getUserName(), true, link.getQueryParameter("token"), session.getMobile(), session.getPassword());
        } else if (session.isLoggedIn() || "generateReAuth".equals(type)) {
            checkLogin(session.getUserName(), false, "", session.getMobile(), session.getPassword());
        } else if (!TextUtils.isEmpty(session.getDomainInput())) {
            loadDomain(session.getDomainInput());
        } else {
            progressBar.setVisibility(View.GONE);
            Intent intent = new Intent(this, DomainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The firm's settings for a domain code; SplashDomainListener stores them and goes on to
     * registration or login.
     */
    public void loadDomain(String domainCode) {
        String url = ApiEndpoints.domainUrl + domainCode;
        SplashDomainRequest request = new SplashDomainRequest(this, url,
                new SplashDomainListener(this, url, domainCode), new SplashErrorListener2(this));
        request.setRetryPolicy(new SplashRetryPolicy(this));
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /**
     * Asks the server whether the stored session is still valid (its reply carries "Status");
     * SplashLoginListener saves the user data and routes.
     */
    public void checkLogin(String userName, Boolean resetRequired, String token, String mobileNumber, String password) {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.LOGIN_PATH
                + SessionUtils.getSessionKey(session);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                new SplashLoginListener(this, userName, resetRequired, token, mobileNumber, password),
                new SplashErrorListener(this, 1)) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setRetryPolicy(new SplashRetryPolicy(this));
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /**
     * The session is valid: a reset that the server asks for comes first, then the app lock,
     * then the home of the user's type.
     */
    public void performLogin(String userName, Boolean resetRequired, String token, String mobileNumber, String password) {
        Intent intent;
        if (Boolean.TRUE.equals(resetRequired)) {
            intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("token", token);
            intent.putExtra("domain_name", session.getDomain());
            startActivity(intent);
            finish();
            return;
        }
        if (session.isScreenLockEnabled()) {
            intent = new Intent(getApplicationContext(), AppLockOptionActivity.class);
            intent.putExtra("type", "verify_lock");
            intent.putExtra("callFrom", "splash");
        } else if (!"admin".equalsIgnoreCase(session.getUserType()) && "2".equals(configJson.optString("layout"))) {
            // Layout "2": the intro, as after a password reset (ResetPasswordClickListener).
            intent = new Intent(getApplicationContext(), session.isIntroShown() ? SingleIntroActivity.class : IntroActivity.class);
        } else if ("broker".equalsIgnoreCase(session.getUserType())) {
            intent = new Intent(getApplicationContext(), BrokerActivity.class);
        } else if ("admin".equalsIgnoreCase(session.getUserType())) {
            intent = new Intent(getApplicationContext(), AdminActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), ClientActivity.class);
        }
        // NEW_TASK | CLEAR_TOP | NO_ANIMATION | CLEAR_TASK, as the other home routings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("domain_name", session.getDomain());
        startActivity(intent);
        finish();
    }

    /** Remembered mobile number: the login screen sends it for an OTP at once. */
    public void loginWithMobile() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("domain_name", session.getDomain());
        intent.putExtra("logoPath", session.getLogoUrl());
        intent.putExtra("mobile", session.getMobile());
        intent.putExtra("autoLogin", true);
        startActivity(intent);
        finish();
    }

    /** Remembered user name and password: the login screen signs in with them at once. */
    public void loginWithCredentials() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("domain_name", session.getDomain());
        intent.putExtra("logoPath", session.getLogoUrl());
        intent.putExtra("username", session.getUserName());
        intent.putExtra("password", session.getPassword());
        intent.putExtra("autoLogin", true);
        startActivity(intent);
        finish();
    }

    /**
     * After the firm's settings: a signed-in user's session is checked, anyone else logs in.
     */
    public void proceedToLogin() {
        if (session.isLoggedIn()) {
            checkLogin(session.getUserName(), false, "", session.getMobile(), session.getPassword());
        } else {
            navigateToLogin();
        }
    }

    public void navigateToLogin() {
        progressBar.setVisibility(View.GONE);
        Intent intent = new Intent(this, loginScreen(session, configJson));
        intent.putExtra("domain_name", session.getDomain());
        intent.putExtra("logoPath", session.getLogoUrl());
        startActivity(intent);
        finish();
    }

    /**
     * The login screen, or for a layout "2" firm the intro pages first, then the intro card with
     * sign up and log in (from the start and after domain entry).
     */
    public static Class<? extends android.app.Activity> loginScreen(UserSession session, JSONObject config) {
        if ("2".equals(config.optString("layout"))) {
            return session.isIntroShown() ? SingleIntroActivity.class : IntroActivity.class;
        }
        return LoginActivity.class;
    }

    /** The firm's own drawer links ("customLinks"), kept in the session. */
    public static void handleCustomLinks(SplashActivity activity, String customLinks) {
        activity.session.setCustomLinks(customLinks);
    }

    public void logRequest(String url, String request, String response, String time, String endpoint) {
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Splash", time, endpoint);
        AppExecutors.getInstance().executor.execute(() -> apiDataBase.getApiDataDao().insert(event));
    }
}
