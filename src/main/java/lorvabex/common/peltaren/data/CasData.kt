/*
 * Holds one CAS upload record as Gson reads it from JSON, each property bound to the key named in
 * its SerializedName, so renaming a Kotlin property leaves parsing intact. All properties are
 * nullable and default to null, so keys missing from the JSON simply stay null.
 */
package lorvabex.common.peltaren.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming these fields, which Gson finds by
 * reflection. Note that totalRecords arrives as a String while rejectedRecords is an Int.
 */
@Keep
data class CasData(
    @field:SerializedName("casUploadid") var casUploadid: String? = null,
    @field:SerializedName("casFilePath") var casFilePath: String? = null,
    @field:SerializedName("rejectionFilePath") var rejectionFilePath: String? = null,
    @field:SerializedName("rta") var rta: Int? = null,
    @field:SerializedName("bid") var bid: String? = null,
    @field:SerializedName("totalRecords") var totalRecords: String? = null,
    @field:SerializedName("rejectedRecords") var rejectedRecords: Int? = null,
    @field:SerializedName("stepNo") var stepNo: Int? = null,
    @field:SerializedName("createdAt") var createdAt: String? = null,
    @field:SerializedName("updatedAt") var updatedAt: String? = null,
    @field:SerializedName("appid") var appid: String? = null,
    @field:SerializedName("isMFCentral") var isMFCentral: Int? = null,
    @field:SerializedName("source") var source: String? = null,
    @field:SerializedName("clientName") var clientName: String? = null,
    @field:SerializedName("originalname") var originalname: String? = null,
    @field:SerializedName("initiatedBy") var initiatedBy: String? = null,
    @field:SerializedName("casFileName") var casFileName: String? = null,
    @field:SerializedName("rejectionFileName") var rejectionFileName: String? = null
)
