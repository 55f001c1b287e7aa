/*
 * Routes callbacks from many screens through one object: an integer kind, fixed at construction,
 * picks the branch each callback runs, and target is the screen or helper that branch works on.
 * The class serves as a Play Services task listener, a Volley success and error listener, a
 * swipe-refresh listener and an activity-result callback, so one instance can be registered
 * wherever any of these is expected. Each branch casts target, and for onResponse and
 * onActivityResult also the payload, to the type that kind expects. A caller must therefore pair
 * kind with a matching target, because a mismatch throws ClassCastException. Response branches
 * mostly reset loading UI, read the org.json status field and then either update the session and
 * start the next screen or show the server's message.
 */
package app.callbacks3

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.OpenableColumns
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selvevik.mobile.app.R
import com.voltmoney.voltsdk.VoltWebViewActivity

import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import lorvabex.activity.InitiateEmailVerification
import lorvabex.activity.InitiateOnBoardingActivity
import lorvabex.activity.LoginActivity
import lorvabex.activity.MobileVerificationActivity
import lorvabex.activity.NetworkErrorActivity
import lorvabex.activity.RegisterActivity
import lorvabex.activity.ResetPasswordActivity
import lorvabex.activity.TwoFactorOTPVerifyActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity

import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.api.showFragmentToast
import app.callbacks5.ClientHomeFragment3
import app.dashboard2.BrokerDashboardFragment
import app.dashboard2.SummaryFragment
import app.dialogs.ExitCallbackForwarder as VoltCallback
import app.dialogs.SdkConfig as VoltDialogHelper
import app.dialogs.ResponseData as VoltResponse
import app.databinding.ShimmerListBinding
import app.listeners3.BackKeyListener
import app.listeners3.BrokerFatcaFragment
import app.listeners3.DialogShowListener
import app.listeners3.MultiActionClickListener
import app.listeners6.BrokerIncompleteOnboardingFragment
import app.listeners6.BrokerNseBankDetailsFragment
import app.notes2.CreateNoteFragment
import app.notes2.MeetingNotesFragment
import app.ui.CalendarFragment
// The capital-gain report (MultiCallback 25, its dialog's member list with the family head's e-mail).
import app.lanvara.LanvaRaFragment as FamilyHeadFragment
import app.util2.ListenerAdapter as CompletionListener
import com.google.gson.Gson
import com.android.volley.Response
import com.android.volley.VolleyError
import app.folio.PdfDownloadFragment
import com.google.android.play.core.review.ReviewInfo
import app.session.SessionUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * kind matters only in callbacks whose when lists it; any value not listed there falls into that
 * callback's else branch, so one kind can reach different screen types in different callbacks.
 */
