/*
 * Restarts the form's PAN search on every edit. It acts only in afterTextChanged and leaves the
 * other two callbacks empty.
 */
package app.kyc2;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.checkkyc.DoKycForm;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class DoKycFormTextWatcher implements TextWatcher {
    public final DoKycForm form;

    public DoKycFormTextWatcher(DoKycForm form) {
        this.form = form;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Cancels the previous job so only the latest text is handled.
        Job job = form.searchJob;
        if (job != null) {
            job.cancel(null);
        }
        DoKycForm host = form;
        // Storing the new job in searchJob is what lets the next edit cancel it.
        host.searchJob = DoKycPanSearchKt.launchPanSearch(form, s);
    }
}
