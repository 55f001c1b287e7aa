/*
 * Receives the reply to the mobile verification request and turns a successful one into a
 * signed-in session. onResponse first resets the screen (loader, button label, touch), then on
 * status 0 either forwards to the OTP screen when the result carries a token, or copies the
 * profile fields from result into activity.session, derives the segment and dashboard flags, marks
 * the user logged in and opens the next screen with a cleared task. Any other status is shown as a
 * snackbar with the server's message. onErrorResponse restores touch and hands the failure to
 * AppUtils with the activity's domain and base path.
 */
package app.auth

import android.content.Intent
import android.view.View
import android.view.WindowManager
import app.api.AppState
import androidx.core.content.ContextCompat
import app.api.AppUtils
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.TwoFactorOTPVerifyActivity
import lorvabex.admin.activity.AdminActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.common.lock.AppLockOptionActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import org.json.JSONObject

class MobileVerifyResponseHandler(val activity: MobileVerificationActivity)
    : Response.Listener<Any>, Response.ErrorListener {

    override fun onResponse(response: Any) {
        // Smart-casts response so the JSON reads below compile against JSONObject.
        response as JSONObject
        AppUtils.saveRefreshTime(activity.session!!)
        activity.binding.loaderPrimary.hide()
        activity.binding.btnSubmit.text = activity.getString(R.string.verify)
        // Touch is given back before the status is inspected, so the screen is usable again on
        // success, refusal or a parse failure alike.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        try {
            // optInt gives 0 when status is absent or not numeric, so a reply with only a result
            // object is handled as a success.
            if (response.optInt("status") == 0) {
                // optJSONObject returns null when result is missing; the has call below then
                // throws and the empty catch ends the method with nothing shown.
                val objResult = response.optJSONObject("result")
                // These four values are written before the branch, so they are in place on the OTP
                // path too.
                activity.session!!.setPassword("")
                activity.session!!.setAuthType("user_password")
                activity.session!!.setLoginMode("normal")
                // An empty mobile leaves the stored number as it was instead of clearing it.
                if (activity.mobile.isNotEmpty()) activity.session!!.setMobile(activity.mobile)
                // A token means a second factor is still needed: on this path the session is not
                // marked logged in and this activity is not finished.
                if (objResult.has("token")) {
                    val intent = Intent(activity.applicationContext, TwoFactorOTPVerifyActivity::class.java)
                    intent.putExtra("token", objResult.optString("token"))
                    intent.putExtra("mobile", objResult.optString("mobile"))
                    activity.startActivity(intent)
                } else {
                    if (activity.getString(R.string.subdomain).equals("mint", true)) {
                        val application = activity.application as AppApplication
                        objResult.optString("levelNo")
                        objResult.optString("name")
                    }
                    activity.session!!.setUsername(objResult.optString("username"))
                    activity.session!!.setAppId(objResult.optString("appid"))
                    activity.session!!.setPan(objResult.optString("pan"))
                    // optString returns the text "null" for a JSON null, so a phone of null is
                    // stored as an empty string instead.
                    activity.session!!.setPhone(if (objResult.optString("phone").equals("null", true)) "" else objResult.optString("phone"))
                    activity.session!!.setName(objResult.optString("name"))
                    activity.session!!.setName(objResult.optString("name"))
                    activity.session!!.setName(objResult.optString("name"))
                    activity.session!!.setUid(objResult.optString("uid"))
                    activity.session!!.setIsLead(objResult.optString("isLead"))
                    activity.session!!.setDomain(objResult.optString("brokerDomain"))
                    activity.session!!.setUserType(objResult.optString("userType"))
                    activity.session!!.setLevelId(objResult.optString("levelid"))
                    activity.session!!.setBid(objResult.optString("bid"))
                    activity.session!!.setBrokerUid(objResult.optString("brokerUid"))
                    activity.session!!.setLowerReportingLevels(objResult.optString("lowerReportingLevels"))
                    activity.session!!.setLevelNo(objResult.optString("levelNo"))
                    activity.session!!.setReportingLevelName(objResult.optString("reportingLevelName"))
                    activity.session!!.setEmail(objResult.optString("email"))
                    activity.session!!.setProfileImage(objResult.optString("profileImage"))
                    (activity.application as AppApplication).reloadConfig()
                    activity.session!!.setHideXirr(objResult.optString("hideXirr"))
                    activity.session!!.setPan(objResult.optString("pan"))
                    activity.session!!.setAppId(objResult.optString("appid"))
                    activity.session!!.setIsLargeIfa(objResult.optInt("isLargeIfa"))
                    // These flags are true only when the value reads exactly "1": a JSON 1 or "1"
                    // gives true, while "true", 0, 1.0 or a missing key gives false.
                    activity.session!!.setAllowSoaDownload(objResult.optString("allowSOADownload") == "1")
                    AppApplication.authToken = ""
                    activity.session!!.setTxnEnabled(objResult.optString("txnEnable") == "1")
                    activity.session!!.setUseEdge360(objResult.optString("useEdge360") == "1")
                    activity.session!!.setHideMetrics(objResult.optString("hideMetrics") == "1")
                    // The three opted flags feed the segment flag below, which works out true
                    // whenever at least two of BSE, NSE and MFU are opted: BSE with MFU alone
                    // gives true, NSE alone gives false.
                    activity.session!!.setBseOpted(objResult.optString("bseOpted") == "1")
                    activity.session!!.setNseOpted(objResult.optString("nseOpted") == "1")
                    activity.session!!.setMfuOpted(objResult.optString("mfuOpted") == "1")
                    // As the password sign-in stores it: which exchange to transact on is asked when several are opted.
                    activity.session!!.setSegmentFlag((activity.session!!.isBseOpted() && activity.session!!.isNseOpted()) ||
                            (activity.session!!.isBseOpted() && activity.session!!.isMfuOpted() && !activity.session!!.isNseOpted()) ||
                            (activity.session!!.isNseOpted() && activity.session!!.isMfuOpted() && !activity.session!!.isBseOpted()))
                    activity.session!!.setAllowedFeatures(objResult.optString("allowedFeatures"))
                    // As the password sign-in stores them: the account to invest through and the onboarding's progress.
                    activity.session!!.setInvestorType(objResult.optString("investorType"))
                    // Mirrors the investor type just stored into AppApplication's static field.
                    AppApplication.investorType = activity.session!!.investorType
                    activity.session!!.setProfileIncompleteFlag(objResult.optString("profileIncompleteFlag"))
                    activity.session!!.setOnBoardingStatus(objResult.optString("onBoardingStatus"))
                    // shown when at least two of the three accesses are granted
                    if (activity.session!!.hasBrokerAccess() && activity.session!!.hasLeadAccess() && activity.session!!.hasAdminAccess()) {
                        // The four branches cover all three accesses and each pair; for example
                        // broker plus admin without lead takes the third branch, while admin alone
                        // reaches the final else and stores false.
                        activity.session!!.setShowDashboard(true)
                    } else if (activity.session!!.hasBrokerAccess() && activity.session!!.hasLeadAccess() && !activity.session!!.hasAdminAccess()) {
                        activity.session!!.setShowDashboard(true)
                    } else if (activity.session!!.hasBrokerAccess() && activity.session!!.hasAdminAccess() && !activity.session!!.hasLeadAccess()) {
                        activity.session!!.setShowDashboard(true)
                    } else if (activity.session!!.hasLeadAccess() && activity.session!!.hasAdminAccess() && !activity.session!!.hasBrokerAccess()) {
                        activity.session!!.setShowDashboard(true)
                    } else activity.session!!.setShowDashboard(false)
                    // Logged in is set only after every profile field and flag above is stored.
                    activity.session!!.setLoggedIn(true)
                    AppState.isTestMode = false
                    val intent:Intent
                    val shouldSetFlags:Boolean
                    // The lock check comes first, so a user without a screen lock is sent to set
                    // one up whatever their userType.
                    if (!activity.session!!.isScreenLockEnabled()) {
                        intent = Intent(activity.applicationContext, AppLockOptionActivity::class.java)
                        intent.putExtra("type", "set_screen_lock")
                        intent.putExtra("callFrom", "login")
                        shouldSetFlags = true

                    }
                    else if (activity.session!!.userType == "broker"){
                        intent = Intent(activity.applicationContext, BrokerActivity::class.java)
                        shouldSetFlags = true
                    }
                    else if (activity.session!!.userType == "admin"){
                        intent = Intent(activity.applicationContext, AdminActivity::class.java)
                        shouldSetFlags = true
                    }
                    else{
                        // userType is matched case-sensitively, so any value other than exactly
                        // "broker" or "admin", including an empty one, opens ClientActivity.
                        intent = Intent(activity.applicationContext, ClientActivity::class.java)
                        intent.flags =Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        shouldSetFlags = false
                    }


                    // Both branches set the same task-clearing flags, so Back cannot return to the
                    // sign-in screens; the flag only decides whether the screen-lock prompt is
                    // recorded as shown, which the client path skips.
                    if (shouldSetFlags) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                        activity.session!!.setScreenLockPrompted(true)
                    }
                    activity.startActivity(intent)
                    activity.finish()
                }
                // Runs on both the OTP path and the signed-in path, after the next screen has been
                // started.
                activity.onVerified()
            } else {
                // The snackbar is anchored to the window's content view, so it needs no view from
                // the layout.
                val layout = activity.window.decorView.findViewById<View>(android.R.id.content)
                AppUtils.showSnackbarWithAction(
                    layout, ContextCompat.getColor(activity, R.color.errorColor), response.optString("message"),
                    ContextCompat.getColor(activity, R.color.white), activity
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives touch back before the error is handled, so the screen stays usable whatever AppUtils
     * does with the failure.
     */
    override fun onErrorResponse(error: VolleyError) {
        activity.binding.loaderSecondary.hide()
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        AppUtils.handleVolleyErrorWithDomain(error,activity.session!!,activity.applicationContext,activity.domainName,activity.session!!.getBasePath())
    }
}
