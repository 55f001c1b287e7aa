/*
 * Handles a click on a dialog's share button. It closes the dialog, then offers a PDF to other
 * apps through the system chooser, using the stored uri when one exists and otherwise a
 * FileProvider uri built for the stored file.
 */
package app.callbacks2;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import lorvabex.client.activity.ClientActivity;

import java.io.File;

public final class PdfShareClickListener implements View.OnClickListener {
    public final ClientActivity activity;
    public final AlertDialog dialog;
    public final Uri uri;
    public final File file;

    public PdfShareClickListener(ClientActivity clientActivity, AlertDialog alertDialog, Uri uri, File file) {
        this.activity = clientActivity;
        this.dialog = alertDialog;
        this.uri = uri;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Uri shareUri;
        ClientActivity clientActivity = this.activity;
        Uri savedUri = this.uri;
        File pdfFile = this.file;
        // The dialog closes first, so it is gone even if building the share uri throws.
        this.dialog.dismiss();
        // Without a saved uri, share the file through the app's file provider
        if (savedUri == null || savedUri.toString().equals("")) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared by the app. FileProvider throws IllegalArgumentException for a file outside
            // its configured paths.
            shareUri = FileProvider.getUriForFile(clientActivity.getApplicationContext(), clientActivity.getPackageName() + ".fileprovider", pdfFile);
        } else {
            shareUri = savedUri;
        }
        // ACTION_SEND with type application/pdf puts the uri in EXTRA_STREAM, and the chooser is
        // titled "Share with".
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/pdf");
        intent.putExtra("android.intent.extra.STREAM", shareUri);
        clientActivity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
