package app.transaction.ui;

/**
 * ErrorIgnoringAction is a no-op lambda (Function1<VolleyError, Unit>) that only checks
 * that the received error is not null and otherwise ignores it.
 */
public final class ErrorIgnoringAction extends ee.k_2 implements de.l_2 {
   public static final ErrorIgnoringAction INSTANCE = new ErrorIgnoringAction();

   public ErrorIgnoringAction() {
      super(1);
   }

   @Override
   public final Object i(Object value) {
      // A null error throws; any other error is dropped silently.
      ee.j_2.e((k3.v_2)value, "it");
      return sd.i_2.a;
   }
}
