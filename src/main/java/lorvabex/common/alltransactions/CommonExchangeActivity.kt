package lorvabex.common.alltransactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.api.UserSession
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity

/**
 * Asks an investor with accounts on more than one exchange which one to transact on. The profile
 * screen that sent the user here is opened again for the chosen exchange, with the same extras and
 * "isComeFromExchangeActivity" so that it does not ask again.
 */
class CommonExchangeActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var session: UserSession

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_exchange)
        session = UserSession.getInstance(this)
        val nse = findViewById<View>(R.id.btn_exchange_nse)!!
        val bse = findViewById<View>(R.id.btn_exchange_bse)!!
        val mfu = findViewById<View>(R.id.btn_exchange_mfu)!!
        nse.visibility = if (session.isNseOpted()) View.VISIBLE else View.GONE
        bse.visibility = if (session.isBseOpted()) View.VISIBLE else View.GONE
        mfu.visibility = if (session.isMfuOpted()) View.VISIBLE else View.GONE
        nse.setOnClickListener(this)
        bse.setOnClickListener(this)
        mfu.setOnClickListener(this)
        findViewById<View>(R.id.iv_back_exchange)!!.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val target = when (v?.id) {
            R.id.btn_exchange_nse -> NseProfileActivity::class.java
            R.id.btn_exchange_bse -> BseProfileActivity::class.java
            R.id.btn_exchange_mfu -> MfuProfileActivity::class.java
            else -> {
                finish()
                return
            }
        }
        // "1" NSE, "2" BSE, "3" MFU: the order screens that follow read the flow from here.
        AppApplication.orderFlowType = when (target) {
            NseProfileActivity::class.java -> "1"
            BseProfileActivity::class.java -> "2"
            else -> "3"
        }
        val intent = Intent(this, target)
        intent.putExtras(getIntent().extras ?: Bundle())
        intent.putExtra("isComeFromExchangeActivity", true)
        startActivity(intent)
        finish()
    }
}
