/*
 * Handles one notes-list response for MeetingNotesFragment: it ends the loading state and the
 * shimmer, parses the JSON body, and on status 0 merges result.data into the fragment's notes
 * list, where page 1 replaces the list and later pages append. It then shows the list, a
 * filtered-empty view or a plain empty view, reports the state to sharedViewModel, and hands the
 * whole list to a NotesAdapter, which is created on the first response. JSON parse failures are
 * swallowed, so the views stay as the shimmer step left them.
 */
package app.notes2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerListBinding
import app.notes.NotesAdapter
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NotesResponseHandler(
    val fragment: MeetingNotesFragment,
    val page: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        val s = value as String
        // Cleared before parsing, so the next scroll can request again even when the body fails to
        // parse or carries a nonzero status.
        fragment.isLoading = false
        (fragment.getBinding() as ShimmerListBinding).shimmerLayout.setVisibility(View.GONE)
        MeetingNotesFragment.getBinding(fragment).shimmerLayout.stopShimmer()
        try {
            val response = JSONObject(s)
            if (response.optInt("status") == 0) {
                var result: JSONArray?

                val resultObject = response.optJSONObject("result")
                if (resultObject != null) {
                    result = resultObject.optJSONArray("data")
                } else {
                    result = null
                }

                // -------- Notes list --------
                if (page == 1) fragment.notes.clear()

                MeetingNotesFragment.getBinding(fragment).thirdLayout.setVisibility(View.GONE)

                // Items are appended in response order, so page 2 with 10 items after a 10-item
                // page 1 leaves 20 notes.
                for (i in 0 until result!!.length()) {
                    val obj = result.optJSONObject(i)
                    fragment.notes.add(obj)
                }

                if (!fragment.notes.isEmpty()) {
                    MeetingNotesFragment.getBinding(fragment).listView.setVisibility(View.VISIBLE)
                    MeetingNotesFragment.getBinding(fragment).secondLayout.setVisibility(View.GONE)
                    MeetingNotesFragment.getBinding(fragment).thirdLayout.setVisibility(View.GONE)
                    // The first argument is 1 when myNotesOnly is false, else 0; the second is
                    // false here and true in the filtered-empty branch.
                    fragment.sharedViewModel.setToggle(if (!fragment.myNotesOnly) 1 else 0, false)
                } else {
                    MeetingNotesFragment.getBinding(fragment).listView.setVisibility(View.GONE)
                    // An empty result under a filter shows thirdLayout; without a filter,
                    // secondLayout shows instead and the view model is not told.
                    if (fragment.isFiltered) {
                        (fragment.getBinding() as ShimmerListBinding).secondLayout.setVisibility(View.GONE)
                        MeetingNotesFragment.getBinding(fragment).thirdLayout.setVisibility(View.VISIBLE)
                        fragment.sharedViewModel.setToggle(if (!fragment.myNotesOnly) 1 else 0, true)
                    } else {
                        (fragment.getBinding() as ShimmerListBinding).thirdLayout.setVisibility(View.GONE)
                        MeetingNotesFragment.getBinding(fragment).secondLayout.setVisibility(View.VISIBLE)
                    }
                }

                // -------- Adapter setup --------
                if (MeetingNotesFragment.getBinding(fragment).listView.getAdapter() == null) {
                    val adapter = NotesAdapter(fragment.brokerActivity!!, fragment.myNotesOnly)
                    adapter.listener = fragment
                    // submitData always receives the fragment's full notes list, not only the
                    // newly loaded page.
                    adapter.submitData(fragment.notes)
                    MeetingNotesFragment.getBinding(fragment).listView.setAdapter(adapter)

                    // The layout manager is set only while isAdded() holds, so a response arriving
                    // after that check fails leaves the list without one.
                    if (fragment.isAdded()) {
                        MeetingNotesFragment.getBinding(fragment).listView.setLayoutManager(LinearLayoutManager(fragment.requireContext()))
                    }
                } else {
                    val adapter = MeetingNotesFragment.getBinding(fragment).listView.getAdapter() as NotesAdapter
                    adapter.submitData(fragment.notes)
                }
            }
        } catch (_: JSONException) {
        }
    }
}
