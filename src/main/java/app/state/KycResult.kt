package app.state

/**
 * The state of a KYC request as the KYC list screen observes it: loading, done with a value (the
 * page of items or the server's message), or failed with an error (a message or an exception).
 */
sealed class KycResult<out T> {

    object Loading : KycResult<Nothing>()

    data class Success<out T>(val value: T) : KycResult<T>()

    data class Error(val value: Any?) : KycResult<Nothing>()
}
