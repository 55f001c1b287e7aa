package app.listeners3

import android.os.Bundle
import app.peltaren.HiltBaseFragmentB
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity

/** Opens a numbered screen of the host activity, as the click handlers name it. */
fun interface HostScreenActionListener {
    fun onItemAction(screenId: Int, args: Bundle?)
}

/** The fragment's host activity as a screen opener; with no broker or client host it does nothing. */
val HiltBaseFragmentB<*>.actionListener: HostScreenActionListener
    get() = HostScreenActionListener { screenId, args ->
        when (val host = activity) {
            is BrokerActivity -> host.openScreen(screenId, args)
            is ClientActivity -> host.openScreen(screenId, args)
        }
    }
