/*
 * Gathers up to three PAN strings from the fragment's JSON and, on the main dispatcher, checks
 * whether the local KYC table already holds a row for each. Stored rows are read only when the
 * saved date is today; on any other day the date is reset first. A full match fills the adapter
 * and shows the proceed button, and anything less sends a new check request.
 */
package app.kyc2

import android.view.View
import app.api.getTodayDate
import app.kyc.KycData
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BundleDataCoroutine {
    suspend fun load(fragment: CheckKycFragment) = withContext(Dispatchers.Main) {
        val list = arrayListOf<String>()
        // optString gives an empty string for a missing key, and a JSON null may come back as the
        // text "null", so both values are skipped.
        if (!fragment.panList?.optString("PAN1").equals("", false) &&
            !fragment.panList?.optString("PAN1").equals("null", false)) list.add(fragment.panList?.optString("PAN1").toString())
        if (!fragment.panList?.optString("PAN2").equals("", false) &&
            !fragment.panList?.optString("PAN2").equals("null", false)) list.add(fragment.panList?.optString("PAN2").toString())
        if (!fragment.panList?.optString("PAN3").equals("", false) &&
            !fragment.panList?.optString("PAN3").equals("null", false)) list.add(fragment.panList?.optString("PAN3").toString())

        fragment.kycDataDao = ApiDataBase.getInstance(fragment.requireActivity()).getKyc()
        val current = fragment.userPreferences!!.getCurrentdate()
        // Cached KYC rows are only reused when they were refreshed today
        if (current.isNotEmpty() && fragment.userPreferences?.getCurrentdate()
                .equals(getTodayDate(), false)
        ) {
            fragment.kycList = fragment.kycDataDao.findByPans(list.toList())
        } else {
            fragment.userPreferences!!.setCurrentdate(getTodayDate())
        }
        // A null list never equals the size. With two PANs and one stored row, 1 != 2, so the
        // fragment sends a new request.
        if (fragment.kycList?.size == list.size) {
            // The flag is set when at least one row's kycRequired reads "No", in any letter case.
            fragment.kycPending = fragment.kycList?.any {
                it.kycRequired.equals("No", true)
            } == true
            fragment.binding.btProceed.visibility = View.VISIBLE
            fragment.kycAdapter?.setData(fragment.kycList as ArrayList<KycData>, fragment.panList)
        } else {
            CheckKycFragment.sendPanCheckRequest(fragment)
        }
    }
}
