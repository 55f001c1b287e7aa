package app.transaction.ui;

/**
 * BooleanIgnoringAction is a no-op lambda (Function1<Boolean, Unit>).
 *
 * Functionality:
 * - Accepts a `Boolean` input.
 * - Ignores the input and does nothing.
 * - Returns `Unit`.
 */
public final class BooleanIgnoringAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final BooleanIgnoringAction INSTANCE = new BooleanIgnoringAction();

   public BooleanIgnoringAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return kotlin.Unit.INSTANCE;
   }
}
