/*
 * Keeps SwpFragment2.filterText in step with the spinner, using the "name" of the chosen entry in
 * schemeList.
 */
package app.bse.stp

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import org.json.JSONObject

class SpinnerSelectionListener(
    private val spinner: Spinner,
    private val fragment: SwpFragment2
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position is read from the spinner rather than the callback argument; it must be a
        // valid index into schemeList.
        val selectedItemPosition = spinner.selectedItemPosition
        val jsonObject = fragment.schemeList.get(selectedItemPosition) as JSONObject
        fragment.filterText = jsonObject.optString("name")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No implementation needed
    }
}
