package profiles

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppUtils
import app.callbacks5.CallbackDispatcher
import app.investor.UiCallback
import app.profile2.NseProfileResultListener
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.callback.ApiCallbackHandler
import lorvabex.common.allprofiles.NseProfileActivity

/*
 * The requests and listeners of the NSE profile list (NseProfileActivity): the broker's paged and
 * searchable list, the investor's own profiles and the IIN status check.
 */

/** Loads the next page of 20 profiles once the list is scrolled to its end. */
class ClientList(private val activity: NseProfileActivity, private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0) {
            val visible = layoutManager.childCount
            val total = layoutManager.itemCount
            val first = layoutManager.findFirstVisibleItemPosition()
            if (visible + first >= total) {
                activity.loadNextPage(total)
            }
        }
    }
}

/** A submitted search starts the list again from page 1. */
class NseProfileQueryListener(private val activity: NseProfileActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String?): Boolean = true

    override fun onQueryTextSubmit(query: String): Boolean {
        activity.searchProfiles(query)
        return true
    }
}

/** The investor's own NSE profiles; ApiCallbackHandler (21) shows them. */
class ProfileFetchRequestWithHandler(
    url: String,
    private val activity: NseProfileActivity,
    listener: ApiCallbackHandler,
    errorListener: NseProfileResultListener
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(activity.session)

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        AppUtils.handleAuthResponse(activity.session, response, activity.applicationContext)
        return super.parseNetworkResponse(response)
    }
}

/** The IIN status of a profile; CallbackDispatcher (11) shows it. */
class ProfileFetchRequest(
    url: String,
    private val activity: NseProfileActivity,
    listener: CallbackDispatcher,
    errorListener: UiCallback
) : StringRequest(Request.Method.GET, url, listener as Response.Listener<String>, errorListener) {
    override fun getHeaders(): Map<String, String> = AppUtils.buildHeaders(activity.session)
}

/** Never retries; a 401 asks the user to sign in again. */
open class ProfileRetryPolicyFor(private val activity: NseProfileActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.txt_session_expired),
                activity.getString(R.string.txt_please_login_again_for_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}

/** The IIN status check's policy: the same as the profile list's. */
class IinRetryPolicy(activity: NseProfileActivity) : ProfileRetryPolicyFor(activity)
