package app.lanvara

import android.view.View
import app.databinding.ShimmerListBinding7
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Mutual Funds / Share and Bonds (before '24 FY).
 * Uses Coroutines with Dispatchers.IO for background parsing.
 */
suspend fun LanvaRaFragment2.mfAndShareBondBeforeHide(response: String) {
    val jsonObject = JSONObject(response)

    // Only the empty container is hidden here; recyclerViewSecond keeps its visibility.
    with(binding as ShimmerListBinding7) {
        linearContainer.visibility = View.GONE
    }

    // The section builder runs off the main thread and must switch back itself before touching
    // views.
    withContext(Dispatchers.IO) {
        sbGainsSectionBuilder(jsonObject)
    }
}
