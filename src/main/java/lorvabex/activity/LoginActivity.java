/*
 * The two sign-in paths share one entry point. Each button sets useAlternateFlow and then calls
 * submitLogin, which checks only that path's fields, hides the login button, shows the progress
 * helper and asks Firebase Messaging for the device token, handing this activity to both
 * listeners. continueLogin and continueAlternateFlow build their URL from the session's domain and
 * base path, not from the domainName field. Both send through one static Volley queue with
 * SessionExpiredRetryPolicy and caching off. logRequest stores an AnalyticsEvent tagged "Login" on
 * a background executor.
 */
package lorvabex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.auth.LoginErrorListener;
import app.auth.LoginJsonRequest;
import app.auth.LoginResponseListener;
import app.auth.LoginResultCallback;
import app.auth.LoginStateCallback;
import app.auth.ScheduledBaseActivity;
import app.auth.SessionExpiredRetryPolicy;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.callbacks3.ErrorListener;
import app.callbacks4.ResponseCallback;
import app.clicks.ClickDispatcher;
import app.room.support.ActivityTask;

import lorvabex.common.debugmode.db.ApiDataBase;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login with user name and password, or with a mobile number that then gets an OTP. The device
 * token is fetched first; LoginResultCallback / LoginStateCallback then resume the chosen flow.
 */
public class LoginActivity extends ScheduledBaseActivity {

    public UserSession session;
    public ApiDataBase apiDataBase;
    /**
     * Taken from the "domain_name" extra when present, otherwise from the session. Forgot password
     * receives this value, while the request URLs read the session's domain instead.
     */
    public String domainName = "";
    public String logoPath = "";
    /** Passed to the error handler with a failed login. */
    public String message = "";
    /** True while the mobile-number flow is chosen. */
    public boolean useAlternateFlow = false;

    /**
     * Static, so every LoginActivity instance shares it. It is built from the application context,
     * not from the activity.
     */
    private static RequestQueue requestQueue;

