/*
 * Routes one View click to one of twenty-nine numbered behaviours, 0 to 28, or to a fallback,
 * chosen by the action code given at construction and applied to the target after casting it to
 * the type that branch expects. Most branches toggle visibility, open a date picker or start an
 * activity with extras. Three branches send network requests: the password reset through a
 * one-shot Volley queue, and the order OTP send and verify calls through ApiRequest, whose
 * callback objects report back to the target. Two branches count taps on the target and post
 * delayed work to the main looper.
 */
package app.clicks

import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.auth.ForgotPasswordRequest
import app.auth.ForgotPasswordRetryPolicy
import app.auth.ActivityResponseHandler
import app.broker.BrokerItemListFragment
import lorvabex.callback.CallbackHandler
import app.callbacks2.WatchListNameComparator
import app.callbacks5.BalanceFragment
import app.callbacks5.BalanceSummaryActivity
import app.lanvara.LanvaRaFragment
import app.listeners3.BsePersonalInfoFragment
import app.listeners3.BrokerBankDetailsFragment
import app.listeners3.BrokerFatcaFragment
import app.listeners3.NomineeFragment
import app.listeners3.SearchFocusListener
import app.listeners4.OrderAdapter
import app.listeners6.BrokerNseFatcaFragment
import app.listeners6.PanKycStep1Fragment
import app.amc.AmcSearchFragment
import app.dashboard2.BrokerDashboardFragment
import app.dashboard2.SummaryFragment
import app.network.ApiRequest
import app.otp.BankDialogFragment
import app.otp.FullScreenPopupFragment
import app.otp.OtpTokenHandler
import app.otp.ApiResultHandler
import app.otp.ContentLoadingToggle
import app.otp.SessionExpiredHandler
import app.otp.ResendCountdownTimer
import app.cydetor.OtpProgressToggle
import app.cydetor.OtpResponseHandler
import app.cydetor.OtpResultHandler
import app.cydetor.OtpUnauthorizedHandler
import app.portfolio.PortfolioFilterSheet
import app.tasks.DeferredAction
import app.transfer.TransferHoldingFragment
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import goals.GoalListFragment
import lorvabex.activity.ForgotPasswordActivity
import lorvabex.activity.ShareDeepLinkActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.activity.TransferHoldingActivity
import lorvabex.client.activity.WatchListActivity
import lorvabex.common.allorderstatus.BseCydeTor
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.alltransactions.SearchFundsActivity
import java.util.Calendar
import java.util.Collections
import org.json.JSONObject
import com.android.volley.VolleyError

/**
 * The action code and target are fixed for each listener instance. Each branch casts target with
 * as, so pairing a code with an object of another type fails with ClassCastException when the view
 * is clicked, not when the listener is built.
 */
