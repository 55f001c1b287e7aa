/*
 * Fetches the signed-in user's profile as a WorkManager coroutine job. doWork switches to the IO
 * dispatcher and suspends in fetchUserDetails until a Volley callback resumes it, then packs the
 * JSON it got into the output Data. The succeeded flag links the two steps: the success handler
 * sets it before resuming, and doWork reads it afterwards to choose the "result" or "error" key.
 * Both outcomes return Result.success, so callers tell them apart by which key is present.
 */
package lorvabex.utils

import kotlinx.coroutines.withContext
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.api.UserSession
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class ApiCallWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    /**
     * Starts false and is read only after withContext returns, so any outcome that does not pass
     * through the success handler ends up under the "error" key.
     */
    @JvmField var succeeded = false
    override suspend fun doWork(): Result {
        // getInstance must return a session here, because a null result throws before any request
        // is made.
        val session = UserSession.getInstance(applicationContext)!!

        val output: JSONObject = withContext(Dispatchers.IO) {
            fetchUserDetails(session, applicationContext)
        }
        return if (succeeded) {
            val dataBuilder = Data.Builder()
            dataBuilder.putString("result", output.toString())
            val data = dataBuilder.build()
            Result.success(data)
        } else {
            val dataBuilder = Data.Builder()
            dataBuilder.putString("error", output.toString())
            val data = dataBuilder.build()
            Result.success(data)
        }
    }

    /**
     * The signed-in user's details (CLIENT_PROFILE) with the session's headers: app.api.ResponseHandler
     * marks the work as succeeded and resumes with {"responseData": ..., "type": "success"},
     * ResponseCallbacks (kind 0) resumes with {"type": "error"} and the server's message.
     */
    private suspend fun fetchUserDetails(session: UserSession, context: Context): JSONObject =
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            val url = "https://" + session.getDomain() + session.getBasePath() + app.api.ApiEndpoints.CLIENT_PROFILE +
                "?selectedUser=" + app.session.SessionUtils.getSelectedUser(session)
            val request = object : com.android.volley.toolbox.StringRequest(
                Method.GET, url,
                @Suppress("UNCHECKED_CAST") (app.api.ResponseHandler(this, continuation) as com.android.volley.Response.Listener<String>),
                app.callbacks4.ResponseCallbacks(this, 0, continuation)
            ) {
                override fun getHeaders(): Map<String, String> = app.api.AppUtils.buildHeaders(session)
            }
            // Each call builds its own queue and stops it once the request finishes, so the queue
            // lives only for this one fetch.
            val queue = com.android.volley.toolbox.Volley.newRequestQueue(context)
            queue.addRequestFinishedListener(com.android.volley.RequestQueue.RequestFinishedListener<Any> { queue.stop() })
            queue.add(request)
        }
}
