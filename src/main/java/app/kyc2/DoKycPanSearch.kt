package app.kyc2

import android.net.Uri
import android.text.Editable
import app.api.ApiEndpoints
import app.api.AppUtils
import app.network.ApiRequest
import lorvabex.common.checkkyc.DoKycForm
import kotlinx.coroutines.delay
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun doKycPanSearch(
    editText: Editable,
    doKyc: DoKycForm
) {

    // A query shorter than three characters, including empty, sends no request; any longer one
    // goes on to the search.
    if (editText.length < 3) {

        return
    }
    // Waits 500 ms before reading the text, so the query sent is whatever the field holds after
    // the pause.
    delay(500)
    val query = editText.toString()
    // Stops here when the re-auth check returns true, before any URL is built.
    if (AppUtils.checkReAuthTime(doKyc, doKyc.userSession!!)) return

    val url = StringBuilder("https://").append(doKyc.userSession!!.domain)
        .append(doKyc.userSession!!.basePath).append(ApiEndpoints.PAN_SEARCH_PATH)
        .append("query=").append(Uri.encode(query))
        .append("&pageSize=").append(
            20
        ).append("&currentPage=")
        .append(1).append("&fields=name,pan&returnFields=name,appid,pan,mobile")
        .toString()

    // A 401 status code is passed to SessionExpiredHandler3, which shows the session-expired
    // prompt.
    ApiRequest(doKyc, doKyc.userSession!!).execute(url, { },
        { ClientListResponseHandler(doKyc).invoke(it) },
        { DoKycFormErrorHandler(doKyc).invoke(it) },
        SessionExpiredHandler3(doKyc)
    )
}

/**
 * Starts the search for the text typed so far in the form's scope, off the main thread, and
 * returns its job so the next edit can cancel it.
 */
fun launchPanSearch(doKyc: DoKycForm, editText: Editable): Job =
    doKyc.lifecycleScope.launch(Dispatchers.IO) { doKycPanSearch(editText, doKyc) }
