package lorvabex.common.factsheet

import k3.s_2
import k3.v_2

/**
 * Both timeout methods return 50 seconds, in milliseconds.
 */
class FactSheetRetryPolicy : s_2 {
    override fun e(): Int = 50 * 1000

    // Errors are neither counted nor rethrown.
    override fun g(error: v_2) {}

    override fun i(): Int = 50 * 1000
}
