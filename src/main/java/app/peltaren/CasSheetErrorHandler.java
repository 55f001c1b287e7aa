/*
 * Error callback for the CasMappingSearchSheet's request. It requires a non-null VolleyError and
 * passes it, with the sheet's session and context and an empty extra string, to
 * AppUtils.handleVolleyError.
 */
package app.peltaren;

import app.api.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CasSheetErrorHandler extends Lambda implements Function1 {

    public final CasMappingSearchSheet owner;

    @Override
    public final Object invoke(Object p1) {

        com.android.volley.VolleyError mVolleyError = (com.android.volley.VolleyError) p1;
        Intrinsics.checkNotNullParameter(mVolleyError, "it");
        AppUtils.handleVolleyError(mVolleyError, this.owner.mSession, this.owner.mContext, "");

        return Unit.INSTANCE;
    }

    public CasSheetErrorHandler(CasMappingSearchSheet CasMappingSearchSheet) {
        super(1);
        this.owner = CasMappingSearchSheet;
    }
}
