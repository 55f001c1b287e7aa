/*
 * Acts as one click handler for several dialog buttons in the onboarding and mandate screens, with
 * mode picking the action and the three untyped slots cast to whatever that mode expects. Modes 0,
 * 2, 3 and 4 dismiss their dialog and start or share something, mode 1 validates and submits
 * nominees, and any other mode opens a yes/no prompt. The casts run at click time, so callers must
 * fill ctx, data and other in the order the chosen branch casts them.
 */
package app.listeners6

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import app.listeners2.ViewClickDispatcher
import app.listeners3.MultiActionClickListener
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.activity.WebActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import lorvabex.common.allprofiles.NseProfileActivity
import lorvabex.common.onboarding.IncompleteProfileActivity
import lorvabex.common.onboarding.OnBoardingActivity
import java.io.File
import java.text.SimpleDateFormat
import org.json.JSONObject

/**
 * ctx is typed as View.OnCreateContextMenuListener, which both dialogs and activities implement,
 * so this one slot can carry either.
 */
class  DialogClickListener (private val ctx: View.OnCreateContextMenuListener, private val data: Any?, private val other: Any?, private val mode: Int) :
    View.OnClickListener {

    /**
     * Puts the dialog in ctx, the label in data and the activity in other, matching the slots that
     * mode 2 casts.
     */
    constructor(label: TextView, activity: BseMandateFormActivity, dialog: AlertDialog)
            : this(dialog, label, activity, 2)
    /**
     * Puts the activity in ctx, the dialog in data and programDisabled in other, which the
     * fallback branch reads under mode 5.
     */
    constructor(activity: OnBoardingActivity, programDisabled: JSONObject, dialog: Dialog)
            : this(activity, dialog, programDisabled, 5)

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val dlg = ctx as AlertDialog
                val activity = data as BrokerNseOnBoardingActivity
                val iinByAppIdObject = other as JSONObject
                run {
                    dlg.dismiss()

                    // From the broker menu, the IIN record is saved to the session and the four
                    // onboarding caches are emptied before the incomplete-profile screen opens.
                    // Otherwise the profile screen opens in a fresh task, with the back stack
                    // cleared.
                    val intent = if (activity.isFromBrokerMenu) {
                        activity.userSession!!.saveIinDetails(iinByAppIdObject.toString())

                        AppApplication.onboardingCacheFirst = ""
                        AppApplication.onboardingCacheSecond = ""
                        AppApplication.onboardingCacheThird = ""
                        AppApplication.onboardingCacheFourth = ""

                        Intent(activity, IncompleteProfileActivity::class.java).apply {
                            putExtra("domain_name", activity.userSession?.getDomain())
                            putExtra("result", iinByAppIdObject.toString())
                        }
                    } else {
                        Intent(activity, NseProfileActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                            val extras = Bundle()
                            extras.putString("type", "showProfile")
                            extras.putString("transactionRoute", "onboarding")
                            putExtras(extras)
                        }
                    }

                    activity.startActivity(intent)
                    // The onboarding activity is finished in both paths, after the new screen has
                    // been started.
                    activity.finish()
                }
            }
            1 -> {
                val fragment = ctx as NomineeFragment
                val ddMMyyyySdf = data as SimpleDateFormat
                val yyyyMMddSdf = other as SimpleDateFormat
                // With the nominee switch off, an empty object with no nominee entries is
                // submitted.
                if (!fragment.binding.enableSwitch.isChecked) {
                    val data = JSONObject()
                    fragment.onBoardingActivity?.submitNominees(fragment.clientCode, data)
                } else {
                    // Shares must total exactly 100, for example 50, 30 and 20. A missing percent
                    // counts as 0 through optInt, and any other total shows the nominee popup and
                    // submits nothing.
                    var percent = 0
                    for (i in fragment.mNomineeADapter.nominees!!.indices) {
                        val `object` = fragment.mNomineeADapter.nominees!![i]
                        percent += `object`.optInt("percent")
                    }
                    if (percent != 100) {
                        fragment.showMessage(fragment.getString(R.string.nominee_popup))
                    } else {
                        val data = JSONObject()
                        for (i in fragment.mNomineeADapter.nominees!!.indices) {
                            val `object` = fragment.mNomineeADapter.nominees!![i]
                            try {
                                // Rewrites dob from the day-first format to the year-first one; a
                                // parse failure leaves that nominee's dob as it was.
                                val date = ddMMyyyySdf.parse(`object`.optString("dob"))
                                `object`.put("dob", yyyyMMddSdf.format(date!!))
                            } catch (ex: Exception) {
                            }
                            // Only the first three nominees get the keys nominee1 to nominee3;
                            // later ones are not added to data.
                            when (i) {
                                0 -> data.put("nominee1", `object`)
                                1 -> data.put("nominee2", `object`)
                                2 -> data.put("nominee3", `object`)
                            }
                        }
                        fragment.onBoardingActivity?.submitNominees(fragment.clientCode, data)
                    }
                }
            }
            2 -> {
                val label = data as TextView
                val activity = other as BseMandateFormActivity
                val alert = ctx as AlertDialog
                run {
                    // The label's text picks the path. Exactly Ok goes to the mandate list with
                    // the mandate JSON, and anything else opens pendingText as a web page titled
                    // Mandate Activation. The dialog is dismissed either way.
                    if (label.text.toString() == "Ok") {
                        val intent = Intent(activity, MandateListActivity::class.java)
                        intent.putExtra("result", activity.mJSONObject.toString())
                        intent.putExtra("fromNavigationPoint", "profile")
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        val intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra("title", "Mandate Activation")
                        intent.putExtra("url", activity.pendingText)
                        intent.putExtra("isShowLoader", true)
                        activity.startActivity(intent)
                    }
                    alert.dismiss()
                }
            }
            3 -> {
                val dialog = ctx as AlertDialog
                val file = data as File?
                val activity = other as MandateListActivity
                run {
                    dialog.dismiss()

                    // The authority must match a FileProvider declared for this package, and the
                    // file must sit under its configured paths, or getUriForFile throws. A null
                    // file throws at the !! first.
                    val authority = activity.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(activity.applicationContext, authority, file!!)

                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    activity.startActivity(Intent.createChooser(sendIntent, "Share with"))
                }
            }
            4 -> {
                val dialog = ctx as AlertDialog
                val file = data as File?
                val activity = other as NseMandateFormActivity
                run {
                    dialog.dismiss()

                    val authority = activity.packageName + ".fileprovider"
                    val uri = FileProvider.getUriForFile(activity.applicationContext, authority, file!!)

                    val sendIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "application/pdf"
                        putExtra(Intent.EXTRA_STREAM, uri)
                    }
                    activity.startActivity(Intent.createChooser(sendIntent, "Share with"))

                    // Unlike mode 3, the form activity is finished once the share chooser has been
                    // launched.
                    activity.finish()
                }
            }
            else -> {
                val activity = ctx as OnBoardingActivity
                val programDisabled = other as JSONObject
                val dialog = data as Dialog
                run {
                    // Builds a yes/no prompt from dialog_continue on top of the dialog held in
                    // data, which this branch does not dismiss.
                    val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(activity)

                    val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val dialogView = inflater.inflate(R.layout.dialog_continue, null)

                    alertDialogBuilder.setView(dialogView)

                    val alertDialog = alertDialogBuilder.create()

                    val title = dialogView.findViewById<TextView>(R.id.textView28)

                    title.text = activity.getString(R.string.alert)

                    val cancel = dialogView.findViewById<TextView>(R.id.textView31)

                    cancel.text = activity.getString(R.string.txt_no)

                    val ok = dialogView.findViewById<TextView>(R.id.textView36)

                    ok.text = activity.getString(R.string.txt_yes)

                    val message = dialogView.findViewById<TextView>(R.id.textView30)

                    message.text = activity.getString(R.string.done_authentication_in_email)

                    title.isSelected = true

                    val w = alertDialog.window!!

                    // A transparent window background lets the inflated layout's own background
                    // form the visible dialog shape.
                    w.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // No is given a ViewClickDispatcher built with mode 3 and the new dialog. Yes
                    // gets programDisabled and both dialogs, so both are reachable from its
                    // handler.
                    cancel.setOnClickListener(ViewClickDispatcher(3, alertDialog))

                    ok.setOnClickListener(MultiActionClickListener(activity, programDisabled, alertDialog, dialog))

                    alertDialog.show()
                }
            }
        }
    }
}
