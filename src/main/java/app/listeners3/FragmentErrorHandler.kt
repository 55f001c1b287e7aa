/*
 * Volley retry policy for requests made from a BsePersonalInfoFragment, reporting 50000 for both
 * timeout and retry count. Its retry method gives up on the first failure by rethrowing the error,
 * after showing a session-expired dialog when the response status is 401.
 */
package app.listeners3

import com.selvevik.mobile.app.R
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

// Request policy with 50 s values; an HTTP 401 asks the user to log in again.
class FragmentErrorHandler : RetryPolicy
{
    val fragment: BsePersonalInfoFragment;
    constructor(fragment: BsePersonalInfoFragment)
    {
         this.fragment = fragment
    }
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    // The error is rethrown on every path, so Volley stops and passes it on.
    override fun retry(error: VolleyError)
    {
        if (error.networkResponse != null)
        {
            if (error.networkResponse.statusCode== 401)
            {
                (fragment.getActivity()!!.getApplication() as AppApplication).showAlertDialog(
                    fragment.getActivity(),
                    fragment.getString(R.string.txt_session_expired),
                    fragment.getString(R.string.txt_please_login_again_for_continue),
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
