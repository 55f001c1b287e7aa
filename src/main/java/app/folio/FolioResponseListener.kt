package app.folio

import com.android.volley.Response
import lorvabex.callback.ResponseCallbacks

/** The reply of a folio's details, handed to the screen's reply handler by kind (ResponseCallbacks). */
class FolioResponseListener(owner: Any, kind: Int, url: String) : Response.Listener<String> {
    private val handler = ResponseCallbacks(owner, kind, url)

    override fun onResponse(response: String) = handler.onResponse(response)
}
