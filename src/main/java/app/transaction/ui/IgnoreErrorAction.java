/*
 * A shared callback for a Volley error that only checks the error is non-null, under the name
 * "it", and returns Unit. The failure is dropped without any message to the user.
 */
package app.transaction.ui;

import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreErrorAction extends Lambda implements Function1 {
  public static final IgnoreErrorAction INSTANCE;

  public IgnoreErrorAction() {
    super(1);
  }

  @Override
  public Object invoke(Object input) {
    VolleyError error = (VolleyError) input;
    Intrinsics.checkNotNullParameter(error, "it");
    return Unit.INSTANCE;
  }

  static {
    IgnoreErrorAction instance = new IgnoreErrorAction();
    INSTANCE = instance;
  }
}
