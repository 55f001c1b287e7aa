/*
 * ScripSearchCoroutine, when invoked, runs the private scripSearch extension on its fragment. In
 * investor mode only, the search pauses and then builds a first-page scrip URL for 20 results with
 * five return fields. It adds the session's refresh key and passes the URL with four handlers to
 * ApiRequest.
 */
package app.transaction.ui

import android.text.Editable
import app.api.ApiEndpoints
import app.api.AppUtils
import app.network.ApiRequest
import app.session.SessionUtils
import kotlinx.coroutines.delay

// Waits briefly after typing, then searches scrips matching the entered text.
private suspend fun AddTransactionFragment.scripSearch(query: Editable) {
    // Cancellation during this pause ends the coroutine before any request is made.
    delay(500)
    // Only the mode gates the request; the typed text is sent as is, even when empty.
    if (this.isInvestorMode) {
        // With a broker activity the plain search path is used; otherwise the transaction path
        // also adds the investor uid and selected user.
        var url =
            if (this.brokerActivity != null) "https://" + session.domain + session.basePath + ApiEndpoints.SCRIP_SEARCH_PATH + "pageSize=" + 20 + "&returnFields=bsecode,nsecode,schemename,isinno,schid" + "&query=" + query.toString() + "&currentPage=" + 1
            else "https://" + session.domain + session.basePath + ApiEndpoints.TXN_SCRIP_PATH + "pageSize=" + 20 + "&returnFields=bsecode,nsecode,schemename,isinno,schid" + "&query=" + query.toString() + "&currentPage=" + 1 + "&investorUid=" + SessionUtils.getInvestorUid(
                session
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        url = AppUtils.appendRefreshKey(session, url)
        ApiRequest(requireContext(), session).execute(
            url,
            LoaderVisibilityHandler(this),
            SchemeListHandler(this),
            ErrorHandler(this),
            SessionExpiredHandlerAlt(this)
        )
    }
}

/**
 * The coroutine body the scrip watcher launches: the debounced scrip search for the typed text.
 */
class ScripSearchCoroutine(val fragment: AddTransactionFragment, val query: Editable, val completion: kotlin.coroutines.Continuation<*>?) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?> {
    /**
     * Returns the body's result, or the suspension marker while delay is pending.
     */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        val body: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { fragment.scripSearch(query) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>).invoke(scope, continuation)
    }
}
