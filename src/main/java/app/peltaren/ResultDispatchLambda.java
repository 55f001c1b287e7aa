/*
 * Error callback that passes a Volley error, with the fragment's session and context and an empty
 * fourth argument, to AppUtils.handleVolleyError, then returns Unit.
 */
package app.peltaren;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.api.AppUtils;
import app.api.UserSession;

public final class ResultDispatchLambda extends Lambda implements Function1 {
  public final SchemeMappingFragment fragment;

  public ResultDispatchLambda(SchemeMappingFragment schemeMappingFragment) {
    super(1);
    this.fragment = schemeMappingFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    com.android.volley.VolleyError volleyError = (com.android.volley.VolleyError) obj;
    Intrinsics.checkNotNullParameter(volleyError, "it");
    UserSession session = this.fragment.getSession();
    Context context = this.fragment.mContext;
    // An unset mContext throws UninitializedPropertyAccessException before any handling, so the
    // error is reported only once the fragment has its context.
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mContext");
      throw null;
    }
    AppUtils.handleVolleyError(volleyError, session, context, "");
    return Unit.INSTANCE;
  }
}
