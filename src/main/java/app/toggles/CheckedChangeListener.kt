package app.toggles

import android.widget.CompoundButton
import app.bse.stp.StpFragment

/** A check box of a form; kind picks it. 2: the STP form's "until cancelled" hides the end date. */
class CheckedChangeListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            2 -> (target as StpFragment).showEndDate(!isChecked)
        }
    }
}
