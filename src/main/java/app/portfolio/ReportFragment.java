/*
 * Loads the investor's share and bond holdings for this tab once its view exists, unless the
 * session's re-authentication check stops it first. The address is the SB_CLIENT endpoint on the
 * session's domain, carrying the selected client and the refresh key. The reply is listed through
 * ReportResponseListener, and failures go to ApiResponseListener.
 */
package app.portfolio;

import android.os.Bundle;
import android.view.View;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.session.SessionUtils;

/**
 * The portfolio's Share &amp; Bonds tab: the investor's shares and bonds (SB_CLIENT through
 * ReportRequest).
 */
public class ReportFragment extends AssetListFragment {

    public static final int REQUEST_CODE = 0;

    private static RequestQueue requestQueue;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A true result ends the load here, so no request is built or sent.
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.SB_CLIENT + "selectedUser=" + SessionUtils.getSelectedUser(session));
        ReportRequest request = new ReportRequest(this, url, new ReportResponseListener(this), new ApiResponseListener(this));
        request.setShouldCache(false);
        // The queue is static, so one queue serves every instance of this tab. It is built on the
        // application context because it outlives the fragment.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }
}
