/*
 * Deletes the stored KYC data for the trace's panNo in the fragment's scope; a null trace or any
 * failure is swallowed.
 */
package app.kyc2

import org.json.JSONObject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun deletePanKyc(frag: CheckKycFragment,traceText: JSONObject?) = frag.lifecycleScope.launch {
    try {
        val pan = traceText?.optString("panNo")!!
        frag.kycDataDao.deleteByPan(pan)
    } catch (e: Exception) {
        // failures are ignored
    }
}
