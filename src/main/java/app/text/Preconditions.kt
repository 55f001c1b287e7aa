package app.text

import app.format.NumberToWords

/** The SWP form's amount in words, as shown under the amount field. */
object Preconditions {
    @JvmStatic
    fun normalizeText(amount: String): String = NumberToWords.amountInWords(amount)
}
