/*
 * Shows the stored push notifications in a vertical list. On attach the fragment registers itself
 * with a broker or client host. Once its view exists, it titles the child toolbar, copies the
 * stored notifications into a list for NotificationAdapter and shows the empty-state text only
 * when that list has no items.
 */
package app.dashboard2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.UserSession
import app.ui.NotificationAdapter
import com.selvevik.mobile.app.R
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.utils.notifications.MyFirebaseMessagingService
import org.json.JSONObject

/**
 * The notifications screen (screen 46, the dashboard's bell): the notifications received, newest
 * first, each with its image and link.
 */
class NotificationListFragment : Fragment() {

    /**
     * Inflated without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_notifications, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only these two host types are told the current fragment; any other host is left
        // untouched.
        if (context is BrokerActivity) {
            context.setCurrentFragment(this)
        } else if (context is ClientActivity) {
            context.setCurrentFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.frag_toolBar) as ToolbarFragment?)
            ?.setupToolbar(getString(R.string.toolBar_title_notifications), true, false, false, false)
        val stored = MyFirebaseMessagingService.storedNotifications(UserSession.getInstance(requireContext()))
        val items = ArrayList<JSONObject>()
        // Entries are copied in their stored order into a list the adapter can index.
        for (i in 0 until stored.length()) items.add(stored.optJSONObject(i))
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = NotificationAdapter(requireActivity(), items)
        // With 0 stored entries the text shows over an empty list; with 1 or more it is GONE and
        // takes no layout space.
        view.findViewById<TextView>(R.id.tv_no_data).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
