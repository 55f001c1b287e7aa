/*
 * Forwards a Volley failure from the ARN list fragment to the shared AppUtils.handleVolleyError,
 * passing the fragment's session, its host context and an empty string as the last argument.
 */
package app.peltaren;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.api.AppUtils;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class SubmitErrorCallback extends Lambda implements Function1 {
   public final CasArnListFragment fragment;

   @Override
   public final Object invoke(Object value) {
      this.onError((VolleyError) value);
      return Unit.INSTANCE;
   }

   public SubmitErrorCallback(CasArnListFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   final void onError(VolleyError it) {
      // A null error throws here before any handling runs.
      Intrinsics.checkNotNullParameter(it, "it");
      AppUtils.handleVolleyError(it, this.fragment.getSession(), this.fragment.getHostContext(), "");
   }
}
