package lorvabex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.auth.ActionCallback;
import app.auth.DomainErrorListener;
import app.auth.DomainRequest;
import app.auth.DomainResponseListener;
import app.auth.DomainRetryPolicy;
import app.auth.ScheduledBaseActivity;
import app.auth.SessionExpiredRetryPolicy2;
import app.callbacks4.ResponseHandler2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Firm domain entry: the user types the firm's domain code; its settings and logo load, then the
 * login screen opens (or registration, when the firm registers first; the intro first for a
 * layout "2" firm).
 */
public class DomainActivity extends ScheduledBaseActivity {

    public UserSession session;
    public DomainStore domainStore;
    public ImageView logoImage;
    public EditText domainEdit;
    public Button submitButton;

    private static RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /** Keeps the firm's app config that fetchDomain loads ("" when the server has none). */
    public final class DomainStore {
        public void save(String json) {
            session.saveConfig(json);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain);
        session = UserSession.getInstance(this);
        domainStore = new DomainStore();
        logoImage = findViewById(R.id.ivLogo);
        domainEdit = findViewById(R.id.et_domain);
        submitButton = findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(v -> submitDomain());
    }

    public void submitDomain() {
        String code = domainEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            domainEdit.setError(getString(R.string.txt_please_enter_correct_domain_name));
            domainEdit.requestFocus();
            return;
        }
        domainEdit.setError(null);
        loadDomain(code, "5");
    }

    /**
     * The firm's settings for the code; DomainResponseListener stores them, loads the logo and
     * goes on through DomainLoadCallback.
     */
    public void loadDomain(String code, String type) {
        ProgressHelper.show(this);
        JSONObject params = new JSONObject();
        try {
            params.put("domain", code);
        } catch (JSONException e) {
        }
        String url = ApiEndpoints.domainUrl + code;
        DomainRequest request = new DomainRequest(this, url,
                new DomainResponseListener(this, type, code, params), new DomainErrorListener(this, code));
        request.setRetryPolicy(new DomainRetryPolicy(this));
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /**
     * A domain typed on this screen (type "5"): its settings reply is kept as the firm's settings
     * before going on.
     */
    public static void continueWithDomainType(DomainActivity activity, String response, String domain, JSONObject params) {
        try {
            JSONObject result = new JSONObject(response).optJSONObject("result");
            if (result != null) {
                activity.session.setRawResponse("" + result);
            }
        } catch (JSONException e) {
        }
        activity.continueWithDomain(domain, params);
    }

    public void continueWithDomain(String domain, JSONObject params) {
        fetchDomain(domain, params);
    }

    /**
     * Loads the firm's app config for the domain; ActionCallback saves it in domainStore and calls
     * handleResult, ResponseHandler2 (case 2) retries on an error.
     */
    public void fetchDomain(String domain, JSONObject params) {
        ProgressHelper.show(this);
        session.setDomainInput(domain);
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.SPLASH_API
                + "domain=" + domain;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params,
                (Response.Listener) new ActionCallback(this, domain, params, ActionCallback.TYPE_SAVE_DOMAIN),
                new ResponseHandler2(this, domain, params, 2)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildBasicHeaders(session);
            }
        };
        request.setRetryPolicy(new SessionExpiredRetryPolicy2(this));
        request.setShouldCache(false);
        getRequestQueue().add(request);
    }

    /** The domain is set: on to registration when the firm registers first, else to login. */
    public void handleResult(String domain, JSONObject params) {
        Intent intent;
        if (!TextUtils.isEmpty(session.getAndroidAppLink())) {
            // The firm has its own app: the prompt offers it, or login here (PlaystoreAppActivity).
            intent = new Intent(this, PlaystoreAppActivity.class);
        } else if (session.getRegisterMode() == 1) {
            intent = new Intent(this, RegisterActivity.class);
        } else {
            JSONObject config = new JSONObject();
            try {
                config = new JSONObject(session.getAppConfig());
            } catch (JSONException e) {
            }
            // The same route as from the start (SplashActivity.navigateToLogin).
            intent = new Intent(this, SplashActivity.loginScreen(session, config));
        }
        intent.putExtra("domain_name", session.getDomain());
        intent.putExtra("logoPath", session.getLogoUrl());
        startActivity(intent);
        finish();
    }
}
