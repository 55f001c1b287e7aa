package app.callbacks5

import ba.a_2
import da.d_2
import lorvabex.activity.AppApplication
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Axis label formatter; dates come from AppApplication.chartDataList, so that list must hold the
 * chart's points in order.
 */
class SummaryDateAxisFormatter : d_2() {
    // Only the first and the last entry of the axis get a date label
    override fun a(value: Float, axis: a_2): String {
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
            val xFormat = SimpleDateFormat("dd MMM yyyy")

            val xDate = if (axis.k[0] == value) {
                formatter.parse(AppApplication.chartDataList[0].optString("date"))!!
            } else if (axis.l <= 6) {
                if (axis.k[axis.l - 1] != value) return ""
                formatter.parse(AppApplication.chartDataList[AppApplication.chartDataList.size - 1].optString("date"))!!
            } else if (axis.l > 6) {
                // With more than six axis entries the second-to-last entry carries the end date,
                // and any other value gets an empty label.
                if (axis.k[axis.l - 2] != value) return ""
                formatter.parse(AppApplication.chartDataList[AppApplication.chartDataList.size - 1].optString("date"))
                    ?: return ""
            } else {
                if (axis.k[axis.l - 1] != value) return ""
                formatter.parse(AppApplication.chartDataList[AppApplication.chartDataList.size - 1].optString("date"))!!
            }

            return xFormat.format(xDate)
        } catch (e: Exception) {
        }
        return ""
    }
}
