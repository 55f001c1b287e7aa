/*
 * Routes taps on ClientHomeFragment4's drawer rows by their fixed position: it opens or closes the
 * drawer, starts email, share and WebViewActivity intents, swaps in a FaqFragment, or gates screen
 * 64 behind the device credential or a PIN. Every branch reads its data (profile JSON, session,
 * email, website) and its launch context from the one fragment it holds, so the fragment must be
 * attached when a tap arrives. Positions without a branch, such as 1, 2, 5 and 13, do nothing.
 * Results of the two lock checks come back to that fragment under request codes 99 and 100.
 */
package app.callbacks5

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.legal.FaqFragment
import app.ui.OnItemClickListener
import com.selvevik.mobile.app.R
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

/**
 * Holds no state of its own; requireActivity() and getString() in the branches throw if the
 * fragment is detached.
 */
class DrawerItemClickListener(val fragment: ClientHomeFragment4) : OnItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        when (position) {
            0 -> fragment.binding.drawerLayout.open()
            14 -> fragment.clientActivity!!.closeDrawer()
            3 -> {
                // The name falls back to an empty string, so with no name the subject reads "Query
                // From " with a trailing space, while a name N gives "Query From N".
                val username: String = if (!TextUtils.isEmpty(fragment.profile.optString("compName"))) fragment.profile.optString("compName") else ""

                val to = fragment.email
                val subject = "Query From $username"
                val message = ""

                val i = Intent(Intent.ACTION_SEND)
                i.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
                i.putExtra(Intent.EXTRA_SUBJECT, subject)
                i.putExtra(Intent.EXTRA_TEXT, message)
                i.type = "message/rfc822"
                // The package restriction sends the intent only to that one mail app instead of
                // offering a chooser; the message/rfc822 type marks it as an email.
                i.setPackage("com.google.android.gm")
                fragment.startActivity(i)
            }
            4 -> {
                val intent = Intent(fragment.getActivity(), WebViewActivity::class.java)
                intent.putExtra("title", "Our Website")
                intent.putExtra("url", fragment.website)
                fragment.startActivity(intent)
            }
            6 -> {
                // Users who are not logged in skip the lock checks and go straight to screen 64.
                if (fragment.session!!.isLoggedIn) {
                    // The null check on getActivity() applies only to the "default" branch; a lockType
                    // other than "default" or "pin" opens nothing at all.
                    if (fragment.session!!.lockType.equals("default", ignoreCase = true) && fragment.getActivity() != null) {
                        val manager = fragment.requireActivity().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                        // A device without a secure lock has no credential to confirm, and
                        // createConfirmDeviceCredentialIntent returns null in that case, so the
                        // lock setting is turned off and the user is told instead.
                        if (!manager.isKeyguardSecure) {
                            fragment.session!!.isScreenLockEnabled = false
                            fragment.app!!.showAlertDialog(fragment.getActivity(), fragment.getString(R.string.Error), fragment.getString(R.string.text_no_screen_lock), "message")
                            return
                        }
                        val lockscreen = manager.createConfirmDeviceCredentialIntent(fragment.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                        fragment.startActivityForResult(lockscreen, 99)
                    } else if (fragment.session!!.lockType.equals("pin", ignoreCase = true)) {
                        // Request code 100 keeps the PIN result apart from the keyguard result
                        // under 99.
                        val pinlock = Intent(fragment.getActivity(), PinLockActivity::class.java)
                        pinlock.putExtra("type", "verifyFromSetting")
                        fragment.startActivityForResult(pinlock, 100)
                    }
                } else {
                    fragment.clientActivity!!.openScreen(64, null)
                }
            }
            7 -> {
                val appPackageName = fragment.clientActivity!!.applicationContext.packageName
                val b = Intent(Intent.ACTION_SEND)
                b.type = "text/plain"
                b.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                fragment.startActivity(b)
            }
            8 -> {
                val appPackageName = fragment.requireActivity().applicationContext.packageName
                val b = Intent(Intent.ACTION_SEND)
                b.type = "text/plain"
                b.putExtra(Intent.EXTRA_TEXT, " https://play.google.com/store/apps/details?id=$appPackageName&hl=en")
                fragment.startActivity(b)
            }
            9 -> {
                val bundle = Bundle()
                bundle.putString("type", "v2")
                val faqFragment = FaqFragment()
                faqFragment.setArguments(bundle)
                // Replacing content_frame and adding to the back stack lets Back return to the
                // previous screen; the "v2" type travels as the fragment's argument.
                val fragmentManager = fragment.requireActivity().getSupportFragmentManager()
                val transaction = fragmentManager.beginTransaction()
                transaction.addToBackStack(null)
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.content_frame, faqFragment, null)
                transaction.commit()
            }

            10 -> {
                val aboutUsIntent = Intent(fragment.clientActivity, WebViewActivity::class.java)
                aboutUsIntent.putExtra("title", "About Us")
                aboutUsIntent.putExtra("url", fragment.profile.optString("aboutUsURL"))
                fragment.startActivity(aboutUsIntent)
            }
            11 -> {
                val termsOfUseIntent = Intent(fragment.clientActivity, WebViewActivity::class.java)
                termsOfUseIntent.putExtra("title", "Terms of Use")
                termsOfUseIntent.putExtra("url", fragment.profile.optString("termsAndConditionsLink"))
                fragment.startActivity(termsOfUseIntent)
            }
            12 -> {
                val privacyPolicyIntent = Intent(fragment.clientActivity, WebViewActivity::class.java)
                privacyPolicyIntent.putExtra("title", "Privacy Policy")
                privacyPolicyIntent.putExtra("url", fragment.profile.optString("privacyPolicyURL"))
                fragment.startActivity(privacyPolicyIntent)
            }
        }
    }
}
