/*
 * Handles the JSON reply of the login POST on the login screen. It first saves the refresh time,
 * hides the progress, shows the login button again and logs the exchange, then branches on status.
 * A token in the result sends the user to the OTP screen carrying token and mobile, without
 * copying the profile into the session. Otherwise the result's fields are copied into the shared
 * UserSession, exchange and dashboard flags are derived from them, the session is marked logged
 * in, and one home screen is opened according to the lock setting and user type.
 */
package app.auth;

import android.content.Intent;
import android.view.View;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;
import lorvabex.activity.LoginActivity;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.util.DateUtils;

import org.json.JSONObject;

/**
 * Reply to the user name and password login. Status 0 fills the session as the mobile-OTP login
 * does and opens the user's home (or the second-factor screen when the result carries a token);
 * any other status shows the server's message.
 */
public final class LoginResponseListener implements Response.Listener<JSONObject> {

    public final LoginActivity activity;
    /**
     * Only logged alongside the reply here.
     */
    public final String url;
    public final JSONObject body;

    public LoginResponseListener(LoginActivity activity, String url, JSONObject body) {
        this.activity = activity;
        this.url = url;
        this.body = body;
    }

    @Override
    public void onResponse(JSONObject response) {
        UserSession session = activity.session;
        // Runs before the status check, so the refresh time is saved for failed replies too.
        AppUtils.saveRefreshTime(session);
        ProgressHelper.hide();
        // Shown on every reply, failures included, so the user can try again.
        activity.loginButton.setVisibility(View.VISIBLE);
        activity.logRequest(url, "POST REQUEST IN BODY", "" + response,
                DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.LOGIN_API);
        if (response.optInt("status") != 0) {
            String message = response.optString("message");
            // Matched case-insensitively; that one message ends the reply without any alert.
            if (!message.equalsIgnoreCase("invalid request")) {
                ((AppApplication) activity.getApplication()).showAlertDialog(activity, "Message", message, "message");
            }
            return;
        }
        JSONObject result = response.optJSONObject("result");
        // A missing result becomes empty, so every optString below yields "" and every optInt 0
        // instead of throwing.
        if (result == null) {
            result = new JSONObject();
        }
        // Set before the token check, so a two-factor login also records password auth and normal
        // mode.
        session.setAuthType("user_password");
        session.setLoginMode("normal");
        if (result.has("token")) {
            Intent intent = new Intent(activity.getApplicationContext(), TwoFactorOTPVerifyActivity.class);
            intent.putExtra("token", result.optString("token"));
            intent.putExtra("mobile", result.optString("mobile"));
            activity.startActivity(intent);
            // The login screen is not finished and the session is not marked logged in on this
            // path.
            return;
        }
        session.setUsername(result.optString("username"));
        session.setAppId(result.optString("appid"));
        session.setPan(result.optString("pan"));
        // A JSON null comes back from optString as the text "null", which is stored as empty.
        session.setPhone(result.optString("phone").equalsIgnoreCase("null") ? "" : result.optString("phone"));
        session.setName(result.optString("name"));
        session.setUid(result.optString("uid"));
        session.setIsLead(result.optString("isLead"));
        session.setDomain(result.optString("brokerDomain"));
        session.setUserType(result.optString("userType"));
        session.setLevelId(result.optString("levelid"));
        session.setBid(result.optString("bid"));
        session.setBrokerUid(result.optString("brokerUid"));
        session.setLowerReportingLevels(result.optString("lowerReportingLevels"));
        session.setLevelNo(result.optString("levelNo"));
        session.setReportingLevelName(result.optString("reportingLevelName"));
        session.setEmail(result.optString("email"));
        session.setProfileImage(result.optString("profileImage"));
        ((AppApplication) activity.getApplication()).reloadConfig();
        session.setHideXirr(result.optString("hideXirr"));
        session.setIsLargeIfa(result.optInt("isLargeIfa"));
        session.setReferralStatus(result.optInt("referralStatus"));
        session.setInviteClientFlag(result.optInt("inviteClientFlag"));
        // Only the exact text "1" counts as true; "true", " 1" or a missing key all give false.
        session.setAllowSoaDownload(result.optString("allowSOADownload").equals("1"));
        session.setTxnEnabled(result.optString("txnEnable").equals("1"));
        session.setUseEdge360(result.optString("useEdge360").equals("1"));
        session.setHideMetrics(result.optString("hideMetrics").equals("1"));
        session.setBseOpted(result.optString("bseOpted").equals("1"));
        session.setNseOpted(result.optString("nseOpted").equals("1"));
        session.setMfuOpted(result.optString("mfuOpted").equals("1"));
        // As the sign-in after e-mail verification stores it: BSE and NSE both opted, or MFU with
        // exactly one of them, and the profile screens ask which exchange to transact on.
        session.setSegmentFlag((session.isBseOpted() && session.isNseOpted())
                || (session.isBseOpted() && session.isMfuOpted() && !session.isNseOpted())
                || (session.isNseOpted() && session.isMfuOpted() && !session.isBseOpted()));
        session.setAllowedFeatures(result.optString("allowedFeatures"));
        // Whether the investor has an account to invest through ("0") or one to complete ("1"),
        // and how far the onboarding has come: the homes and the onboarding start read them.
        session.setInvestorType(result.optString("investorType"));
        // Copied into the application's static field as well as into the session.
        AppApplication.investorType = session.getInvestorType();
        session.setProfileIncompleteFlag(result.optString("profileIncompleteFlag"));
        session.setOnBoardingStatus(result.optString("onBoardingStatus"));
        // The dashboard shows when at least two of the three accesses are granted.
        int access = (session.hasBrokerAccess() ? 1 : 0) + (session.hasLeadAccess() ? 1 : 0) + (session.hasAdminAccess() ? 1 : 0);
        // Example: broker and admin access without lead access gives 1 + 0 + 1 = 2, so the
        // dashboard shows; any single access gives 1 and hides it.
        session.setShowDashboard(access >= 2);
        session.setLoggedIn(true);

        Intent intent;
        // The lock is checked before the user type, so even a broker or admin with the lock
        // enabled goes to the lock screen first, told it was called from login.
        if (session.isScreenLockEnabled()) {
            intent = new Intent(activity.getApplicationContext(), AppLockOptionActivity.class);
            intent.putExtra("type", "verify_lock");
            intent.putExtra("callFrom", "login");
        } else if ("broker".equals(session.getUserType())) {
            intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
        } else if ("admin".equals(session.getUserType())) {
            intent = new Intent(activity.getApplicationContext(), AdminActivity.class);
        } else {
            // Any other user type, including the empty one from a missing result, opens the client
            // home.
            intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
        }
        // The task is cleared so Back cannot return to the login screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Every destination, the lock screen included, receives the domain the user entered.
        intent.putExtra("domain_name", activity.domainName);
        activity.startActivity(intent);
        // Finishing here keeps the login screen from staying under the new task.
        activity.finish();
    }
}
