/*
 * Turns a gains response into display rows, one per non-empty mutual-fund bucket, and shows them
 * in the fragment's second list. build() reads the response on the calling dispatcher and fills a
 * local list, then switches to Main and gives that list to MfGainsSectionUpdater. The updater
 * swaps the loading views for either the list or the fallback container and replaces the adapter's
 * items. Rows come out in a fixed order: short and long term debt, then short and long term
 * equity.
 */
package app.lanvara

import android.view.View
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Builds the mutual-fund capital-gain section.
 *
 * Purpose:
 * - Parse raw API JSON for mutual-fund gains
 * - Prepare list of capital-gain items
 * - Update UI + adapter
 *
 * The UI update always runs on Dispatchers.Main, also when parsing fails.
 */
class MfGainsSectionBuilder(
    private val fragment: LanvaRaFragment2,
    private val response: JSONObject
) {

    /**
     * Entry point to build and assign MF data.
     */
    suspend fun build() {
        // Rows are added here in place. Any rows added before an exception stay in the list and
        // are still shown. The list stays empty when the status check fails.
        val list = ArrayList<JSONObject>()

            try {
                // optInt gives 0 when status is absent, so a response that has a result but no
                // status is parsed like status 0. Any other status leaves the list empty, and the
                // updater then shows the fallback container.
                if (response.optInt("status") == 0 && response.has("result")) {
                    // has() only proves that the key exists. If result is not an object, the !!
                    // throws, the catch logs it, and the empty list is still passed on.
                    val result = response.optJSONObject("result")!!

                    val debt = result.optJSONObject("debt")
                    val equity = result.optJSONObject("equity")

                    // ---------------------------
                    // DEBT (shortTerm / longTerm)
                    // ---------------------------
                    if (debt != null) {

                        // Short Term Debt
                        val shortObj = debt.optJSONObject("shortTerm")
                        val shortFifo = shortObj?.optJSONArray("fifo")

                        // A bucket becomes a row only when its fifo array has at least one entry.
                        // A missing shortTerm or fifo gives null here, so the row is skipped
                        // without an error.
                        if (shortFifo != null && shortFifo.length() > 0) {
                            list.add(
                                JSONObject().apply {
                                    put("type", "MF")
                                    put("name", "Short Term Debt")
                                    put("data", debt.optJSONObject("shortTerm"))
                                }
                            )
                        }

                        // Long Term Debt
                        val longObj = debt.optJSONObject("longTerm")
                        val longFifo = longObj?.optJSONArray("fifo")

                        if (longFifo != null && longFifo.length() > 0) {
                            list.add(
                                JSONObject().apply {
                                    put("type", "MF")
                                    put("name", "Long Term Debt")
                                    put("data", debt.optJSONObject("longTerm"))
                                }
                            )
                        }
                    }

                    // ---------------------------
                    // EQUITY (shortTerm / longTerm)
                    // ---------------------------
                    if (equity != null) {

                        // Short Term Equity
                        val shortObjEquity = equity.optJSONObject("shortTerm")
                        val shortFifoEquity = shortObjEquity?.optJSONArray("fifo")

                        if (shortFifoEquity != null && shortFifoEquity.length() > 0) {
                            list.add(
                                JSONObject().apply {
                                    put("type", "MF")
                                    put("name", "Short Term Equity")
                                    put("data", equity.optJSONObject("shortTerm"))
                                }
                            )
                        }

                        // Long Term Equity
                        val ltBefore = equity.optJSONObject("longTermBeforeJan18")?.optJSONArray("fifo")?.length() ?: 0
                        // Long-term equity is split across two buckets, and each count falls back
                        // to 0 when its object or fifo is missing. Example: 0 entries before and 3
                        // after gives 0 > 0 false and 3 > 0 true. One row is added carrying both
                        // buckets, one of them empty.
                        val lbAfter = equity.optJSONObject("longTermAfterJan18")?.optJSONArray("fifo")?.length() ?: 0

                        if (ltBefore > 0 || lbAfter > 0) {
                            list.add(
                                JSONObject().apply {
                                    put("type", "MF")
                                    put("name", "Long Term Equity")
                                    // Unlike the other three rows, this one has no data key. It
                                    // carries the summary and both bucket objects under their own
                                    // keys.
                                    put("summary", equity.optJSONObject("longTermSummary"))
                                    put("longTermBeforeJan18", equity.optJSONObject("longTermBeforeJan18"))
                                    put("longTermAfterJan18", equity.optJSONObject("longTermAfterJan18"))
                                }
                            )
                        }
                    }
                    }

            } catch (e: Exception) {
                val errorMsg = "ErrorTag = Exception occurred: " + e.message
                AppLogger.log(errorMsg)
            } finally {

                // ------------------------------------
                // UI UPDATE (runs on Main thread)
                // ------------------------------------
                withContext(Dispatchers.Main){
                    // The updater receives the builder's own list, so it sees exactly the rows
                    // gathered before any failure.
                    MfGainsSectionUpdater(fragment, list).update()
                }
            }
    }

    /**
     * UI updater
     */
    class MfGainsSectionUpdater(
        private val fragment: LanvaRaFragment2,
        private val list: ArrayList<JSONObject>
    ) {

        /**
         * Changes view visibility and notifies the adapter, so it is meant for the main thread.
         * The shimmer and the first list are hidden on every call.
         */
        fun update() {

            // Stop shimmer + hide loader
            fragment.binding.shimmerContainer.stopShimmer()
            fragment.binding.shimmerContainer.visibility = View.GONE
            fragment.binding.recyclerViewFirst.visibility = View.GONE

            // Show list if data exists
            if (list.isNotEmpty()) {
                fragment.binding.recyclerViewSecond.visibility = View.VISIBLE
                fragment.binding.linearContainer.visibility = View.GONE
            } else {
                fragment.binding.recyclerViewSecond.visibility = View.GONE
                fragment.binding.linearContainer.visibility = View.VISIBLE
            }

            // Update RecyclerView adapter
            fragment.lanvaRaAdapter?.apply {
                // When lanvaRaAdapter is null, this block is skipped and the rows are not stored,
                // though the visibility changes above still apply. Otherwise the old rows are
                // cleared first, so the list is replaced rather than appended to.
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

        }

    }

}
