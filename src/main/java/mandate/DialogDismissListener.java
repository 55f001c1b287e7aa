package mandate;

import android.app.Dialog;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;

/**
 * Error callback that only hides the dialog; both kinds do the same thing and differ only in which
 * screen created them.
 */
public final class DialogDismissListener implements k3.q.a_2 {
    public final int kind;
    public final androidx.appcompat.app.b_2 dialog;

    public DialogDismissListener(androidx.appcompat.app.b_2 dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void k(k3.v_2 volleyError) {
        switch (kind) {
            case 0:
            {

                Dialog dialog = this.dialog;
                int DEFAULT_INDEX = BseMandateFormActivity.DEFAULT_INDEX;

                ee.j_2.e(dialog, "$dialog");
                // A null error makes this getClass call throw before the dialog is hidden.
                volleyError.getClass();
                dialog.hide();
                return;
            }
            default:
            {

                Dialog dialog = this.dialog;
                int DEFAULT_FLAG = NseMandateFormActivity.DEFAULT_FLAG;

                ee.j_2.e(dialog, "$dialog");
                volleyError.getClass();
                dialog.hide();
                return;
            }
        }
    }
}
