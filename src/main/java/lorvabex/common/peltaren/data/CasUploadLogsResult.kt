package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import h8.b_2

/**
 * Every field has a default, so a response missing any key still maps; currentPage and pageSize
 * arrive as strings, not ints.
 */
@Keep
data class CasUploadLogsResult(
        @b_2("data") var data: ArrayList<CasData> = arrayListOf(),
        @b_2("totalNoRows") var totalNoRows: Int? = null,
        @b_2("noOfPages") var noOfPages: Int? = null,
        @b_2("currentPage") var currentPage: String? = null,
        @b_2("pageSize") var pageSize: String? = null
)
