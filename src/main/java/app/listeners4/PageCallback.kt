package app.listeners4

import android.view.View
import com.android.volley.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Success listener for one page (50 rows) of the orders list: page 1 starts the list afresh, later
 * pages are appended. All orders come as a "result" array, the systematic ones as result.data.
 * With nothing to show the filter panel is opened so other dates can be picked.
 */
class PageCallback(private val page: Int, private val fragment: OrdersFragment) : Response.Listener<String> {

    override fun onResponse(response: String?) {
        fragment.isLoading = false
        val orders = ArrayList<JSONObject>()
        val adapter = fragment.ordersAdapter ?: return
        if (page > 1) {
            @Suppress("UNCHECKED_CAST")
            orders.addAll(adapter.orders as ArrayList<JSONObject>)
        }
        try {
            val json = JSONObject(response ?: "")
            if (json.optInt("status") == 0) {
                val rows: JSONArray? = if (fragment.orderType.equals("all_orders", true)) {
                    json.optJSONArray("result")
                } else {
                    json.optJSONObject("result")?.optJSONArray("data")
                }
                if (rows != null) {
                    for (i in 0 until rows.length()) {
                        orders.add(rows.getJSONObject(i))
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (!fragment.isActive()) {
            return
        }
        val binding = fragment.bindig
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.visibility = View.GONE
        binding.progressLayout.visibility = View.GONE
        binding.bankRow.visibility = View.VISIBLE
        binding.holdingsList.visibility = View.VISIBLE
        adapter.updateOrders(fragment.orderType ?: "", orders)
        binding.filterContainer.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
    }
}
