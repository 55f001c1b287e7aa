/*
 * Handles taps on the broker dashboard's drawer menu and also implements Volley's RetryPolicy. Row
 * 0 closes the drawer. On a broker screen, a row whose tag parses as a number opens that screen.
 * Every other row is matched by title, in a fixed order, against localized strings to start mail,
 * web pages, sharing, the store, the FAQ, security settings or logout. As a retry policy it never
 * retries: each failure is rethrown, and a 401 also raises the session-expired alert on the main
 * thread.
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
import app.snackbar.AnswerClickListener
import app.model.DrawerItem
import app.legal.FaqFragment
import app.util.UrlBuilder
import app.ui.OnItemClickListener
import com.selvevik.mobile.app.R
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity
import java.util.Objects

class DashboardMenuListener(private val fragment: BrokerDashboardFragment) : OnItemClickListener,
    RetryPolicy {

    override fun onItemClick(v: View?, position: Int) {
        // The cast to DrawerItem and the direct index both throw on a wrong element type or an
        // out-of-range position.
        val item = fragment.menuItems[position] as DrawerItem

        if (position == 0) {
            fragment.binding.drawerLayout.closeDrawers()
        } else if (fragment.brokerActivity != null && item.tag.toIntOrNull() != null) {
            // A broker screen row: its tag is the screen id.
            fragment.binding.drawerLayout.closeDrawers()
            fragment.brokerActivity!!.openScreen(item.tag.toInt(), null)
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
            // The intent is pinned to one mail app package; if no activity there handles it,
            // startActivity throws ActivityNotFoundException.
            emailIntent.setPackage("com.google.android.gm")
            fragment.startActivity(emailIntent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_website), false)) {
            val intent = Intent(fragment.activity, WebViewActivity::class.java)
            intent.putExtra("title", "Our Website")
            intent.putExtra("url", fragment.website)
            fragment.startActivity(intent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_sec_settings), false)) {
            val userSession = fragment.session!!
            // Logged in with the lock on, the user must pass the lock before settings open; with
            // the lock off, screen 64 opens directly; logged out, a login prompt is shown.
            if (userSession.isLoggedIn()) {
                if (userSession.isScreenLockEnabled()) {
                    val intent: Intent
                    val activity: Int
                    // The lock type is matched ignoring case; a value other than "default" or
                    // "pin" returns without starting anything.
                    if (userSession.getLockType().equals("default", true)) {
                        if (fragment.activity != null) {
                            val km = fragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                            // Without a secure device lock there is no credential to check, so the
                            // lock setting is cleared and an error alert is shown in place of the
                            // settings screen.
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
                    } else if (userSession.getLockType().equals("pin", true)) {
                        intent = Intent(fragment.activity, PinLockActivity::class.java)
                        intent.putExtra("type", "verifyFromSetting")
                        // request code for the PIN check
                        activity = 100
                    } else {
                        return
                    }

                    // The check's result reaches the fragment's onActivityResult under request
                    // code 99 or 100.
                    fragment.startActivityForResult(intent, activity)
                } else {
                    // brokerActivity is preferred; if it is null, clientActivity must be set or !!
                    // throws.
                    if (fragment.brokerActivity != null) {
                        fragment.brokerActivity!!.openScreen(64, null)
                    } else {
                        fragment.clientActivity!!.openScreen(64, null)
                    }
                }
            } else {
                // The logged-out prompt reuses a custom dialog layout: cancel dismisses it, and
                // login passes the fragment, code 2 and the dialog to AnswerClickListener.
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

                // Color int 0 is fully transparent, leaving only the layout's own background;
                // requireNonNull throws if the dialog has no window.
                Objects.requireNonNull<Window>(alertDialog.getWindow())
                    .setBackgroundDrawable(ColorDrawable(0))

                btn_Ok.setOnClickListener { alertDialog.dismiss() }
                btn_Ok1.setOnClickListener(AnswerClickListener(fragment, 2, alertDialog))
                alertDialog.show()
            }
        } else if (item.title.equals(fragment.getString(R.string.dashboard_sec_share), false)) {
            // clientActivity is tried first, then brokerActivity; if both are null, !! throws
            // NullPointerException.
            val context = fragment.clientActivity ?: fragment.brokerActivity!!
            val applicationContext = context.applicationContext
            val appPackageName = applicationContext.packageName
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                UrlBuilder.build("", " https://play.google.com/store/apps/details?id=", appPackageName, "&hl=en")
            )
            fragment.startActivity(shareIntent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_rate_us), false)) {
            val applicationContext2 = fragment.requireActivity().applicationContext
            val appPackageName2 = applicationContext2.packageName
            // The market: address opens the store app; when nothing handles it, the same listing
            // opens through its https address.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName2"))
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName2"))
                fragment.startActivity(intent)
            }
        } else if (item.title.equals(fragment.getString(R.string.dashboard_faq), false)) {
            // The FAQ fragment, given "v2" in its arguments, replaces content_frame and goes on
            // the back stack, so Back brings this screen back.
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
            // brokerActivity is preferred as the context; the address comes from dashboardData,
            // which must be non-null, under the aboutUsURL key.
            val intent = if (fragment.brokerActivity != null) {
                Intent(fragment.brokerActivity!!, WebViewActivity::class.java)
            } else {
                Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "About Us")
            intent.putExtra("url", fragment.dashboardData!!.optString("aboutUsURL"))
            fragment.startActivity(intent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_toc), false)) {
            val intent = if (fragment.brokerActivity != null) {
                Intent(fragment.brokerActivity!!, WebViewActivity::class.java)
            } else {
                Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "Terms of Use")
            intent.putExtra("url", fragment.dashboardData!!.optString("termsAndConditionsLink"))
            fragment.startActivity(intent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_privacy), false)) {
            val intent = if (fragment.brokerActivity != null) {
                Intent(fragment.brokerActivity!!, WebViewActivity::class.java)
            } else {
                Intent(fragment.clientActivity, WebViewActivity::class.java)
            }
            intent.putExtra("title", "Privacy Policy")
            intent.putExtra("url", fragment.dashboardData!!.optString("privacyPolicyURL"))
            fragment.startActivity(intent)
        } else if (item.title.equals(fragment.getString(R.string.dashboard_login_txt), true)) {
            fragment.brokerActivity?.confirmLogout()
        }
    }

    /**
     * Each attempt may run for up to 50,000 ms before Volley times it out.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // networkResponse is null for failures with no HTTP reply, such as timeouts or no
        // connection. Only 401 triggers the session-expired alert.
        if (error.networkResponse?.statusCode == 401) {
            val application = fragment.activity!!.application as AppApplication
            val activity = fragment.activity!!
            // Shown on the main thread, and only while the fragment is still attached.
            activity.runOnUiThread {
                if (fragment.isAdded) application.showAlertDialog(activity, fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue), "sessionExpired")
            }
        }
        // Rethrowing on every call ends the request after its first failure, so Volley passes the
        // error to the request's error listener and never retries.
        throw error
    }

    /**
     * This count is only reported; retry never consults it, because retry always throws.
     */
    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
