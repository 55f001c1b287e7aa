/*
 * Stores the typed text as the search term, then reloads from page 1 with the fragment's page
 * size.
 */
package app.listeners5

import android.text.Editable
import kotlinx.coroutines.delay

class KycSearchDebounceCoroutine(
    private val fragment: BrokerFormFragment,
    private val text: Editable?
) {
    suspend fun run() {
        // Let typing settle before searching
        delay(500)
        fragment.apply {
            searchText = text.toString()
            loadPage(1, pageSize, searchText)
        }
    }
}
