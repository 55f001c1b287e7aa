/*
 * Routes clicks on VelvoZoActivity's views to one of three actions chosen by the type given at
 * construction. Each instance holds the activity and a fixed type, and onClick switches on that
 * type every time it fires.
 */
package app.velvozo;

import android.content.Intent;
import android.view.View;

import app.session.SessionUtils;
import kotlin.jvm.internal.Intrinsics;
import lorvabex.common.velvozo.ManageFundPickActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

/**
 * One listener class for the screen's buttons, selected by type: 0 opens fund picking, 2 the
 * filter sheet, anything else goes back.
 */
public final class VelvoZoClickListener implements View.OnClickListener {
    public final int type;
    public final VelvoZoActivity activity;

    /**
     * The type never changes after construction; the activity is used both to launch screens and
     * to host the filter sheet.
     */
    public VelvoZoClickListener(VelvoZoActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VelvoZoActivity velvoZoActivity = this.activity;
                int i = VelvoZoActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(velvoZoActivity, "this$0");
                // Started for a result with request code 2, so the activity's result callback
                // receives the outcome tagged with that code.
                velvoZoActivity.startActivityForResult(new Intent(velvoZoActivity, ManageFundPickActivity.class), 2);
                return;
            case 2:
                // The filter button opens the category and fund filter sheet.
                new VelvoZoFilterDialog(this.activity).show(this.activity.getSupportFragmentManager(), "VelvoZoFilterDialog");
                return;
            // Every type other than 0 and 2 lands here, including 1.
            default:
                VelvoZoActivity velvoZoActivity2 = this.activity;
                int i2 = VelvoZoActivity.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(velvoZoActivity2, "this$0");
                // The keyboard is hidden after onBackPressed runs, with the same activity as
                // context.
                velvoZoActivity2.onBackPressed();
                SessionUtils.hideKeyboard(velvoZoActivity2);
                return;
        }
    }
}
