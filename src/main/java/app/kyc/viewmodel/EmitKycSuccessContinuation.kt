package app.kyc.viewmodel

import app.state.KycResult
import app.kyc.model.KycItem

/**
     * Emits the resolved KYC log list to [loadingState].
     *
     * @param logs The parsed [KycItem] entries.
     */
fun emitGetKycSuccess(viewModel: KycViewModel, logs: ArrayList<KycItem>) {
        // The list is passed as is, so later appends to it are seen through this result.
        viewModel.loadingState.value = KycResult.Success(logs)
    }
