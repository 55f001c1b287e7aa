/*
 * Start callback for a submit from AddTransactionFragment. It ignores its Boolean, shows
 * loadingIndicator, blanks the applyButton text and starts the animation. SubmitSuccessAction
 * later restores the label and stops the indicator.
 */
package app.transaction.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowProgressAction extends Lambda implements Function1 {
  public final AddTransactionFragment fragment;

  public ShowProgressAction(AddTransactionFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    ((Boolean) input).booleanValue();
    View progress = AddTransactionFragment.getBinding(fragment).loadingIndicator;

    progress.setVisibility(View.VISIBLE);
    AddTransactionFragment.getBinding(fragment).applyButton.setText((CharSequence) null);
    AddTransactionFragment.getBinding(fragment).loadingIndicator.start();
    return Unit.INSTANCE;
  }
}
