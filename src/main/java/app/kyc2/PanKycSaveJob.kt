package app.kyc2

import app.kyc.KycData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONObject

fun savePanKyc(frag: CheckKycFragment,traceText: JSONObject?,kycData: KycData) = frag.lifecycleScope.launch {
    try {
        // A null traceText makes the !! throw, and the catch below then swallows it, so nothing is
        // saved.
        val pan = traceText?.optString("panNo")!!
        when {
            // Replaces the row when the PAN already exists, otherwise inserts it.
            // update matches rows by id, which the parsed entry lacks; take the stored row's id.
            frag.kycDataDao.countByPan(pan) > 0 -> {
                kycData.id = frag.kycDataDao.findByPans(listOf(pan)).firstOrNull()?.id
                frag.kycDataDao.update(kycData)
            }
            else -> frag.kycDataDao.insert(kycData)
        }
    } catch (e: Exception) {
        // failures are ignored
    }
}
