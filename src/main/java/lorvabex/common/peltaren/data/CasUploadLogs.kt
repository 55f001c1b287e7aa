/*
 * Gson model of an upload-log reply; result defaults to an empty CasUploadLogsResult, so an absent
 * key leaves it non-null.
 */
package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CasUploadLogs(
    @field:SerializedName("status") var status: Int? = null,
    @field:SerializedName("message") var message: String? = null,
    @field:SerializedName("result") var result: CasUploadLogsResult? = CasUploadLogsResult()
)
