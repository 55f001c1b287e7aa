package broker.clientsearch

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.api.UserSession
import kotlinx.coroutines.launch

/*
 * The listeners that ClientSearchFragment sets on its list and search field.
 */

/**
 * Pages the list: once the last row shows, no page is loading and the rows fill whole pages of 30,
 * the next page of the same search is fetched.
 */
class ClientListScrollListener(private val fragment: ClientSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = fragment.layoutManager ?: return
        fragment.visibleItemCount = layoutManager.childCount
        fragment.totalItemCount = layoutManager.itemCount
        fragment.pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
        if (!fragment.isSearchPending &&
            fragment.visibleItemCount + fragment.pastVisibleItems >= fragment.totalItemCount &&
            fragment.totalItemCount > 0 && fragment.totalItemCount % 30 == 0
        ) {
            val text = ClientSearchFragment.bindingOf(fragment).searchInput.text?.toString().orEmpty()
            fragment.fetchClients(fragment.totalItemCount / 30 + 1, text)
        }
    }
}

/**
 * Searches as the user types: each change cancels the pending search; text that the current
 * option accepts (or no text) is searched after a pause, text it refuses shows why.
 */
class ClientSearchTextWatcher(private val fragment: ClientSearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.searchJob?.cancel(null)
        val text = s?.toString().orEmpty()
        ClientSearchFragment.bindingOf(fragment).clearIcon.visibility =
            if (text.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        // A large firm's list is not fetched unfiltered: clearing the text there fetches nothing.
        val largeIfa = UserSession.getInstance(fragment.requireContext()).preferences.getInt("isLargeIfa", 0) != 0
        if (text.isEmpty() && !largeIfa || text.isNotEmpty() && fragment.validateSearchText(text)) {
            ClientSearchFragment.bindingOf(fragment).inputLayout.error = null
            fragment.searchJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                debouncedSearch(fragment, text)
            }
        }
    }
}

/** The keyboard's search or done key searches the typed text at once, when the option accepts it. */
class ArnFragment(private val fragment: ClientSearchFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val text = v?.text?.toString().orEmpty()
        fragment.searchJob?.cancel(null)
        val largeIfa = UserSession.getInstance(fragment.requireContext()).preferences.getInt("isLargeIfa", 0) != 0
        if (text.isEmpty() && !largeIfa || text.isNotEmpty() && fragment.validateSearchText(text)) {
            fragment.fetchClients(1, text)
        }
        return false
    }
}
