/*
 * Routes a click to one of fifteen actions chosen by categoryId. The two untyped constructor
 * arguments are cast to whatever that action needs, so each caller must pass source and target in
 * the pairing its branch expects, or onClick throws ClassCastException. Most branches forward the
 * clicked item to a listener, callback or activity method held by the source. Others dismiss a
 * dialog around their work, start the in-app review flow, show a zoomable image popup or launch
 * another screen. Any categoryId outside 0 to 13 falls to the scheme-selection branch.
 */
package app.broker

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import app.adapter2.SchemeAdapter
import app.callbacks2.ClientActivityCallbacks
import app.callbacks3.FailureListener
import app.callbacks3.ErrorListener
import app.dashboard2.BrokerDashboardFragment
import app.legal.ContactFragment
import app.notes.AttachmentAdapter
import app.notes2.CreateNoteFragment
import lorvabex.utils.customView.ZoomClass as ZoomView
import app.security.ChangeSecurityFragment
import app.sip.SipPurchaseFragment
import app.ui.CategoryGoalsAdapter
import app.ui.DrawerAdapter
import app.ui.QuickActionAdapter
import app.ui.QuickItem
import com.selvevik.mobile.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import lorvabex.activity.DomainActivity
import lorvabex.activity.LoginActivity
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.calculator.CalculatorsActivity
import lorvabex.common.velvozo.VelvoZoActivity
import kotlin.jvm.internal.Ref.ObjectRef
import mandate.MandateListAdapter
import app.model.DrawerItem
import org.json.JSONObject
import app.session.SessionUtils
import tasks.TaskFailureListener

/**
 * source and target have no fixed type of their own; their meaning is set per categoryId. The
 * instance holds no other state, so one listener object performs exactly one action.
 */
