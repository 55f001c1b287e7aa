package app.exchange

import app.bse.stp.ResponseDispatcher
import app.bse.stp.SwpFragment
import com.android.volley.Response

/** The reply of an exchange-details request, by kind. 5: the SWP form's ARN list (ResponseDispatcher). */
class ExchangeResponseListener(private val kind: Int, private val target: Any) : Response.Listener<String> {
    override fun onResponse(response: String) {
        when (kind) {
            5 -> ResponseDispatcher(target as SwpFragment, 0).onResponse(response)
        }
    }
}
