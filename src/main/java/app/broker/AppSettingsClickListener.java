/*
 * Dialog button handler that closes the dialog and opens the system's app details settings screen
 * for this app.
 */
package app.broker;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.broker.activity.BrokerActivity;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final BrokerActivity activity;

    public AppSettingsClickListener(BrokerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A "package" scheme Uri with the package name selects this app's own settings page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Request code 101 lets the activity recognise the return from settings in its result
        // callback.
        activity.startActivityForResult(intent, 101);
    }
}
