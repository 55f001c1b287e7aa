/*
 * FdIssuerSearchCoroutine, when invoked with a scope and continuation, runs the private
 * fdIssuerSearch extension on its fragment. That search pauses, reads the current text and builds
 * a first-page scheme URL whose shape depends on mBrokerActivity. It then adds the session's
 * refresh key and passes the URL with four result actions to ApiRequest.
 */
package app.transaction.ui

import android.text.Editable
import app.api.ApiEndpoints
import app.api.AppUtils
import app.network.ApiRequest
import app.session.SessionUtils
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

// Waits briefly after typing, then searches FD issuers whose scheme name matches the entered text.
private suspend fun AddFdTxnFragment.fdIssuerSearch(query: Editable) {
    // If the coroutine is cancelled during this pause, delay throws and no request goes out.
    delay(500)
    // The text is read after the pause, so it is whatever the Editable holds at that moment; empty
    // text sends nothing.
    if (query.toString().isNotEmpty()) {
        var schemeName = query.toString()
        lateinit var url: String
        // Typing hdfc yields the filter [{"schemeLike":"hdfc"}], which is placed into the URL as
        // text.
        var filterObject = JSONArray()
        var schemeAliasObject = JSONObject()
        schemeAliasObject.put("schemeLike", schemeName)
        filterObject.put(schemeAliasObject)

        // Broker mode uses the filter path; otherwise the transaction path also carries the
        // investor uid and selected user.
        if (mBrokerActivity != null) {
            url =
                "https://" + mSession.domain + mSession.basePath + ApiEndpoints.SCHEME_FILTER_PATH + "filters=" + filterObject + "&pageSize=" + 20 + "&currentPage=" + 1
        } else {
            var investorUid = SessionUtils.getInvestorUid(mSession)
            var selectedUser = SessionUtils.getSelectedUser(mSession)
            url =
                "https://" + mSession.domain + mSession.basePath + ApiEndpoints.TXN_SCHEME_PATH + "filters=" + filterObject + "&pageSize=" + 20 + "&currentPage=" + 1 + "&investorUid=" + investorUid + "&selectedUser=" + selectedUser
        }
        url = AppUtils.appendRefreshKey(mSession, url)
        var request = ApiRequest(requireContext(), mSession)
        request.execute(
            url,
            IgnoreBooleanAction.INSTANCE,
            LoadInvestorsAction(this),
            ErrorToastAction(this),
            SessionExpiredAction(this)
        )

    }

}

/**
 * The coroutine body the issuer watcher launches: the debounced issuer search for the typed text.
 */
class FdIssuerSearchCoroutine(val query: Editable, val fragment: AddFdTxnFragment, val completion: kotlin.coroutines.Continuation<*>?) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Returns the body's result, or the suspension marker while delay is pending.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.fdIssuerSearch(query) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}
