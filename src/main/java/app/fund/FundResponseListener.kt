package app.fund

import app.callbacks4.ResponseCallbacks
import com.android.volley.Response

/** The reply of a fund's scheme list, handed to the screen's reply handler by kind (ResponseCallbacks). */
class FundResponseListener(owner: Any, kind: Int, url: String) : Response.Listener<String> {
    private val handler = ResponseCallbacks(owner, kind, url)

    override fun onResponse(response: String) = handler.onResponse(response)
}
