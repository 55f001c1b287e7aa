package app.ui.click

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The app's date picker: the Material date picker dialog, handing the picked date (year, zero-based
 * month, day) to a listener of the app's own shape. The order and mandate forms bound it with
 * setMinDate / setMaxDate and take debit days out with setDisabledDays.
 */
class DatePickerDialogFragment : DatePickerDialog() {

    /** Receives the picked date; month is zero-based, as Calendar has it. */
    interface OnDateSetListener {
        fun onDateSet(year: Int, month: Int, dayOfMonth: Int)
    }

    /** The order screens' name for the same listener. */
    interface DateSetListener : OnDateSetListener

    /** A listener told of the picked date under another method name. */
    interface OnDateSelectedListener {
        fun onDateSelected(year: Int, month: Int, dayOfMonth: Int)
    }

    private var appListener: OnDateSetListener? = null

    /** Hands the date now selected in the dialog to the listener. */
    fun updateDate() {
        val day = selectedDay
        appListener?.onDateSet(day.year, day.month, day.day)
    }

    /** Keeps the selected date within the current bounds before it is handed on. */
    fun refreshDates() {
        val day = selectedDay
        val selected = Calendar.getInstance()
        selected.set(day.year, day.month, day.day)
        if (selected.after(maxDate)) {
            initialize(onDateSetListener, maxDate)
        } else if (selected.before(minDate)) {
            initialize(onDateSetListener, minDate)
        }
    }

    /** Forgets the listener, so a cancelled dialog reports no date. */
    fun handleCancel() {
        appListener = null
    }

    companion object {
        /** The form in which the order screens show a picked date. */
        @JvmField
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        @JvmStatic
        fun newInstance(listener: OnDateSetListener, year: Int, month: Int, dayOfMonth: Int): DatePickerDialogFragment {
            val fragment = DatePickerDialogFragment()
            fragment.appListener = listener
            fragment.initialize({ _, y, m, d -> fragment.appListener?.onDateSet(y, m, d) }, year, month, dayOfMonth)
            return fragment
        }
    }
}
