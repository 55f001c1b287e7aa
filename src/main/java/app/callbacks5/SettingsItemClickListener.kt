/*
 * Turns a tap on a BalanceFragment settings row, identified only by its position, into one action.
 * Each action reads state held by the owner (profile, session, clientActivity, contact email and
 * website URL). It then starts an activity, commits a fragment transaction or opens the drawer.
 * Positions that have no branch do nothing. The lock branch hands its result back to the owner
 * through startActivityForResult, so the owner's result handling must recognise request codes 99
 * and 100.
 */
package app.callbacks5

import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.OnItemClickListener
import com.selvevik.mobile.app.R
import app.legal.FaqFragment
import app.util.UrlBuilder
import lorvabex.activity.WebViewActivity
import lorvabex.common.lock.PinLockActivity

class SettingsItemClickListener(val owner: BalanceFragment) : OnItemClickListener {

    override fun onItemClick(view: View?, position: Int) {
        when (position) {
            3 -> {
                // The subject is "Query From " plus compName. For compName "X" it is "Query From
                // X". When UrlBuilder.isNull reports the key as absent, the subject keeps a
                // trailing space and no name.
                val to: String = if (UrlBuilder.isNull(owner.profile, "compName")) "" else owner.profile.optString("compName")
                val email = owner.contactEmail
                val subject = "Query From $to"
                val emailIntent = Intent(Intent.ACTION_SEND)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // The rfc822 type marks this as an email send. The package pinned below limits
                // delivery to that one app.
                emailIntent.type = "message/rfc822"
                emailIntent.setPackage("com.google.android.gm")
                owner.startActivity(emailIntent)
            }
            4 -> {
                val webIntent = Intent(owner.getActivity(), WebViewActivity::class.java)
                webIntent.putExtra("title", "Our Website")
                webIntent.putExtra("url", owner.websiteUrl)
                owner.startActivity(webIntent)
            }
            // This is the only branch that delegates to clientActivity instead of starting
            // something itself.
            14 -> { owner.clientActivity!!.navigateToOurFund() }
            9 -> {
                val bundle = Bundle()
                // FaqFragment receives "type" = "v2" in its arguments before it is attached.
                bundle.putString("type", "v2")
                val fragment: androidx.fragment.app.Fragment = FaqFragment()
                fragment.setArguments(bundle)
                val fragmentManager = owner.requireActivity().getSupportFragmentManager()
                val transaction = fragmentManager.beginTransaction()
                // The transaction is added to the back stack, so Back returns from the FAQ to the
                // screen it replaced in content_frame.
                transaction.addToBackStack(null)
                transaction.setReorderingAllowed(true)
                transaction.replace(R.id.content_frame, fragment, null)
                transaction.commit()
            }
            6 -> {
                // Logged-out users skip lock verification and are sent to screen 64 instead.
                if (owner.session!!.isLoggedIn) {
                    val intent: Intent?
                    val requestCode: Int
                    // lockType is compared without regard to case. The device-credential path also
                    // needs an attached activity. When lockType is "default" but no activity is
                    // attached, control falls to the else branch and then returns at the pin
                    // check.
                    if (owner.session!!.lockType.equals("default", true) && owner.getActivity() != null) {
                        val km = owner.requireActivity().getSystemService("keyguard") as KeyguardManager
                        // Without a secure keyguard, the stored screen-lock flag is turned off and
                        // an error dialog replaces the credential prompt.
                        if (!km.isKeyguardSecure()) {
                            owner.session!!.setScreenLockEnabled(false)
                            owner.app!!.showAlertDialog(owner.getActivity(), owner.getString(R.string.Error), owner.getString(R.string.text_no_screen_lock), "message")
                            return
                        }
                        // The description is empty and only the title string is shown. Code 99
                        // marks the result as coming from device credentials.
                        intent = km.createConfirmDeviceCredentialIntent(owner.getString(R.string.txt_use_your_screen_lock_pattern_to_login), "")
                        requestCode = 99
                    } else {
                        // Any lock type other than "default" or "pin" ends the tap with no action.
                        if (!owner.session!!.lockType.equals("pin", true)) {
                            return
                        }
                        // The pin screen is told it was opened from settings, and its result
                        // arrives under code 100.
                        intent = Intent(owner.getActivity(), PinLockActivity::class.java)
                        intent.putExtra("type", "verifyFromSetting")
                        requestCode = 100
                    }
                    owner.startActivityForResult(intent, requestCode)
                } else {
                    val clientActivity = owner.clientActivity
                    clientActivity!!.openScreen(64, null)
                }
            }
            10 -> {
                val webIntent = Intent(owner.clientActivity, WebViewActivity::class.java)
                webIntent.putExtra("title", "About Us")
                // JSONObject.optString returns an empty string when aboutUsURL is missing, so the
                // web view then receives an empty url.
                webIntent.putExtra("url", owner.profile!!.optString("aboutUsURL"))
                owner.startActivity(webIntent)
            }
            11 -> {
                val webIntent = Intent(owner.clientActivity, WebViewActivity::class.java)
                webIntent.putExtra("title", "Terms of Use")
                // The title is fixed, and the link comes from termsAndConditionsLink in the
                // profile.
                webIntent.putExtra("url", owner.profile!!.optString("termsAndConditionsLink"))
                owner.startActivity(webIntent)
            }
            12 -> {
                val webIntent = Intent(owner.clientActivity, WebViewActivity::class.java)
                webIntent.putExtra("title", "Privacy Policy")
                // The privacy page follows the same pattern, using privacyPolicyURL.
                webIntent.putExtra("url", owner.profile!!.optString("privacyPolicyURL"))
                owner.startActivity(webIntent)
            }
            7 -> {
                // This share text is built by UrlBuilder from the store link prefix, this app's
                // package name and a language parameter. Position 8 sends the same text.
                val packageName = owner.clientActivity!!.applicationContext.packageName
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, UrlBuilder.build("", " https://play.google.com/store/apps/details?id=", packageName, "&hl=en"))
                owner.startActivity(shareIntent)
            }
            8 -> {
                // This matches position 7, except that the package name is read through
                // requireActivity instead of clientActivity.
                val packageName = owner.requireActivity().applicationContext.packageName
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, UrlBuilder.build("", " https://play.google.com/store/apps/details?id=", packageName, "&hl=en"))
                owner.startActivity(shareIntent)
            }
            0 -> {
                // Position 0 opens the drawer through the owner's view binding.
                owner.binding.drawerLayout.open()
            }
        }
    }
}
