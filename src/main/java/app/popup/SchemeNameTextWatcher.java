/*
 * A text watcher for the scheme name field. After each edit it clears scripAdapter, resets the
 * error on relationLayout, marks no scheme as selected and logs the text. It then cancels any
 * running search and, for non-empty text, launches a new SchemeSearchJob on the view lifecycle
 * scope. ScripNameTextWatcher shares searchJob with it, so an edit in either field cancels the
 * other field's pending search.
 */
package app.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.textfield.TextInputLayout;

import app.click.TextHelpers;
import app.databinding.NomineeFormBindingBase;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeNameTextWatcher implements TextWatcher {
    public final ChequeScanFragment fragment;

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SchemeNameTextWatcher(ChequeScanFragment chequeScanFragment) {
        this.fragment = chequeScanFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayAdapter arrayAdapter = this.fragment.scripAdapter;
        // scripAdapter must be set before any edit. A null adapter throws here, before the binding
        // is checked.
        Intrinsics.checkNotNull(arrayAdapter);
        arrayAdapter.clear();
        NomineeFormBindingBase nomineeFormBindingBase = this.fragment.binding;
        if (nomineeFormBindingBase != null) {
            TextInputLayout layout = nomineeFormBindingBase.relationLayout;
            TextHelpers.setErrorState(layout, "tilSearchScheme", null, false);
            // Typing discards any previous pick, so the selection flag drops to false on each
            // edit.
            this.fragment.isSchemeSelected = false;
            String str = "Added Scheme Name text change: " + editable;
            timber.log.Timber.d(str);
            kotlinx.coroutines.Job searchJob = this.fragment.searchJob;
            if (searchJob != null) {
                // The old search is cancelled first so that a search for outdated text does not
                // run alongside the new one.
                searchJob.cancel(null);
            }
            // Empty text launches nothing, so after the field is cleared no search is pending.
            if (String.valueOf(editable).length() > 0) {
                ChequeScanFragment chequeScanFragment = this.fragment;
                LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chequeScanFragment.getViewLifecycleOwner());
                // The read value is unused.
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // The job runs on the main dispatcher inside the view lifecycle scope, so it ends
                // with the fragment's view. getViewLifecycleOwner throws if the fragment has no
                // view.
                chequeScanFragment.searchJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SchemeSearchJob(editable, this.fragment, null));
                return;
            }
            return;
        }
        // Reached only with a null binding, and by then scripAdapter has already been cleared.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
