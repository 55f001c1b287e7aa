/*
 * Adapts Volley callbacks for Kotlin callers, and which role applies depends on the types given to
 * the constructor. On error it clears a loading flag and then passes the error on. On success it
 * marks the worker as succeeded and resumes a suspended coroutine with a JSON envelope. Passing
 * the wrong pair of objects for the callback that fires fails with a ClassCastException.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.utils.ApiCallWorker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;

import org.json.JSONObject;

// Serves both as a success listener (worker and its pending result) and as an
// error listener (loading-state and error callbacks), depending on what it holds.
public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    public final Object primary;
    public final Object secondary;

    public ResponseHandler(Object obj, Object obj2) {
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Function1 function1 = (Function1) this.primary;
        Function1 function12 = (Function1) this.secondary;
        Intrinsics.checkNotNullParameter(function1, "$isLoading");
        Intrinsics.checkNotNullParameter(function12, "$onError");
        // The loading flag is cleared before the error callback runs, so the callback already sees
        // the request as finished.
        function1.invoke(Boolean.FALSE);
        Intrinsics.checkNotNull(volleyError);
        function12.invoke(volleyError);
    }

    @Override
    public final void onResponse(Object obj) {
        ApiCallWorker apiCallWorker = (ApiCallWorker) this.primary;
        CancellableContinuation resultCallback = (CancellableContinuation) this.secondary;
        String str = (String) obj;
        // Set before parsing, so it stays true even if the body is not valid JSON.
        apiCallWorker.succeeded = true;
        Calendar.getInstance();
        try {
            JSONObject jSONObject = new JSONObject();
            // The body must be JSON object text, e.g. {"a":1} becomes
            // {"responseData":{"a":1},"type":"success"}.
            jSONObject.put("responseData", new JSONObject(str));
            jSONObject.put("type", "success");
            resultCallback.resumeWith(jSONObject);
        } catch (Exception e) {
        }
    }
}
