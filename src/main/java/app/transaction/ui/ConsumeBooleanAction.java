/*
 * A shared, stateless one-argument callback that unboxes its Boolean argument and returns Unit
 * with no other effect. An argument that is not a Boolean fails the cast.
 */
package app.transaction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsumeBooleanAction extends Lambda implements Function1 {
  public static final ConsumeBooleanAction INSTANCE;

  public ConsumeBooleanAction() {
    super(1);
  }

  @Override
  public Object invoke(Object input) {
    ((Boolean) input).booleanValue();
    return Unit.INSTANCE;
  }

  static {
    ConsumeBooleanAction instance = new ConsumeBooleanAction();
    INSTANCE = instance;
  }
}
