package app.transaction.ui;

/**
 * ErrorIgnoringAction is a no-op lambda (Function1<VolleyError, Unit>) that only checks
 * that the received error is not null and otherwise ignores it.
 */
public final class ErrorIgnoringAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final ErrorIgnoringAction INSTANCE = new ErrorIgnoringAction();

   public ErrorIgnoringAction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      // A null error throws; any other error is dropped silently.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.android.volley.VolleyError)value, "it");
      return kotlin.Unit.INSTANCE;
   }
}
