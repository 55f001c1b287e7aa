/*
 * Flattens a JSON response into one list of row objects on the IO dispatcher, then on the main
 * thread hides the loading shimmer, shows either the first list or the linear container, and
 * refills the summary adapter. The UI step runs in a finally block, so the loading state ends even
 * when parsing fails partway.
 */
package app.lanvara

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import org.json.JSONObject

/**
 * Parses the response for Mutual Funds and Share Bonds (after '24 FY).
 */
suspend fun LanvaRaFragment2.mfAndShareBondAfter24(response: String) {
    // Parsed outside the try, so malformed JSON throws to the caller and the UI step never runs.
    val jsonObject = JSONObject(response)

    withContext(Dispatchers.IO) {
        val dataList = ArrayList<JSONObject>()
        try {
            val resultObject = jsonObject.optJSONObject("result")
            val dataJsonArray = resultObject?.optJSONArray("data")

            dataJsonArray?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    val data = jsonArray.optJSONObject(i)
                    // Entries without an inner "data" array are skipped, so
                    // [{data:[a,b]},{},{data:[c]}] flattens to [a,b,c].
                    data?.optJSONArray("data")?.let { dArray ->
                        val innerList = MutableList(dArray.length()) { index ->
                            dArray.getJSONObject(index)
                        }
                        dataList.addAll(innerList)
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.log("ErrorTag = Exception occurred: ${e.message}")
        } finally {
            withContext(Dispatchers.Main) {
                binding.shimmerContainer.stopShimmer()
                binding.shimmerContainer.visibility = View.GONE
                binding.recyclerViewSecond.visibility = View.GONE

                // Rows gathered before a failure are kept, so a partial parse still shows the
                // list.
                if (dataList.isNotEmpty()) {
                    binding.recyclerViewFirst.visibility = View.VISIBLE
                    binding.linearContainer.visibility = View.GONE
                } else {
                    binding.recyclerViewFirst.visibility = View.GONE
                    binding.linearContainer.visibility = View.VISIBLE
                }

                summaryAdapter?.let {
                    it.items.clear()
                    it.items.addAll(dataList)
                    it.schemeType = type
                    it.notifyDataSetChanged()
                }
            }
        }
    }
}
