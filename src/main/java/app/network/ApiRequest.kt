/*
 * Sends Volley requests with the session's headers: a GET whose body arrives as text, a JSON POST,
 * and a multipart upload of one file. Each request gets its headers from AppUtils.buildHeaders,
 * and AppUtils.handleAuthResponse sees the raw response before it is parsed. Every request goes
 * through the private send, which puts it on one queue shared by the whole process. When a request
 * ends, onLoading(false) runs first, then onSuccess on success, or onError and possibly onStatus
 * on failure.
 */
package app.network

import android.content.Context
import android.net.Uri
import app.api.AppUtils
import app.api.UserSession
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * One call to the firm's server with the session's headers and cookies. The caller hands four
 * callbacks: onLoading (true when the call starts, false when it ends), onSuccess (the body: text
 * for a GET, JSON for a POST or upload), onError (the Volley error) and onStatus (the HTTP status of
 * a failed call, so that 401 can end the session).
 */
class ApiRequest(val context: Context, val session: UserSession) {

    val userSession: UserSession
        get() = session

    companion object {
        /**
         * Volatile so that a queue made on one thread is seen by the others. The second null check
         * inside synchronized stops two threads that race past the first check from each building
         * a queue.
         */
        @Volatile
        private var queue: RequestQueue? = null

        private fun sharedQueue(context: Context): RequestQueue =
            queue ?: synchronized(this) {
                // The application context is used, so the shared queue holds no Activity.
                queue ?: Volley.newRequestQueue(context.applicationContext).also { queue = it }
            }
    }

    private fun <T> send(
        request: Request<T>,
        onLoading: (Boolean) -> Any?
    ) {
        // 50000 ms per attempt with a retry count of 0, so the request is tried once. A slow
        // server fails after 50 seconds instead of being sent again.
        request.retryPolicy = DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setShouldCache(false)
        // onLoading(true) runs before the request is queued, so it always comes before the
        // onLoading(false) of either listener.
        onLoading(true)
        sharedQueue(context).add(request)
    }

    private fun failure(
        onLoading: (Boolean) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any?
    ) = Response.ErrorListener { error ->
        onLoading(false)
        onError(error)
        // onStatus runs only when a response arrived. A timeout or a failed connection has no
        // networkResponse, so only onLoading(false) and onError run.
        error.networkResponse?.let { onStatus(it.statusCode) }
    }

    /** GET: the body comes back as text. */
    @JvmOverloads
    fun execute(
        url: String,
        onLoading: (Boolean) -> Any?,
        onSuccess: (String) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any? = {}
    ) {
        val request = object : StringRequest(Method.GET, url, Response.Listener { response ->
            onLoading(false)
            onSuccess(response)
        }, failure(onLoading, onError, onStatus)) {
            override fun getHeaders(): MutableMap<String, String> = AppUtils.buildHeaders(session)

            override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
                AppUtils.handleAuthResponse(session, response, context)
                return super.parseNetworkResponse(response)
            }
        }
        send(request, onLoading)
    }

    /** POST of a JSON body: the answer comes back as JSON. */
    @JvmOverloads
    fun post(
        url: String,
        body: JSONObject,
        onLoading: (Boolean) -> Any?,
        onSuccess: (JSONObject) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any? = {}
    ) {
        val request = object : JsonObjectRequest(Method.POST, url, body, Response.Listener { response ->
            onLoading(false)
            onSuccess(response)
        }, failure(onLoading, onError, onStatus)) {
            override fun getHeaders(): MutableMap<String, String> = AppUtils.buildHeaders(session)

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                AppUtils.handleAuthResponse(session, response, context)
                return super.parseNetworkResponse(response)
            }
        }
        send(request, onLoading)
    }

    /** The JSON POST under the name the FD issuer form's create action calls. */
    fun send(
        url: String,
        body: JSONObject,
        onLoading: (Boolean) -> Any?,
        onSuccess: (JSONObject) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any?
    ) = post(url, body, onLoading, onSuccess, onError, onStatus)

    /** Uploads a picked file (multipart form: folderType and file); the answer comes back as JSON. */
    fun upload(
        url: String,
        uri: Uri,
        fileName: String,
        folderType: Int,
        onLoading: (Boolean) -> Any?,
        onSuccess: (JSONObject) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any?
    ) {
        // If the resolver gives no stream, nothing is sent and no callback runs, not even
        // onLoading.
        val input = context.contentResolver.openInputStream(uri) ?: return
        upload(url, input, fileName, folderType, onLoading, onSuccess, onError, onStatus)
    }

    /** Uploads the file at path, as upload above. */
    fun upload(
        url: String,
        path: String,
        fileName: String,
        folderType: Int,
        onLoading: (Boolean) -> Any?,
        onSuccess: (JSONObject) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any?
    ) {
        upload(url, FileInputStream(File(path)), fileName, folderType, onLoading, onSuccess, onError, onStatus)
    }

    private fun upload(
        url: String,
        input: InputStream,
        fileName: String,
        folderType: Int,
        onLoading: (Boolean) -> Any?,
        onSuccess: (JSONObject) -> Any?,
        onError: (VolleyError) -> Any?,
        onStatus: (Int) -> Any?
    ) {
        // The boundary is "----" followed by the current time in milliseconds. The content type
        // and the body use the same value.
        val boundary = "----" + System.currentTimeMillis()
        val body = ByteArrayOutputStream()
        // For folderType 3 this part is the delimiter line, then the name="folderType" header, a
        // blank line, and "3" followed by CRLF.
        body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"folderType\"\r\n\r\n$folderType\r\n").toByteArray())
        body.write(("--$boundary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"$fileName\"\r\n" +
                "Content-Type: application/octet-stream\r\n\r\n").toByteArray())
        // The whole file is copied into memory before the request is queued. use closes the
        // stream, whichever overload opened it.
        input.use { it.copyTo(body) }
        // The leading CRLF ends the file's bytes, and the trailing "--" marks the last part.
        body.write(("\r\n--$boundary--\r\n").toByteArray())
        val request = object : Request<JSONObject>(Method.POST, url, failure(onLoading, onError, onStatus)) {
            override fun getHeaders(): MutableMap<String, String> = AppUtils.buildHeaders(session)

            override fun getBodyContentType(): String = "multipart/form-data; boundary=$boundary"

            override fun getBody(): ByteArray = body.toByteArray()

            override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
                AppUtils.handleAuthResponse(session, response, context)
                return try {
                    // A reply that is not JSON, for example an HTML page sent with status 200,
                    // becomes an error wrapping that response. It then reaches onError and
                    // onStatus(200) through failure.
                    Response.success(JSONObject(String(response.data, Charsets.UTF_8)),
                        HttpHeaderParser.parseCacheHeaders(response))
                } catch (e: Exception) {
                    Response.error(VolleyError(response))
                }
            }

            // The success path needs this override because the base Request here was given only
            // the error listener.
            override fun deliverResponse(response: JSONObject) {
                onLoading(false)
                onSuccess(response)
            }
        }
        send(request, onLoading)
    }
}
