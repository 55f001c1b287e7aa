/*
 * Routes taps from many screens through one View.OnClickListener. Each instance stores a mode
 * number and two untyped objects, and onClick picks a branch by mode. The branch casts target and
 * extra to the types it expects, then opens a dialog, starts an activity, forwards a JSON item to
 * a listener or sends a network request. The caller must pair the mode with matching objects: a
 * wrong or null object throws when the view is tapped, not when the listener is built. Only the
 * mandate-details branch uses the companion's request queue, which is shared by all instances.
 */
package app.dashboard2


import app.util.UrlBuilder
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.adapter.IncompleteProfileAdapter
import app.adapter.IncompleteProfileAdapter.IncompleteProfileViewHolder
import app.ui.NfoAdapter
import app.api.ApiEndpoints
import app.api.AppUtils
import app.session.SessionUtils
import app.databinding.BaseListItemBinding
import app.bse.stp.SwpFragment
import lorvabex.callback.CallbackHandler
import lorvabex.callback.ResponseHandler as ErrorCallbackHandler
import app.callbacks5.BalanceSummaryActivity
import app.callbacks5.ClientHomeFragment
import app.callbacks5.ClientHomeFragment4
import app.click.FormatHelpers
import app.common.OnJsonItemClickListener
import app.dashboard.DashboardAdapter.TopCardViewHolder
import app.legal.ContactFragment
import app.listeners5.BrokerFormFragment
import app.listeners6.DialogButtonListener
import app.popup.ChequeScanFragment
import app.popup.ScripNameSetter
import app.ui.DrawerAdapter.FooterViewHolder
import app.model.DrawerItem
import app.ui.NotificationAdapter.NotificationViewHolder
import app.ui.TopSchemesAdapter
import app.ui.TopSchemesAdapter.VelvoZoViewHolder
import app.callbacks5.NoOpRetryPolicy
import com.selvevik.mobile.app.R
import lorvabex.activity.WebActivity
import lorvabex.client.fragments.mandate.MandateListActivity
import lorvabex.common.factsheet.FactSheetActivity
import lorvabex.common.onboarding.signature.PreSignatureActivity
import lorvabex.utils.customView.ZoomClass
import kotlin.jvm.internal.Ref.ObjectRef
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.json.JSONObject
import mandate.MandateListAdapter
import mandate.MandateListStringRequest
import app.api.showDatePicker

// Click listener shared by several screens; [mode] selects which action runs.
class ClickDispatcher : View.OnClickListener {
    /**
     * Branch selector for onClick. Modes 0 through 16 each have their own branch, and every other
     * value, negatives included, falls to the cheque-scan date picker.
     */
    @JvmField
    val mode: Int
    /**
     * Depending on mode, target and extra hold JSON items, fragments, activities, adapters, view
     * holders, a dialog, an Intent or a formatter. Every branch casts both to non-null types, so
     * neither may be null.
     */
    @JvmField
    val target: Any?
    @JvmField
    val extra: Any?

    private companion object {
        // Built on the first queueFor call from the application context, so it holds no screen.
        // Nothing here ever clears it.
        private var sharedQueue: com.android.volley.RequestQueue? = null

        // @Synchronized makes two first calls on different threads get one queue instead of each
        // building its own.
        @Synchronized
        fun queueFor(context: Context): com.android.volley.RequestQueue {
            return sharedQueue ?: com.android.volley.toolbox.Volley.newRequestQueue(context.applicationContext).also { sharedQueue = it }
        }
    }

    constructor(target: Any?, mode: Int, extra: Any?) {
        this.mode = mode
        this.target = target
        this.extra = extra
    }

