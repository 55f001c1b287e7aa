/*
 * Handles a goals-list response for AddNewGoalFragment: for a status 0 reply, the result.data
 * entries are copied into a list that goes to the fragment's adapter. The finally block updates
 * the views even after a failure, showing the list section when anything was parsed and the
 * no-data view otherwise.
 */
package goals

import android.view.View
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class GoalsLoadedHandler(
    private val fragment: AddNewGoalFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val responseString = p1 as String
        val binding = fragment.binding

        val goalsList = ArrayList<JSONObject>()

        try {
            val jsonObject = JSONObject(responseString)

            if (jsonObject.optInt("status") == 0) {
                val dataObj = jsonObject.optJSONObject("result")
                val goalsArray = dataObj?.optJSONArray("data")

                if (goalsArray != null) {
                    val length = goalsArray.length()
                    var index = 0

                    while (index < length) {
                        // Each entry must be a JSON object; otherwise the cast throws and parsing
                        // stops at that index.
                        goalsList.add(goalsArray.get(index) as JSONObject)
                        ++index
                    }
                }
            }
        } catch (e: Exception) {
            // A malformed response still shows whatever was parsed so far
        } finally {
            if (goalsList.size > 0) {
                binding.llNewInvestmentGoal.visibility = View.VISIBLE

                val adapter = fragment.goalAdapter
                if (adapter != null) {
                    adapter.setItems(goalsList)
                }

                binding.llNoData.visibility = View.GONE
            } else {
                binding.llNoData.visibility = View.VISIBLE
            }
        }
    }
}
