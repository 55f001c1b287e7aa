package app.peltaren;

import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import app.api.AppUtils;
import k3.VolleyError;
import sd.Unit;

/**
 * Passes network errors from the ARN submission to the shared Volley error handling, using the
 * fragment's session and host context.
 */
public final class SubmitErrorCallback extends Lambda implements Function1 {
   public final CasArnListFragment fragment;

   @Override
   public final Object invoke(Object value) {
      this.onError((VolleyError) value);
      return Unit.INSTANCE;
   }

   public SubmitErrorCallback(CasArnListFragment fragment1) {
      super(1);
      this.fragment = fragment1;
   }

   final void onError(VolleyError it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AppUtils.handleVolleyError(it, this.fragment.getSession(), this.fragment.getHostContext(), "");
   }
}
