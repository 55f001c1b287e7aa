/*
 * Hands a Volley failure from the transaction-type mapping request to AppUtils.handleVolleyError,
 * with the fragment's session and stored context.
 */
package app.peltaren;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.android.volley.VolleyError;
import kotlin.Unit;

public final class TxnMappingErrorCallback extends Lambda implements Function1 {
    public final SchemeMappingFragment2 txnFragment;

    public TxnMappingErrorCallback(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.txnFragment = schemeMappingFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The session is fetched from the fragment each time a failure arrives.
        UserSession session = this.txnFragment.getSession();
        Context mContext = this.txnFragment.mContext;
        // mContext is a late-initialized property, so reading it before assignment throws
        // UninitializedPropertyAccessException instead of passing null on.
        if (mContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        AppUtils.handleVolleyError(it, session, mContext, "");
        return Unit.INSTANCE;
    }
}
