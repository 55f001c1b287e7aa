/*
 * Response handler for a PortfolioHomeFragment request: closes the progress dialog and shows the
 * server's message as a toast when the JSON status is 0.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.widget.Toast;

import org.json.JSONObject;

import com.android.volley.Response;

public final class SimpleResponseListener implements Response.Listener<String> {

    public final PortfolioHomeFragment owner;
    public final ProgressDialog progressDialog;

    public SimpleResponseListener( PortfolioHomeFragment owner, ProgressDialog progressDialog ) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse( String response ) {
        String str = response;
        if ( this.progressDialog != null && this.owner.context != null ) {
            this.progressDialog.dismiss();
        }
        try {
            JSONObject jSONObject = new JSONObject( str );
            // optInt gives 0 for a missing status too, so a reply without one also shows its
            // message; bodies that are not JSON are dropped by the empty catch.
            if ( jSONObject.optInt( "status" ) == 0 ) {
                Toast.makeText( owner.context, jSONObject.optString( "message" ), Toast.LENGTH_SHORT ).show();
            }
        } catch ( Exception e ) { /* ignore */ }
    }
}
