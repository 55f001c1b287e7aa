package lorvabex.client.fragments.mandate

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity

/**
 * "Create mandate" of the mandate list. A mandate belongs to one of the investor's exchange
 * profiles, so the profiles of the list's exchange ("basedate": "1" NSE, "2" BSE, "3" MFU) are
 * shown, each offering its mandate form; this screen hands over to that list.
 */
class MandateCreateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val exchange = intent.getStringExtra("basedate") ?: intent.getStringExtra("mandateType") ?: ""
        val target = when (exchange) {
            "1" -> NseProfileActivity::class.java
            "3" -> MfuProfileActivity::class.java
            else -> BseProfileActivity::class.java
        }
        val profiles = Intent(this, target)
        profiles.putExtra("type", "showProfile")
        profiles.putExtra("isComeFromExchangeActivity", true)
        startActivity(profiles)
        finish()
    }
}
