package app.portfolio;

import com.android.volley.Response;

/**
 * The Share &amp; Bonds holdings reply: the tab lists them.
 */
public final class ReportResponseListener implements Response.Listener<String> {

    public final ReportFragment fragment;

    public ReportResponseListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (fragment.isAdded()) {
            fragment.showRows(response);
        }
    }
}
