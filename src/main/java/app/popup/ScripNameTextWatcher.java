/*
 * A text watcher for the scrip name field. After each edit it clears the scheme adapter, logs the
 * text under the JSON_DEBUG tag and clears the scrip selection. It then cancels the shared
 * searchJob and starts a ScripSearchJob for non-empty text. It reads no binding itself.
 */
package app.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class ScripNameTextWatcher implements TextWatcher {
    public final ChequeScanFragment fragment;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ScripNameTextWatcher(ChequeScanFragment chequeScanFragment) {
        this.fragment = chequeScanFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayAdapter arrayAdapter = this.fragment.schemeAdapter;
        // A null schemeAdapter is skipped here rather than thrown, unlike the scripAdapter check
        // in the scheme watcher.
        if (arrayAdapter != null) {
            arrayAdapter.clear();
        }
        String str = "Added scrip Name text change: " + editable;
        // Tag the next log line on every planted tree.
        timber.log.Timber.tag("JSON_DEBUG").d(str);
        this.fragment.isScripSelected = false;
        // Emptying the field also resets selectedSchid to an empty string, while any other edit
        // keeps it.
        if (String.valueOf(editable).length() == 0) {
            this.fragment.selectedSchid = "";
        }
        kotlinx.coroutines.Job searchJob = this.fragment.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }
        // String.valueOf turns a null Editable into the four-character text null, which passes
        // this check and starts a search.
        if (String.valueOf(editable).length() > 0) {
            ChequeScanFragment chequeScanFragment = this.fragment;
            LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chequeScanFragment.getViewLifecycleOwner());
            // The read value is unused.
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            chequeScanFragment.searchJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ScripSearchJob(editable, this.fragment, null));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
