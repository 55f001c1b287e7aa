package app.kyc.viewmodel

import app.state.KycResult

/**
     * Emits a failure result to [loadingState].
     *
     * Maps the raw [error] payload into a typed [KycResult.Error].
     *
     * @param error The error payload — can be a [String] message, an [Exception], or any unknown type.
     */
fun emitGetKycError(viewModel: KycViewModel, error: Any?) {
        // Only String and Exception keep their payload; any other value, including null or a
        // non-Exception Throwable, becomes the fixed "Unknown error" message.
        try {
            when (error) {
                is String -> viewModel.loadingState.value = KycResult.Error(error)
                is Exception -> viewModel.loadingState.value = KycResult.Error(error)
                else -> viewModel.loadingState.value = KycResult.Error("Unknown error")
            }
        } catch (e: Exception) {
            // Emission failures are ignored
        }
    }
