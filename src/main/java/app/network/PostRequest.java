package app.network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The plain text request the report screens subclass for their own headers: method, URL, the reply
 * listener and the error listener (the screens' dispatchers, raw Volley listeners).
 */
public class PostRequest extends StringRequest {

    @SuppressWarnings("unchecked")
    public PostRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, (Response.Listener<String>) listener, errorListener);
    }
}
