/*
 * A Volley retry policy bound to BrokerNseBankDetailsFragment reports a fixed timeout and retry
 * count, and on an HTTP 401 failure it asks the application to show the session-expired alert on
 * the fragment's activity.
 */
package app.listeners6

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

public class SessionExpiredCallback(val fragment: BrokerNseBankDetailsFragment) : RetryPolicy {

    public override fun getCurrentTimeout(): Int = 50000
    
    public override fun getCurrentRetryCount(): Int = 50000
    
    public override fun retry(error: VolleyError) {
    // Any other status is ignored, and retry returns without throwing in both cases.
    if (error.networkResponse.statusCode == 401) {
    // getActivity() is asserted non-null, so an error delivered after the fragment has lost its activity
    // throws here.
    val application = fragment.getActivity()!!.application
    (application as AppApplication).showAlertDialog(
            fragment.getActivity(), 
            fragment.getString(R.string.txt_session_expired), 
            fragment.getString(R.string.txt_please_login_again_for_continue), 
            "sessionExpired")
            }
    }
        
     
}
