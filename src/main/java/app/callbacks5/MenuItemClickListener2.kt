/*
 * Handles taps on navigation drawer rows by reading the tapped DrawerItem from the host fragment's
 * adapter and branching on its key. Each branch either closes the drawer, fires an outside intent
 * (share, store rating, email), opens WebViewActivity with a title and a URL, swaps in a
 * FaqFragment, or guards the settings screen with a login check and the session's lock type. The
 * listener keeps no state of its own. Everything it reads (adapter, binding, activity, session,
 * profile) lives on the fragment, so the fragment must still be attached to its activity when a
 * row is tapped.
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
import androidx.fragment.app.Fragment
import app.databinding.NavDrawerBinding
import app.legal.FaqFragment
import app.ui.OnItemClickListener
import app.model.DrawerItem
import com.selvevik.mobile.app.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class MenuItemClickListener2(private val fragment: ClientHomeFragment3) : OnItemClickListener {

    override fun onItemClick(view: View?, position: Int) {
        // The row is found by adapter position, so the position must lie inside the adapter's item
        // list, and every item there is expected to be a DrawerItem.
        val item = fragment.mRvAdapter.items[position] as DrawerItem

        // The when has no else branch, so a key that matches none of these strings does nothing.
        when(item.key) {
            "drawerOpen" -> {
                (fragment.getBinding() as NavDrawerBinding).drawerLayout.close()
            }
            "share" -> {
                // The shared link is built from the app's own package id, so it always points at
                // this app's store listing.
                val appPackageName = fragment.mActivity!!.applicationContext.packageName

                val i = Intent(Intent.ACTION_SEND)
                i.type = "text/plain"
                i.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                fragment.startActivity(i)
            }
            "rateUs" -> {
                val appPackageName = fragment.requireActivity().applicationContext.packageName

                val marketUri = Uri.parse("market://details?id=$appPackageName")
                val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")

                // Fall back to the web store page when no market app is installed
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, marketUri))
                } catch (firstError: ActivityNotFoundException) {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, webUri))
                }
            }
            "termCondition" -> {
                val i = Intent(fragment.mActivity, WebViewActivity::class.java)
                i.putExtra("title", "Terms of Use")
                // Terms, privacy and about-us pages differ only in the title and in the profile
                // key the URL is read from.
                i.putExtra("url", fragment.mProfile.optString("termsAndConditionsLink"))
                fragment.startActivity(i)
            }
            "privacy" -> {
                val i = Intent(fragment.mActivity, WebViewActivity::class.java)
                i.putExtra("title", "Privacy Policy")
                i.putExtra("url", fragment.mProfile.optString("privacyPolicyURL"))
                fragment.startActivity(i)
            }
            "aboutUs" -> {
                val i = Intent(fragment.mActivity, WebViewActivity::class.java)
                i.putExtra("title", "About Us")
                i.putExtra("url", fragment.mProfile.optString("aboutUsURL"))
                fragment.startActivity(i)
            }
            "website" -> {
                val link = item.url
                // The row's own url wins when it is non-empty, otherwise the fragment's website is
                // opened; item.url must not be null here.
                val openLink = if (link!!.isNotEmpty()) item.url else fragment.website
                val i = Intent(fragment.activity, WebViewActivity::class.java)
                i.putExtra("title", "Our Website")
                i.putExtra("url", openLink)
                fragment.startActivity(i)
            }
            "faq" -> {
                val bundle = Bundle()
                // FaqFragment receives the type "v2" through its arguments bundle.
                bundle.putString("type", "v2")
                val faqFragment: Fragment = FaqFragment()
                faqFragment.setArguments(bundle)

                val activityFragmentManager = fragment.requireActivity().supportFragmentManager
                val ft = activityFragmentManager.beginTransaction()
                // The transaction is put on the back stack, so pressing back returns to the
                // content that content_frame held before.
                ft.addToBackStack(null)
                ft.setReorderingAllowed(true)
                ft.replace(R.id.content_frame, faqFragment, null)
                ft.commit()
            }

            "email" -> {
                var compName = ""
                // compName stays empty unless the profile has one, so a profile with compName "X"
                // gives the subject "Query From X", and no profile value gives "Query From " with
                // a trailing space.
                if (!TextUtils.isEmpty(fragment.mProfile.optString("compName"))) {
                    compName = fragment.mProfile.optString("compName")
                }
                val to = fragment.email
                val subject = "Query From $compName"
                val text = ""

                val emailIntent = Intent(Intent.ACTION_SEND)
                // EXTRA_EMAIL takes an array of addresses, so the single address is wrapped.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, text)

                emailIntent.setType("message/rfc822")
                // setPackage limits the send intent to that one mail package instead of letting
                // the system pick an app.
                emailIntent.setPackage("com.google.android.gm");
                fragment.startActivity(emailIntent)
            }
            "setting" -> {
                // A logged-out user is sent to screen 64 and returns before any lock check runs.
                if (!fragment.mSession!!.isLoggedIn()) {
                    fragment.mActivity!!.openScreen(64, null)
                    return
                }

                // A logged-in user has to pass the configured app lock before opening the settings
                if (fragment.mSession!!.lockType.equals("default", true) && fragment.activity != null) {
                    val km = fragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    // Without a secure device lock, the session's screen-lock flag is switched off
                    // and an error dialog is shown instead of the prompt.
                    if (!km.isKeyguardSecure) {
                        fragment.mSession!!.setScreenLockEnabled(false)
                        fragment.mApplication!!.showAlertDialog(fragment.activity, fragment.getString(R.string.Error), fragment.getString(R.string.text_no_screen_lock), "message")
                        return
                    }
                    val authIntent = km.createConfirmDeviceCredentialIntent(
                        fragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                    // The device credential result comes back to the fragment's onActivityResult
                    // under request code 99.
                    fragment.startActivityForResult(authIntent, 99)
                }
                else if (fragment.mSession!!.lockType.equals("pin", true)) {
                    // For a "pin" lock type, PinLockActivity verifies the PIN and reports back
                    // under request code 100. Any other lock type opens nothing.
                    val i = Intent(fragment.activity, PinLockActivity::class.java)
                    i.putExtra("type", "verifyFromSetting")
                    fragment.startActivityForResult(i, 100)
                }
            }
        }
    }

}
