/*
 * A Gson model for one page of upload log results: the rows plus paging fields, where the current
 * page and page size arrive as strings.
 */
package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CasUploadLogsResult(
        @SerializedName("data") var data: ArrayList<CasData> = arrayListOf(),
        @SerializedName("totalNoRows") var totalNoRows: Int? = null,
        @SerializedName("noOfPages") var noOfPages: Int? = null,
        @SerializedName("currentPage") var currentPage: String? = null,
        @SerializedName("pageSize") var pageSize: String? = null
)
