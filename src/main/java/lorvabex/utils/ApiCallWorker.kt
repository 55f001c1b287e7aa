package lorvabex.utils

import kotlinx.coroutines.BuildersKt
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import app.api.UserSession
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

class ApiCallWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    var succeeded = false
    /**
     * The user-details fetch runs inside e_2.P on p0_2.b, and its JSON is returned to the caller
     * through the work output data.
     */
    override suspend fun doWork(): Result {
        val session = UserSession.getInstance(applicationContext)!!

        val output: JSONObject = BuildersKt.P(Dispatchers.IO) {
            fetchUserDetails(session, applicationContext)
        }
        // Both branches report Result.success, so WorkManager never retries this work. Callers
        // must tell the outcome apart by the "result" or "error" key.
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
}
