package app.investor;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

/**
 * The investor's sign-in details: saving them (ProfileJsonRequest; the session then ends and the
 * investor signs in again, ProfileSaveListener) and signing out (LOGOUT, LogoutResponseListener).
 * No screen id opens it yet.
 */
public class ProfileFragment extends BaseFragment {

    public UserSession session;
    public Activity hostActivity;
    /** The application: its message dialog and its logout. */
    public AppApplication messageHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        hostActivity = requireActivity();
        messageHelper = (AppApplication) context.getApplicationContext();
    }

    private ProgressDialog progress() {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        return progressDialog;
    }

    /** Sends the changed details to the endpoint given (POST of the JSON). */
    public void saveProfile(String endpoint, JSONObject details) {
        ProgressDialog progressDialog = progress();
        String url = "https://" + session.getDomain() + session.getBasePath() + endpoint;
        ProfileJsonRequest request = new ProfileJsonRequest(this, url, details,
                new ProfileSaveListener(this, progressDialog), new RequestErrorListener(this, progressDialog));
        request.setRetryPolicy(new ProfileSessionExpiryPolicy(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(requireContext()).add(request);
    }

    /** LOGOUT; whatever the reply says, the session ends. */
    public void logout() {
        ProgressDialog progressDialog = progress();
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.LOGOUT;
        StringRequest request = new StringRequest(Request.Method.GET, url, new LogoutResponseListener(this, progressDialog),
                new RequestErrorListener(this, progressDialog)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setRetryPolicy(new ProfileSessionExpiryPolicy(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(requireContext()).add(request);
    }
}
