package app.transaction.ui;

/**
 * IntIgnoringAction is a no-op lambda (Kotlin `Function1<Number, Unit>`) that receives a number,
 * reads it as an `Int` and ignores it.
 */
public final class IntIgnoringAction extends ee.k_2 implements de.l_2 {
   public static final IntIgnoringAction INSTANCE = new IntIgnoringAction();

   public IntIgnoringAction() {
      super(1);
   }

   @Override
   public final Object i(Object value) {
      ((Number)value).intValue();
      return sd.i_2.a;
   }
}
