package app.lanvara

import android.view.View
import app.databinding.ShimmerListBinding7
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Parses the response for Mutual Funds and Share Bonds (before '24 FY).
 * Uses Coroutines with Dispatchers.IO for background processing.
 */
suspend fun LanvaRaFragment2.mfAndShareBondBefore24(response: String) {
    val jsonObject = JSONObject(response)

    // Cast assumes this fragment's binding is ShimmerListBinding7; views are hidden on the calling
    // thread before parsing.
    with(binding as ShimmerListBinding7) {
        linearContainer.visibility = View.GONE
        recyclerViewSecond.visibility = View.GONE
    }

    // The section builder runs off the main thread and must switch back itself before touching
    // views.
    withContext(Dispatchers.IO) {
        mfGainsSectionBuilder(jsonObject)
    }
}
