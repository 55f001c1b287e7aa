/*
 * Writes one parsed KYC entry to the local table in the activity's lifecycle scope, updating the
 * row if the PAN already exists or inserting it if not.
 */
package app.kyc2

import app.kyc.KycData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import lorvabex.common.checkkyc.CommonCheckKycActivity
import org.json.JSONObject

object KycSaveCoroutine {
    @JvmStatic
    fun save(activity: CommonCheckKycActivity, panData: JSONObject?, kycData: KycData) = activity.lifecycleScope.launch {
        try {
            val pan = panData?.optString("panNo")!!
            // Any thrown error, such as a null panData, is dropped by the empty catch, and nothing
            // is written.
            if (activity.kycDao.countByPan(pan) > 0) {
                // update matches rows by id, which the parsed entry lacks; take the stored row's id.
                kycData.id = activity.kycDao.findByPans(listOf(pan)).firstOrNull()?.id
                activity.kycDao.update(kycData)
            } else {
                activity.kycDao.insert(kycData)
            }
        } catch (_: Exception) {}
    }
}
