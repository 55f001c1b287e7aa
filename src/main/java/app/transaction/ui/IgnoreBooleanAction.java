/*
 * A shared, stateless callback that unboxes its Boolean argument and returns Unit with no other
 * effect. An argument of another type fails the cast.
 */
package app.transaction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanAction extends Lambda implements Function1 {
  public static final IgnoreBooleanAction INSTANCE;

  public IgnoreBooleanAction() {
    super(1);
  }

  @Override
  public Object invoke(Object input) {
    ((Boolean) input).booleanValue();
    return Unit.INSTANCE;
  }

  static {
    IgnoreBooleanAction instance = new IgnoreBooleanAction();
    INSTANCE = instance;
  }
}
