package broker.clientsearch

import android.view.View
import android.widget.Toast
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import org.json.JSONException
import org.json.JSONObject

/*
 * The four callbacks of ClientSearchFragment.fetchClients, in the order ApiRequest.execute takes
 * them: loading, the answer, a failed call, and the HTTP status of a failed call.
 */

/** Loading: the first page shows the shimmer over an empty list; later pages keep the rows. */
class ClientList(private val page: Int, private val fragment: ClientSearchFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        if (!fragment.isAdded || fragment.view == null) return
        val binding = ClientSearchFragment.bindingOf(fragment)
        fragment.isSearchPending = loading
        if (page == 1) {
            binding.shimmerLayout.visibility = if (loading) View.VISIBLE else View.GONE
            if (loading) binding.emptyText.visibility = View.GONE
        }
    }
}

/**
 * The answer: result.data holds the page's clients. Page 1 replaces the rows, later pages add to
 * them; an empty first page shows the empty text.
 */
class ClientListErrorHandler(private val page: Int, private val fragment: ClientSearchFragment) : (String) -> Unit {
    override fun invoke(response: String) {
        if (!fragment.isAdded || fragment.view == null) return
        val binding = ClientSearchFragment.bindingOf(fragment)
        val adapter = binding.resultsList.adapter as ShareHelper
        try {
            val json = JSONObject(response)
            if (json.optInt("status") == 0) {
                val data = json.optJSONObject("result")?.optJSONArray("data")
                if (page == 1) adapter.clients.clear()
                if (data != null) {
                    for (i in 0 until data.length()) adapter.clients.add(data.optJSONObject(i))
                }
                adapter.notifyDataSetChanged()
                binding.emptyText.visibility = if (adapter.clients.isEmpty()) View.VISIBLE else View.GONE
            } else {
                Toast.makeText(fragment.requireContext(), json.optString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
            if (page == 1) {
                adapter.clients.clear()
                adapter.notifyDataSetChanged()
                binding.emptyText.visibility = View.VISIBLE
            }
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_try_again), Toast.LENGTH_LONG).show()
        }
    }
}

/** A failed call: the server's "error" text, or no internet. */
class ClientListResponseHandler(private val fragment: ClientSearchFragment) : (VolleyError) -> Unit {
    override fun invoke(error: VolleyError) {
        if (!fragment.isAdded) return
        val data = error.networkResponse?.data
        if (data != null) {
            try {
                Toast.makeText(fragment.requireContext(), JSONObject(String(data, Charsets.UTF_8)).optString("error"), Toast.LENGTH_LONG).show()
            } catch (e: JSONException) {
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.text_try_again), Toast.LENGTH_LONG).show()
            }
        } else if (error is NoConnectionError) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.no_internet), Toast.LENGTH_LONG).show()
        }
    }
}

/** The HTTP status of a failed call: 401 ends the session. */
class FragLanvaRaMFAndSB(private val fragment: ClientSearchFragment) : (Int) -> Unit {
    override fun invoke(status: Int) {
        if (status == 401 && fragment.isAdded) {
            (fragment.requireActivity().application as AppApplication).showAlertDialog(
                fragment.requireContext(),
                fragment.getString(R.string.txt_session_expired),
                fragment.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
    }
}
