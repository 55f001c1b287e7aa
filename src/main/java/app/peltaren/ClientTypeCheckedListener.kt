package app.peltaren

import android.graphics.drawable.Drawable
import android.widget.RadioGroup
import com.selvevik.mobile.app.R

/**
 * The CAS import's choice of client: an existing client is picked from the search sheet (the
 * field shows the picker's arrow), a new one is named by the PAN typed into the same field.
 */
class ClientTypeCheckedListener(
    private val fragment: PeltaRenFragment,
    private val arrow: Drawable?
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val existing = checkedId == R.id.rbExistingClient
        val input = fragment.getBinding().secondInput
        input.setText("")
        input.setCompoundDrawables(null, null, if (existing) arrow else null, null)
        input.isFocusableInTouchMode = !existing
        fragment.setPanInputMode(!existing)
    }
}

/** The PAN at the end of a "name/PAN" text, in capitals; null when the text holds no "/". */
fun extractLastSegmentUpper(text: String): String? =
    if (text.contains("/")) text.substringAfterLast("/").uppercase() else null

/** The text, or "" when it is missing or the literal "null" that optString gives a JSON null. */
fun orEmptyIfNull(text: String?): String =
    if (text == null || text.equals("null", true)) "" else text
