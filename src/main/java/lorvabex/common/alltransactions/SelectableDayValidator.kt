/*
 * Limits a date picker to the days the NSE transaction activity allows. For "Once a Week"
 * frequency a day is selectable when its day-of-week number is in availableDates; otherwise its
 * two-digit day of month must be there. The IntRef, ObjectRef and BooleanRef fields are shared
 * with their creator, so changes made there show up here. The first selectable day queried while
 * firstMonthCallback is true is stored in calendarInstance, and the flag is then cleared.
 */
package lorvabex.common.alltransactions

import android.os.Parcel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter

class SelectableDayValidator(
    private val startYear: IntRef,
    private val selectedDate: ObjectRef<Calendar>,
    private val sdf: SimpleDateFormat,
    private val startMonth: IntRef,
    private val startDay: IntRef,
    private val activity: NseTransactionActivity,
    private val firstMonthCallback: BooleanRef,
    private val calendarInstance: Calendar
) : DateRangeLimiter {

    override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {

        // True means the day is disabled.
        var output = true

        // The "00" pattern zero-pads to two digits, so 5 becomes "05".
        val MyFormat = "00"
        val decimalFormat = DecimalFormat(MyFormat)
        // tempDay actually holds the 1-based month and tempMonth the day. For example, month index
        // 2 and day 5 give "05-03-" followed by the year, so sdf must parse day-month-year.
        val tempDay = decimalFormat.format(month + 1.toLong())
        val tempMonth = decimalFormat.format(day.toLong())

        val dateText = tempMonth + "-" + tempDay + "-" + year


        // Throws ParseException if sdf's pattern does not match this text.
        val date: Date = sdf.parse(dateText)

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date

        // Calendar numbers days 1 (Sunday) to 7 (Saturday), so Monday yields "2", and weekly
        // availableDates entries must be in that form.
        val dayOfTheWeek = calendar[Calendar.DAY_OF_WEEK].toString()

        // This applies only inside the start month; days in other months fall through to the
        // availability checks.
        if (startYear.element == year && startMonth.element == month && day < startDay.element) {
            return true // days before the start day are never selectable
        }



        // The frequency match ignores case.
        if (activity.frequency.equals("Once a Week", true)) {
            output = !activity.availableDates.contains(dayOfTheWeek)

            // Only the first available day seen while the flag is set is recorded; the order is
            // whatever order the picker queries days in.
            if (!output && firstMonthCallback.element) {
                calendarInstance.time = date

                firstMonthCallback.element = false

                onDateSelected(sdf.format(calendarInstance.time))

            }
            return output
        }



        val decimalFormat1 = DecimalFormat(MyFormat)
        // Day 5 becomes "05", so monthly entries in availableDates must be zero-padded to match.
        var dateTemp = decimalFormat1.format(day.toLong())
        output = !activity.availableDates.contains("" + dateTemp)
        if (!output && firstMonthCallback.element) {
            calendarInstance.time = date
            onDateSelected(sdf.format(calendarInstance.time))
            firstMonthCallback.element = false
        }

        return output
    }

    private fun onDateSelected(selectedDateString: String) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No snapping is done; the picker gets the date back unchanged.
     */
    override fun setToNearestDate(date: Calendar): Calendar {
        return date
    }

    override fun getMinYear(): Int {
        return startYear.element
    }


    override fun getMaxYear(): Int {
        // Allows forty years past the start year.
        return startYear.element + 40
    }

    override fun getStartDate(): Calendar {
        // Throws if selectedDate holds null.
        return selectedDate.element!!
    }

    /**
     * Measured from the current time, not from startYear.
     */
    override fun getEndDate(): Calendar {
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, 40)
        nextYear.get(Calendar.YEAR)
        return nextYear
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
