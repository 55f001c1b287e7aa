package broker.clientsearch

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The option list's tap: the sheet hands the chosen option to its listener and closes.
 */
class UploadTransport(private val sheet: ClientSearchSheet) : FilterOptionCallback {
    override fun invoke(option: ClientListFragment) {
        sheet.listener?.onOptionSelected(option)
        sheet.dismiss()
    }
}

/**
 * Opens the option sheet fully once its dialog shows.
 */
class SheetShowListener(private val sheet: ClientSearchSheet) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        BottomSheetBehavior.from<View>(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
