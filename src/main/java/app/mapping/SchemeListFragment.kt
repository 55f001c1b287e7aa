package app.mapping

/**
 * A transaction type that an imported CAS transaction can be mapped to: the label shown
 * ("Purchase") and the code saved as its newtransactiontype ("NRP").
 */
data class SchemeListFragment(val customType: String, val transactionType: String)
