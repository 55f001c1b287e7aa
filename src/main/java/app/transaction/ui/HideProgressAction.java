/*
 * A callback bound to one AddFdTxnFragment. It takes an integer, ignores its value and hides the
 * progressB indicator with GONE, so the indicator no longer takes layout space.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function1 {
  public final AddFdTxnFragment fragment;

  public HideProgressAction(AddFdTxnFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    ((Number) input).intValue();
    View progress = AddFdTxnFragment.getBinding(fragment).progressB;

    progress.setVisibility(View.GONE);
    return Unit.INSTANCE;
  }
}
