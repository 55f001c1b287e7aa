package app.dashboard

import app.callbacks5.ClientHomeFragment2
import org.json.JSONObject

/** The v2 home's popular funds (the "Popular Funds" section's top schemes) under the adapter's name. */
val ClientHomeFragment2.popularFundList: ArrayList<JSONObject>
    get() = velvoZoList
