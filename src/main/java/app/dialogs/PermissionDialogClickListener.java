/*
 * A click listener that serves four dialog hosts, chosen by id. Id 0 handles a two-item picker in
 * the web view activity. Item 0 takes a photo, first asking for camera permission when it is not
 * granted. Item 1 opens a document chooser for PDFs and images. Id 1 closes the dialog and
 * finishes the nominee activity. Ids 2 and above cancel the dialog and open this app's settings
 * page, from the mandate or the signature upload activity.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.voltmoney.voltsdk.VoltWebViewActivity;

import lorvabex.client.activity.NomineeAuthBseActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.common.onboarding.signature.SignatureUploadActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        File file = null;
        // The host is cast to the activity type that goes with the id, so a mismatched pair throws
        // ClassCastException when the dialog is clicked.
        switch (this.id) {
            case 0: {
                final VoltWebViewActivity webViewActivity = (VoltWebViewActivity) this.host;
                // i is the position of the tapped item; any position other than 0 or 1 does
                // nothing.
                if (i != 0) {
                    if (i == 1) {
                        final Intent chooserIntent = new Intent("android.intent.action.GET_CONTENT");
                        chooserIntent.addCategory("android.intent.category.OPENABLE");
                        chooserIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        String[] mimetypes = new String[]{"application/pdf", "image/*"};
                        // The type is set to any type, and the MIME_TYPES extra narrows the choice
                        // to PDFs and images; several files may be picked at once.
                        chooserIntent.setType("*/*");
                        chooserIntent.putExtra("android.intent.extra.MIME_TYPES", mimetypes);
                        webViewActivity.startActivityForResult(chooserIntent, webViewActivity.fileChooserRequestCode);
                    }
                } else {
                    // A result other than 0, the granted value, means the permission is missing.
                    // The permission is requested and no capture starts on this click.
                    if (ContextCompat.checkSelfPermission(webViewActivity, "android.permission.CAMERA") != 0) {
                        ActivityCompat.requestPermissions(webViewActivity, new String[]{"android.permission.CAMERA"}, webViewActivity.cameraRequestCode);
                    } else {
                        final Function1 callback = VoltWebViewActivity.exitCallback;
                        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        // A capture is attempted only when some app can handle the intent.
                        if (intent.resolveActivity(webViewActivity.getPackageManager()) != null) {
                            try {
                                file = webViewActivity.createImageFile();
                            } catch (IOException e) {
                                // no file, so no capture is started
                            }

                            // Before launching, the activity's cameraPhotoPath is set from the
                            // file's absolute path and the "file:" text. The output extra takes
                            // what FileProvider.d returns for the file, with an authority built
                            // from the package name and ".fileprovider".
                            if (file != null) {
                                webViewActivity.cameraPhotoPath = Intrinsics.h(file.getAbsolutePath(), "file:");
                                intent.putExtra("output", FileProvider.d(webViewActivity, file,
                                        Intrinsics.h(".fileprovider", webViewActivity.getApplicationContext().getPackageName())));
                                intent.setFlags(1);
                                webViewActivity.startActivityForResult(intent, webViewActivity.cameraRequestCode);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                final NomineeAuthBseActivity nomineeAuthBseActivity = (NomineeAuthBseActivity) this.host;
                Intrinsics.checkNotNullParameter(nomineeAuthBseActivity, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                nomineeAuthBseActivity.finish();
                break;
            }
            case 2: {
                final BseUploadMandateActivity activity = (BseUploadMandateActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.cancel();
                // The settings intent names this package, and its result returns to the activity
                // under request code 101.
                activity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), (String) null)),
                        101);
                break;
            }
            default: {
                final SignatureUploadActivity activity = (SignatureUploadActivity) this.host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.cancel();
                activity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), (String) null)),
                        101);
                break;
            }
        }

    }

    public final int id;

    public final androidx.appcompat.app.AppCompatActivity host;

    public PermissionDialogClickListener(androidx.appcompat.app.AppCompatActivity host, int id) {
        this.id = id;
        this.host = host;
    }
}
