package app.kyc2

import app.kyc.KycData
import lorvabex.common.checkkyc.CommonCheckKycActivity
import org.json.JSONObject

object KycSaveCoroutine {
    suspend fun save(activity: CommonCheckKycActivity, panData: JSONObject?, kycData: KycData) {
        // Any failure, including a null panData reaching the !!, is swallowed: nothing is saved
        // and the caller is not told.
        try {
            val pan = panData?.optString("panNo")!!
            if (activity.kycDataDao.countByPan(pan) > 0) {
                activity.kycDataDao.insert(kycData)
            } else {
                activity.kycDataDao.replace(kycData)
            }
        } catch (_: Exception) {}
    }
}
