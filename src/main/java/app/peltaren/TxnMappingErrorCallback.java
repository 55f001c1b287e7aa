package app.peltaren;

import android.content.Context;

import app.api.AppUtils;
import app.api.UserSession;
import de.Function1;
import ee.Intrinsics;
import ee.Lambda;
import k3.VolleyError;
import sd.Unit;

/**
 * Passes transaction-mapping request errors to the shared Volley error handler, with an empty
 * extra argument.
 */
public final class TxnMappingErrorCallback extends Lambda implements Function1 {
    public final SchemeMappingFragment2 txnFragment;

    public TxnMappingErrorCallback(SchemeMappingFragment2 schemeMappingFragment2) {
        super(1);
        this.txnFragment = schemeMappingFragment2;
    }

    @Override
    public final Object i(Object obj) {
        VolleyError it = (VolleyError) obj;
        Intrinsics.e(it, "it");
        UserSession session = this.txnFragment.getSession();
        Context mContext = this.txnFragment.mContext;
        // mContext is a late-initialised property, so reading it before it is assigned throws
        // here.
        if (mContext == null) {
            Intrinsics.i("mContext");
            throw null;
        }
        AppUtils.handleVolleyError(it, session, mContext, "");
        return Unit.a;
    }
}
