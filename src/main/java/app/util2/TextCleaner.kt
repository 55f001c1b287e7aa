package app.util2

import app.format.NumberToWords

/** The order forms' amount in words, as shown under the amount field. */
object TextCleaner {
    @JvmStatic
    fun cleanText(amount: String): String = NumberToWords.amountInWords(amount)
}