class ErrorListener(
    private val kind: Int,
    private val target: Any,
) : OnCompleteListener<Any?>, Response.Listener<Any?>, Response.ErrorListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any?> {

    /**
     * Target is a BrokerActivity: the profile flow is launched only when the task succeeded.
     */
    override fun onComplete(task: Task<Any?>) {
        // This when has only an else branch, so every kind takes the BrokerActivity path.
        when (kind) {
            else -> {
                val activity = target as BrokerActivity
                // The task result is cast to ReviewInfo only on success, where it is passed to the
                // activity's profileLauncher, and CompletionListener with kind 8 is attached to
                // the returned task.
                if (task.isSuccessful) {
                    val profile = task.result as ReviewInfo
                    activity.profileLauncher.launch(activity, profile)
                        .addOnCompleteListener(CompletionListener(8, activity))
                } else {
                    // On failure nothing is launched; the exception is read and nothing else
                    // happens.
                    task.exception
                }
            }
        }
    }

    /**
     * Most branches first undo the screen's loading state and then hand the error to AppUtils;
     * kinds not listed, including 6 to 8, 10, 11, 14, 17, 18, 20, 21, 25 and 26, reach the
     * BseUploadMandateActivity branch.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            9 -> {
                val activity = target as LoginActivity
                // LoginActivity passes its domain name and the session's base path, so error
                // handling gets the tenant details as well.
                AppUtils.handleVolleyErrorWithDomain(
                    error,
                    activity.session,
                    activity.applicationContext,
                    activity.domainName,
                    activity.session.basePath,
                )
            }
            12 -> {
                val activity = target as RegisterActivity
                activity.binding.loadingIndicator.hide()
                // The button label goes back to the sign-up text, and the window's not-touchable
                // flag is cleared so the form takes touches again after the failed request.
                activity.binding.submitButton.text =
                    activity.getString(R.string.sign_up_btn_txt)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                AppUtils.handleVolleyErrorWithDomain(
                    error,
                    activity.session!!,
                    activity.applicationContext,
                    activity.domainName,
                    activity.session!!.basePath,
                )
            }
            13 -> {
                val activity = target as ResetPasswordActivity
                ProgressHelper.hide()
                // The fourth argument here is "splash", where the other handleVolleyError calls in
                // this class pass an empty string.
                AppUtils.handleVolleyError(error, activity.session, activity.applicationContext, "splash")
            }
            15 -> {
                val activity = target as BrokerBseOnBoardingActivity
                activity.progressLoader.dialog.dismiss()
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                AppUtils.handleVolleyError(error, activity.session, activity.applicationContext, "")
            }
            16 -> {
                val activity = target as BrokerBse_ProfileBrokerActivity
                // hasMore is cleared before both shimmer placeholders are stopped and the first
                // search-toolbar layout is hidden.
                activity.hasMore = false
                val binding = activity.binding
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                binding.searchToolbar.firstLayout.visibility = View.GONE
                binding.searchToolbar.secondLayout.stopShimmer()
                AppUtils.handleVolleyError(error, activity.session, activity.applicationContext, "")
            }
            19 -> {
                val fragment = target as SummaryFragment
                // The error is reported only while isActive holds; requireContext() would throw
                // for a fragment with no context.
                if (fragment.isActive) {
                    AppUtils.handleVolleyError(error, fragment.session, fragment.requireContext(), "")
                }
            }
            22 -> {
                val fragment = target as BrokerIncompleteOnboardingFragment
                // Any active fragment cleans up, and so does an inactive one that is not refreshing;
                // only an inactive refreshing fragment skips the cleanup. Only an active fragment reports.
                if (fragment.isActive || !fragment.isRefreshing) {
                    fragment.isLoading = false
                    val binding = fragment.binding
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                    binding.loadingSection.firstLayout.visibility = View.GONE
                    binding.loadingSection.secondLayout.stopShimmer()
                    if (fragment.isActive) {
                        AppUtils.handleVolleyError(error, fragment.session, fragment.requireContext(), "")
                    }
                }
            }
            23 -> {
                val fragment = target as BrokerNseBankDetailsFragment
                val binding = fragment.binding
                binding.progressBar.visibility = View.GONE
                // This branch passes the fragment's clientObject where other branches pass a
                // session.
                AppUtils.handleVolleyError(error, fragment.clientObject, fragment.requireContext(), "")
            }
            24 -> {
                val fragment = target as CalendarFragment
                // CalendarFragment supplies its own appContext rather than requireContext().
                AppUtils.handleVolleyError(error, fragment.userSession, fragment.appContext, "")
            }
            27 -> {
                val fragment = target as ClientHomeFragment3
                // Reporting is limited to an active fragment, with hostActivity as the context.
                if (fragment.isActive) {
                    AppUtils.handleVolleyError(error, fragment.mSession, fragment.hostActivity, "")
                }
            }
            28 -> {
                val activity = target as BseMandateFormActivity
                val binding = activity.binding
                // The header is shown again and the loading shimmer is hidden and stopped,
                // returning the form to its loaded layout.
                binding.rlHeader.visibility = View.VISIBLE
                binding.shimmerLoading.visibility = View.GONE
                binding.shimmerLoading.stopShimmer()
                AppUtils.handleVolleyError(error, activity.userSession, activity.applicationContext, "")
            }
            else -> {
                // Unlike the other branches, this one skips AppUtils.handleVolleyError: it
                // dismisses the progress dialog and shows the VolleyError's message text in a
                // snackbar anchored at ivSignBack.
                val activity = target as BseUploadMandateActivity
                activity.progressDialog.dialog.dismiss()
                AppUtils.showErrorSnackbar(activity.binding.ivSignBack, error.message.toString(), activity)
            }
        }
    }

    /**
     * Kind 11 refreshes NetworkErrorActivity; every other kind refreshes MeetingNotesFragment.
     */
    override fun onRefresh() {
        when (kind) {
            11 -> {
                val activity = target as NetworkErrorActivity
                val session = activity.userSession!!
                // The refresh is logged only when appInfo contains the event name itself.
                if (session.appInfo.contains("Error Screen Refresh App")) {
                    val appApp = activity.application as AppApplication
                    val props = JSONObject()
                    // JSONObject.put can throw JSONException; the catch swallows it and any logger
                    // failure, so the reload below still runs.
                    try {
                        props.put("refreshMode", "Scroll")
                        props.put("deviceType", "Android")
                        val tracker = appApp.eventLogger
                        if (!tracker.isEnabled) {
                            tracker.logEvent("Error Screen Refresh App", props, false)
                        }
                    } catch (e: Exception) {
                        // ignore logging errors
                    }
                }
                // The reload runs whether or not the event was logged.
                activity.reloadData()
            }
            else -> {
                val fragment = target as MeetingNotesFragment
                // currentPage goes back to 1 before the request, so the refresh fetches the first
                // page with the fragment's current filters rather than continuing from a later
                // page.
                fragment.currentPage = 1
                MeetingNotesFragment.requestNotes(
                    fragment,
                    fragment.createdBy,
                    fragment.clientName,
                    fragment.labelName,
                    fragment.fromDate,
                    fragment.toDate,
                    fragment.content,
                    fragment.uid,
                    fragment.levelNo,
                    256,
                )
                // SwipeRefreshLayout keeps showing its spinner until isRefreshing is set to false,
                // so the indicator is turned off here.
                val binding = fragment.binding as ShimmerListBinding
                binding.toolbarDividerLayout.isRefreshing = false
            }
        }
    }

    /**
     * The payload type depends on kind: kinds 7, 10 and 17 expect a JSONObject, while 6, 8, 18 and
     * the else branch expect a raw String.
     */
    override fun onResponse(response: Any?) {
        when (kind) {
            6 -> {
                val helper = target as VoltDialogHelper
                val jsonString = response as String
                val responseObj = Gson().fromJson(jsonString, VoltResponse::class.java)
                // The intent copies the helper's display settings and tokens into extras for
                // VoltWebViewActivity.
                val intent = Intent(helper.context, VoltWebViewActivity::class.java)
                intent.putExtra("webViewUrl", helper.webViewUrl)
                intent.putExtra("primaryColor", helper.primaryColor)
                intent.putExtra("textColor", helper.textColor)
                intent.putExtra("voltPlatformCode", helper.voltPlatformCode)
                intent.putExtra("showHeader", helper.showHeader)
                intent.putExtra("secondaryColor", helper.secondaryColor)
                // target and customerSSToken are added only when non-empty, so the receiving
                // activity finds them absent rather than empty.
                if (helper.target != "") {
                    intent.putExtra("target", helper.target)
                }
                if (helper.customerSSToken != "") {
                    intent.putExtra("customerSSToken", helper.customerSSToken)
                }
                intent.putExtra("platformAuthToken", helper.platformAuthToken)
                helper.context.startActivity(intent, null)
                // A VoltCallback wrapping helper is stored in VoltWebViewActivity's static l0
                // field right after the launch.
                VoltWebViewActivity.l0 = VoltCallback(helper)
            }
            // Kinds 7, 8, 10 and 17 delegate to the private handlers below, each taking the cast
            // screen and payload.
            7 -> onVerifyResponse(target as EmailVerificationActivity, response as JSONObject)
            8 -> onInitiateOnboardingResponse(target as InitiateOnBoardingActivity, response as String)
            10 -> onSubmitEmailResponse(target as MobileVerificationActivity, response as JSONObject)
            17 -> onFatcaResponse(target as BrokerFatcaFragment, response as JSONObject)
            18 -> {
                val fragment = target as BrokerDashboardFragment
                val raw = response as String
                // An inactive dashboard drops the response entirely: the progress stays as is and
                // nothing is cached.
                if (fragment.isActive) {
                    ProgressHelper.hide()
                    // The raw response is stored in the static dashboardResponse before
                    // showAumSummary is called.
                    AppApplication.dashboardResponse = raw
                    fragment.showAumSummary()
                    // When asOnDate is already known, it goes straight into the header. When it is
                    // empty, fetchAumSummary is called instead, so a first load with asOnDate ""
                    // fetches the summary and later loads only display the date.
                    if (ApiEndpoints.asOnDate.isNotEmpty()) {
                        fragment.binding.navHeaderBinding.dateText.text = ApiEndpoints.asOnDate
                    } else {
                        fragment.fetchAumSummary()
                    }
                    // loadFundList runs on both date paths.
                    fragment.loadFundList()
                }
            }
            else -> onFamilyHeadEmailResponse(target as FamilyHeadFragment, response as String)
        }
    }

    /**
     * Kind 20 handles a picked document for CreateNoteFragment; every other kind treats the result
     * as a permission map for PdfDownloadFragment.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            20 -> {
                val fragment = target as CreateNoteFragment
                val result = result as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    fragment.pickedFileUri = result.data!!.data

                    // return here exits onActivityResult itself, because let is inline. A picked
                    // image/jpeg therefore shows the toast and adds no chip, though pickedFileUri
                    // has already been stored above.
                    result.data?.data?.let { contentUri ->
                        val mimeType = fragment.requireContext().contentResolver.getType(contentUri)
                        if (mimeType != "application/pdf") {
                            showFragmentToast(fragment, fragment.getString(R.string.please_select_a_pdf_file_only))
                            return
                        }
                        val uriString = fragment.pickedFileUri.toString()
                        val pickedFile = File(uriString)
                        var displayName: String? = null

                        if (uriString.startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = fragment.requireContext().contentResolver.query(
                                    fragment.pickedFileUri!!,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                // Only the first row is read; a null or empty cursor leaves
                                // fileName with whatever value it held before.
                                if (cursor != null && cursor.moveToFirst()) {
                                    displayName =
                                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    fragment.fileName = displayName
                                }
                            } finally {
                                // Closing in finally releases the cursor even when reading the
                                // column throws.
                                cursor?.close()
                            }
                        } else if (uriString.startsWith("file://")) {
                            displayName = pickedFile.name
                            fragment.fileName = displayName
                        }

                        // Any exception from here down is caught and ignored, so a failed read
                        // adds no attachment and shows no message.
                        try {
                            val inputStream =
                                fragment.requireContext().contentResolver.openInputStream(fragment.pickedFileUri!!)
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            val buffer = ByteArray(1024)
                            var bytesRead: Int
                            // The whole file is copied into memory in 1024-byte chunks, and use
                            // closes the input stream when the loop ends or throws.
                            inputStream!!.use { stream ->
                                while (stream.read(buffer).also { bytesRead = it } != -1) {
                                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                                }
                            }

                            val byteArray = byteArrayOutputStream.toByteArray()
                            // Integer division floors the size. For example, 1,023,999 bytes gives
                            // 999 and passes the check below, while 1,024,000 bytes gives exactly
                            // 1000 and is rejected.
                            val fileSizeInKB = byteArray.size.toLong() / 1024
                            val extension = fragment.fileName!!.substring(
                                fragment.fileName!!.lastIndexOf(".")
                            )

                            if (fileSizeInKB < 1000) {
                                // The attachment is recorded as JSON holding folderType, the URI
                                // and the display name. The same object backs the chip and the
                                // imageAttachments entry.
                                val json = JSONObject()
                                json.put("folderType", 3)
                                json.put("selectedFileUri", fragment.pickedFileUri)
                                json.put("fileName", fragment.fileName)

                                fragment.addFileChip(json)
                                fragment.imageAttachments.add(json)
                            } else {
                                // Files of 1000 KB or more get an alert on the fragment's
                                // brokerActivity instead of being attached.
                                fragment.application!!.showAlertDialog(
                                    fragment.brokerActivity!!,
                                    "Failed",
                                    "File size should be less than 1 MB",
                                    "message"
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            else -> {
                val fragment = target as PdfDownloadFragment
                // The result is a map from permission name to granted flag.
                val permissionMap = result as MutableMap<String, Boolean>

                var allGranted = false
                // One granted permission is enough to start the download. For example, {read:
                // false, write: true} downloads, while an empty map or all-false values show the
                // toast only.
                if (permissionMap.containsValue(true)) {
                    allGranted = true
                } else {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.txt_storage_permission_required_for_download_pdf_file),
                        Toast.LENGTH_LONG,
                    ).show()
                }

                if (allGranted) {
                    fragment.startDownload()
                }
            }
        }
    }

    /**
     * Saves the refresh time and then branches on status. Status 0 with a result stores
     * credentials and goes either to OTP verification or to a full login. Status 0 without a
     * result shows the server message. Any other status or any exception resets the verify button.
     */
    private fun onVerifyResponse(activity: EmailVerificationActivity, response: JSONObject) {
        AppUtils.saveRefreshTime(activity.session)
        try {
            val status = response.optInt("status")
            // optInt returns 0 when status is absent, so a reply without a status field takes the
            // success branch.
            if (status == 0) {
                val data = response.optJSONObject("result")
                // A success status without a result object is shown as an error snackbar carrying
                // the server's message.
                if (data == null) {
                    activity.binding.loaderFirst.hide()
                    activity.binding.verifyButton.text =
                        activity.getString(R.string.verify)
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    val view = activity.window.decorView.findViewById<View>(android.R.id.content)
                    AppUtils.showSnackbarWithAction(
                        view,
                        activity.getColor(R.color.errorColor),
                        response.optString("message"),
                        activity.getColor(R.color.white),
                        activity,
                    )
                    activity.binding.loaderFirst.hide()
                    activity.binding.verifyButton.text =
                        activity.getString(R.string.verify)
                } else {
                    // The username is saved and any stored password is removed; the entered
                    // password is saved again only when it is not empty.
                    activity.session.setUsername(data.optString("username"))
                    activity.session.removeSetting("user_password")
                    if (activity.password.length > 0) {
                        activity.session.setPassword(activity.password)
                    }
                    // A token in the result means a second factor is needed: the OTP screen gets
                    // the token and mobile, and none of the profile fields below are stored on
                    // this path.
                    if (data.has("token")) {
                        val intent = Intent(activity.applicationContext, TwoFactorOTPVerifyActivity::class.java)
                        intent.putExtra("token", data.optString("token"))
                        intent.putExtra("mobile", data.optString("mobile"))
                        activity.startActivity(intent)
                    } else {
                        val appName = activity.getString(R.string.subdomain)
                        if (appName.equals("mint", ignoreCase = true)) {
                            val appApp = activity.application as AppApplication
                            data.optString("levelNo")
                            data.optString("name")
                        }
                        // Each profile field is copied from the result into the session. optString
                        // yields "" for a missing key, so absent fields are stored as empty
                        // strings.
                        activity.session.setUsername(data.optString("username"))
                        activity.session.setName(data.optString("name"))
                        activity.session.setName(data.optString("name"))
                        activity.session.setName(data.optString("name"))
                        activity.session.setUid(data.optString("uid"))
                        activity.session.setIsLead(data.optString("isLead"))
                        activity.session.setDomain(data.optString("brokerDomain"))
                        activity.session.setUserType(data.optString("userType"))
                        activity.session.setLevelId(data.optString("levelid"))
                        activity.session.setBid(data.optString("bid"))
                        activity.session.setBrokerUid(data.optString("brokerUid"))
                        activity.session.setLowerReportingLevels(data.optString("lowerReportingLevels"))
                        activity.session.setLevelNo(data.optString("levelNo"))
                        activity.session.setReportingLevelName(data.optString("reportingLevelName"))
                        activity.session.setEmail(data.optString("email"))
                        activity.session.setProfileImage(data.optString("profileImage"))
                        (activity.application as AppApplication).reloadConfig()
                        activity.session.setHideXirr(data.optString("hideXirr"))
                        activity.session.setAppId(data.optString("appid"))
                        activity.session.setPan(data.optString("pan"))
                        activity.session.setIsLargeIfa(data.optInt("isLargeIfa"))
                        // Flags arrive as strings and only "1" becomes true; "0", any other value
                        // or a missing key ("") becomes false.
                        activity.session.setAllowSoaDownload(data.optString("allowSOADownload") == "1")
                        AppApplication.authToken = ""
                        activity.session.setTxnEnabled(data.optString("txnEnable") == "1")
                        activity.session.setUseEdge360(data.optString("useEdge360") == "1")
                        activity.session.setHideMetrics(data.optString("hideMetrics") == "1")
                        activity.session.setBseOpted(data.optString("bseOpted") == "1")
                        activity.session.setNseOpted(data.optString("nseOpted") == "1")
                        activity.session.setMfuOpted(data.optString("mfuOpted") == "1")
                        activity.session.setAllowedFeatures(data.optString("allowedFeatures"))
                        // The onboarding start that follows reads the onboarding status.
                        activity.session.setInvestorType(data.optString("investorType"))
                        activity.session.setProfileIncompleteFlag(data.optString("profileIncompleteFlag"))
                        activity.session.setOnBoardingStatus(data.optString("onBoardingStatus"))
                        // The segment flag is true for BSE with NSE, or for exactly one of BSE and
                        // NSE together with MFU. For example, BSE plus MFU without NSE gives true,
                        // while BSE alone or MFU alone gives false.
                        activity.session.setSegmentFlag(
                            (activity.session.isBseOpted() && activity.session.isNseOpted()) ||
                                (activity.session.isBseOpted() && activity.session.isMfuOpted() && !activity.session.isNseOpted()) ||
                                (activity.session.isNseOpted() && activity.session.isMfuOpted() && !activity.session.isBseOpted()),
                        )
                        // The session is marked logged in and the expiry flag is cleared only
                        // after every field is stored, so proceed() sees a complete session.
                        activity.session.isLoggedIn = true
                        ApiEndpoints.sessionExpired = false
                        AppApplication.authToken = ""
                        activity.proceed()
                    }
                }
            } else {
                // A non-zero status hides the loader and restores the button text and touch flag.
                activity.binding.loaderFirst.hide()
                activity.binding.verifyButton.text =
                    activity.getString(R.string.verify)
                activity.window.clearFlags(16)
            }
        } catch (error: Exception) {
            // Any exception while handling the reply resets the loader, button text and touch
            // flag, so the user can retry.
            activity.binding.loaderFirst.hide()
            activity.binding.verifyButton.text =
                activity.getString(R.string.verify)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * A malformed string makes JSONObject throw JSONException, which is caught, so nothing
     * happens. Status 0 with no result object also does nothing.
     */
    private fun onInitiateOnboardingResponse(activity: InitiateOnBoardingActivity, rawResponse: String) {
        try {
            val root = JSONObject(rawResponse)
            val result = root.optJSONObject("result")
            val status = root.optInt("status")

            if (status == 0) {
                if (result != null) {
                    // The app id is saved to the session before the NSE onboarding screen starts.
                    // That screen gets the domain, the result as a JSON string, and a callFrom
                    // marker.
                    activity.sessionManager.setAppId(result.optString("appid"))
                    val intent = Intent(activity, BrokerNseOnBoardingActivity::class.java)
                    intent.putExtra("domain_name", activity.sessionManager.domain)
                    intent.putExtra("result", result.toString())
                    intent.putExtra("callFrom", "initiateOnboarding")
                    activity.startActivity(intent)
                    // finish() takes this screen off the back stack, so back from onboarding does
                    // not return here.
                    activity.finish()
                }
            } else {
                // A non-zero status shows the server's message as a long toast.
                Toast.makeText(activity, root.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Saves the refresh time and resets the loader, button text and touch flag before looking at
     * the status, so the screen is usable again whatever the outcome.
     */
    private fun onSubmitEmailResponse(activity: MobileVerificationActivity, root: JSONObject) {
        AppUtils.saveRefreshTime(activity.session!!)
        activity.binding.loaderPrimary.hide()
        activity.binding.btnSubmit.text =
            activity.getString(R.string.verify)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        try {
            val status = root.optInt("status")
            if (status == 0) {
                val result = root.optJSONObject("result")
                if (result != null) {
                    // On success, the e-mail verification screen receives the logo path, the
                    // result JSON, the entered password, the server token, the domain and the
                    // e-mail.
                    val intent = Intent(activity.applicationContext, InitiateEmailVerification::class.java)
                    intent.putExtra("logoPath", activity.logoPath)
                    intent.putExtra("result", result.toString())
                    intent.putExtra("pass", activity.password)
                    intent.putExtra("token", result.optString("token"))
                    intent.putExtra("domain_name", activity.domainName)
                    intent.putExtra("email", activity.email)
                    activity.startActivity(intent)
                }
            } else {
                // A non-zero status shows the server's message in an error snackbar on the content
                // view.
                val view = activity.window.decorView.findViewById<View>(android.R.id.content)
                AppUtils.showSnackbarWithAction(
                    view,
                    activity.getColor(R.color.errorColor),
                    root.optString("message"),
                    activity.getColor(R.color.white),
                    activity,
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The list size sets how many holders are collected in turn: "self", then "jh1", then "jh2".
     * Each successful save moves to the next holder and clears the form, and the confirmation
     * dialog appears only when no further holder remains.
     */
    private fun onFatcaResponse(fragment: BrokerFatcaFragment, root: JSONObject) {
        AppUtils.saveRefreshTime(fragment.session!!)
        fragment.progressDialog.dialog.dismiss()
        try {
            val status = root.optInt("status")
            if (status == 0) {
                var skipMessage = false

                val size = fragment.countryJsonList.size
                // Worked through: with size 2, a "self" save moves to "jh1" and the next "jh1"
                // save shows the dialog. With size 3, it goes "self" to "jh1" to "jh2", and the
                // "jh2" save shows the dialog. Sizes 1 or 4 and up show it at once.
                if (size == 2 || size == 3) {
                    if (fragment.holderType == "self" && size > 1) {
                        fragment.holderType = "jh1"
                        fragment.binding.contentSection.submitButton.visibility = View.VISIBLE
                        fragment.binding.editTextName.setText("")
                        fragment.binding.editTextPan.setText("")
                        fragment.binding.editTextPhone.setText("")
                        skipMessage = true
                    } else if (fragment.holderType == "jh1" && size > 2) {
                        fragment.holderType = "jh2"
                        fragment.binding.secondContentSection.submitButton.visibility = View.VISIBLE
                        fragment.binding.editTextName.setText("")
                        fragment.binding.editTextPan.setText("")
                        fragment.binding.editTextPhone.setText("")
                        skipMessage = true
                    }

                    // After moving to the next holder, the e-mail field is cleared too and all
                    // three suggestion lists are set up again for the new holder's entries.
                    if (skipMessage) {
                        fragment.binding.editTextEmail.setText("")
                        fragment.setupFirstSuggestions()
                        fragment.setupSecondSuggestions()
                        fragment.setupThirdSuggestions()
                    }
                } else {
                    skipMessage = false
                }

                val context = fragment.onBoardingActivity
                // The confirmation dialog needs onBoardingActivity as its context and is skipped
                // when that is null.
                if (!skipMessage && context != null) {
                    val profileId = fragment.bseId
                    // The dialog is inflated from its own layout, has no title and uses a
                    // transparent window background, so only the layout's own shape is visible.
                    val view = View.inflate(context, R.layout.dialog_broker_bse_profile_confirmation, null)
                    val d = Dialog(context, R.style.MyAlertDialogStyle)
                    d.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    d.setContentView(view)

                    val backIv = d.findViewById<ImageView>(R.id.iv_back_conf_profile)
                    backIv.visibility = View.VISIBLE
                    d.findViewById<TextView>(R.id.textView20).visibility = View.VISIBLE
                    d.findViewById<TextView>(R.id.textView23).text =
                        "Investment account has been Successfully Created. Please check your email for account authentication. Authentication is required to proceed further"
                    val okBtn = d.findViewById<Button>(R.id.button2)

                    d.setOnShowListener(DialogShowListener(context, view, d))
                    d.setOnKeyListener(BackKeyListener(context))
                    // The OK button's listener receives bseId along with the view and dialog.
                    okBtn.setOnClickListener(MultiActionClickListener(context, view, d, profileId))
                    d.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    d.show()
                }

                root.optJSONObject("result")
            } else {
                val errorMsg: String
                val anchorView: View

                fragment.progressDialog.dialog.dismiss()
                // When both message and error are present, the upper-cased message is followed by
                // a blank line and the normalized error. For example, message "failed" becomes
                // "FAILED" on top. Otherwise only the message is shown, which is "" when absent.
                if (root.has("message") && root.has("error")) {
                    val message = root.optString("message").toString().uppercase(Locale.getDefault()) +
                        "\n\n" + SessionUtils.normalizeValue(root.optString("error"))
                    anchorView = fragment.binding.headerSection.root
                    errorMsg = message
                } else {
                    anchorView = fragment.binding.headerSection.root
                    errorMsg = root.optString("message")
                }
                AppUtils.showErrorSnackbar(anchorView, errorMsg, fragment.hostContext!!)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The progress indicator is hidden before parsing, so it goes away whatever the outcome.
     */
    private fun onFamilyHeadEmailResponse(fragment: FamilyHeadFragment, rawResponse: String) {
        ProgressHelper.hide()
        try {
            val root = JSONObject(rawResponse)
            // Only status 0 fills the dialog's e-mail field with fhEmail. Any other status, or a
            // status-0 reply with no result object, leaves the field unchanged, because the
            // resulting exception is caught and ignored.
            if (root.optInt("status") == 0) {
                val result = root.optJSONObject("result")!!
                val email = result.optString("fhEmail")
                fragment.bindingDialog.emailText.setText(email)
            }
        } catch (e: Exception) {
        }
    }
}
