/*
 * Limits a date picker to the SIP dates that the fragment allows, sharing mutable Ref holders with
 * the code that created it. isOutOfRange disables each day before the selected day of the selected
 * month, and any day whose weekday or day of month is absent from availableDates. The first
 * in-range day it is asked about is copied into the shared calendar, which also clears firstCall.
 * The range runs from selectedDate to forty years ahead, and parcelling writes nothing.
 */
package app.sip

import android.os.Parcel
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class SipDateValidator(selectedYear: Ref.IntRef, selectedDate: Ref.ObjectRef<Calendar>, dateFormat: SimpleDateFormat, selectedMonth: Ref.IntRef, selectedDay: Ref.IntRef, owner: SipPurchaseFragment, firstCall: Ref.BooleanRef, calendar: Calendar) : DateRangeLimiter {
    private val selectedYear: Ref.IntRef = selectedYear
    private val selectedDate: Ref.ObjectRef<Calendar> = selectedDate
    private val dateFormat: SimpleDateFormat = dateFormat
    private val selectedMonth: Ref.IntRef = selectedMonth
    private val selectedDay: Ref.IntRef = selectedDay
    private val owner: SipPurchaseFragment = owner
    private val firstCall: Ref.BooleanRef = firstCall
    private val calendar: Calendar = calendar
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {}
    override fun isOutOfRange(y: Int, m: Int, d: Int): Boolean {
        val df = DecimalFormat("00")
        // The picker's month is zero-based, so m=0, d=5 becomes "05-01-y", which dateFormat must
        // be able to parse.
        val m2 = df.format((m + 1).toLong())
        val d2 = df.format(d.toLong())
        val formattedDate = "$d2-$m2-$y"
        val date = dateFormat.parse(formattedDate)
        val dayFormat: Calendar = Calendar.getInstance()
        dayFormat.time = date
        // Calendar numbers weekdays from Sunday as 1, so a weekly plan matches entries such as "2"
        // for Monday.
        val day = dayFormat.get(Calendar.DAY_OF_WEEK)
        val dayString = "$day"

        var flag = true
        if (selectedYear.element == y && selectedMonth.element == m && d < selectedDay.element) {
            // days before the selected day of the current month stay out of range
        } else {
            if (owner.sipFrequency.equals("Once a Week", ignoreCase = true)) {
                flag = !owner.availableDates.contains(dayString)
                if (!flag && firstCall.element) {
                    calendar.time = date
                    firstCall.element = false
                    val s = dateFormat.format(calendar.time)
                }
            } else {
                val df = DecimalFormat("00")
                val d2 = df.format(d.toLong())
                // Other frequencies match the two-digit day of month; for example, d=5 checks for
                // "05".
                flag = !owner.availableDates.contains("$d2")
                // Which date ends up in calendar depends on the order in which the picker asks
                // about days.
                if (!flag && firstCall.element) {
                    calendar.time = date
                    val s = dateFormat.format(calendar.time)
                    firstCall.element = false
                }
            }
        }

        return flag
    }


    override fun setToNearestDate(calendar: Calendar): Calendar = calendar

    override fun getStartDate(): Calendar = selectedDate.element


    override fun getEndDate(): Calendar {
        val minValues = Calendar.getInstance()
        minValues.add(Calendar.YEAR, 40)
        val year = minValues.get(Calendar.YEAR)
        return minValues
    }

    override fun getMinYear(): Int = selectedYear.element


    override fun getMaxYear(): Int = (selectedYear.element + 40)

}
