package app.callbacks4;

import com.android.volley.Response;

import kotlin.jvm.internal.Ref;

/**
 * A reply handed to ResponseCallbacks by kind, the request URL as its reference: 21 is the MFU
 * purchase screen's instalment rules.
 */
public final class RequestResultCallback<T> implements Response.Listener<T> {
    public final ResponseCallbacks handler;

    public RequestResultCallback(String url, int kind, Object screen) {
        Ref.ObjectRef<String> ref = new Ref.ObjectRef<>();
        ref.element = url;
        this.handler = new ResponseCallbacks(ref, kind, screen);
    }

    @Override
    public void onResponse(T response) {
        handler.onResponse(response);
    }
}
