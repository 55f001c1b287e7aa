/*
 * A Volley retry policy for PersonalInfoBrokerNseFragment that never allows another attempt. Every
 * path through retry ends by rethrowing the error, which makes Volley stop and deliver the
 * failure.
 */
package app.listeners6

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Same 401 handling as SessionExpiredCallback, but bound to PersonalInfoBrokerNseFragment; getCurrentTimeout() and
 * getCurrentRetryCount() both return 50000.
 */
public class SessionExpiredListener(val fragment: PersonalInfoBrokerNseFragment) : RetryPolicy {

    public override fun getCurrentTimeout(): Int = 50000
    
    public override fun getCurrentRetryCount(): Int = 50000
    
    public override fun retry(error: VolleyError) {
    // A failure with no network response, such as a timeout or a connection error, is rethrown at
    // once without touching the fragment.
    if (error.networkResponse == null) throw error
    if (error.networkResponse.statusCode == 401) {
                        val application = fragment.getActivity()!!.application
                        (application as AppApplication).showAlertDialog(
                            fragment.getActivity(), 
                            fragment.getString(R.string.txt_session_expired), 
                            fragment.getString(R.string.txt_please_login_again_for_continue), 
                            "sessionExpired")
                    }
    // This line is also reached after the alert, so a 401 both shows the session-expired dialog
    // and fails the request.
    throw error
    }
        
     
}
