/*
 * Receives the String body of a successful Volley request and passes it to the owning fragment's
 * parseInvestorList; when type is 0 the body is also stored in selectedDate first.
 */
package app.listeners4;

import kotlin.jvm.internal.Intrinsics;
import com.android.volley.Response;

public final class ValueCallback2 implements Response.Listener {
    public final int type;
    public final OrdersFragment owner;

    public ValueCallback2(OrdersFragment owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0: {
                OrdersFragment fragment = this.owner;
                // The cast assumes a String body, as a StringRequest delivers; a null body throws
                // NullPointerException.
                String strResponse = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(strResponse);
                fragment.selectedDate = strResponse;
                fragment.parseInvestorList(strResponse);
                return;
            }
            // Any type other than 0 only parses.
            default: {
                OrdersFragment fragment = this.owner;
                String strResponse = (String) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(strResponse);
                fragment.parseInvestorList(strResponse);
                return;
            }
        }
    }
}
