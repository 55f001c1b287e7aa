/*
 * Turns callback-based network calls for KYC endpoints into suspend functions that return a
 * Result, and keeps the last saved KYC list in memory. Each request method passes a tag to
 * apiClient: execute for reads, and post with a JSON body for updates. It then suspends until a
 * callback resumes it, with the response as success or a wrapped error message as failure. An
 * error code of 401 instead opens a session-expired dialog through the application object. The
 * init block sets that object from context, so the repo can only be built with an AppApplication
 * context.
 */
package kyc

import android.content.Context
import app.di2.DependencyProvider
import com.selvevik.mobile.app.R
import app.network.ApiRequest
import app.api.UserSession
import lorvabex.activity.AppApplication
import java.io.Serializable
import java.util.concurrent.Executors
import app.logging.AppLogger
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * session is a plain constructor parameter, not a property, so it cannot be read after
 * construction.
 */
class KycRepo(
    val context: Context,
    val apiClient: ApiRequest,
    session: UserSession,
    val dispatcher: DependencyProvider,
) {

    /**
     * Declared nullable, but init always assigns it or throws, so it is non-null on any
     * constructed instance.
     */
    var application: AppApplication? = null

    init {
        Executors.newSingleThreadExecutor()
        // This unchecked cast throws ClassCastException for any other Context, such as an
        // Activity, so construction fails there.
        application = context as AppApplication
    }

    /**
     * On success the Result holds whatever object the client passes to the response callback,
     * typed as Any, so callers must cast it themselves.
     */
    suspend fun getKycList(kycJsonTag: String): Result<Any> {
        return try {
            suspendCoroutine<Result<Any>> { cont ->
                apiClient.execute(
                    kycJsonTag,
                    { _ -> },
                    response@{ response ->
                        try {
                            cont.resume(Result.success(response))
                        } catch (e: Exception) {
                            cont.resume(Result.failure(e))
                        }
                    },
                    error@{ error ->
                        cont.resume(Result.failure(Exception("Volley error occurred: ${error.message}")))
                    },
                    error@{ errorCode ->

                        when (errorCode) {

                            // Only 401 has a branch. The dialog gets the session-expired title,
                            // the log-in-again message and the tag "sessionExpired". Any other
                            // code matches nothing in the when and does nothing.
                            401 -> {
                                if (context != null && application != null) {
                                    application?.showAlertDialog(
                                        context,
                                        context.resources.getString(R.string.txt_session_expired),
                                        context.resources.getString(R.string.txt_please_login_again_for_continue),
                                        "sessionExpired"
                                    )
                                } else {
                                    AppLogger.log("getKycList")
                                }
                            }
                        }
                    }
                )

            }
        } catch (e: Exception) {
            // Catches exceptions thrown synchronously while the request is being set up, before
            // any callback runs, and returns them as a failure instead of rethrowing.
            e.message
            AppLogger.log("getKycList")
            Result.failure(e)
        }
    }

    /**
     * Same callback handling as getKycList; only the tag sent to execute differs.
     */
    suspend fun resendVideoLinkKyc(resendVideoLinkKycTag: String): Result<Any> {
        return try {
            suspendCoroutine<Result<Any>> { cont ->
                apiClient.execute(
                    resendVideoLinkKycTag,
                    { _ -> },
                    response@{ response ->
                        try {
                            cont.resume(Result.success(response))
                        } catch (e: Exception) {
                            cont.resume(Result.failure(e))
                        }
                    },
                    error@{ error ->
                        cont.resume(Result.failure(Exception("Volley error occurred: ${error.message}")))
                    },
                    error@{ errorCode ->

                        when (errorCode) {

                            401 -> {
                                if (context != null && application != null) {
                                    application?.showAlertDialog(
                                        context,
                                        context.resources.getString(R.string.txt_session_expired),
                                        context.resources.getString(R.string.txt_please_login_again_for_continue),
                                        "sessionExpired"
                                    )
                                } else {
                                    AppLogger.log("getKycList")
                                }
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Sends jsonObject as the request body through post; the response, error and error-code
     * handling match the read methods.
     */
    suspend fun updateKycLog(kycUpdateTag: String, jsonObject: JSONObject): Result<Any> {
        return try {
            suspendCoroutine<Result<Any>> { cont ->
                apiClient.post(
                    kycUpdateTag,
                    jsonObject,
                    { _ -> },
                    response@{
                        try {
                            cont.resume(Result.success(it))
                        } catch (e: Exception) {
                            cont.resume(Result.failure(e))
                        }
                    },
                    error@{
                        // Only the message is copied into a new Exception, so the Result loses the
                        // original error's type and stack trace.
                        cont.resume(Result.failure(Exception("Volley error occurred: ${it.message}")))
                    },
                    error@{ errorCode ->

                        when (errorCode) {

                            401 -> {
                                if (context != null && application != null) {
                                    application?.showAlertDialog(
                                        context,
                                        context.resources.getString(R.string.txt_session_expired),
                                        context.resources.getString(R.string.txt_please_login_again_for_continue),
                                        "sessionExpired"
                                    )
                                } else {
                                    AppLogger.log("getKycList")
                                }
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** The last KYC list saved by the view model, with the broker's comments in it. */
    var savedLogs: Serializable? = null

    /**
     * Stores the reference and replaces any earlier value, so the last call wins and later changes
     * to data show through savedLogs.
     */
    fun saveLogs(data: Serializable) {
        savedLogs = data
    }
}
