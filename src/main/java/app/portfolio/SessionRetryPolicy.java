/*
 * Volley retry policy for ClientListFragment requests with a 50000 ms timeout that never retries:
 * retry always rethrows the error, ending the request, and first shows a session-expired alert
 * when the server answered 401.
 */
package app.portfolio;

import com.selvevik.mobile.app.R;

import lorvabex.activity.AppApplication;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public final class SessionRetryPolicy implements RetryPolicy {

    public final ClientListFragment fragment;

    public SessionRetryPolicy( ClientListFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public final void retry( VolleyError error ) {
        // Errors that carry no HTTP response end the request at once with no alert.
        if ( error.networkResponse == null ) SessionRetryPolicy.<RuntimeException>rethrow( error );
        // A 401 shows the application's alert with the "sessionExpired" tag on the fragment's
        // activity before the error is rethrown.
        if ( error.networkResponse.statusCode == 401 ) {
            ClientListFragment f = this.fragment;
            ( (AppApplication) f.getActivity().getApplication() ).showAlertDialog( f.getActivity(), f.getString( R.string.txt_session_expired ), f.getString( R.string.txt_please_login_again_for_continue ), "sessionExpired" );
        }
        SessionRetryPolicy.<RuntimeException>rethrow( error );
    }

    // VolleyError is checked and this retry declares no throws, so it is passed on unchecked.
    @SuppressWarnings( "unchecked" )
    private static <T extends Throwable> void rethrow( Throwable t ) throws T {
        throw (T) t;
    }
}
