/*
 * A callback bound to an AddTransactionFragment that writes the picked date string into
 * countryInput. FormClickListener2 later parses that field with the "dd MMM yyyy" pattern, so the
 * string must be in that form for submit to succeed.
 */
package app.transaction.ui;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedDateAction extends Lambda implements Function1 {
  public final AddTransactionFragment fragment;

  public SelectedDateAction(AddTransactionFragment host) {
    super(1);
    fragment = host;
  }

  @Override
  public Object invoke(Object input) {
    String date = (String) input;
    Intrinsics.checkNotNullParameter(date, "selectedDate");
    TextView inputCountry = AddTransactionFragment.getBinding(fragment).countryInput;

    inputCountry.setText(date);
    return Unit.INSTANCE;
  }
}