class ClickDispatcher2(val action: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { val h = target as ActionHandler; h.run(); }
            // Hides the soft keyboard only while it is accepting text. Any non-empty username text
            // goes on to the request, including whitespace; empty text shows a toast instead.
            1 -> { val a = target as ForgotPasswordActivity; val imm = a.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager; if (imm.isAcceptingText) { imm.hideSoftInputFromWindow(a.binding.inputEdit.windowToken, 0) }; if (a.binding.inputEdit.text.toString() != "") { val input = a.binding.inputEdit.text.toString(); val dialog = ProgressDialog.show(a, null, null, true, false);
                        // The progress dialog is indeterminate and not cancelable, so the user
                        // cannot dismiss it while the request runs. It gets a custom layout and a
                        // transparent window background.
                        dialog.setContentView(R.layout.progress_layout)
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        val join = "https://" + a.domainName
                        // The endpoint is built by concatenating the scheme, the activity's domain
                        // name, the session base path and the endpoint constant. If sessionManager
                        // is null, Kotlin string concatenation inserts the text null in place of
                        // the base path.
                        val fullAddressUrl = join + a.sessionManager?.getBasePath() + ApiEndpoints.FORGOT_PASSWORD
                        val mResultCallback = ActivityResponseHandler(dialog, a, fullAddressUrl, 0)


                        val callbackHandler = CallbackHandler(dialog, 1, a)
                        val request = ForgotPasswordRequest(fullAddressUrl, input, a, mResultCallback, callbackHandler)
                        request.setRetryPolicy(ForgotPasswordRetryPolicy(a))
                        // Each tap creates a fresh request queue. The finished listener below
                        // stops that queue once its single request completes or is cancelled, so
                        // the queue does not keep running after the call.
                        val buffer = com.android.volley.toolbox.Volley.newRequestQueue(a, null)
                        request.setShouldCache(false)
                        buffer.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { buffer.stop() })
                        buffer.add(request)

                    } else {
                        Toast.makeText(a, a.resources.getString(R.string.Please_enter_valid_username), Toast.LENGTH_SHORT).show() }
            }
            2 -> { val a = target as ShareDeepLinkActivity; a.onBackPressed(); }
            3 -> { val a = target as BrokerBse_DocSubmitActivity; val bIntent: Intent
                // Only the broker role clears the stored client object and marks a refresh as
                // required. Both roles start their home activity with NEW_TASK and CLEAR_TASK,
                // which discards the existing back stack, and then this activity finishes.
                if(a.userSession!!.hasRole("broker")) { a.userSession!!.setClientObject("");
                bIntent = Intent(a.applicationContext, BrokerActivity::class.java)
                bIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                a.userSession!!.setRefreshRequired(true)

                } else{ bIntent = Intent(a.applicationContext, ClientActivity::class.java)
                    bIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION) }
                a.startActivity(bIntent)
                a.finish() }

            // The picker opens on the date held in the fragment's calendar. Calendar.MONTH is
            // zero-based, which matches what DatePickerDialog expects. If the onboarding activity
            // is null, nothing is shown.
            4 -> { val a = target as BsePersonalInfoFragment; val dialog = a.onBoardingActivity
                if (dialog != null) { val now = a.calendar; DatePickerDialog(dialog, a.dataListener,
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                    now.get(Calendar.DATE)).show() } }

            // Turning the switch on shows both nominee sections and clears any date of birth
            // already entered. Turning it off hides both sections with GONE, so they take no
            // layout space.
            5-> { val a = target as NomineeFragment; if (a.popUpBinding.switchToggle.isChecked) { a.popUpBinding.tilEight.visibility= android.view.View.VISIBLE; a.popUpBinding.llContainer.visibility = android.view.View.VISIBLE
                if(a.etNomineeDob.text.toString().length > 0){ a.etNomineeDob.setText("") } } else { a.popUpBinding.llContainer.visibility= android.view.View.GONE; a.popUpBinding.tilEight.visibility= android.view.View.GONE } }

            // The bundle is tagged before it is handed to the activity's onResult with code 2. If
            // dataBundle is null, the safe call skips the tag and null is passed on.
            6->{ val a = target as BrokerBankDetailsFragment; a.dataBundle?.putString("actionType", "editStep3")
                val activity = a.onBoardingActivity
                if (activity != null) { activity.onResult(2, a.dataBundle) } }

            // Puts the pending PAN value back into the name field and swaps the visible button
            // from cancel to submit.
            7-> { val a = target as BrokerFatcaFragment; val b = a.binding; b.editTextName.setText(a.pendingPan); b.submitButton.visibility = View.VISIBLE; b.cancelButton.visibility = View.GONE }

            8 -> { // BrokerDashboardFragment click listener
                val a = target as BrokerDashboardFragment
                // With the feature enabled, a progress dialog is shown and DebugActivity starts
                // 3000 ms later. Otherwise each tap increments pendingCount: taps 1 to 24 do
                // nothing visible, the 25th shows the debug dialog, and the counter resets to 0.
                if (a.session!!.isFeatureEnabled()) {
                    AppUtils.showLaunchProgressDialog(a.brokerActivity!!)
                    Handler(Looper.getMainLooper()).postDelayed({ a.startActivity(android.content.Intent(a.brokerActivity, lorvabex.common.debugmode.DebugActivity::class.java)) }, 3000)
                }else {
                    a.pendingCount++
                    if (a.pendingCount == 25) {
                        AppUtils.showDebugDialog(a.brokerActivity!!)
                        a.pendingCount = 0
                    }


                }
            }
            9 -> { // SummaryFragment click listener
                val a = target as SummaryFragment
                // The !! means this throws if no popup dialog has been created.
                a.popupDialog!!.dismiss()
            }

            10 -> { // BrokerItemListFragment click listener

                val a = target as BrokerItemListFragment
                val bundle = Bundle().apply {
                    putBoolean("isFromEdit", false)
                }
                // isFromEdit is false, so the opened screen is told this is not an edit.
                a.brokerActivity!!.openScreen(72, bundle)

            }

            11 -> { // BrokerNsePendingOnboardListActivity click listener
                val a = target as BrokerNsePendingOnboardListActivity
                // The add icon is disabled so that repeated taps cannot launch several onboarding
                // activities. It is re-enabled 2000 ms later whatever the launch outcome. The new
                // activity receives this activity's own extras plus type new, and the !! throws if
                // this activity was started without extras.
                a.binding.addIcon.isEnabled = false
                val intent = Intent(a, BrokerNseOnBoardingActivity::class.java)
                intent.putExtra("type", "new")
                val bundle = a.extras!!
                intent.putExtras(bundle)
                a.startActivity(intent)
                Handler(Looper.getMainLooper()).postDelayed({ a.binding.addIcon.isEnabled = true }, 2000)

            }
            12 -> { // PanKycStep1Fragment click listener
                val a = target as PanKycStep1Fragment
                a.showDatePicker(true)
            }

            13 -> { // PersonalInfoBrokerNseFragment (listeners6) click listener
                val a = target as app.listeners6.PersonalInfoBrokerNseFragment
                val b = a.binding
                // Hides the first label before the picker opens. As in the other date branch, a
                // null onboarding activity means no picker is shown.
                b.firstLabel.visibility = View.GONE
                val dialog = a.onBoardingActivity
                if (dialog != null) {
                    val now = a.calendar
                    DatePickerDialog(dialog, a.panInputListener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE)).show()
                }


            }

            14 -> { // NomineeFragment (listeners6) click listener
                val a = target as app.listeners6.NomineeFragment

                // When enabled, nominees are loaded from the fragment's stored JSON. When
                // disabled, the empty layout becomes INVISIBLE and keeps its space, while the list
                // becomes GONE.
                if (a.binding.enableSwitch.isChecked()) {
                    a.binding.emptyLayout.visibility = View.VISIBLE
                    a.binding.listView.visibility = View.VISIBLE
                    a.loadNominees(a.mJsonObject)
                } else {
                    a.binding.emptyLayout.visibility = View.INVISIBLE
                    a.binding.listView.visibility = View.GONE
                }
            }

            15 -> { // BrokerNseFatcaFragment click listener
                val a = target as BrokerNseFatcaFragment
                // A Y flag, compared ignoring case, runs field validation. Any other value goes
                // straight to form submission.
                if (a.taxResidencyFlag.equals("Y", ignoreCase = true)) {
                    a.validateFields()
                } else {
                    a.submitForm()
                }
            }

            16 -> {
                val a = target as TransferHoldingActivity
                // The type is stored on the activity and also sent as an extra; the search result
                // comes back through the activity's registered resultLauncher.
                a.type = "fund"
                val intent = Intent(a, SearchFundsActivity::class.java)
                intent.putExtra("type", a.type)
                a.resultLauncher.launch(intent)
            }
            // Sorts watchList in place with a comparator parameterised by pageIndex, then hands
            // the list to the adapter. If the adapter is null, the list is still sorted but
            // nothing refreshes.
            17-> { val a = target as WatchListActivity; val sortBy = a.pageIndex
                Collections.sort(a.watchList, WatchListNameComparator(sortBy, a))
                a.adapter?.updateList(a.watchList) }

            18-> {
                val a = target as AmcSearchFragment
                val b = a.binding
                // The two blocks interact. If the search view was visible, it is hidden and the
                // toolbar title is then flipped from its current state. If the search view was
                // hidden, both are made visible and the second block immediately hides the title
                // again, so opening search always ends with the title hidden.
                if (b.etSearchView.visibility == View.VISIBLE) {
                    b.etSearchView.visibility = View.GONE
                } else {
                    b.etSearchView.visibility = View.VISIBLE
                    b.tvToolbarVelvoZo.visibility = View.VISIBLE
                }
                if (b.tvToolbarVelvoZo.visibility == View.VISIBLE) {
                    b.tvToolbarVelvoZo.visibility = View.GONE
                } else {
                    b.tvToolbarVelvoZo.visibility = View.VISIBLE
                }
                // The searchable configuration of the hosting activity is applied to the search
                // view on every tap, and the focus listener is replaced each time.
                val searchManager = a.context?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                b.etSearchView.setSearchableInfo(searchManager.getSearchableInfo(a.activity?.componentName))
                b.etSearchView.setOnQueryTextFocusChangeListener(SearchFocusListener(2, a))
            }

            19 -> { // LanvaRaFragment click listener
                val a = target as LanvaRaFragment
                // The checkbox decides between two modes: checked shows the extra layout and
                // labels the button send, unchecked hides the layout and labels it download.
                if (a.bindingDialog.checkSecond.isChecked) {
                    a.bindingDialog.layoutRoot.visibility = View.VISIBLE
                    a.bindingDialog.buttonSubmit.text = a.getString(R.string.send)
                } else {
                    a.bindingDialog.layoutRoot.visibility = View.GONE
                    a.bindingDialog.buttonSubmit.text = a.getString(R.string.download)
                }
            }

            20 -> { // GoalListFragment click listener
                val a = target as GoalListFragment
                // A broker host takes precedence. Otherwise a client host is used, and if neither
                // is attached nothing opens.
                val brokerActivity = a.brokerActivity
                if (brokerActivity != null) {
                    brokerActivity.openScreen(67, null)
                } else {
                    a.clientActivity?.openScreen(83, null)
                }
            }

            21 -> { // BalanceSummaryActivity click listener
                val a = target as BalanceSummaryActivity
                when {
                    // The profile type is compared, ignoring case, with 1, 2 and 3 to pick the
                    // NSE, BSE or MFU profile screen. Each is opened with the same two extras, and
                    // any other value opens nothing.
                    a.profileType.getProfileType().equals("1", ignoreCase = true) -> {
                        val b = Bundle()
                        val i = Intent(a.activity, NseProfileActivity::class.java)
                        b.putString("type", "investmentProfile")
                        b.putString("transactionRoute", "clientHome")
                        i.putExtras(b)
                        a.startActivity(i)
                    }
                    a.profileType.getProfileType().equals("2", ignoreCase = true) -> {
                        val b = Bundle()
                        val i = Intent(a.activity, BseProfileActivity::class.java)
                        b.putString("type", "investmentProfile")
                        b.putString("transactionRoute", "clientHome")
                        i.putExtras(b)
                        a.startActivity(i)
                    }
                    a.profileType.getProfileType().equals("3", ignoreCase = true) -> {
                        val b = Bundle()
                        val i = Intent(a.activity, MfuProfileActivity::class.java)
                        b.putString("type", "investmentProfile")
                        b.putString("transactionRoute", "clientHome")
                        i.putExtras(b)
                        a.startActivity(i)
                    }
                }
            }

            22 -> { // BalanceFragment click listener
                val a = target as BalanceFragment
                // Same tap-counter rule as the dashboard branch, with a 25-tap threshold and reset
                // to 0. The enabled path posts DeferredAction 7 after 3000 ms instead of starting
                // an activity directly.
                if (a.session!!.isFeatureEnabled()) {
                    AppUtils.showLaunchProgressDialog(a.clientActivity!!)
                    Handler(Looper.getMainLooper()).postDelayed(DeferredAction(7, a), 3000)
                }else {
                    a.pendingCount++
                    if (a.pendingCount == 25) {
                        AppUtils.showDebugDialog(a.clientActivity!!)
                        a.pendingCount = 0
                    }


                }
            }

            23 -> {
                val a = target as PortfolioFilterSheet
                // Saved filters are restored before the dialog is hidden. The dialog is hidden
                // rather than dismissed, so the sheet's dialog instance remains.
                a.restoreSavedFilters()
                a.requireDialog().hide()
            }

            24 -> {
                val a = target as BankDialogFragment
                // Checking the third box unchecks the other two and selects upi mode. Unchecking
                // it changes nothing.
                if (a.binding.thirdCheckBox.isChecked()) {
                    a.binding.termsCheckBox.isChecked = false
                    a.binding.firstCheckBox.isChecked = false
                    a.selectMode("upi")
                }
            }
            25 -> {
                val a = target as FullScreenPopupFragment
                // Nothing happens while isBusy is set. The countdown timer is stored on the
                // fragment and started before the request is built, so it keeps running even if
                // building or posting the request throws; any such exception is caught and
                // ignored. The txnType value is the trimmed text of the resend view, and each
                // callback object is cast to the function type ApiRequest.post takes.
                if (!a.isBusy) {
                    val timer = ResendCountdownTimer(a)
                    a.timer = timer
                    timer.start()
                    try {
                        val request = ApiRequest(a.requireActivity(), a.session)
                        val params = JSONObject()
                        params.put("purpose", "bseOrderAuthentication")
                        params.put("txnType", a.binding.tvPinResend.text.toString().trim().toString())
                        params.put("mode", "A")
                        params.put("mobile", a.mobile)
                        params.put("email", a.email)
                        params.put("provisionalOrderid", a.provisionalOrderId)
                        request.post(a.baseUrl + ApiEndpoints.SEND_ORDER_OTP, params, ContentLoadingToggle(a) as (Boolean) -> Unit, OtpTokenHandler(a) as (JSONObject) -> Unit, ApiResultHandler(a) as (VolleyError) -> Unit, SessionExpiredHandler(a) as (Int) -> Unit)

                    } catch (e: Exception) {

                    }
                }
            }

        26 -> {
            // A profile type of 1 opens the NSE screen and 2 opens the BSE screen. Every other
            // value, including an unrecognised one, falls through to the MFU screen.
            val a = target as TransferHoldingFragment
            val type = SessionUtils.getProfileType(a.session)
            if (type == "1") {
                val intent = Intent(a.activity, NseProfileActivity::class.java)
                intent.putExtra("type", "transferholding")
                intent.putExtra("transactionRoute", "clientHome")
                a.startActivity(intent)

            }

            // FOR BSE
            else if (type == "2") {
                val intent = Intent(a.activity, BseProfileActivity::class.java)
                intent.putExtra("type", "transferholding")
                intent.putExtra("transactionRoute", "clientHome")
                a.startActivity(intent)

            } else {
                val intent = Intent(a.activity, MfuProfileActivity::class.java)
                intent.putExtra("type", "transferholding")
                intent.putExtra("transactionRoute", "clientHome")
                a.startActivity(intent)


            }
        }
        27 -> {
            val a = target as OrderAdapter.OrderViewHolder
            // Each tap flips the remarks view between VISIBLE and GONE.
            if (a.binding.tvRemarks.visibility == View.VISIBLE) {
                a.binding.tvRemarks.visibility = View.GONE
            } else {
                a.binding.tvRemarks.visibility = View.VISIBLE
            }
        }
        28 -> {
            val a = target as BseCydeTor
            AppUtils.hideKeyboard(a, a.binding.btnVerifySms);
            val purchaseOtpStr = a.binding.pinEntry.text.toString().trim().toString()
            // An OTP that is empty or shorter than 6 characters is rejected with a toast. For
            // example, 12345 is rejected and 123456 is accepted. Longer values also pass.
            if (TextUtils.isEmpty(purchaseOtpStr) || purchaseOtpStr.length < 6) {
                Toast.makeText(a.applicationContext, "Please enter OTP", Toast.LENGTH_SHORT).show()
            } else {
                val tempOrderId = a.orderId
                val otpToken = a.otpToken
                // With a non-empty order id, the OTP is verified on the server, but only if a
                // token is present. A null token does nothing.
                if (tempOrderId.length > 0) {
                    if (otpToken != null) {
                        val temporderId = a.orderId
                        try {
                            val request = ApiRequest(a, a.session)
                            val params = JSONObject()
                            params.put("purpose", "bseOrderAuthentication")
                            params.put("otp", a.binding.pinEntry.text.toString().trim().toString())
                            params.put("token", otpToken)
                            params.put("orderid", temporderId)
                            request.post(a.baseUrl + ApiEndpoints.VERIFY_ORDER_OTP, params, OtpProgressToggle(a), OtpResponseHandler(a), OtpResultHandler(a), OtpUnauthorizedHandler(a))

                        } catch (e: Exception) {

                        }
                    }
                } else if (otpToken != null) {
                    // With an empty order id and a token, the token, OTP and purchase route go
                    // back to the caller as RESULT_OK, and this activity finishes without a server
                    // call.
                    val otpStr = a.binding.pinEntry.text.toString().trim().toString()
                    val intent = Intent()
                    intent.putExtra("token", otpToken)
                    intent.putExtra("otp", otpStr)
                    intent.putExtra("route", BseCydeTor.purchaseType)
                    a.setResult(Activity.RESULT_OK, intent)
                    SessionUtils.hideKeyboard(a)
                    a.finish()
                }
            }
        }
        else -> { val a = target as BseOrderStatusActivity; a.finish() }
        }
    }
}
