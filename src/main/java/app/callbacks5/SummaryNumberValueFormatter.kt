package app.callbacks5

import app.click.FormatHelpers
import da.d_2

class SummaryNumberValueFormatter : d_2() {
    /**
     * Shows the value as a whole-number amount in the en-IN currency format.
     */
    override fun b(value: Float): String {
        return FormatHelpers.createCurrencyFormat("en", "in", 0, 0).format(value)
    }
}
