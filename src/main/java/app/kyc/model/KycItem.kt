package app.kyc.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One KYC request of the broker's KYC list (a row of KYC_LIST's result.data), read with Gson.
 * The remarks are the broker's comment on the request; kycUrl is the investor's video-KYC page.
 */
data class KycItem(
    @SerializedName("onboardingId") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("createdDate") val date: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("kycMode") val kycMode: String? = null,
    @SerializedName("rejectionReason") val rejectionReason: String? = null,
    @SerializedName("comments") var remarks: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("kycUrl") val kycUrl: String? = null,
) : Serializable
