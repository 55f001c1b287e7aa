package app.cydetor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.api.UserSession
import lorvabex.common.allorderstatus.BseCydeTor

/**
 * Base of the order-OTP screen (the injecting base Hilt generates in the original build): before
 * the screen is created it fills the screen's injected members, the session and the server's base
 * URL ("https://" + the session's host + base path).
 */
abstract class OtpHiltActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (this is BseCydeTor) {
            session = UserSession.getInstance(this)
            baseUrl = "https://" + session.getDomain() + session.getBasePath()
        }
        super.onCreate(savedInstanceState)
    }
}
