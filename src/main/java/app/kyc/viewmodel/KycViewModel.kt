/*
 * KycViewModel keeps an in-memory list of KYC log items and reports the outcome of each request
 * through state flows that start at Loading. updateKycLogs posts an onboarding id and comments to
 * a URL built from the session. It maps the reply's status field to Success or Error on
 * kycLogsState. updateUserComment edits an item in the local list first, then saves the whole list
 * through the repository and reports the result on loadingState.
 */
package app.kyc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.api.ApiEndpoints
import app.api.UserSession
import app.base.BaseViewModel
import app.di2.DependencyProvider
import app.kyc.model.KycItem
import kyc.KycRepo
import app.state.KycResult
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

class KycViewModel(
    val repository: KycRepo,
    val dispatchers: DependencyProvider,
    val session: UserSession
) : BaseViewModel() {
    private val logsLiveData = MutableLiveData<ArrayList<KycItem>>()
    val logsFlow: Flow<ArrayList<KycItem>> = logsLiveData.asFlow()
    /**
     * This is public and mutable; only updateUserComment writes it in this class.
     */
    val loadingState: MutableStateFlow<KycResult<*>> = MutableStateFlow<KycResult<*>>(
        KycResult.Loading
    )
    val loadingFlow: StateFlow<KycResult<*>> =
        loadingState.asStateFlow()

    /** Holds in-memory KYC logs for quick UI updates */
    val logs: ArrayList<KycItem> = ArrayList<KycItem>()

    /** KYC log update state */
    private val _kycLogsState = MutableStateFlow<KycResult<*>?>(KycResult.Loading)
    val kycLogsState: StateFlow<KycResult<*>?> = _kycLogsState.asStateFlow()

    val userCommentState = MutableStateFlow<KycResult<*>?>(KycResult.Loading)
    val userCommentStateFlow: StateFlow<KycResult<*>?> = userCommentState.asStateFlow()

    private val _commentState = MutableStateFlow<KycResult<*>?>(KycResult.Loading)
    val commentState: StateFlow<KycResult<*>?> = _commentState.asStateFlow()

    /**
     * Every save goes through the repository on the service dispatcher, whatever context the
     * caller is in.
     */
    private suspend fun saveLogs(data: Serializable) {
        withContext(dispatchers.service) { repository.saveLogs(data) }
    }

    /* -------------------------------------------------------------------------
     * Update KYC Logs on the server
     * ------------------------------------------------------------------------- */
    suspend fun updateKycLogs(onboardingId: String, comments: String) {
        withContext(dispatchers.service) {
            // Loading is set before each request, so a repeated Success with an equal value still
            // reaches collectors instead of being merged by the StateFlow.
            _kycLogsState.value = KycResult.Loading
            try {
                val body = JSONObject()
                body.put("onboardingId", onboardingId)
                body.put("comments", comments)
                // The https scheme, domain, base path and endpoint are joined without added
                // separators, so each part must carry its own slashes.
                val baseUrl = "https://" + session.domain + session.basePath
                val url = baseUrl + ApiEndpoints.UPDATE_KYC_LOGS
                val result = repository.updateKycLog(url, body)
                result.onSuccess { response ->
                    try {
                        // org.json's optInt returns 0 for a missing status, so a reply such as
                        // {"message":"ok"} with no status becomes Success("ok").
                        val json = JSONObject(response.toString())
                        val message = json.optString("message")
                        if (json.optInt("status") == 0) {
                            _kycLogsState.value = KycResult.Success(message)
                        } else {
                            _kycLogsState.value = KycResult.Error(message)
                        }
                    } catch (e: Exception) {
                        // A reply that is not valid JSON ends here as an Error carrying the parse
                        // message.
                        _kycLogsState.value = KycResult.Error(e.message)
                    }
                }.onFailure {
                    _kycLogsState.value = KycResult.Error(it.message)
                }
                // A failure is reported once more here
                result.onFailure {
                    _kycLogsState.value = KycResult.Error(it.message)
                }
            } catch (e: Exception) {
                // This catches exceptions raised while building the body or calling the
                // repository, before any result exists.
                _kycLogsState.value = KycResult.Error(e.message)
            }
        }
    }

    /* -------------------------------------------------------------------------
     * Update User Comment in Local List
     * ------------------------------------------------------------------------- */
    suspend fun updateUserComment(position: Int?, newComment: String?) {
        loadingState.value = KycResult.Loading

        // Optimistically update local list
        logs[position!!].remarks = newComment
        // This is the same list object, not a copy, so Success carries the live list.
        val logsToSave: ArrayList<KycItem> = this.logs

        // Save in background
        try {
            withContext(dispatchers.service) { saveLogs(logsToSave) }
            loadingState.value = KycResult.Success(logsToSave)
        } catch (e: Exception) {
            // The edited remark stays in logs after a failed save; the exception is rethrown so
            // the caller sees it as well.
            loadingState.value = KycResult.Error(e.message)
            throw e
        }
    }

    /** Asks the server to send the video-KYC link of a request again; the answer comes on userCommentStateFlow. */
    suspend fun resendVideoKycLink(onboardingId: String) = resendVideoKycLink(this, onboardingId)
}
