/*
 * Waits half a second, then builds a scrip search URL from the typed text that asks for twenty
 * results on page one with a fixed set of return fields. The endpoint depends on whether the sheet
 * has a scheme filter; only the branch without one adds the investor and selected-user parameters.
 * The refresh key is appended last, and the request is sent with handlers built on the host sheet.
 */
package app.popup

import android.text.Editable
import app.api.ApiEndpoints
import app.api.AppUtils
import app.network.ApiRequest
import app.session.SessionUtils
import app.logging.AppLogger
import kotlinx.coroutines.delay

/**
 * Scrip name search with debounce.
 */
fun searchScrip(host: BottomSheetTxnFilter, editText: Editable) = launchJob {
    delay(500)
    // Reading the text only after the pause means characters typed during the wait are part of the
    // query.
    val query = editText.toString()

    val editLink = if (host.schemeFilter != null) StringBuilder("https://")
        .append(host.mSession.domain)
        .append(host.mSession.basePath)
        .append(ApiEndpoints.SCRIP_SEARCH_PATH)
        .append("pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=")
        .append(query)
        .append("&currentPage=1")
        .toString() else
        StringBuilder("https://")
            .append(host.mSession.domain)
            .append(host.mSession.basePath)
            .append(ApiEndpoints.TXN_SCRIP_PATH)
            .append(
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query="
            )
            .append(query)
            .append(
                "&currentPage=1&investorUid="
            )
            .append(SessionUtils.getInvestorUid(host.mSession))
            .append("&selectedUser=")
            .append(SessionUtils.getSelectedUser(host.mSession))
            .toString()
    // The refresh key is added to whichever URL the branch produced, so both endpoints receive it.
    val finalLink = AppUtils.appendRefreshKey(host.mSession, editLink)
    ApiRequest(host.requireContext(), host.mSession).execute(
        finalLink, ShowProgressHandler(host),
        SchemeListResponseHandler(host),
        VolleyErrorHideProgressHandler(host),
        StatusErrorHandler(host)
    )
    AppLogger.log("Added scrip Name: $editText")

}
