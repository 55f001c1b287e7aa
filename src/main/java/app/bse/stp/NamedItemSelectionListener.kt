/*
 * Records the name of the chosen scheme in StpFragment.targetName whenever the spinner selection
 * changes.
 */
package app.bse.stp

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import org.json.JSONObject

class NamedItemSelectionListener(
        private val spinner: Spinner,
        private val fragment: StpFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Entries in fragment.schemes must line up by index with the spinner's items.
        val index = spinner.selectedItemPosition
        val scheme = fragment.schemes[index] as JSONObject
        fragment.targetName = scheme.optString("name")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
