/*
 * A one-argument function object that unboxes its Boolean argument, ignores the value and returns
 * Unit; a non-Boolean argument throws ClassCastException and null throws NullPointerException.
 */
package app.peltaren;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanIgnoreLambda2 extends Lambda implements Function1 {
  public static final BooleanIgnoreLambda2 INSTANCE = new BooleanIgnoreLambda2();

  public BooleanIgnoreLambda2() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return Unit.INSTANCE;
  }
}
