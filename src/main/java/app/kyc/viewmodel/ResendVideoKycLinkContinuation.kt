package app.kyc.viewmodel

import app.api.ApiEndpoints
import app.state.KycResult
import org.json.JSONObject

/**
     * Requests that a new video-KYC link be sent for the given
     * [onboardingId].
     *
     * Result is emitted to [userCommentState]; `loadingState` is updated
     * only if parsing the response fails.
     *
     * Emits [KycResult.Loading] before the call.
     *
     * @param onboardingId The onboarding id to resend the video KYC link for.
     */
suspend fun resendVideoKycLink(viewModel: KycViewModel, onboardingId: String) {
        // Loading is set before the try block, so it is emitted even if building the URL fails.
        viewModel.userCommentState.value = KycResult.Loading
        try {
            val decryptedDomain = "https://${viewModel.session.domain}${viewModel.session.basePath}"
            // The onboardingId is appended without encoding, so it must already be safe to use in
            // a URL.
            val loadingURL = "$decryptedDomain${ApiEndpoints.RESEND_VIDEO_KYC_LINK}onboardingId=$onboardingId"
            val response = viewModel.repository.resendVideoLinkKyc(loadingURL)
            response.onSuccess { apiResponse ->
                try {
                    // Parse the raw JSON string into a JSONObject
                    val jsonObject =
                        JSONObject(apiResponse.toString())

                    // Extract common fields
                    val status = jsonObject.optInt("status")

                    if (status == 0) {  // 0 = success
                        // Handle success case
                        val message = jsonObject.optString("message") ?: ""
                        viewModel.userCommentState.value = KycResult.Success(message)

                    } else {
                        viewModel.userCommentState.value =
                            KycResult.Error(jsonObject.optString("message"))
                    }

                } catch (e: Exception) {
                    // A parse failure is reported on loadingState and on userCommentState, so
                    // userCommentState does not stay in Loading.
                    viewModel.loadingState.value = KycResult.Error(e)
                    viewModel.userCommentState.value = KycResult.Error(e)
                }
            }
            // Two identical failure handlers emit the same error twice.
            response.onFailure { throwable ->
                viewModel.userCommentState.value = KycResult.Error(throwable)
            }
            response.onFailure { throwable ->
                viewModel.userCommentState.value = KycResult.Error(throwable)
            }
        } catch (e: Exception) {
            viewModel.userCommentState.value = KycResult.Error((e.message))
        }
    }
