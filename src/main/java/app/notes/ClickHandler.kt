/*
 * Routes a click to one of thirteen numbered actions plus a fallback, chosen by the integer kind
 * given at construction. Each branch casts target and argument to the types it expects, so a kind
 * paired with the wrong objects throws ClassCastException only when clicked. Branches dismiss
 * dialogs, start activities, forward items to adapter listeners, or update fragment state. Kind 5
 * is the largest: it reads dialog checkboxes and spinners, builds a report URL from session data
 * and queues a Volley request on one queue shared through the companion object.
 */
package app.notes

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import app.api.ApiEndpoints
import app.api.AppUtils
import app.api.ProgressHelper
import app.callbacks3.CallbackDispatcher
import app.lanvara.LanvaRaFragment
import app.lanvara.SecondaryStringRequest
import app.lanvara.SessionExpiredRetryListener
import app.lanvara.ToastResponseListener
import app.dashboard.PopularFundAdapter
import app.legal.ContactFragment
import app.notes2.CreateNoteFragment
import app.payment.PaymentStatusDialogFragment
import app.security.ChangeSecurityFragment
import app.session.SessionUtils
import app.social.SocialHelpAdapter
import app.social.SocialItem
import app.ui.NotificationAdapter
import app.ui.QuickActionAdapter as OnboardingFragment
import app.ui.QuickItem
import com.selvevik.mobile.app.R
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.BseUploadMandateActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.client.fragments.mandate.NseUploadMandateActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity
import kotlin.jvm.internal.Ref
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import mandate.MandateListAdapter
import org.json.JSONArray
import org.json.JSONObject

