/*
 * A shared callback for a Volley error that only checks the error is non-null and returns Unit.
 * The failure is dropped without any message to the user.
 */
package app.transaction.ui;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropErrorAction extends Lambda implements Function1 {
  public static final DropErrorAction INSTANCE;

  public DropErrorAction() {
    super(1);
  }

  @Override
  public Object invoke(Object input) {
    VolleyError error = (VolleyError) input;
    Intrinsics.checkNotNullParameter(error, "it");
    return Unit.INSTANCE;
  }

  static {
    DropErrorAction instance = new DropErrorAction();
    INSTANCE = instance;
  }
}
