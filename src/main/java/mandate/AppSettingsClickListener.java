/*
 * Dialog button handler that cancels the dialog and opens the system settings page for this app's
 * own package. It starts that page for a result under request code 101, so the result returns to
 * the upload mandate screen's onActivityResult with that code.
 */
package mandate;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import lorvabex.client.fragments.mandate.NseUploadMandateActivity;

/**
 * Opens the app's details page in the system settings.
 */
public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final NseUploadMandateActivity activity;

    public AppSettingsClickListener(NseUploadMandateActivity nseUploadMandateActivity) {
        this.activity = nseUploadMandateActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NseUploadMandateActivity nseUploadMandateActivity = this.activity;
        int defaultValue = NseUploadMandateActivity.defaultValue;
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package URI scheme with the app's own package name picks which app's details page
        // the settings screen shows.
        Uri fromParts = Uri.fromParts("package", nseUploadMandateActivity.getPackageName(), null);
        intent.setData(fromParts);
        nseUploadMandateActivity.startActivityForResult(intent, 101);
    }
}
