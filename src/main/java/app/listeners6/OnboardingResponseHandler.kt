/*
 * Receives the result of the FATCA submit request and steers the onboarding flow from it. On
 * status 0, a self user's form may move on to the next joint holder, control may pass to one of
 * the onboarding activity's dialogs, or the flow falls through to a non-cancelable finished
 * dialog. Any other status shows the server's message in a snackbar, and network failures go to
 * the shared Volley error handler.
 */
package app.listeners6

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.AppUtils
import app.notes.ClickHandler
import app.session.SessionUtils
import com.selvevik.mobile.app.R
import com.android.volley.Response
import com.android.volley.VolleyError
import java.util.Locale
import org.json.JSONObject

class OnboardingResponseHandler(
    private val fragment: BrokerNseFatcaFragment
) : Response.Listener<Any>, Response.ErrorListener {

    override fun onResponse(response: Any?) {
        val result = response as JSONObject
        // The refresh time is saved and the loader dismissed before the status is read, so both
        // happen whatever the outcome.
        AppUtils.saveRefreshTime(fragment.userSession!!)
        fragment.loadingDialog.dialog.dismiss()
        try {
            if (result.optInt("status") == 0) {
                // Leaving this block without returning shows the "onboarding finished" dialog
                run finished@{
                    if (fragment.isSelfUser) {
                        // Joint holders advance by one per successful submit. With three holders,
                        // self goes to jh1, then jh1 to jh2, and the next success reaches the
                        // finished dialog; with two, the success after jh1 finishes. Any other
                        // count goes straight to the finished dialog.
                        if (fragment.jointHolders.size == 2 || fragment.jointHolders.size == 3) {
                            if (fragment.investorType == "self" && fragment.jointHolders.size > 1) {
                                fragment.investorType = "jh1"
                                fragment.binding.detailsPanel.root.visibility = View.VISIBLE
                                fragment.binding.amountInput.setText("")
                                fragment.binding.etName.setText("")
                                fragment.binding.etPhone.setText("")
                            } else if (fragment.investorType == "jh1" && fragment.jointHolders.size > 2) {
                                fragment.investorType = "jh2"
                                fragment.binding.headerPanel.root.visibility = View.VISIBLE
                                fragment.binding.amountInput.setText("")
                                fragment.binding.etName.setText("")
                                fragment.binding.etPhone.setText("")
                            } else {
                                return@finished
                            }
                            // Every advance clears the holder fields and rebuilds the birthplace,
                            // city and state adapters, so the next holder starts from a blank
                            // form. It then returns without the finished dialog.
                            fragment.binding.etEmail.setText("")
                            fragment.setupBirthPlaceAdapter()
                            fragment.setupCityAdapter()
                            fragment.setupStateAdapter()
                            return
                        }
                    } else {
                        // Navigation from an incomplete profile shows the FATCA declaration dialog
                        // in place of every other outcome.
                        if (fragment.fromNavigationPoint == "profileIncomplete") {
                            fragment.onBoardingActivity!!.showFactaDeclarationDialog()
                            return
                        }
                        val entity: JSONObject = fragment.mPreviousObject
                        val str = entity.optString("activationStatus")
                        // Unless activationStatus is yes in any letter case, the account is not
                        // reported finished. A real deactivation reason shows the profile-exists
                        // dialog; otherwise a lead dialog asks the user to authenticate through
                        // the email on record.
                        if (!str.equals("yes", ignoreCase = true)) {
                            val iinDeactivationReason = entity.optString("iinDeactivationReason")
                            // optString returns an empty string for a missing key and the text
                            // null for a JSON null, so both are excluded here.
                            if (iinDeactivationReason.length != 0 && iinDeactivationReason != "null"
                            ) {
                                fragment.onBoardingActivity!!.showProfileExistDialog(
                                    iinDeactivationReason,
                                    entity
                                )
                                return
                            }
                            val objectID = java.lang.StringBuilder()
                            objectID.append("Email sent to \n")
                            objectID.append(entity.optString("email"))
                            objectID.append("\n")
                            objectID.append("Please authenticate.")
                            fragment.onBoardingActivity!!.showIsLeadDialog(
                                "Investment account created",
                                objectID.toString(),
                                fragment.nseId,
                                JSONObject()
                            )
                            return
                        }
                    }
                }
                val context = fragment.onBoardingActivity!!
                val builder = AlertDialog.Builder(context)
                val inflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_onboard_finsihed, null)
                builder.setView(dialogView)
                val create = builder.create()
                val linerMain = dialogView.findViewById<LinearLayout>(R.id.linerMain)
                val btDone = dialogView.findViewById<TextView>(R.id.btDone)
                val window = create.window!!
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                linerMain.background = ContextCompat.getDrawable(context, R.drawable.dialog_background_inset)
                btDone.setOnClickListener(ClickHandler(create,  2,  context))
                // Back presses and outside taps cannot dismiss the finished dialog; only btDone's
                // ClickHandler, built with mode 2 and the activity, reacts to the user.
                create.setCancelable(false)
                create.show()
            } else {
                fragment.loadingDialog.dialog.dismiss()
                val message: String
                val snackbarContainer: LinearLayout
                // When both keys are present, the message is upper-cased and followed by a blank
                // line and the normalized error. Otherwise the message is shown as sent.
                if (result.has("message") && result.has("error")) {
                    val upperCase = result.optString("message").toString().uppercase(Locale.getDefault())
                    val sb = java.lang.StringBuilder()
                    sb.append(upperCase)
                    sb.append("\n\n")
                    sb.append(SessionUtils.normalizeValue(result.optString("error")))
                    message = sb.toString()
                    snackbarContainer = fragment.binding.llBottomView
                } else {
                    snackbarContainer = fragment.binding.llBottomView
                    message = result.optString("message")
                }
                AppUtils.showErrorSnackbar(snackbarContainer, message, fragment.mContext!!)
            }
        } catch (e: Exception) {
            Log.e("OnboardingResponseHandler", "Failed to handle submit response", e)
            // runCatching stops a second failure in the fallback snackbar, such as a null
            // mContext, from escaping the listener.
            runCatching { AppUtils.showErrorSnackbar(fragment.binding.llBottomView, fragment.getString(R.string.text_try_again), fragment.mContext!!) }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Passes the failure on with the session and context; the !! throws if error or
        // userSession is null.
        AppUtils.handleVolleyError(error!!, fragment.userSession!!, fragment.requireContext(), "")
    }
}
