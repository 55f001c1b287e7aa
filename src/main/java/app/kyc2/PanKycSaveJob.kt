package app.kyc2

import app.kyc.KycData
import org.json.JSONObject

fun savePanKyc(frag: FragCommonCheckKycPan,traceText: JSONObject?,kycData: KycData) = launchJob {
    try {
        // A null traceText makes the !! throw, and the catch below then swallows it, so nothing is
        // saved.
        val pan = traceText?.optString("panNo")!!
        when {
            // Replaces the row when the PAN already exists, otherwise inserts it.
            frag.kycDataDao.countByPan(pan) > 0 -> frag.kycDataDao.replace(kycData)
            else -> frag.kycDataDao.insert(kycData)
        }
    } catch (e: Exception) {
        // failures are ignored
    }
}
