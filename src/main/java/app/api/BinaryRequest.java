/*
 * Volley request that returns the raw response body as bytes, passes it to the listener on
 * delivery, and copies each response's headers into the static cookies map shared by all
 * instances. The constructor turns caching off and uses the supplied map as the request headers.
 * As a RetryPolicy it reports a 300000 ms timeout and rethrows any error passed to retry, so no
 * attempt is repeated.
 */
package app.api;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

public class BinaryRequest extends Request<byte[]> implements RetryPolicy {
    /**
     * Every parsed response overwrites this map, so it holds only the headers of the most recent
     * response across all instances.
     */
    public static Map<String, String> cookies;
    public final Response.Listener<byte[]> listener;
    public HashMap headers;

    public BinaryRequest(int i, String str, Response.Listener<byte[]> responseListener, Response.ErrorListener errorListener, HashMap<String, String> hashMap) {
        super(i, str, errorListener);
        setShouldCache(false);
        this.listener = responseListener;
        this.headers = hashMap;
    }

    @Override
    public final int getCurrentTimeout() {
        return 300000;
    }

    @Override
    public final void retry(VolleyError volleyError) {
        // Volley treats an exception from retry as giving up. The generic rethrow lets the
        // VolleyError escape without being declared.
        BinaryRequest.<RuntimeException>rethrow(volleyError);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 300000;
    }

    @Override
    public final void deliverResponse(byte[] bArr) {
        this.listener.onResponse(bArr);
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.headers;
    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse networkResponse) {
        cookies = networkResponse.headers;
        byte[] bArr = networkResponse.data;
        // Cache headers are still parsed, but setShouldCache(false) keeps the entry from being
        // stored.
        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(networkResponse);
        return Response.success(bArr, cacheEntry);
    }
}
