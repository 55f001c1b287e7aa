package app.transaction.ui;

/**
 * IntIgnoringAction is a no-op lambda (Kotlin `Function1<Number, Unit>`) that receives a number,
 * reads it as an `Int` and ignores it.
 */
public final class IntIgnoringAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final IntIgnoringAction INSTANCE = new IntIgnoringAction();

   public IntIgnoringAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      ((Number)value).intValue();
      return kotlin.Unit.INSTANCE;
   }
}
