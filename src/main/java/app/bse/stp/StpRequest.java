/*
 * Volley StringRequest for a GET (method 0) tied to a DividendOptionFragment. The request's
 * headers are built by AppUtils.buildHeaders from the fragment's investor, and each network
 * response goes to AppUtils.handleAuthResponse before normal string parsing.
 */
package app.bse.stp;

import java.util.Map;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.api.AppUtils;

public final class StpRequest extends StringRequest {
   public final DividendOptionFragment fragment;

   @Override
   public final Response<String> parseNetworkResponse(NetworkResponse response) {
      DividendOptionFragment target = this.fragment;
      AppUtils.handleAuthResponse(target.investor, response, target.hostActivity);
      return super.parseNetworkResponse(response);
   }

   public StpRequest(DividendOptionFragment fragment, String url, StpDetailsListener listener, DismissErrorListener errorListener) {
      super(0, url, listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public final Map<String, String> getHeaders() {
      return AppUtils.buildHeaders(this.fragment.investor);
   }
}
