/*
 * A callback bound to one AddFdTxnFragment. When called with a Boolean it ignores the value,
 * disables the dobLayout field and makes the progressC indicator visible.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnableSubmitAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;

  public EnableSubmitAction(AddFdTxnFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    ((Boolean) input).booleanValue();
    AddFdTxnFragment.getBinding(fragment).dobLayout.setEnabled(false);
    AddFdTxnFragment.getBinding(fragment).progressC.setVisibility(View.VISIBLE);
    return Unit.INSTANCE;
  }
}
