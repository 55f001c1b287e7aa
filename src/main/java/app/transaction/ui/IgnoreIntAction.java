/*
 * A shared callback that reads its argument as a Number, discards the int value and returns Unit.
 * A null argument throws on unboxing.
 */
package app.transaction.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreIntAction extends Lambda implements Function1 {
  public static final IgnoreIntAction INSTANCE;

  public IgnoreIntAction() {
    super(1);
  }

  @Override
  public Object invoke(Object input) {
    ((Number) input).intValue();
    return Unit.INSTANCE;
  }

  static {
    IgnoreIntAction instance = new IgnoreIntAction();
    INSTANCE = instance;
  }
}
