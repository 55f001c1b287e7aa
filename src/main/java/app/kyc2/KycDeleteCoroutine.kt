/*
 * Deletes the stored KYC row for one PAN in the activity's lifecycle scope.
 */
package app.kyc2

import lorvabex.common.checkkyc.CommonCheckKycActivity
import org.json.JSONObject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

object KycDeleteCoroutine {
    @JvmStatic
    fun delete(activity: CommonCheckKycActivity, panData: JSONObject?) = activity.lifecycleScope.launch {
        try {
            // A null panData makes this throw, and the empty catch drops the error, so nothing is
            // deleted.
            val pan = panData?.optString("panNo")!!
            activity.kycDao.deleteByPan(pan)
        } catch (_: Exception) {}
    }
}
