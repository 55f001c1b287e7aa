package goal.ui

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import org.json.JSONObject

/**
 * Reply of the bulk allocation of GoalTabFragment's dialog: a saved allocation closes the dialog
 * and loads the goal's assets again; a refusal shows the server's message under the total.
 */
class GoalSuccessCallback(
    private val dialog: AlertDialog,
    private val fragment: GoalTabFragment,
    private val totalError: TextView
) : (JSONObject) -> Unit {

    override fun invoke(response: JSONObject) {
        if (response.optInt("status") == 0) {
            dialog.dismiss()
            fragment.loadGoalList()
        } else {
            totalError.visibility = View.VISIBLE
            totalError.text = response.optString("message")
        }
    }
}