class ItemClickAction(private val source: Any?, private val categoryId: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (categoryId) {
            0 -> {
                val brokerActivity = source as BrokerActivity
                val dialog = target as BottomSheetDialog
                // IsThumbUp is stored as true before the sheet closes, so the flag is written
                // whether or not the review flow later succeeds; apply() writes it asynchronously.
                val editor = brokerActivity.appPrefs.preferences.edit()
                editor.putBoolean("IsThumbUp", true)
                editor.apply()
                dialog.dismiss()
                // requestReviewFlow returns a Play task: the completion listener receives the
                // ReviewInfo result and the failure listener is called if the request fails.
                val task = brokerActivity.reviewManager.requestReviewFlow()
                task.addOnCompleteListener(ErrorListener(14, brokerActivity) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>)
                task.addOnFailureListener(FailureListener(11))
            }
            1 -> {
                val callback = source as JSONObject
                val data = target as BrokerDashboardFragment
                // The URL is built before the path is checked, so an empty path yields only the
                // scheme prefix; that URL is never loaded, because the branch below hides the
                // image instead.
                val popupUrl = "https://" + callback.optString("popupImagePath")
                val lr = data.brokerActivity!!
                // A full-screen dialog with no title bar using the dialog_zoom layout;
                // brokerActivity!! throws if the fragment has no activity set.
                val dr = Dialog(lr, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                dr.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = dr.window!!
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                dr.setContentView(R.layout.dialog_zoom)
                val ivClose = dr.findViewById<ImageView>(R.id.ivClose)
                val imageView = dr.findViewById<ZoomView>(R.id.iv_zoom)

                // optString gives an empty string for a missing key and the text "null" for a JSON
                // null, so both count as no image; the "null" comparison ignores case.
                if (!TextUtils.isEmpty(callback.optString("popupImagePath")) && callback.optString("popupImagePath").equals("null", true).not()) {
                    imageView.visibility = View.VISIBLE
                    // Picasso loads into the zoomable view asynchronously with no callback, so the
                    // dialog is shown without waiting for the image.
                    data.brokerActivity?.let { context ->
                        com.squareup.picasso.Picasso.get().load(popupUrl).into(imageView,null)
                    }
                } else {
                    imageView.visibility = View.GONE
                }
                ivClose.setOnClickListener { dr.dismiss() }
                dr.show()
            }
            2 -> {
                val listener = source as AttachmentAdapter
                val item = target as JSONObject
                // Because of the safe call, a click with no listener attached does nothing;
                // missing keys arrive as empty strings.
                listener.listener?.onAttachmentOpen(item.optString("fileName"), item.optString("ftpFileName"))
            }
            3 -> {
                val fragment = source as CreateNoteFragment
                val dialog = target as androidx.appcompat.app.AlertDialog
                // Pops the top back-stack entry of the hosting activity, leaving the note screen,
                // then closes the confirmation dialog.
                fragment.requireActivity().getSupportFragmentManager().popBackStack()
                dialog.dismiss()
            }
            4 -> {
                // Same preference, dismiss and review sequence as case 0, but for the client
                // activity with its own listener classes.
                val clActivity = source as ClientActivity
                val dialog = target as BottomSheetDialog
                val editor = clActivity.appPrefs.preferences.edit()
                editor.putBoolean("IsThumbUp", true)
                editor.apply()
                dialog.dismiss()
                val task = clActivity.reviewManager.requestReviewFlow()
                task.addOnCompleteListener(ClientActivityCallbacks(clActivity) as com.google.android.gms.tasks.OnCompleteListener<com.google.android.play.core.review.ReviewInfo>)
                task.addOnFailureListener(TaskFailureListener(10))
            }
            5 -> {
                val adapter = source as CategoryGoalsAdapter
                val detail = target as JSONObject
                adapter.listener.onItemClick(detail)
            }
            6 -> {
                val adapter = source as QuickActionAdapter
                val item = target as QuickItem
                // The item's id is passed alongside the item itself.
                adapter.callback.onAction(item, item.id)
            }
            7 -> {
                val drawerItem = source as DrawerItem
                val vh = target as DrawerAdapter.FooterViewHolder
                val position = drawerItem.data
                // optString never returns null, so settingItem is null only when the drawer item
                // has no data; a missing "I" key still opens the link with an empty string.
                val settingItem = position?.let {
                    it.optString("I")
                }
                if (settingItem != null) {
                    vh.openSocialLink("Instagram", settingItem)
                }
            }
            8 -> {
                val fragment = source as ContactFragment
                // A null url makes the !! below throw NullPointerException; the page opens under
                // the policies title with both flags false.
                val url = target as String?
                fragment.openWebPage(fragment.getString(R.string.txt_policies_agreements), url!!, false, false)
            }
            9 -> {
                val adapter = source as MandateListAdapter
                val detailObject =target as JSONObject
                // Exchange type "1" selects by iinMandateId and brokerDealerCode, and "2" by bseid
                // and id; any other value makes the click do nothing.
                if (SessionUtils.getExchangeType(adapter.preferences) == "1") {
                    val activity = adapter.context as MandateListActivity
                    activity.onMandateSelected(detailObject.optString("iinMandateId"),
                            detailObject.optString("brokerDealerCode"))
                } else {
                    if (SessionUtils.getExchangeType(adapter.preferences) == "2") {
                        val activity = adapter.context as MandateListActivity
                        activity.onMandateSelected(detailObject.optString("bseid"),
                                detailObject.optString("id"))
                    }
                }
            }
            10 -> {
                val dialog = target as Dialog
                val fragment = source as SipPurchaseFragment
                // Details are fetched before the dialog is dismissed.
                fragment.fetchSystematicDetails()
                dialog.dismiss()
            }
            11 -> {
                val activity = target as CalculatorsActivity
                // The intent arrives inside an ObjectRef holder, so the extras are written into
                // the Intent the holder currently references, and that same Intent is started.
                val data = source as ObjectRef<Intent>
                data.element.putExtra("calculator", 8)
                data.element.putExtra("cameFrom", "calculator")
                activity.startActivity(data.element)
            }
            12 -> {
                val fragment = source as ChangeSecurityFragment
                val root = target as View
                // The mode is set to pin first, then the second option is marked selected and the
                // other two unselected, so startSecurityChange runs with the mode already chosen.
                fragment.securityMode = "pin"
                root.findViewById<View>(R.id.cl_radio_2).setBackgroundResource(R.drawable.bg_screen_lock_selected)
                root.findViewById<View>(R.id.cl_radio_1).setBackgroundResource(R.drawable.bg_screen_lock)
                root.findViewById<View>(R.id.cl_radio_3).setBackgroundResource(R.drawable.bg_screen_lock)
                fragment.pinIcon.setImageResource(R.drawable.ic_check_mark_active)
                fragment.defaultIcon.setImageResource(R.drawable.ic_check_mark)
                fragment.nothingIcon.setImageResource(R.drawable.ic_check_mark)
                fragment.startSecurityChange()
            }
            13 -> {
                val activity = source as VelvoZoActivity
                val dialog = target as AlertDialog
                // Opens DomainActivity for every subdomain string except one particular value,
                // compared case-insensitively, which goes straight to LoginActivity; the dialog
                // closes after the launch.
                activity.startActivity(
                        if (!activity.getString(R.string.subdomain).equals("mint", true))
                            Intent(activity, DomainActivity::class.java)
                        else {
                            Intent(activity, LoginActivity::class.java)
                        }
                )

                dialog.dismiss()
            }

            else -> {
                // Fallback for every categoryId not listed above, including negative values.
                val listener = source as SchemeAdapter.SchemeClickListener
                val detail = target as JSONObject
                listener.onSchemeSelected(detail)
            }
        }
    }
}

/**
 * The broker's meeting-notes list (BrokerActivity screen 41) under the name ClickDispatcher2 kind 10
 * casts its target to: the add click opens a new note (screen 72).
 */
typealias BrokerItemListFragment = app.notes2.MeetingNotesFragment2
