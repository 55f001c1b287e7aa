/*
 * Builds the SB gains rows from a response and shows them through the same views and adapter that
 * the MF section uses. build() parses debt, equity and speculation into a local list, then on Main
 * hands it to SbGainsSectionUpdater, which hides the loaders and picks the list or the fallback
 * container. Unlike the MF builder, rows are read only when debt and equity are both present, and
 * a speculation row can follow the four term rows.
 */
package app.lanvara

import android.view.View
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

class SbGainsSectionBuilder(
    private val fragment: LanvaRaFragment2,
    private val response: JSONObject
) {
    suspend fun build() {
        val list = ArrayList<JSONObject>()

        try {
            // optInt returns 0 for a missing status, so only a non-zero status skips parsing. If
            // result is not an object, debt and equity are null and nothing is added.
            if (response.optInt("status") == 0 && response.has("result")) {
                val result: JSONObject? = response.optJSONObject("result")
                val debt: JSONObject? = result?.optJSONObject("debt")
                val equity: JSONObject? = result?.optJSONObject("equity")
                val speculation: JSONObject? = result?.optJSONObject("speculation")

                // All five rows depend on both debt and equity existing. If either is absent, the
                // list stays empty and the fallback container is shown.
                if (debt != null && equity != null) {

                    // ---------------- DEBT ----------------
                    val debtShortTerm = JSONObject()
                    debtShortTerm.put("type", "SB")
                    debtShortTerm.put("name", "Short Term Debt")
                    debtShortTerm.put("data", debt.optJSONObject("shortTerm"))
                    // If shortTerm or its "fifo" is missing this row is skipped and the later
                    // sections are still read.
                    val debtShortTermFifoArray: JSONArray = debt.optJSONObject("shortTerm")?.optJSONArray("fifo") ?: JSONArray()
                    if (debtShortTermFifoArray.length() > 0) {
                        list.add(debtShortTerm)
                    }

                    val debtLongTerm = JSONObject()
                    debtLongTerm.put("type", "SB")
                    debtLongTerm.put("name", "Long Term Debt")
                    debtLongTerm.put("data", debt.optJSONObject("longTerm"))
                    // From here on, each !! requires the object and its fifo to exist. A missing
                    // one throws, the catch logs it, and only the rows added before that point are
                    // shown. For example, debt.longTerm without a fifo leaves at most the
                    // short-term debt row.
                    val debtLongTermFifoArray: JSONArray = debt.optJSONObject("longTerm")!!.optJSONArray("fifo")!!
                    if (debtLongTermFifoArray.length() > 0) {
                        list.add(debtLongTerm)
                    }

                    // ---------------- EQUITY ----------------
                    val equityShortTerm = JSONObject()
                    equityShortTerm.put("type", "SB")
                    equityShortTerm.put("name", "Short Term Equity")
                    equityShortTerm.put("data", equity.optJSONObject("shortTerm"))
                    val equityShortTermFifoArray: JSONArray = equity.optJSONObject("shortTerm")!!.optJSONArray("fifo")!!
                    if (equityShortTermFifoArray.length() > 0) {
                        list.add(equityShortTerm)
                    }

                    val equityLongTerm = JSONObject()
                    equityLongTerm.put("type", "SB")
                    equityLongTerm.put("name", "Long Term Equity")
                    equityLongTerm.put("data", equity.optJSONObject("longTerm"))
                    val equityLongTermFifoArray: JSONArray = equity.optJSONObject("longTerm")!!.optJSONArray("fifo")!!
                    if (equityLongTermFifoArray.length() > 0) {
                        list.add(equityLongTerm)
                    }

                    // ---------------- SPECULATION ----------------
                    val speculationData = JSONObject()
                    speculationData.put("type", "SB")
                    speculationData.put("name", "Speculation")
                    // Speculation has no short or long split: its own fifo decides the row, and
                    // the whole speculation object becomes the row's data.
                    speculationData.put("data", speculation)
                    val speculationFifoArray: JSONArray = speculation!!.optJSONArray("fifo")!!
                    if (speculationFifoArray.length() > 0) {
                        list.add(speculationData)
                    }

                }

            }

        } catch (e: Exception) {
            val errorMsg = "ErrorTag = Exception occurred: " + e.message
            AppLogger.log(errorMsg)
        } finally {
            // The UI update runs on the Main thread whatever the parsing outcome
            withContext(Dispatchers.Main) {
                // This runs inside finally, so an exception thrown by the updater is not handled
                // by the catch above and leaves build().
                SbGainsSectionUpdater(fragment, list).update()
            }
        }
    }

    // Class-based UI updater
    class SbGainsSectionUpdater(
        private val fragment: LanvaRaFragment2,
        private val list: ArrayList<JSONObject>
    ) {
        fun update() {
            fragment.binding.shimmerContainer.stopShimmer()
            fragment.binding. shimmerLayout.visibility = View.GONE
            fragment.binding.recyclerViewFirst.visibility = View.GONE

            // Any rows show the second RecyclerView and hide the fallback container. No rows do
            // the opposite.
            if (list.size > 0) {
                fragment.binding.recyclerViewSecond.visibility = View.VISIBLE
                fragment.binding.linearContainer.visibility = View.GONE
            } else {
                fragment.binding.recyclerViewSecond.visibility = View.GONE
                fragment.binding.linearContainer.visibility = View.VISIBLE
            }

            // Update RecyclerView adapter
            fragment.lanvaRaAdapter!!.apply {
                // The adapter must already be set, because the !! throws when it is null. Old rows
                // are cleared before the new ones are added, and notifyDataSetChanged then redraws
                // the whole list.
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

        }
    }
}
