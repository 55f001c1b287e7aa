/*
 * A Gson model of a backend error body that carries only its message text.
 */
package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(@SerializedName("message") val message: String = "Error from backend.")
