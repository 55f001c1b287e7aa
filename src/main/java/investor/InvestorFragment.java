/*
 * Inflates the admin settings tab and wires two taps: security asks the hosting AdminActivity to
 * show its fragment 2, and log out opens a confirmation dialog whose positive button runs logout.
 * logout sends a request to the firm's logout endpoint under a blocking progress dialog. On
 * success it clears the app's session and restarts at domain entry in a fresh task. The request
 * queue is created on the first logout and stopped when the fragment is destroyed.
 */
package investor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.investor.ProgressDismissErrorListener;
import app.investor.SessionExpiryHandler;
import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;
import lorvabex.admin.activity.AdminActivity;

/**
 * The admin's settings tab: app security and log out. Log out ends the session on the server,
 * clears it here and goes back to domain entry.
 */
public class InvestorFragment extends Fragment {
    public UserSession session;
    /**
     * Holds the same instance as session once the view is created; the logout request's headers
     * are built from it.
     */
    public UserSession userSession;
    public Activity hostActivity;
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_settings, container, false);
        hostActivity = requireActivity();
        session = UserSession.getInstance(hostActivity);
        userSession = session;
        // The cast requires the host to be an AdminActivity; any other host throws
        // ClassCastException on this tap.
        view.findViewById(R.id.tv_security).setOnClickListener(v -> ((AdminActivity) hostActivity).showFragment(2, null));
        view.findViewById(R.id.tv_logout).setOnClickListener(v -> new AlertDialog.Builder(hostActivity)
                .setTitle(R.string.dashboard_logout)
                .setMessage(R.string.txt_logout_confirm)
                .setNegativeButton(R.string.txt_cancel, null)
                .setPositiveButton(R.string.dashboard_logout, (dialog, which) -> logout())
                .show());
        return view;
    }

    public void logout() {
        // Indeterminate and not cancelable, so the screen stays blocked until a listener dismisses
        // it.
        ProgressDialog progressDialog = ProgressDialog.show(hostActivity, null, null, true, false);
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.LOGOUT;
        // Method 0 is Volley's GET; the URL is built from the stored domain and base path.
        StringRequest request = new StringRequest(0, url, response -> {
            progressDialog.dismiss();
            ((AppApplication) hostActivity.getApplication()).clearSession();
            Intent intent = new Intent(hostActivity.getApplicationContext(), DomainActivity.class);
            // Clearing the task drops every screen of the signed-out session, so Back cannot
            // return into it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            hostActivity.finish();
        }, new ProgressDismissErrorListener(this, progressDialog)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeadersWithToken(userSession);
            }
        };
        request.setRetryPolicy(new SessionExpiryHandler(this));
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(hostActivity.getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatch threads; nulling it lets a later logout build a
        // fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
