package app.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

/**
 * When the scrip text changes, it clears scheme suggestions, resets the selection state and
 * restarts the debounced scrip search.
 */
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
        if (arrayAdapter != null) {
            arrayAdapter.clear();
        }
        kf.a_2.a_3 logger = kf.a_2.a;
        String str = "Added scrip Name text change: " + editable;
        logger.getClass();
        // Tag the next log line on every planted tree.
        for (kf.a_2.b_2 tree : kf.a_2.b) {
            tree.a.set("JSON_DEBUG");
        }
        logger.b(str);
        this.fragment.isScripSelected = false;
        if (String.valueOf(editable).length() == 0) {
            // The schid is cleared only for empty text. Typed text keeps the old schid while
            // isScripSelected is false.
            this.fragment.selectedSchid = "";
        }
        kotlinx.coroutines.Job searchJob = this.fragment.searchJob;
        if (searchJob != null) {
            // The previous search is cancelled so that only the newest text produces results.
            searchJob.e(null);
        }
        if (String.valueOf(editable).length() > 0) {
            ChequeScanFragment chequeScanFragment = this.fragment;
            LifecycleCoroutineScopeImpl scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chequeScanFragment.getViewLifecycleOwner());
            // The read value is unused.
            kotlinx.coroutines.scheduling.DefaultScheduler dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            // The job runs in the view lifecycle scope, so it ends when the view is destroyed.
            chequeScanFragment.searchJob = kotlinx.coroutines.BuildersKt.B(scope, kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher, null, new ScripSearchJob(editable, this.fragment, null), 2);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
