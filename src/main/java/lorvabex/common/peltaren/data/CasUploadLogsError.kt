/*
 * Gson model of an error reply; status has no default, so Gson skips the constructor and a missing
 * message stays null.
 */
package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CasUploadLogsError(
    @field:SerializedName("status") val status: Int,
    @field:SerializedName("message") val message: String? = ""
)
