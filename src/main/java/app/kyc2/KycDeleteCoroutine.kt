package app.kyc2

import lorvabex.common.checkkyc.CommonCheckKycActivity
import org.json.JSONObject

object KycDeleteCoroutine {
    suspend fun delete(activity: CommonCheckKycActivity, panData: JSONObject?) {
        // A null panData or any DAO error is swallowed, so nothing is deleted.
        try {
            val pan = panData?.optString("panNo")!!
            activity.kycDataDao.deleteByPan(pan)
        } catch (_: Exception) {}
    }
}