// Shared click listener; [kind] selects which screen's action runs on [target] with [argument].
class ClickHandler(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The clicked view is never read; every input comes from the constructor values, and kind 11
     * shadows the parameter with its own view taken from argument.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 does nothing when the adapter has no listener, and a note without
                // "noteid" passes an empty string because optString defaults to one.
                val adapter = target as NotesAdapter
                val note = argument as JSONObject
                adapter.listener?.let {
                    it.onNoteDelete(note.optString("noteid"))
                }

            }

            1 -> {
                val fragment = target as CreateNoteFragment
                val popUpWindow = argument as PopupWindow
                // The same JSONObject instance goes to both the chip row and imageAttachments, so
                // a later change to it shows in both places.
                val fileJson = JSONObject()
                fileJson.put("folderType", 3)
                fileJson.put("selectedFileUri", fragment.pickedFileUri)
                fileJson.put("fileName", fragment.fileName)
                fragment.addFileChip(fileJson)
                fragment.imageAttachments.add(fileJson)

                // The popup closes only after the file has been recorded, so a throw above leaves
                // it open.
                popUpWindow.dismiss()
            }

            2 -> {
                val dialog = target as AlertDialog
                val activity = argument as BrokerNseOnBoardingActivity
                dialog.dismiss()
                val intent: Intent
                // Broker users have their stored client object cleared before returning to
                // BrokerActivity; other users go to ClientActivity unchanged.
                if (activity.isBrokerUser) {
                    activity.userSession!!.setClientObject("")
                    intent = Intent(activity, BrokerActivity::class.java)
                } else {
                    intent = Intent(activity, ClientActivity::class.java)
                }
                // These flags replace the whole task with the new activity, and finish() also ends
                // this onboarding screen, so Back cannot return to it.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                intent.putExtras(Bundle())
                activity.startActivity(intent)
                activity.finish()
            }

            3 -> {
                val holder = target as NotificationAdapter.NotificationViewHolder
                val notification = argument as JSONObject
                try {
                    var link = notification.optString("link")
                    if (!link.startsWith("https://") && !link.startsWith("http://")) {
                        link = "http://$link"
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(link)
                    holder.adapter.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(holder.adapter.context, "Can't open", Toast.LENGTH_SHORT).show()
                }
            }

            4 -> {
                // OnboardingFragment here is the import alias for QuickActionAdapter, and the
                // listener gets the item together with the position stored on it.
                val fragment = target as OnboardingFragment
                val item = argument as QuickItem
                fragment.listener.onItemClick(item, item.position)
            }

            5 -> {
                val fragment = target as LanvaRaFragment
                val dialog = argument as AlertDialog

                // With checkSecond ticked the report is requested from the server; otherwise it is
                // downloaded locally. Both paths need spinnerSecond past position 0, and without
                // that a toast shows and the dialog stays open.
                if (fragment.dialogBinding.checkSecond.isChecked) {
                    if (fragment.dialogBinding.spinnerSecond.selectedItemPosition != 0) {
                        val session = fragment.session

                        // The request is only built when checkReAuthTime returns false, but the
                        // dialog is dismissed further down in either case.
                        if (!AppUtils.checkReAuthTime(fragment.requireContext(), session)) {
                            // A Ref.ObjectRef holder keeps the URL in one mutable slot that is
                            // filled inside the try and read after it.
                            val url = Ref.ObjectRef<String>()
                            url.element = ""
                            try {
                                var investorUid = ""
                                var levelNo = ""
                                var brokerUid = ""

                                // Only broker users whose type is "broker" take the investor uid
                                // and level from the client object; everyone else uses the
                                // session's own values, and brokerUid always comes from the
                                // session.
                                if (session!!.isBrokerUser() && session!!.getUserType() == "broker") {
                                    investorUid = AppUtils.getClientObject2(session).optString("uid")
                                    levelNo =
                                        AppUtils.getClientObject2(session!!).optString("levelNo")
                                } else {
                                    investorUid = session.getUid()
                                    levelNo = session.getLevelNo()
                                }
                                brokerUid = session.getBrokerUid()


                                val selectedUserJson = JSONObject()
                                selectedUserJson.put("uid", investorUid)
                                selectedUserJson.put("levelNo", levelNo)

                                var purpose = ""
                                var purposeVal = ""
                                var clubTxns = ""
                                var preferences = ""

                                // This fixed preferences array is appended only for the Summary
                                // and Detailed report types; Tax package sends none.
                                val preferenceJson =
                                    "[{\"products\":[{\"name\":\"MF\",\"isRequired\":true},{\"name\":\"EQ\",\"isRequired\":true}],\"gainTypes\":[{\"name\":\"debtShortTerm\",\"isRequired\":true},{\"name\":\"debtLongTerm\",\"isRequired\":true},{\"name\":\"equityShortTerm\",\"isRequired\":true},{\"name\":\"equityLongTerm\",\"isRequired\":true}],\"dataOptions\":[{\"name\":\"portfolioValuation\",\"isRequired\":true}]}]"
                                val preferencesArray = JSONArray(preferenceJson)

                                // Selections are matched by their label text, and a label outside
                                // these three leaves purpose, purposeVal and clubTxns empty while
                                // the URL is still built.
                                if (fragment.dialogBinding.spinnerSecond.getSelectedItem() == "Summary") {
                                    clubTxns = ""
                                    purpose = "Capital Gain Realized"
                                    purposeVal = "CGR"
                                    preferences = "&preferences=$preferencesArray"
                                } else if (fragment.dialogBinding.spinnerSecond.getSelectedItem() == "Detailed") {
                                    clubTxns = "&clubTxns=true"
                                    purpose = "Detailed Capital Gain Realized"
                                    purposeVal = "CGRD"
                                    preferences = "&preferences=$preferencesArray"
                                } else if (fragment.dialogBinding.spinnerSecond.getSelectedItem() == "Tax package") {
                                    clubTxns = ""
                                    purpose = "Tax Package"
                                    purposeVal = "TP"
                                    preferences = ""
                                }

                                // This object is sent as the whole filters value when no member is
                                // chosen, or as the second filter entry when one is.
                                val filtersData = JSONObject()
                                filtersData.put("casArnOption", "0")
                                val am = ArrayList<JSONObject>()
                                am.add(filtersData)


                                // Spinner position 0 means no family member, so position n maps to
                                // memberList[n - 1]; for example, position 2 reads memberList[1].
                                if (fragment.dialogBinding.spinnerFirst.selectedItemPosition > 0) {

                                    val selectedMember = fragment.memberList.get(fragment.dialogBinding.spinnerFirst.selectedItemPosition - 1)

                                    val memberUid = selectedMember.optString("uid")
                                    val memberLevelNo = selectedMember.optString("levelNo")
                                    val memberBrokerUid = selectedMember.optString("brokerUid")
                                    val selectedUserJson2 = JSONObject()
                                    selectedUserJson2.put("uid", memberUid)
                                    selectedUserJson2.put("levelNo", memberLevelNo)

                                    // The member's uid and level travel only inside filters and
                                    // brokerUid comes from the member, while investorUid and
                                    // selectedUser keep the values taken from the session above.
                                    val filters = JSONArray()
                                    val selectedUserObject = JSONObject()
                                    selectedUserObject.put("selectedUser", selectedUserJson2)
                                    filters.put(selectedUserObject)
                                    filters.put(filtersData)

                                    // JSON objects and arrays are interpolated as their JSON text,
                                    // and the query is added straight after
                                    // ApiEndpoints.REPORT_PATH with no separator inserted here.
                                    url.element =
                                        "https://" + session.getDomain()
                                            .toString() + session.getBasePath()
                                            .toString() + ApiEndpoints.REPORT_PATH + "purpose=${purpose}&purposeVal=${purposeVal}${clubTxns}&ccWithRm=${fragment.dialogBinding.checkFirst.isChecked}&filters=${filters}&brokerUid=${memberBrokerUid}&investorUid=${investorUid}&selectedUser=$selectedUserJson&isCurrentFy=${fragment.isCurrentFy}&endDate=${fragment.maxYear}${preferences}"

                                } else {
                                    // Without a chosen member, filters is the bare casArnOption
                                    // object and the session's brokerUid is used.
                                    url.element =
                                        "https://" + session.getDomain()
                                            .toString() + session.getBasePath()
                                            .toString() + ApiEndpoints.REPORT_PATH + "purpose=${purpose}&purposeVal=${purposeVal}${clubTxns}&ccWithRm=${fragment.dialogBinding.checkFirst.isChecked}&filters=${filtersData}&brokerUid=${brokerUid}&investorUid=${investorUid}&selectedUser=$selectedUserJson&isCurrentFy=${fragment.isCurrentFy}&endDate=${fragment.maxYear}${preferences}"
                                }

                                // The refresh key is added last, after every other query parameter
                                // is in place.
                                url.element = AppUtils.appendRefreshKey(session, url.element)
                            } catch (e: Exception) {
                                Log.e("ClickHandler", "Could not build report URL", e)
                                dialog.dismiss()
                                return
                            }

                            // The progress indicator is not shown if building the URL threw
                            // above, in which case element may still be the empty string set
                            // before the try.
                            ProgressHelper.show(fragment.requireContext())

                            // The response goes to ToastResponseListener, and CallbackDispatcher
                            // gets code 20 with the fragment.
                            val stringRequest = SecondaryStringRequest(
                                url,
                                fragment,
                                ToastResponseListener(fragment),
                                CallbackDispatcher(20, fragment)
                            )
                            // The retry policy is replaced with SessionExpiredRetryListener, which
                            // is built from the fragment.
                            stringRequest.setRetryPolicy(SessionExpiredRetryListener(fragment))
                            // The request uses the single queue held by the companion object, not
                            // a new queue per click.
                            sharedQueue(fragment.requireActivity())
                                .add(stringRequest)
                        }
                        dialog.dismiss()
                    } else {
                        Toast.makeText(
                            fragment.mContext,
                            R.string.txt_please_select_report_type,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                } else if (fragment.dialogBinding.spinnerSecond.selectedItemPosition != 0) {

                    // In the download path the dialog closes first, then spinnerFourth position 0
                    // selects "pdf" and any other position selects "xls" before downloadReport
                    // runs.
                    dialog.dismiss()
                    fragment.exportType =
                        if (fragment.dialogBinding.spinnerFourth.selectedItemPosition == 0) "pdf" else "xls"

                    fragment.downloadReport()
                } else {
                    Toast.makeText(
                        fragment.mContext,
                        R.string.txt_please_select_report_type,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }

            6 -> {
                val fragment = target as ContactFragment
                // A null argument throws at the !! below instead of opening a page.
                val url = argument as String?
                val title = fragment.getString(R.string.txt_grievance_redressal)
                fragment.openWebPage(title, url!!, false, false)
            }

            7 -> {
                val adapter = target as SocialHelpAdapter
                val item = argument as SocialItem
                // The listener receives the item together with its action value.
                adapter.listener.onItemClick(item, item.action);
            }

            8 -> {
                val adapter = target as PopularFundAdapter
                val holder = argument as PopularFundAdapter.ViewHolder
                // A holder that is no longer bound reports NO_POSITION, so the click is ignored
                // instead of indexing with -1.
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return
                // If dataList is null, fund is null and the listener is not called.
                val fund = adapter.dataList?.get(holder.bindingAdapterPosition)
                fund?.let {
                    adapter.listener.onResponse(it)
                }
            }

            9 -> {
                val adapter = target as MandateListAdapter
                val result = argument as JSONObject
                val intent: Intent
                // Exchange type "1" opens the NSE upload screen and "2" opens the BSE one; any
                // other value returns without starting anything.
                if (SessionUtils.getExchangeType(adapter.preferences).equals("1")) {
                    intent = Intent(adapter.context, NseUploadMandateActivity::class.java)
                } else if (SessionUtils.getExchangeType(adapter.preferences).equals("2")) {
                    intent = Intent(adapter.context, BseUploadMandateActivity::class.java)
                } else
                    return
                intent.putExtra("result", result.toString())
                // The adapter's context must be a MandateListActivity, because its appId is read
                // through this cast.
                intent.putExtra("appid", (adapter.context as MandateListActivity).appId)
                adapter.context.startActivity(intent)
            }

            10 -> {
                val activity = target as FactSheetActivity
                val dialog = argument as AlertDialog
                val intent: Intent

                // A subdomain resource equal to "mint", ignoring case, goes to LoginActivity and
                // every other value goes to DomainActivity. This activity is not finished
                // afterwards.
                if (!activity.getString(R.string.subdomain).equals("mint", true)) {
                    intent = Intent(activity, DomainActivity::class.java)
                } else {
                    intent = Intent(activity, LoginActivity::class.java)
                }

                activity.startActivity(intent)

                dialog.dismiss()
            }

            11 -> {
                val fragment = target as ChangeSecurityFragment
                val view = argument as View
                // Choosing "nothing" highlights the third option, resets the other two and their
                // check icons, and then calls startSecurityChange, so the choice takes effect at
                // once.
                fragment.securityMode = "nothing"
                view.findViewById<View>(R.id.cl_radio_3)
                    .setBackgroundResource(R.drawable.bg_screen_lock_selected)
                view.findViewById<View>(R.id.cl_radio_2)
                    .setBackgroundResource(R.drawable.bg_screen_lock)
                view.findViewById<View>(R.id.cl_radio_1)
                    .setBackgroundResource(R.drawable.bg_screen_lock)
                fragment.nothingIcon.setImageResource(R.drawable.ic_check_mark_active)
                fragment.defaultIcon.setImageResource(R.drawable.ic_check_mark)
                fragment.pinIcon.setImageResource(R.drawable.ic_check_mark)
                fragment.startSecurityChange()
            }

            12 -> {
                val administrativeIntent = target as Intent
                val activity = argument as PreSignatureActivity
                // The "onscreen" extra is the string "true", not a boolean.
                administrativeIntent.putExtra("onscreen", "true")
                // Only the "brokerBseDocUpload" origin starts the intent for a result, with
                // request code 3, so the activity's onActivityResult gets the outcome; other
                // origins start it without waiting for a result.
                if (activity.origin.equals("brokerBseDocUpload")) {
                    activity.startActivityForResult(administrativeIntent, 3)
                } else {
                    activity.startActivity(administrativeIntent);
                }
            }

            else -> {
                // Every kind outside 0 to 12 is treated as a payment status result, and a null
                // resultCallback makes the click a no-op.
                val fragment = target as PaymentStatusDialogFragment
                val bundle = argument as Bundle
                fragment.resultCallback?.invoke(bundle)

            }
        }

    }

    /**
     * Companion state is shared by every ClickHandler instance, so all report requests use one
     * queue.
     */
    private companion object {
        private var queue: RequestQueue? = null

        /**
         * The queue is created on first use from the application context, so it does not hold the
         * calling activity, and later calls reuse it whatever context they pass.
         */
        private fun sharedQueue(context: Context): RequestQueue =
            queue ?: Volley.newRequestQueue(context.applicationContext, null).also { queue = it }
    }
}
