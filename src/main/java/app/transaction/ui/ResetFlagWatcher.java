/*
 * Text watcher that sets AddTransactionFragment.isApplicantLocked to false after every edit.
 * FormClickListener2 then rejects the investor as invalid until the flag is set true again.
 */
package app.transaction.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResetFlagWatcher implements TextWatcher {
  public final AddTransactionFragment fragment;

  public ResetFlagWatcher(AddTransactionFragment host) {
    fragment = host;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable s) {
    fragment.isApplicantLocked = false;
  }
}
