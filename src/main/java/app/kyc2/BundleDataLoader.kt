/*
 * Decides whether locally stored KYC rows can be shown on a CommonCheckKycActivity or whether
 * submitKyc must run. load() moves to the main dispatcher and runs the private loader, which reads
 * the activity's panData and KYC DAO and writes items, kycDao, kycPending and the session date
 * back onto it.
 */
package app.kyc2

import android.view.View
import app.api.getTodayDate
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.kyc.KycData

class BundleDataLoader(
    private val activity: CommonCheckKycActivity,
) {

    private class KycDataLoader(private val activity: CommonCheckKycActivity) {

        /**
         * Up to three PANs are looked up, and the row count must equal the PAN count: with PAN1
         * and PAN2 set and PAN3 blank, two rows show the cached status, while one row falls
         * through to submitKyc.
         */
        suspend fun doCountish() {
            val panNumbers = ArrayList<String>()
            val pan1 = activity.panData?.optString("PAN1")
            if (pan1.isValidPan()) {
                panNumbers.add(pan1.toString())
            }
            val pan2 = activity.panData?.optString("PAN2")
            if (pan2.isValidPan()) {
                panNumbers.add(pan2.toString())
            }
            val pan3 = activity.panData?.optString("PAN3")
            if (pan3.isValidPan()) {
                panNumbers.add(pan3.toString())
            }

            activity.kycDao = ApiDataBase.getInstance(activity).getKyc()

            // Cached KYC rows are only reused when they were stored today
            val currentDate: String = activity.session!!.currentdate
            if (currentDate.isNotEmpty() && activity.session?.currentdate.equals(getTodayDate(), false)) {
                activity.items = activity.kycDao.findByPans(panNumbers.toList())
            } else {
                // On a new day nothing is queried. The stored date moves to today, and items keeps
                // whatever the activity already held.
                activity.session!!.currentdate = getTodayDate()
            }

            delay(200L)
            val items = activity.items
            if (items != null) {
                if (items.size == panNumbers.size) {
                    activity.kycPending = activity.items?.any { it.kycStatus.equals("No", true) } ?: false
                    activity.binding.btProceed.visibility = View.VISIBLE
                    activity.hideLoading()
                    activity.kycStatus?.setData(activity.items as ArrayList<KycData>, activity.panData)
                } else {
                    CommonCheckKycActivity.submitKyc(activity)
                }
            } else {
                CommonCheckKycActivity.submitKyc(activity)
            }
        }

        /**
         * Rejects the empty string that optString gives for a missing key, and the literal text
         * "null".
         */
        private fun String?.isValidPan(): Boolean {
            return !this.equals("", false) && !this.equals("null", false)
        }

    }

    /** Starts load() on the activity's lifecycle scope (the activity is Java). */
    fun launch(): kotlinx.coroutines.Job = activity.lifecycleScope.launch { load() }

    suspend fun load() {
        // The loader changes views and adapter data, so it runs on the main thread whatever
        // dispatcher called load().
        withContext(Dispatchers.Main) {
            KycDataLoader(activity).doCountish()
        }
    }

}
