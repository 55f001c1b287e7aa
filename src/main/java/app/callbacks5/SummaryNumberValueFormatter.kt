/*
 * Turns chart values into currency text via FormatHelpers, creating a formatter with identical
 * fixed arguments on each call.
 */
package app.callbacks5

import app.click.FormatHelpers
import lorvabex.charts.mikephil.charting.formatter.ValueFormatter

class SummaryNumberValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return FormatHelpers.createCurrencyFormat("en", "in", 0, 0).format(value)
    }
}
