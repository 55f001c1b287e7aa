/*
 * A GET request tied to LanvaRaFragment, since method 0 is Volley's GET code, passed on to
 * PostRequest. Each outgoing request takes its headers from the fragment's session through
 * AppUtils.buildHeaders. Each raw response goes to AppUtils.handleAuthResponse with the host
 * activity before the parent class parses it. Both overrides need hostActivity to be non-null when
 * they run.
 */
package app.lanvara;

import android.app.Activity;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks3.ErrorListener;
import app.callbacks4.ResponseHandler;
import app.network.PostRequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * GET request of LanvaRaFragment that adds the session headers and lets the session
 * handle each network response.
 */
public final class PrimaryStringRequest extends PostRequest {
    public final LanvaRaFragment owner;

    public PrimaryStringRequest(ObjectRef<String> ref$ObjRef,
            LanvaRaFragment lanvaRaFragment,
            ErrorListener multiCallback,
            ResponseHandler responseHandler) {
        // Only the value of ref.element at construction becomes the URL; later changes to the ref
        // do not affect this request.
        super(0, ref$ObjRef.element, multiCallback, responseHandler);
        this.owner = lanvaRaFragment;
    }

    public PrimaryStringRequest(String url, LanvaRaFragment lanvaRaFragment, ErrorListener multiCallback, ResponseHandler responseHandler) {
        super(0, url, multiCallback, responseHandler);
        this.owner = lanvaRaFragment;
    }

    @Override
    public final Map<String, String> getHeaders() {
        UserSession session = owner.getSession();
        // The host activity is only null-checked here and not used, so a missing activity makes
        // header building throw.
        Intrinsics.checkNotNull(owner.hostActivity);
        return AppUtils.buildHeaders(session);
    }

    @Override
    public final Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
        UserSession session = owner.getSession();
        Activity activity = owner.hostActivity;
        Intrinsics.checkNotNull(activity);
        // Runs before the parent parse, so the session sees every response, including ones whose
        // parsing later fails.
        AppUtils.handleAuthResponse(session, networkResponse, activity);
        return super.parseNetworkResponse(networkResponse);
    }
}
