package app.transaction.ui;

/**
 * IntIgnoringAction2 is a no-op lambda (Kotlin `Function1<Number, Unit>`) that receives a number,
 * reads it as an integer and ignores it.
 *
 * Functionality:
 * - Accepts a numeric input passed as `Number`.
 * - Reads it as an integer (the value is unused).
 * - Always returns `Unit`.
 */
public final class IntIgnoringAction2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IntIgnoringAction2 INSTANCE = new IntIgnoringAction2();

   public IntIgnoringAction2() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      return kotlin.Unit.INSTANCE;
   }
}
