package lorvabex.common.nfo

import android.view.View
import app.api.ApiEndpoints
import app.api.AppUtils
import app.util.DateUtils
import com.android.volley.Response
import com.selvevik.mobile.app.R
import org.json.JSONException
import org.json.JSONObject

/**
 * Success listener of one page of the NFO list that [NfoActivity.loadPage] asks for: page 1
 * replaces the list, later pages are added after it. The page count comes from the reply's
 * totalCount at 20 schemes a page, so the scroll listener stops asking after the last page.
 * [kind] is the list the request is for (2: new fund offers).
 */
class SchemeListCallback(
    val activity: NfoActivity,
    val url: String,
    val page: Int,
    val kind: Int
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        val binding = activity.binding
        activity.isBusy = false
        binding.loadingShimmer.stopShimmer()
        binding.loadingShimmer.visibility = View.GONE
        binding.headerLayout.rootLayout.visibility = View.GONE
        binding.headerLayout.loadingIndicator.hide()
        activity.trackSchemeEvent(
            url, "GET REQUEST URL", response,
            DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.PRE_SCHEME_LIST
        )
        try {
            val json = JSONObject(response)
            if (json.optInt("status") != 0) {
                AppUtils.showErrorSnackbar(binding.itemList, json.optString("message"), activity)
                return
            }
            val result = json.optJSONObject("result")
            val data = result?.optJSONArray("data")
            val schemes = ArrayList<JSONObject>()
            // A later page keeps the schemes already shown.
            if (page > 1) {
                mergeShown(schemes)
            }
            if (data != null) {
                for (i in 0 until data.length()) {
                    schemes.add(data.getJSONObject(i))
                }
            }
            val total = result?.optInt("totalCount", schemes.size) ?: schemes.size
            activity.pageCount = (total + 19) / 20
            activity.pageOffset = schemes.size
            activity.mNfoAdapter.setItems(schemes)
            binding.emptyText.visibility = if (schemes.isEmpty()) View.VISIBLE else View.GONE
        } catch (e: JSONException) {
            AppUtils.showErrorSnackbar(binding.itemList, activity.getString(R.string.text_try_again), activity)
        }
    }

    private fun mergeShown(schemes: ArrayList<JSONObject>) {
        val shown = activity.mNfoAdapter.items ?: return
        for (item in shown) {
            schemes.add(item as JSONObject)
        }
    }
}
