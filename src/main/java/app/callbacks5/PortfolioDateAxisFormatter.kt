/*
 * Turns chart x-axis positions into date labels by matching the axis value against the axis's
 * computed entries and reading dates from the shared AppApplication.chartDataList. The first axis
 * entry shows the first record's date, a single entry near the end shows the last record's date,
 * and every other position gets an empty label.
 */
package app.callbacks5

import lorvabex.charts.mikephil.charting.components.AxisBase
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter
import lorvabex.activity.AppApplication
import java.text.SimpleDateFormat
import java.util.Locale

class PortfolioDateAxisFormatter : ValueFormatter() {
    // Only the first and the last entry of the axis get a date label
    override fun getAxisLabel(value: Float, axis: AxisBase): String {
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            // Input dates are parsed as year-month-day, and the output pattern has no locale, so
            // month names follow the device's default locale.
            val xFormat = SimpleDateFormat("dd MMM yyyy")

            val xDate = if (axis.mEntries[0] == value) {
                formatter.parse(AppApplication.chartDataList[0].optString("date"))!!
            } else if (axis.mEntryCount <= 6) {
                if (axis.mEntries[axis.mEntryCount - 1] != value) return ""
                formatter.parse(AppApplication.chartDataList[AppApplication.chartDataList.size - 1].optString("date"))!!
            } else if (axis.mEntryCount > 6) {
                if (axis.mEntries[axis.mEntryCount - 2] != value) return ""
                formatter.parse(AppApplication.chartDataList[AppApplication.chartDataList.size - 1].optString("date"))
                    ?: return ""
            } else {
                if (axis.mEntries[axis.mEntryCount - 1] != value) return ""
                formatter.parse(AppApplication.chartDataList[AppApplication.chartDataList.size - 1].optString("date"))!!
            }

            return xFormat.format(xDate)

        } catch (e: Exception) {
        }
        // Any exception, such as an empty chartDataList, an index past the axis entries or an
        // unparsable date, falls through to this blank label.
        return ""
    }
}