    public View mainLayout;
    public ImageView logoImage;
    public EditText userNameEdit;
    public EditText passwordEdit;
    public EditText mobileEdit;
    public Button loginButton;
    public View mobileLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        session = UserSession.getInstance(this);
        apiDataBase = ApiDataBase.getInstance(getApplicationContext());
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("domain_name")) {
            // String.valueOf turns an extra that is present but null into the text "null". That is
            // why the logo check below also rejects that word.
            domainName = String.valueOf(intent.getStringExtra("domain_name"));
        } else {
            domainName = session.getDomain();
        }
        if (intent != null && intent.hasExtra("logoPath")) {
            logoPath = String.valueOf(intent.getStringExtra("logoPath"));
        } else {
            logoPath = session.getLogoUrl();
        }
        mainLayout = findViewById(R.id.mainLayout);
        logoImage = findViewById(R.id.ivLogo);
        userNameEdit = findViewById(R.id.et_user_name);
        passwordEdit = findViewById(R.id.et_password);
        mobileEdit = findViewById(R.id.et_mobile);
        loginButton = findViewById(R.id.login_btn);
        mobileLayout = findViewById(R.id.mobileLayout);

        // With an empty path or the text "null", no load is started and the image view keeps what
        // the layout gives it. Otherwise the placeholder shows until Picasso delivers the logo.
        if (!TextUtils.isEmpty(logoPath) && !logoPath.equalsIgnoreCase("null")) {
            Picasso.get().load(logoPath).placeholder(R.mipmap.app_logo_secondry).into(logoImage);
        }
        // The mobile-number flow is offered only when the firm allows OTP login.
        mobileLayout.setVisibility(session.getAllowMobileOtpLogin() == 1 ? View.VISIBLE : View.GONE);
        loginButton.setOnClickListener(v -> {
            // The flag must be set before submitLogin, which branches on it. The OTP button sets
            // it to true in the same way.
            useAlternateFlow = false;
            submitLogin();
        });
        findViewById(R.id.btn_login_otp).setOnClickListener(v -> {
            useAlternateFlow = true;
            submitLogin();
        });
        findViewById(R.id.tv_sign_up).setOnClickListener(new ClickDispatcher(3, this));
        findViewById(R.id.tvForgotPassword).setOnClickListener(v -> {
            Intent forgot = new Intent(this, ForgotPasswordActivity.class);
            forgot.putExtra("domain_name", domainName);
            startActivity(forgot);
        });

        // The splash hands over remembered credentials or a remembered mobile number.
        if (intent != null && intent.getBooleanExtra("autoLogin", false)) {
            // Only the presence of the "mobile" extra picks the OTP path. submitLogin then
            // validates as it does for a tap, so an empty remembered value stops at a field error
            // instead of sending a request.
            if (intent.hasExtra("mobile")) {
                useAlternateFlow = true;
                mobileEdit.setText(intent.getStringExtra("mobile"));
            } else {
                userNameEdit.setText(intent.getStringExtra("username"));
                passwordEdit.setText(intent.getStringExtra("password"));
            }
            submitLogin();
        }
    }

    /** Checks the fields, then fetches the device token; its callbacks resume the flow. */
    public void submitLogin() {
        if (useAlternateFlow) {
            // The number is trimmed, so one made only of spaces counts as empty. The password
            // check below does not trim, so a password of spaces passes.
            if (TextUtils.isEmpty(mobileEdit.getText().toString().trim())) {
                mobileEdit.setError(getString(R.string.enter_mobile_number));
                mobileEdit.requestFocus();
                return;
            }
        } else {
            if (TextUtils.isEmpty(userNameEdit.getText().toString().trim())) {
                userNameEdit.setError(getString(R.string.Please_enter_valid_username));
                userNameEdit.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                passwordEdit.setError(getString(R.string.sign_up_error_password));
                passwordEdit.requestFocus();
                return;
            }
        }
        // Only the login button is hidden while the token is fetched; the OTP button stays
        // tappable.
        loginButton.setVisibility(View.GONE);
        ProgressHelper.show(this);
        // Nothing here calls a continue method. The listeners built on this activity receive the
        // token task's completion or cancellation.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new LoginResultCallback(this))
                .addOnCanceledListener(new LoginStateCallback(this));
    }

    /** User name and password: POST to the login endpoint; LoginResponseListener fills the session. */
    public void continueLogin(boolean retry) {
        // The parts are joined with no separator added between the base path and LOGIN_API.
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.LOGIN_API;
        JSONObject body = new JSONObject();
        try {
            body.put("username", userNameEdit.getText().toString().trim());
            // The password is sent untrimmed and passed through AppUtils.encodeWithRandomPrefix,
            // with isEncryption set to 1 beside it. The user name, by contrast, is trimmed.
            body.put("password", AppUtils.encodeWithRandomPrefix(passwordEdit.getText().toString()));
            body.put("isEncryption", 1);
            body.put("rememberMe", true);
        } catch (JSONException e) {
        }
        // The response listener is given the same url and body objects that were sent.
        LoginJsonRequest request = new LoginJsonRequest(this, url, body,
                new LoginResponseListener(this, url, body), new LoginErrorListener(this));
        request.setRetryPolicy(new SessionExpiredRetryPolicy(this));
        // Caching is off so each attempt reaches the server. The retry policy is handed this
        // activity.
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /** Mobile number: the server sends an OTP; ResponseCallback (1) opens the OTP screen. */
    public void continueAlternateFlow(boolean retry) {
        // The number is trimmed and percent-encoded before it goes into the query; for example,
        // "+1 555" becomes "%2B1%20555".
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.LOGIN_API
                + "?mobile=" + Uri.encode(mobileEdit.getText().toString().trim());
        StringRequest request = new StringRequest(Request.Method.GET, url,
                (Response.Listener) new ResponseCallback(this, 1, url), new ErrorListener(9, this)) {
            @Override
            public java.util.Map<String, String> getHeaders() {
                return AppUtils.buildHeadersNoCookie(session);
            }
        };
        request.setRetryPolicy(new SessionExpiredRetryPolicy(this));
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /**
     * Builds the shared queue on first use. Later calls, from any instance, return the same one.
     */
    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public void logRequest(String url, String request, String response, String time, String endpoint) {
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Login", time, endpoint);
        // The write runs on the app executor's thread, so the caller does not wait for it.
        AppExecutors.getInstance().executor.execute(new ActivityTask(this, 6, event));
    }
}
