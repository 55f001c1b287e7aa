/*
 * Writes a downloaded PDF body to shared storage and reports where it was saved through the
 * owner's client activity. The file name comes from the Content-Disposition value kept by
 * BinaryRequest, prefixed with a random code. On Android R and later the bytes go into a
 * MediaStore entry; on older releases they go into a fixed subfolder of the public Downloads
 * directory. The owner's progress dialog is closed when the handler ends, whatever the outcome,
 * unless the activity is finishing.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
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

public final class PdfDownloadListener implements Response.Listener<byte[]> {

    public final FolioListFragment owner;
    public final ProgressDialog progressDialog;

    public PdfDownloadListener( FolioListFragment owner, ProgressDialog progressDialog ) {
        this.owner = owner;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onResponse( byte[] response ) {
        boolean savedToDownloads = false;
        File outputFile = null;
        Uri uri = null;
        try {
            byte[] bytesPdf = response;
            if ( bytesPdf != null ) {
                String fileName = "";
                try {
                    String fileType = BinaryRequest.cookies.get( "Content-Disposition" );
                    // The literal text "null" counts as no header. For "attachment;
                    // filename=report.pdf" the split on "=" gives "report.pdf" as the second
                    // piece, so the name becomes the random code, an underscore and "report.pdf";
                    // without a filename the name stays empty.
                    if ( !fileType.equalsIgnoreCase( "null" ) && fileType.contains( "filename" ) ) {
                        String[] fileArray = fileType.split( "=" );
                        fileName = AppUtils.generateRandomCode() + "_" + fileArray[1];
                    }
                    if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R ) {
                        final ContentValues values = AppUtils.buildPdfContentValues( fileName );
                        final ContentResolver resolver = this.owner.requireActivity().getContentResolver();
                        OutputStream os = null;
                        try {
                            // Inserts a row into the external Files collection with the prepared
                            // values; the returned Uri is the target for the writes below.
                            final Uri contentUri = MediaStore.Files.getContentUri( "external" );
                            uri = resolver.insert( contentUri, values );

                            final ParcelFileDescriptor pfd = this.owner.requireActivity().getContentResolver().openFileDescriptor( uri, "w" );
                            final FileOutputStream fileOutputStream = new FileOutputStream( pfd.getFileDescriptor() );
                            try {
                                fileOutputStream.write( bytesPdf );
                            } finally {
                                fileOutputStream.close();
                                pfd.close();
                            }
                            // Clearing first makes the update touch only IS_PENDING, and setting
                            // it to 0 publishes the entry so other apps can see it.
                            values.clear();
                            values.put( MediaStore.MediaColumns.IS_PENDING, 0 );
                            this.owner.requireActivity().getContentResolver().update( uri, values, null, null );

                            os = resolver.openOutputStream( uri );
                        } catch ( IOException e ) {
                            // A failed write removes the half-made MediaStore row before the error
                            // reaches the outer handler.
                            resolver.delete( uri, null, null );
                            throw e;
                        } finally {
                            // Runs on success and failure alike, wrapping the content Uri's path
                            // in a File for the result screen.
                            outputFile = new File( uri.getPath() );
                        }
                        if ( os != null ) {
                            os.close();
                        }
                    } else {
                        try {
                            File pdfFolder = new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ) + "/Mint_Lorvabex/" );
                            if ( !pdfFolder.isDirectory() ) {
                                pdfFolder.mkdirs();
                            }
                            outputFile = new File( pdfFolder, fileName );
                            // Canonical paths resolve any ".." or separators in the
                            // header-supplied name, so a name that would land outside the folder
                            // is rejected and control moves to the fallback name below.
                            if ( !outputFile.getCanonicalPath().startsWith( pdfFolder.getCanonicalPath() + File.separator ) ) {
                                throw new IOException( "Invalid file name" );
                            }
                            outputFile.createNewFile();
                        } catch ( Exception e ) {
                            // Any failure above, including the rejected path or an empty name (its
                            // canonical path equals the folder itself), switches to a name made of
                            // the current time in epoch milliseconds plus ".pdf".
                            fileName = "portfolio_performance_" + Calendar.getInstance().getTime().getTime() + ".pdf";
                            File pdfFolder = new File( Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS ) + "/Mint_Lorvabex/" );
                            if ( !pdfFolder.isDirectory() ) {
                                pdfFolder.mkdirs();
                            }
                            outputFile = new File( pdfFolder, fileName );
                            outputFile.createNewFile();
                        }
                        FileOutputStream outputStream = new FileOutputStream( outputFile );
                        try {
                            outputStream.write( bytesPdf );
                        } finally {
                            outputStream.close();
                        }
                        savedToDownloads = true;
                    }
                    if ( savedToDownloads ) {
                        // The legacy path shares a real file and passes an empty Uri; the
                        // MediaStore path below passes the content Uri instead.
                        owner.clientActivity.showDownloadResult( owner.clientActivity, owner.getString( R.string.txt_successfully ), owner.getString( R.string.txt_portfolio_report_download_successfully ), "pdf", outputFile, Uri.parse( "" ) );
                    } else {
                        owner.clientActivity.showDownloadResult( owner.clientActivity, owner.getString( R.string.txt_successfully ), owner.getString( R.string.txt_portfolio_report_download_successfully ), "pdf", outputFile, uri );
                    }
                } catch ( Exception e ) {
                    // Any failure in naming, writing or reporting skips the result screen; only
                    // the dialog is dismissed.
                    if ( owner.clientActivity.isFinishing() || this.progressDialog == null ) return;
                    this.progressDialog.dismiss();
                    return;
                } finally {
                    if ( !owner.clientActivity.isFinishing() && this.progressDialog != null ) {
                        this.progressDialog.dismiss();
                    }
                }
            } else {
                // A null body shows nothing and only closes the dialog.
                if ( owner.clientActivity.isFinishing() ) return;
                if ( this.progressDialog == null ) return;
                this.progressDialog.dismiss();
            }
        } finally {
            // Outer guard that closes the dialog on every exit from the handler while the activity
            // is still alive.
            if ( !owner.clientActivity.isFinishing() && this.progressDialog != null ) {
                this.progressDialog.dismiss();
            }
        }
    }
}
