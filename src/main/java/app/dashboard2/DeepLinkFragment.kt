package app.dashboard2

import android.content.Intent
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity

/**
 * A screen that shares a short link (ResponseCallback kind 6): the reply is logged, and the share
 * screen opens from whichever host holds the screen, broker first.
 */
interface DeepLinkFragment {
    val brokerActivity: BrokerActivity?
    val clientActivity: ClientActivity?

    fun reportEvent(url: String, label: String, response: String, time: String, api: String)

    fun openIntent(intent: Intent)
}
