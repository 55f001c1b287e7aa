/*
 * Waits 500 ms, then fetches page 1 for query only if the fragment still has a view; cancelling
 * the coroutine during the wait drops the fetch.
 */
package broker.clientsearch

import kotlinx.coroutines.delay

suspend fun debouncedSearch(
    fragment: ClientSearchFragment,
    query: String
) {
    delay(500)
    if (fragment.isAdded() && fragment.view != null) {
        val searchText = query.takeUnless { it.isEmpty() } ?: ""
        fragment.fetchClients(1, searchText)
    }
}
