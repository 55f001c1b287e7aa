/*
 * A shared, stateless callback that takes an AlertDialog and closes it. A null argument fails the
 * Kotlin parameter check, reported under the name "it". One instance serves every caller.
 */
package app.transaction.ui;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
  public static final DismissDialogAction INSTANCE;

  public DismissDialogAction() {
    super(1);
  }

  @Override
  public Object invoke(Object input) {
    AlertDialog dialog = (AlertDialog) input;
    Intrinsics.checkNotNullParameter(dialog, "it");
    dialog.dismiss();
    return Unit.INSTANCE;
  }

  static {
    DismissDialogAction instance = new DismissDialogAction();
    INSTANCE = instance;
  }
}
