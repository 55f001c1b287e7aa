/*
 * Restarts the issuer search each time the watched field's text changes. The previous search Job
 * held in fragment.mPresenter is cancelled first, so searches for older text stop. The scheme lock
 * and the addressLayout error are then cleared. Finally an FdIssuerSearchCoroutine is launched on
 * the main dispatcher and its Job is stored for the next edit to cancel.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.click.TextHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class FdIssuerTextWatcher implements TextWatcher {
  public final AddFdTxnFragment fragment;

  public FdIssuerTextWatcher(AddFdTxnFragment host) {
    fragment = host;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    Job job = fragment.mPresenter;
    if (job != null) {
      job.cancel(null);
    }

    // Typed text no longer matches an earlier pick, so the lock flag is reset on every edit.
    fragment.isSchemeLocked = false;
    TextHelpers.setErrorState(fragment.getBinding().addressLayout,
        "tilFdIssuer", null, false);

    LifecycleOwner owner = fragment.getViewLifecycleOwner();
    // The view lifecycle scope cancels the launched search when the fragment's view is destroyed.
    LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(owner);

    fragment.mPresenter = BuildersKt.launch(scope,
        MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
        new FdIssuerSearchCoroutine(s, fragment, null));
  }
}
