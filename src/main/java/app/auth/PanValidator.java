/*
 * Handles the string reply to the two-factor OTP. The body is parsed as JSON; status 0 with a
 * result object copies the result's fields into the shared UserSession, computes derived flags
 * from them and marks the session logged in. It then starts a new task on the screen-lock setup or
 * on the home screen for the user type, and finishes the OTP screen. A refusal shows the message
 * and clears the OTP input, while a body that is not JSON ends the handler with nothing shown.
 */
package app.auth;

import android.app.ProgressDialog;
import android.content.Intent;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppUtils;
import app.api.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.lock.AppLockOptionActivity;

/**
 * Reply to the two-factor OTP: status 0 signs the user in, as the login replies do, and opens the
 * screen-lock choice or the user's home; any other status shows the server's message.
 */
public final class PanValidator implements Response.Listener<String> {
    public final TwoFactorOTPVerifyActivity activity;
    public final ProgressDialog progressDialog;

    public PanValidator(TwoFactorOTPVerifyActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        // Dismissed first, so the dialog closes even when the body fails to parse.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        UserSession session = activity.session;
        // Called before parsing, so the refresh time is saved whatever the reply holds.
        AppUtils.saveRefreshTime(session);
        JSONObject root;
        try {
            root = new JSONObject(response);
        } catch (JSONException e) {
            // An unparsable body leaves the OTP field and the screen as they are.
            return;
        }
        JSONObject result = root.optJSONObject("result");
        // Status 0 with no result object counts as a refusal and shows the message.
        if (root.optInt("status") != 0 || result == null) {
            ((AppApplication) activity.getApplication()).showAlertDialog(activity, "Message", root.optString("message"), "message");
            activity.otpInput.setText("");
            return;
        }
        session.setAuthType("user_password");
        session.setLoginMode("normal");
        session.setUsername(result.optString("username"));
        session.setAppId(result.optString("appid"));
        session.setPan(result.optString("pan"));
        // A phone whose value reads as the text null, in any letter case, is stored as an empty
        // string.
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
        // Each of these flags is true only for the exact string 1, so a missing key or any other
        // value gives false.
        session.setAllowSoaDownload(result.optString("allowSOADownload").equals("1"));
        session.setTxnEnabled(result.optString("txnEnable").equals("1"));
        session.setUseEdge360(result.optString("useEdge360").equals("1"));
        session.setHideMetrics(result.optString("hideMetrics").equals("1"));
        session.setBseOpted(result.optString("bseOpted").equals("1"));
        session.setNseOpted(result.optString("nseOpted").equals("1"));
        // With BSE and MFU opted but not NSE, the segment flag below is true. With only one of the
        // three it is false, and with all three it is true through the first term.
        session.setMfuOpted(result.optString("mfuOpted").equals("1"));
        // As the password sign-in stores it: which exchange to transact on is asked when several are opted.
        session.setSegmentFlag((session.isBseOpted() && session.isNseOpted())
                || (session.isBseOpted() && session.isMfuOpted() && !session.isNseOpted())
                || (session.isNseOpted() && session.isMfuOpted() && !session.isBseOpted()));
        session.setAllowedFeatures(result.optString("allowedFeatures"));
        // As the password sign-in stores them: the account to invest through and the onboarding's progress.
        session.setInvestorType(result.optString("investorType"));
        // Also copied into the static AppApplication.investorType, read back from the session just
        // after it is set.
        AppApplication.investorType = session.getInvestorType();
        session.setProfileIncompleteFlag(result.optString("profileIncompleteFlag"));
        session.setOnBoardingStatus(result.optString("onBoardingStatus"));
        // Counts the broker, lead and admin accesses the session reports. For example, broker plus
        // lead gives 2, so the dashboard is shown, while a single access hides it.
        int access = (session.hasBrokerAccess() ? 1 : 0) + (session.hasLeadAccess() ? 1 : 0) + (session.hasAdminAccess() ? 1 : 0);
        session.setShowDashboard(access >= 2);
        // The session is marked logged in only after every field above is stored.
        session.setLoggedIn(true);

        Intent intent;
        // Screen-lock setup takes priority over the home screen. Any user type other than broker
        // or admin, including an empty one, goes to ClientActivity.
        if (!session.isScreenLockEnabled()) {
            intent = new Intent(activity.getApplicationContext(), AppLockOptionActivity.class);
            intent.putExtra("type", "set_screen_lock");
            intent.putExtra("callFrom", "login");
        } else if ("broker".equals(session.getUserType())) {
            intent = new Intent(activity.getApplicationContext(), BrokerActivity.class);
        } else if ("admin".equals(session.getUserType())) {
            intent = new Intent(activity.getApplicationContext(), AdminActivity.class);
        } else {
            intent = new Intent(activity.getApplicationContext(), ClientActivity.class);
        }
        // The new task replaces the existing one, so back cannot return to the OTP screen, which
        // is also finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
    }
}
