package app.transaction.ui

/**
 * Messages the transaction forms show when a list fails to load.
 */
object ErrorMessages {
    const val ERROR_LOADING = "Unable to load the list, please try again"
}
