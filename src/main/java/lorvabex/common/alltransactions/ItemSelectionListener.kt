/*
 * Implements an adapter-view selection listener whose two callbacks are both empty, so selecting
 * an item, or losing the selection, has no effect.
 */
package lorvabex.common.alltransactions

import android.view.View
import android.widget.AdapterView

class ItemSelectionListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {

    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
