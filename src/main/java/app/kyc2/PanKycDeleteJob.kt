package app.kyc2

import org.json.JSONObject

fun deletePanKyc(frag: FragCommonCheckKycPan,traceText: JSONObject?) = launchJob {
    try {
        // With null traceText nothing is deleted; the thrown exception is swallowed.
        val pan = traceText?.optString("panNo")!!
        frag.kycDataDao.deleteByPan(pan)
    } catch (e: Exception) {
        // failures are ignored
    }
}
