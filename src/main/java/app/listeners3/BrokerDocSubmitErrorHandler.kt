package app.listeners3

import android.content.Context
import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

// Request policy with 50 s values; an HTTP 401 asks the user to log in again.
class BrokerDocSubmitErrorHandler : RetryPolicy
{
    val activity: BrokerBse_DocSubmitActivity;


    constructor(activity: BrokerBse_DocSubmitActivity)
    {
        this.activity = activity;
    }
    // Returns 50000; the existing header treats this as a 50 s value, so it is in milliseconds.
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError)
    {
        // A null error.n carries no status code, so such failures are passed on without any message.
        if (error.networkResponse != null)
        {
            // Only status 401 prompts a fresh login; every other code is ignored.
            if (error.networkResponse.statusCode == 401)
            {
                (activity.application as AppApplication).showAlertDialog(
                    activity as Context,
                    activity.getString(R.string.txt_session_expired),
                    activity.getString(R.string.txt_please_login_again_for_continue),
                    "sessionExpired"
                );
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
