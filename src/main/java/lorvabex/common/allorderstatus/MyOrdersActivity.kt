package lorvabex.common.allorderstatus

import app.listeners4.OrdersFragment
import com.selvevik.mobile.app.R
import lorvabex.client.activity.ClientActivity

/**
 * The investor's orders, where every "my orders" link leads (after an order is placed or paid,
 * from the order result). The orders list is a client screen: it runs in the client host, which
 * it asks for its session and registers with, and it takes the host's home place.
 */
class MyOrdersActivity : ClientActivity() {

    override fun selectTab(tab: String?) {
        if ("home" == tab && currentFragment !is OrdersFragment) {
            supportFragmentManager.beginTransaction().replace(R.id.content_frame, OrdersFragment()).commit()
        }
    }
}
