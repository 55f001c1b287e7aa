/*
 * Sends a GET request whose headers come from the fragment's stored preferences. The response goes
 * to an auth handler before Volley decodes it into a string for the success listener.
 */
package app.ui;

import app.api.AppUtils;
import app.callbacks3.ErrorListener;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import java.util.Map;

public final class AuthenticatedStringRequest extends StringRequest {

    public final CalendarFragment fragment;

    public AuthenticatedStringRequest(CalendarFragment calendarFragment, String url, KycFragment2 kycFragment2, ErrorListener multiCallback) {
        // Method code 0 is Volley's GET. The second fragment receives the decoded string, and the
        // error listener receives failures.
        super(0, url, kycFragment2, multiCallback);
        this.fragment = calendarFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return AppUtils.buildHeaders(this.fragment.prefs);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse response) {
        CalendarFragment calendarFragment = this.fragment;
        // Runs for every response before decoding, so the auth handler sees each raw response
        // along with the fragment's preferences and context.
        AppUtils.handleAuthResponse(calendarFragment.prefs, response, calendarFragment.context);
        return super.parseNetworkResponse(response);
    }
}
