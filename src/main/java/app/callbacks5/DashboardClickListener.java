/*
 * Handles two dashboard buttons: which 0 opens the navigation drawer, and any other value shows
 * the gain-info message in an alert dialog.
 */
package app.callbacks5;

import android.view.View;

import com.selvevik.mobile.app.R;

public final class DashboardClickListener implements View.OnClickListener {
    public final int which;
    public final BalanceFragment fragment;

    public DashboardClickListener(BalanceFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String dialogMessage;
        switch (which) {
            case 0:
                this.fragment.binding.drawerLayout.open();
                return;
            case 1:
            default:
                final BalanceFragment fragment2 = this.fragment;
                // The text comes from a string resource, so it follows the device locale.
                dialogMessage = fragment2.getString(R.string.dialog_gain_info_dashboard);
                fragment2.showAlertDialog(dialogMessage);
                break;
        }
    }
}
