/*
 * Shows the seven string extras the starting intent carries, each in its own text view, and closes
 * when the back icon is tapped.
 */
package app.listeners4

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvevik.mobile.app.R

/** One order of the orders list, as its row showed it: investor, scheme, amount, date, status. */
class OrderDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_details)
        // With no extras an empty Bundle stands in, so every missing key shows as empty text
        // rather than failing.
        val extras = intent.extras ?: Bundle()
        // Each !! throws if the layout lacks that id.
        findViewById<TextView>(R.id.tv_order_investor)!!.text = extras.getString("name", "")
        findViewById<TextView>(R.id.tv_order_scheme)!!.text = extras.getString("scheme", "")
        findViewById<TextView>(R.id.tv_order_amount)!!.text = extras.getString("amount", "")
        findViewById<TextView>(R.id.tv_order_date)!!.text = extras.getString("date", "")
        findViewById<TextView>(R.id.tv_order_txn_id)!!.text = extras.getString("txnId", "")
        findViewById<TextView>(R.id.tv_order_status)!!.text = extras.getString("status", "")
        findViewById<TextView>(R.id.tv_order_remarks)!!.text = extras.getString("remarks", "")
        // finish closes this screen without setting any result for its caller.
        findViewById<View>(R.id.iv_order_details_back)!!.setOnClickListener { finish() }
    }
}
