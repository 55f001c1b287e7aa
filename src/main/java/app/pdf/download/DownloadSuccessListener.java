/*
 * Saves downloaded PDF bytes to shared storage and reports the result through the host activity.
 * The file name comes from the Content-Disposition value held in BinaryRequest.cookies, prefixed
 * with a random code. On API 30 and above the bytes go into a MediaStore entry written through a
 * file descriptor and then marked not pending; below that a file is created in a subfolder of the
 * public Downloads directory. Either way the broker or client activity shows its download dialog,
 * and dismissal of the progress dialog is attempted on every path, including a null body and
 * caught exceptions.
 */
package app.pdf.download;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.selvevik.mobile.app.R;

import app.api.AppUtils;
import app.api.BinaryRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

import com.android.volley.Response;

public final class DownloadSuccessListener implements Response.Listener<byte[]> {

    public final SchemeListFragment fragment;
    public final ProgressDialog progressDialog;

    public DownloadSuccessListener(SchemeListFragment fragment, ProgressDialog dialog) {
        this.fragment = fragment;
        this.progressDialog = dialog;
    }

    @Override
    public final void onResponse(byte[] response) {
        // A null body skips writing entirely; only the dismissal in the else branch runs.
        if (response != null) {

            try {
                // The name stays empty when the header lacks "filename"; a missing header makes
                // contains throw, and the outer catch absorbs it, so nothing is saved but the
                // dialog still closes.
                String filename = "";
                String contentDisposition = BinaryRequest.cookies.get("Content-Disposition");
                if (contentDisposition.contains("filename")) {
                    // Example: "attachment; filename=report.pdf" splits on "=" into two parts,
                    // File.getName() drops any directory part of "report.pdf", and a random code C
                    // gives "C_report.pdf".
                    String[] splitFileName = contentDisposition.split("=");
                    String code = AppUtils.generateRandomCode();
                    filename = code + "_" + new File(splitFileName[1]).getName();
                }

                // Records which branch ran, which decides whether the dialog receives the
                // MediaStore Uri or an empty Uri.
                boolean isScopeStorage = true;

                File file;
                Uri path;

                // Build.VERSION_CODES.R is API level 30.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    // Scoped storage: the file is written through the MediaStore
                    ContentValues values = AppUtils.buildPdfContentValues(filename);
                    ContentResolver contentResolver = this.fragment.requireActivity().getContentResolver();
                    path = null;
                    OutputStream outputStream = null;
                    try {
                        // The row is created from the values built by buildPdfContentValues;
                        // setting IS_PENDING to 0 after the write is what publishes the entry.
                        path = contentResolver.insert(MediaStore.Files.getContentUri("external"), values);
                        ParcelFileDescriptor pfd = this.fragment.requireActivity().getContentResolver().
                                openFileDescriptor(path, "w");

                        // The stream and the descriptor are both closed in finally, so a failed
                        // write does not leave them open.
                        FileOutputStream fileOutputStream = new FileOutputStream(pfd.getFileDescriptor());
                        try {
                            fileOutputStream.write(response);
                        } finally {
                            fileOutputStream.close();
                            pfd.close();
                        }

                        // values is cleared so the update changes only IS_PENDING and not the
                        // columns set at insert time.
                        values.clear();
                        values.put(MediaStore.Files.FileColumns.IS_PENDING, 0);
                        this.fragment.requireActivity().getContentResolver().update(path, values, null, null);

                        outputStream = contentResolver.openOutputStream(path);
                    } catch (IOException e) {
                        // On an IOException the partly written row is deleted and the exception is
                        // rethrown to the outer catch.
                        contentResolver.delete(path, null, null);
                        throw e;
                    } finally {
                        file = new File(path.getPath());
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } else {
                    try {
                        // Legacy storage: the file goes into a fixed subfolder of the public
                        // Downloads directory, created if missing.
                        File dirFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Acme_Wealth/");
                        if (!dirFolder.isDirectory()) {
                            dirFolder.mkdirs();
                        }
                        file = new File(dirFolder, filename);
                        file.createNewFile();
                    } catch (Exception e) {
                        // If creating the named file fails, it retries with "insurance" plus the
                        // current epoch milliseconds and ".pdf"; a second failure propagates to
                        // the outer catch.
                        filename = "insurance" + Calendar.getInstance().getTime().getTime() + ".pdf";
                        File dirFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Acme_Wealth/");
                        if (!dirFolder.isDirectory()) {
                            dirFolder.mkdirs();
                        }
                        file = new File(dirFolder, filename);
                        file.createNewFile();
                    }

                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(response);
                    } finally {
                        fileOutputStream.close();
                    }
                    // With no MediaStore Uri on this path, the dialog is later given an empty Uri
                    // instead.
                    path = null;
                    isScopeStorage = false;
                }

                // The broker branch passes getActivity() as the dialog's context, while the client
                // branch passes clientActivity itself.
                if (this.fragment.brokerActivity != null) {
                    if (isScopeStorage) {
                        this.fragment.brokerActivity.showDownloadDialog(
                                this.fragment.getActivity(),
                                this.fragment.getString(R.string.txt_successfully),
                                this.fragment.getString(R.string.txt_insurance_download_successfully),
                                "pdf",
                                file,
                                path
                        );
                    } else {
                        this.fragment.brokerActivity.showDownloadDialog(
                                this.fragment.getActivity(),
                                this.fragment.getString(R.string.txt_successfully),
                                this.fragment.getString(R.string.txt_insurance_download_successfully),
                                "pdf",
                                file,
                                Uri.parse("")
                        );
                    }
                } else {
                    if (isScopeStorage) {
                        this.fragment.clientActivity.showDownloadDialog(
                                this.fragment.clientActivity,
                                this.fragment.getString(R.string.txt_successfully),
                                this.fragment.getString(R.string.txt_insurance_download_successfully),
                                "pdf",
                                file,
                                path
                        );
                    } else {
                        this.fragment.clientActivity.showDownloadDialog(
                                this.fragment.clientActivity,
                                this.fragment.getString(R.string.txt_successfully),
                                this.fragment.getString(R.string.txt_insurance_download_successfully),
                                "pdf",
                                file,
                                Uri.parse("")
                        );
                    }

                }
            } catch (Exception e) {
                // the progress dialog is still dismissed below
            } finally {
                // Runs after success or any caught exception, skipping dismissal when the host is
                // finishing or no dialog was given.
                if (this.fragment.brokerActivity != null) {
                    if (!this.fragment.brokerActivity.isFinishing()) {
                        if (this.progressDialog != null)
                            this.progressDialog.dismiss();
                    }
                } else {
                    if (!this.fragment.clientActivity.isFinishing()) {
                        if (this.progressDialog != null)
                            this.progressDialog.dismiss();
                    }
                }
            }
        } else {
            // A null body gets the same dismissal rules as the finally block above.
            if (this.fragment.brokerActivity != null) {
                if (!this.fragment.brokerActivity.isFinishing()) {
                    if (this.progressDialog != null)
                        this.progressDialog.dismiss();
                }
            } else {
                if (!this.fragment.clientActivity.isFinishing()) {
                    if (this.progressDialog != null)
                        this.progressDialog.dismiss();
                }
            }
        }
    }
}
