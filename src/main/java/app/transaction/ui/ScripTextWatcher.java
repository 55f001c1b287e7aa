/*
 * Restarts the scrip search after each edit of the watched field. It clears isSchemeLocked, so
 * submit rejects the scrip until the flag is set again. It then cancels the previous Job held in
 * formState and launches a ScripSearchCoroutine with the new text on the main dispatcher. The new
 * Job is stored for the next edit to cancel.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ScripTextWatcher implements TextWatcher {
  public final AddTransactionFragment fragment;

  public ScripTextWatcher(AddTransactionFragment host) {
    fragment = host;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    AddTransactionFragment txnFragment = fragment;

    txnFragment.isSchemeLocked = false;
    Job job = txnFragment.formState;
    if (job != null) {
      // Cancelling before launching stops searches for older text, so a stale search does not
      // compete with the newest one.
      job.cancel(null);
    }

    LifecycleOwner viewLifecycleOwner = txnFragment.getViewLifecycleOwner();
    // The view lifecycle scope cancels the search when the fragment's view is destroyed.
    LifecycleCoroutineScopeImpl launch = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);

    txnFragment.formState = (BuildersKt.launch(launch, MainDispatcherLoader.dispatcher,
        CoroutineStart.DEFAULT, new ScripSearchCoroutine(fragment, s, null)));
  }
}
