/*
 * Volley error listener that hides a progress dialog when a request fails. kind 0 belongs to the
 * BSE mandate form and any other value to the NSE form, and both branches do the same thing. Apart
 * from a null check, the error's content is ignored.
 */
package mandate;

import android.app.Dialog;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

public final class DialogDismissListener implements com.android.volley.Response.ErrorListener {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogDismissListener(androidx.appcompat.app.AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError volleyError) {
        switch (kind) {
            case 0:
            {

                Dialog dialog = this.dialog;
                int DEFAULT_INDEX = BseMandateFormActivity.DEFAULT_INDEX;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // getClass() on the error throws NullPointerException if Volley passes null, so it
                // works as a null check.
                volleyError.getClass();
                // hide() keeps the dialog object, so the screen can show it again for the next
                // request, which dismiss() would not allow.
                dialog.hide();
                return;
            }
            default:
            {

                Dialog dialog = this.dialog;
                int DEFAULT_FLAG = NseMandateFormActivity.DEFAULT_FLAG;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                volleyError.getClass();
                dialog.hide();
                return;
            }
        }
    }
}