    /**
     * Takes extra first and a JSONObject target, then reorders them into the primary constructor.
     * The second parameter's type is what tells the two overloads apart.
     */
    constructor(extra: Any?, target: JSONObject?, mode: Int) : this(target, mode, extra)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val json = target as JSONObject
                val owner = extra as SummaryFragment
                val s1 = UrlBuilder.build("https://", json.optString("popupImagePath"))
                // Requires a broker host, since the dialog is built on brokerActivity.
                val q0 = owner.brokerActivity!!
                val dialog = Dialog(q0, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                dialog.requestWindowFeature(1)
                val window: Window = dialog.window!!
                // -1 by -1 is MATCH_PARENT both ways, so the zoom dialog covers the screen.
                window.setLayout(-1, -1)
                dialog.setContentView(R.layout.dialog_zoom)
                val closeView = dialog.findViewById<ImageView>(R.id.ivClose)
                val zoomView = dialog.findViewById<ZoomClass>(R.id.iv_zoom)
                // A path that is empty or reads "null" in any letter case hides the zoom view.
                // Android's org.json optString returns that text for a JSON null.
                if (!TextUtils.isEmpty(json.optString("popupImagePath")) && !json.optString("popupImagePath").equals("null", true)) {
                    zoomView.setVisibility(View.VISIBLE)
                    if (owner.brokerActivity != null) {
                        com.squareup.picasso.Picasso.get().load(s1).into(zoomView, null)
                    }
                } else {
                    zoomView.setVisibility(View.GONE)
                }
                closeView.setOnClickListener(DismissOnClickListener(dialog, 0))
                dialog.show()
                return
            }
            1 -> {
                val owner = target as BrokerFormFragment
                val p = extra as BaseListItemBinding
                val locale = Locale.getDefault()
                // toDate becomes today in "dd MMM yyyy" under the device locale, so month names
                // follow the user's language.
                owner.toDate = FormatHelpers.formatNow(SimpleDateFormat("dd MMM yyyy", locale), "format(...)")
                // Both range labels are written before loadReport runs, so they show the range
                // being requested.
                val s1 = owner.defaultFromDate()
                owner.fromDate = s1
                p.tvFromDate.setText(s1)
                p.tvToDate.setText(owner.toDate)
                owner.loadReport(1, owner.primaryFilter, owner.secondaryFilter)
                return
            }
            2 -> {
                val p = extra as NfoAdapter
                val json = target as JSONObject
                p.listener.onSchemeSelected(json)
                return
            }
            3 -> {
                val p = extra as NotificationViewHolder
                val json = target as JSONObject
                try {
                    val s1 = json.optString("link")
                    val s2 = if (!s1.startsWith("https://") && !s1.startsWith("http://")) "http://" + s1 else s1
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setData(Uri.parse(s2))
                    p.adapter.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(p.adapter.context, "Can't open", Toast.LENGTH_SHORT).show()
                }
                return
            }
            4 -> {
                val recyclerViewModel = target as DrawerItem
                val p = extra as FooterViewHolder
                val data = recyclerViewModel.json
                if (data != null) {
                    // optString gives "" for a missing "F" key, so openSocialLink can receive an
                    // empty link.
                    val s1 = data.optString("F")
                    if (s1 != null) {
                        p.openSocialLink("Facebook", s1)
                    }
                }
                return
            }
            5 -> {
                val owner = target as TopSchemesAdapter
                val p = extra as VelvoZoViewHolder
                val e = owner.schemeList
                if (e != null) {
                    // Looks the scheme up by the holder's current adapter position, so a tap after
                    // list changes reads the item now shown there. A null list or null entry does
                    // nothing.
                    val obj = e.get(p.adapterPosition) as JSONObject?
                    if (obj != null) {
                        owner.listener.onSchemeSelected(obj)
                    }
                }
                return
            }
            6 -> {
                val owner = target as ContactFragment
                val p = extra as String
                val s1 = owner.getString(R.string.txt_legal_regulatory)
                val b1 = false
                // The page title comes from txt_legal_regulatory, the URL comes from extra, and
                // both flags are false.
                owner.openWebPage(s1, p, b1, b1)
                return
            }
            7 -> {
                val p = extra as ClientHomeFragment
                val json = target as JSONObject
                val intent: Intent
                if (p.clientActivity != null) {
                    val activity = p.clientActivity
                    intent = Intent(activity, WebActivity::class.java)
                } else {
                    val activity = p.clientActivity
                    intent = Intent(activity, WebActivity::class.java)
                }
                // WebActivity gets the item's popupURL under "url" with a fixed "Information"
                // title. The popup is dismissed only after startActivity returns.
                intent.putExtra("title", "Information")
                intent.putExtra("url", json.optString("popupURL"))
                p.startActivity(intent)
                p.popupDialog.dismiss()
                return
            }
            8 -> {
                val json = target as JSONObject
                val p = extra as ClientHomeFragment4
                val s1: String = json.optString("popupImagePath")
                val z = s1.startsWith("http", false)
                val o1 = json.optString("popupImagePath").startsWith("https", false)
                val s2: String
                if (!z && !o1) {
                    s2 = UrlBuilder.build("https://", json.optString("popupImagePath"))
                } else {
                    s2 = json.optString("popupImagePath")
                }
                val o0 = p.clientActivity!!
                val dialog = Dialog(o0, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                dialog.requestWindowFeature(1)
                val window: Window = dialog.window!!
                window.setLayout(-1, -1)
                dialog.setContentView(R.layout.dialog_zoom)
                val closeView = dialog.findViewById<ImageView>(R.id.ivClose)
                val zc1 = dialog.findViewById<ZoomClass>(R.id.iv_zoom)
                // Unlike mode 0, the empty and "null" test here runs on the final URL.
                if (!TextUtils.isEmpty(s2) && !s2.equals("null", true)) {
                    zc1.setVisibility(View.VISIBLE)
                    if (p.clientActivity != null) {
                        com.squareup.picasso.Picasso.get().load(s2).into(zc1, null)
                    }
                } else {
                    zc1.setVisibility(View.GONE)
                }
                closeView.setOnClickListener(DismissOnClickListener(dialog, 2))
                dialog.show()
                return
            }
            9 -> {
                val owner = target as BalanceSummaryActivity
                val p: Dialog = extra as AlertDialog
                // For any period other than "CU", the dialog closes and the summary reloads. For
                // "CU", both dates must be set first; otherwise a toast shows, the dialog stays
                // open and nothing reloads.
                if (!owner.selectedPeriod.equals("CU")) {
                    if (p.isShowing) {
                        p.dismiss()
                    }
                } else {
                    if (owner.fromDate.isEmpty() || owner.toDate.isEmpty()) {
                        Toast.makeText(owner.activityContext, "Please choose Time period", Toast.LENGTH_SHORT).show()
                        return
                    }
                    if (p.isShowing) {
                        p.dismiss()
                    }
                }
                owner.loadBalanceSummary()
                return
            }
            10 -> {
                target as TopCardViewHolder
                val p = extra as Context
                val string = p.getString(R.string.dialog_gain_info_dashboard)
                val builder = AlertDialog.Builder(p)
                builder.setMessage(string)
                builder.setPositiveButton("OK", DialogButtonListener(2))
                builder.create().show()
                return
            }
            11 -> {
                val p = extra as MandateListAdapter
                val json = target as JSONObject
                val c1 = p.context
                val activity = c1 as MandateListActivity
                val s1 = json.optString("bseid")
                val s2 = json.optString("uccMandateCode")
                // The loading dialog is shown before the URL is built and is handed to both
                // response handlers.
                val dialog = AppUtils.createLoadingDialog(activity, "")
                dialog.show()
                val r = ObjectRef<String>()
                // Preset to "", so if building the URL throws, the holder the request reads
                // contains an empty string, not null.
                r.element = ""
                try {
                    JSONObject().put("componentName", "mandateList")
                    // Query values are appended as they are: bseid B1 and uccMandateCode M9 give
                    // "bseid=B1&uccMandateCode=M9&investorUid=…&selectedUser=…" after the
                    // endpoint.
                    val s3 = "https://" + activity.getSession().getDomain() + activity.getSession().getBasePath() + ApiEndpoints.MANDATE_DETAILS + "bseid=" + s1 +
                            "&uccMandateCode=" + s2 + "&investorUid=" + SessionUtils.getInvestorUid(activity.getSession()) + "&selectedUser=" +
                            SessionUtils.getSelectedUser(activity.getSession())
                    r.element = s3
                    r.element = AppUtils.appendRefreshKey(activity.getSession(), s3)
                } catch (e: Exception) {
                }
                val l = CallbackHandler(activity, 13, dialog)
                val h = ErrorCallbackHandler(dialog, 10, activity)
                // The ObjectRef itself, not a string, is what MandateListStringRequest receives.
                val o = MandateListStringRequest(r, activity, l, h)
                o.setRetryPolicy(NoOpRetryPolicy())
                val queue = queueFor(activity)
                // Caching is off, so each tap fetches fresh details through the shared queue.
                o.setShouldCache(false)
                queue.add(o)
                return
            }
            12 -> {
                val owner = target as SwpFragment
                val p = extra as Dialog
                // An empty selection keeps the label's previous text; the dialog closes either
                // way.
                if (owner.selectedOption != "") {
                    owner.binding.tvSelectedOption.setText(owner.selectedOption)
                }
                p.dismiss()
                return
            }
            13 -> {
                val owner = target as FactSheetActivity
                val p = extra as ArrayList<JSONObject>
                val h0 = owner.binding
                val m1: TextView
                val string: String
                // The label text is the only state. If it reads view_more (ignoring case), the
                // full holdings show and the label flips to view_less; otherwise the short list
                // returns and the label flips back.
                if (h0.tvViewMoreHolding.getText().toString().equals(owner.getString(R.string.view_more), true)) {
                    owner.updateHoldings(p, true)
                    m1 = owner.binding.tvViewMoreHolding
                    string = owner.getString(R.string.view_less)
                } else {
                    owner.updateHoldings(p, false)
                    m1 = owner.binding.tvViewMoreHolding
                    string = owner.getString(R.string.view_more)
                }
                m1.setText(string)
                return
            }
            14 -> {
                val owner = target as IncompleteProfileAdapter
                val p = extra as IncompleteProfileViewHolder
                owner.clickListener.onProfileItemClick(p.adapterPosition, owner.items.get(p.adapterPosition))
                return
            }
            15 -> {
                val o = target as Intent
                val p = extra as PreSignatureActivity
                // Every launch carries onscreen="false". Only a comingFrom of exactly
                // "brokerBseDocUpload" starts for a result, with request code 3, which
                // PreSignatureActivity's onActivityResult then receives.
                o.putExtra("onscreen", "false")
                if (p.comingFrom.equals("brokerBseDocUpload")) {
                    p.startActivityForResult(o, 3)
                } else {
                    p.startActivity(o)
                }
                return
            }
            16 -> {
                val p = extra as OnJsonItemClickListener
                val json = target as JSONObject
                p.onItemClick(json)
                return
            }
            else -> {
                // Reached by every mode not listed above. It opens the picker on the fragment's
                // dateInput and selectedDate using the formatter in extra, and hands the chosen
                // date text to a ScripNameSetter built on the fragment.
                val owner = target as ChequeScanFragment
                val p = extra as SimpleDateFormat
                showDatePicker(owner.requireContext(), null, owner.dateInput, owner.selectedDate, p, onDateSelected = ScripNameSetter(owner) as (String) -> Unit)
                return
            }
        }
    }
}
