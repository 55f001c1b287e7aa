/*
 * Handles taps on the summary screen's drawer menu by choosing one action per row and starting it
 * from the fragment. Row 0 only closes the drawer. Every other row is matched by its title against
 * localized strings in a fixed order, so the first title that matches wins. The actions launch a
 * mail app, web pages, the store listing, a share sheet or the FAQ fragment, and the security
 * settings row is gated by login state and the user's screen-lock choice before screen 64 opens.
 * The fragment's session, dashboard data and one of its two host activities are read at click
 * time.
 */
package app.dashboard2

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.broker.DispatchClickListener
import app.model.DrawerItem
import app.legal.FaqFragment
import app.util.UrlBuilder
import app.ui.OnItemClickListener
import com.selvevik.mobile.app.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import java.util.Objects

class DashboardItemClickListener(private val fragment: SummaryFragment) : OnItemClickListener {
    /**
     * position indexes fragment.menuItems directly and the entry is cast to DrawerItem, so an
     * index past the list or a different element type throws.
     */
    override fun onItemClick(v: View?, position: Int) {
        val item = fragment.menuItems[position] as DrawerItem

        if (position == 0) {
            fragment.binding.drawerLayout.closeDrawers()
        } else if (item.title.equals(fragment.getString(R.string.dashboard_mail), false)) {
            // compName falls back to an empty string whenever UrlBuilder.isNull reports the key,
            // so dashboardData!! is reached only when that check passes.
            val compName = if (!UrlBuilder.isNull(fragment.dashboardData, "compName"))
                fragment.dashboardData!!.optString("compName")
            else ""
            val to = fragment.email
            val subject = UrlBuilder.build("Query From ", compName)
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            emailIntent.setType("message/rfc822")
            // Pinning the package sends the mail to that one app; when no activity there handles
            // the intent, startActivity throws ActivityNotFoundException.
            emailIntent.setPackage("com.google.android.gm")
            fragment.startActivity(emailIntent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_website), false)) {
            val intent = Intent(fragment.activity, WebViewActivity::class.java)
            intent.putExtra("title", "Our Website")
            intent.putExtra("url", fragment.website)
            fragment.startActivity(intent)
        } else if (item.title.equals(
                fragment.getString(R.string.dashboard_sec_settings),
                false
            )
        ) {
            val userSession = fragment.session!!
            // There are three outcomes: a logged-in user with the lock on must pass the lock
            // first, a logged-in user with the lock off gets screen 64 at once, and a logged-out
            // user sees a login prompt.
            if (userSession.isLoggedIn()) {
                if (userSession.isScreenLockEnabled()) {
                    val intent: Intent
                    val activity: Int
                    // The lock type is compared ignoring case: "default" uses the device
                    // credential, "pin" uses PinLockActivity, and any other value ends the click
                    // with nothing shown.
                    if (userSession.getLockType().equals(
                            "default",
                            true
                        )
                    ) {
                        if (fragment.activity != null) {
                            val km =
                                fragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                            // With no secure device lock the credential check cannot run, so the
                            // lock setting is switched off and an error alert replaces the
                            // settings screen for this click.
                            if (!km.isKeyguardSecure()) {
                                userSession.setScreenLockEnabled(false)
                                fragment.app!!.showAlertDialog(
                                    fragment.activity,
                                    fragment.getString(R.string.Error),
                                    fragment.getString(R.string.text_no_screen_lock),
                                    "message"
                                )
                                return
                            } else {
                                intent = km.createConfirmDeviceCredentialIntent(
                                    fragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login),
                                    ""
                                )
                                // request code for the device credential check
                                activity = 99
                            }
                        } else {
                            return
                        }
                    } else if (userSession.getLockType().equals(
                            "pin",
                            true
                        )
                    ) {
                        intent = Intent(fragment.activity, PinLockActivity::class.java)
                        intent.putExtra("type", "verifyFromSetting")
                        // request code for the PIN check
                        activity = 100
                    } else {
                        return
                    }

                    // The outcome is delivered to the fragment's onActivityResult under request
                    // code 99 or 100.
                    fragment.startActivityForResult(intent, activity)
                } else {
                    // brokerActivity wins when both are set; when neither is set, clientActivity!!
                    // throws.
                    if (fragment.brokerActivity != null) {
                        fragment.brokerActivity!!.openScreen(64, null)
                    } else {
                        fragment.clientActivity!!.openScreen(64, null)
                    }
                }
            } else {
                // Logged-out users get a custom dialog: the cancel button just dismisses it, and
                // the login button hands the fragment, action code 2 and the dialog to
                // DispatchClickListener.
                val alertDialog: AlertDialog
                val dialogBuilder = AlertDialog.Builder(fragment.activity)
                val inflater =
                    fragment.requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val dialogView = inflater.inflate(R.layout.dialog_factsheet_pdf, null)
                dialogBuilder.setView(dialogView)
                alertDialog = dialogBuilder.create()

                val txtAlert = dialogView.findViewById<TextView>(R.id.textView28)
                val txtLoginDailogMsg = dialogView.findViewById<TextView>(R.id.textView30)
                val btn_Ok = dialogView.findViewById<TextView>(R.id.textView31)
                val btn_Ok1 = dialogView.findViewById<TextView>(R.id.textView36)
                val img = dialogView.findViewById<ImageView>(R.id.imageView15)

                txtAlert.text = fragment.getString(R.string.alert)
                btn_Ok.text = fragment.getString(R.string.txt_cancel)
                txtLoginDailogMsg.text = fragment.getString(R.string.login_dailog_msg)
                btn_Ok1.text = fragment.getString(R.string.login)
                img.setImageResource(R.mipmap.logout_128)
                txtAlert.isSelected = true

                // Color int 0 is fully transparent, so only the inflated layout's own background
                // shows; requireNonNull throws if the dialog has no window.
                Objects.requireNonNull<Window>(alertDialog.getWindow())
                    .setBackgroundDrawable(ColorDrawable(0))

                btn_Ok.setOnClickListener { alertDialog.dismiss() }
                btn_Ok1.setOnClickListener(DispatchClickListener(fragment, 2, alertDialog))
                alertDialog.show()
            }
        } else if (item.title.equals(fragment.getString(R.string.dashboard_sec_share), false)) {
            // clientActivity is preferred over brokerActivity here, the reverse of the other
            // branches; the trailing !! throws NullPointerException when neither is set.
            val context: Context? = if (fragment.clientActivity != null) {
                fragment.clientActivity
            } else if (fragment.brokerActivity != null) {
                fragment.brokerActivity
            } else {
                null
            }!!
            val applicationContext = context!!.applicationContext
            val appPackageName = applicationContext.packageName
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            // The shared text is built from the store listing address and this app's own package
            // name.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                UrlBuilder.build(
                    "",
                    " https://play.google.com/store/apps/details?id=",
                    appPackageName,
                    "&hl=en"
                )
            )
            fragment.startActivity(shareIntent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_rate_us), false)) {
            val applicationContext2 = fragment.requireActivity().applicationContext
            val appPackageName2 = applicationContext2.packageName
            // The market: scheme opens the store app; if no activity handles it, the same listing
            // opens through its https address instead.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName2"))
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName2")
                )
                fragment.startActivity(intent)
            }
        } else if (item.title.equals(fragment.getString(R.string.dashboard_faq), false)) {
            // The FAQ fragment, given "v2" through its arguments, replaces content_frame and is
            // put on the back stack so that Back returns to this screen.
            val bundle = Bundle()
            bundle.putString("type", "v2")
            val faqFragment: Fragment = FaqFragment()
            faqFragment.arguments = bundle
            val fm = fragment.requireActivity().supportFragmentManager
            val ft = fm.beginTransaction()
            ft.addToBackStack(null)
            ft.setReorderingAllowed(true)
            ft.replace(R.id.content_frame, faqFragment, null)
            ft.commit()
        } else if (item.title.equals(fragment.getString(R.string.dashboard_about_us), false)) {
            // The web view's context follows the usual preference of brokerActivity over
            // clientActivity; the page address is read from dashboardData, which must be non-null.
            val intent = if (fragment.brokerActivity != null) {
                Intent(fragment.brokerActivity, WebViewActivity::class.java)
            } else {
                Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "About Us")
            intent.putExtra("url", fragment.dashboardData!!.optString("aboutUsURL"))
            fragment.startActivity(intent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_toc), false)) {
            val intent = if (fragment.brokerActivity != null) {
                Intent(fragment.brokerActivity, WebViewActivity::class.java)
            } else {
                Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "Terms of Use")
            intent.putExtra("url", fragment.dashboardData!!.optString("termsAndConditionsLink"))
            fragment.startActivity(intent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_privacy), false)) {
            val intent = if (fragment.brokerActivity != null) {
                Intent(fragment.brokerActivity, WebViewActivity::class.java)
            } else {
                Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "Privacy Policy")
            intent.putExtra("url", fragment.dashboardData!!.optString("privacyPolicyURL"))
            fragment.startActivity(intent)
        } else {
            item.title.equals(fragment.getString(R.string.dashboard_login_txt), true)
        }
    }
}
