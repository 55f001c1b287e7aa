/*
 * Handles taps on ClientHomeFragment2's menu list by looking up the tapped DrawerItem in the
 * fragment's adapter and switching on its key rather than on its position, so reordering the list
 * does not change what a row does. Each branch reads its data from the fragment's dashboardData,
 * session, email and website and launches through the fragment. Keys with no branch do nothing.
 * The two lock checks report back to the fragment under request codes 99 and 100, and "rateUs"
 * falls back from the store app to a web page.
 */
package app.callbacks5

import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.legal.FaqFragment
import app.ui.OnItemClickListener
import app.model.DrawerItem
import com.selvevik.mobile.app.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class MenuItemClickListener(val fragment: ClientHomeFragment2) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // The position must be a valid index into the adapter's items and the item must be a
        // DrawerItem; otherwise the lookup or the cast throws before any branch runs.
        val item = fragment.mRvAdapter.items[position] as DrawerItem
        when (item.key) {
            "setting" -> {
                // With the app lock on, the tap starts a lock check instead: the device credential
                // for lock type "default", PinLockActivity for "pin", and nothing for any other
                // type or when getActivity() is null under "default".
                if (fragment.session!!.isScreenLockEnabled) {
                    if (fragment.session!!.lockType.equals("default", ignoreCase = true) && fragment.getActivity() != null) {
                        val manager = fragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        // No secure keyguard means no credential to confirm, so the lock setting
                        // is cleared and an error alert shown instead of launching.
                        if (!manager.isKeyguardSecure) {
                            fragment.session!!.isScreenLockEnabled = false
                            fragment.appInstance!!.showAlertDialog(fragment.getActivity(), fragment.getString(R.string.Error), fragment.getString(R.string.text_no_screen_lock), "message")
                            return
                        }
                        val lockscreen = manager.createConfirmDeviceCredentialIntent(fragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                        fragment.startActivityForResult(lockscreen, 99)
                    } else if (fragment.session!!.lockType.equals("pin", ignoreCase = true)) {
                        val pinlock = Intent(fragment.getActivity(), PinLockActivity::class.java)
                        pinlock.putExtra("type", "verifyFromSetting")
                        fragment.startActivityForResult(pinlock, 100)
                    }
                } else {
                    // With no app lock the settings (destination 64) open at once, as from the drawer.
                    fragment.mActivity!!.openScreen(64, null)
                }
            }
            "faq" -> {
                val bundle = Bundle()
                bundle.putString("type", "v2")
                val faqFragment = FaqFragment()
                faqFragment.setArguments(bundle)
                val fragmentManager = fragment.requireActivity().getSupportFragmentManager()
                val transaction = fragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.content_frame, faqFragment, null)
                transaction.commit()
            }
            "version" -> fragment.mActivity!!.confirmLogout()
            "drawerOpen" -> {
                fragment.binding.drawerLayout.open()
            }
            "termCondition" -> {
                val termsOfUseIntent = Intent(fragment.activity, WebViewActivity::class.java)
                termsOfUseIntent.putExtra("title", "Terms of Use")
                // optString on dashboardData supplies the page URL; the terms, privacy and about
                // branches differ only in key and title.
                termsOfUseIntent.putExtra("url", fragment.dashboardData.optString("termsAndConditionsLink"))
                fragment.startActivity(termsOfUseIntent)
            }
            "email" -> {
                // The fallback to an empty string leaves the subject as "Query From " when no
                // company name is present.
                val username: String = if (!TextUtils.isEmpty(fragment.dashboardData.optString("compName"))) fragment.dashboardData.optString("compName") else ""
                val to = fragment.email
                val subject = "Query From $username"
                val message = ""

                val i = Intent(Intent.ACTION_SEND)
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                i.putExtra(Intent.EXTRA_SUBJECT, subject)
                i.putExtra(Intent.EXTRA_TEXT, message)
                i.type = "message/rfc822"
                // Limited to one mail app, so no chooser is shown.
                i.setPackage("com.google.android.gm")
                fragment.startActivity(i)
            }
            "privacy" -> {
                val privacyPolicyIntent = Intent(fragment.activity, WebViewActivity::class.java)
                privacyPolicyIntent.putExtra("title", "Privacy Policy")
                privacyPolicyIntent.putExtra("url", fragment.dashboardData.optString("privacyPolicyURL"))
                fragment.startActivity(privacyPolicyIntent)
            }
            "aboutUs" -> {
                val aboutUsIntent = Intent(fragment.activity, WebViewActivity::class.java)
                aboutUsIntent.putExtra("title", "About Us")
                aboutUsIntent.putExtra("url", fragment.dashboardData.optString("aboutUsURL"))
                fragment.startActivity(aboutUsIntent)
            }
            "share" -> {
                // activity!! throws if the fragment has been detached.
                val appPackageName = fragment.activity!!.applicationContext.packageName
                val b = Intent(Intent.ACTION_SEND)
                b.type = "text/plain"
                b.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                fragment.startActivity(b)
            }
            "rateUs" -> {
                val appPackageName = fragment.requireActivity().applicationContext.packageName
                val uri = Uri.parse("market://details?id=$appPackageName")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                try {
                    fragment.startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, webUri))
                }

            }
            "website" -> {
                // item.url must not be null (the !! throws), and an empty one falls back to the
                // fragment's website, so url "" opens fragment.website.
                val url = if (item.url!!.isNotEmpty()) item.url else fragment.website
                val intent = Intent(fragment.getActivity(), WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", url)
                fragment.startActivity(intent)
            }
        }
    }
}
