package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import h8.b_2

/**
 * The default message is used only when the body has no message key.
 */
@Keep
data class ErrorResponse(@b_2("message") val message: String = "Error from backend.")
