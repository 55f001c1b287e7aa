/*
 * Waits half a second, then builds a scheme-name search URL for the transaction filter sheet and
 * sends it through ApiRequest with handlers bound to that sheet. The typed text is wrapped as a
 * one-element JSON array of {"schemeLike": text} and sent as the filters parameter, for twenty
 * results on page one. The endpoint depends on whether the sheet has a scheme filter; only the
 * branch without one adds the investor and selected-user parameters.
 */
package app.popup

import android.text.Editable
import app.api.ApiEndpoints
import app.api.AppUtils
import app.network.ApiRequest
import app.session.SessionUtils
import app.logging.AppLogger
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

/**
 * Scheme name search with debounce.
 */
fun searchScheme(editText: Editable,host: BottomSheetTxnFilter) = launchJob {
    delay(500)
    AppLogger.log("Added scheme Name: $editText")
    // The text is read after the pause, so edits made during the wait are included.
    val query = editText.toString()
    val condition = JSONArray()
    val obj = JSONObject()
    obj.put("schemeLike", query)
    condition.put(obj)
    val rawFilterUrl = if (host.schemeFilter != null) StringBuilder("https://")
        .append(host.mSession.domain)
        .append(host.mSession.basePath)
        .append(ApiEndpoints.SCHEME_FILTER_PATH)
            .append("filters=")
            .append(condition)
            .append(
                "&pageSize=20&currentPage=1"
            ) else StringBuilder("https://")
        .append(host.mSession.domain).append(host.mSession.basePath)
        .append(ApiEndpoints.TXN_SCHEME_PATH)
        .append("filters=")
        .append(condition)
        .append("&pageSize=20&currentPage=1&investorUid=").append(SessionUtils.getInvestorUid(host.mSession))
        .append(
            "&selectedUser="
        )
        .append(SessionUtils.getSelectedUser(host.mSession))

    // The refresh key is appended after the endpoint is chosen, so both URLs carry it.
    val finalUrl = AppUtils.appendRefreshKey(host.mSession, rawFilterUrl.toString())

    ApiRequest(host.requireContext(), host.mSession).execute(
        finalUrl, BooleanNoOpLambda.INSTANCE,
        ScripListResponseHandler(host),
        VolleyErrorToastHandler(host),
        SessionExpiredHandler(host)
    )
}
