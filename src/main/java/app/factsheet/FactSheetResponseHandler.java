/*
 * Handles successful fact-sheet responses by the mode fixed at construction. Mode 0 takes a byte
 * array, ends the legend's loading state and saves the bytes as a PDF: on API 30 and above through
 * a MediaStore entry, below that as a file under the public Downloads folder, then passes the file
 * and any URI to the activity's showPdfDialog. Any other mode parses a JSON string, stops the
 * secondary shimmer and, on status 0, stores the result's data array as the activity's NAV history
 * and filters it to 60 months; otherwise it shows the server message in a snackbar.
 */
package app.factsheet;

import android.view.View;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.api.AppUtils;
import app.api.BinaryRequest;
import app.databinding.ChartFragmentBinding;

import com.android.volley.Response;

import lorvabex.common.factsheet.FactSheetActivity;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FactSheetResponseHandler implements Response.Listener {
    /**
     * 0 means a PDF byte array; any other value means a JSON string, and the cast in each branch
     * fails on the other type.
     */
    public final int mode;
    public final FactSheetActivity activity;

    public FactSheetResponseHandler(FactSheetActivity factSheetActivity, int mode) {
        this.mode = mode;
        this.activity = factSheetActivity;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        int mode = this.mode;
        // uri is only set on the MediaStore path; on older devices it stays null when
        // showPdfDialog is called.
        Uri uri = null;
        FactSheetActivity factSheetActivity = this.activity;
        switch (mode) {
            case 0: {
                byte[] bytes = (byte[]) response;
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                ChartFragmentBinding chartFragmentBinding = factSheetActivity.binding;
                if (chartFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loader is hidden and ivHome shown before the null check, so even a null body
                // ends the loading state.
                chartFragmentBinding.legendBinding.loadingIndicator.hide();
                ChartFragmentBinding chartFragmentBinding2 = factSheetActivity.binding;
                if (chartFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                chartFragmentBinding2.legendBinding.ivHome.setVisibility(View.VISIBLE);
                if (bytes != null) {
                    try {
                        String fileName;
                        // The file name comes from the Content-Disposition entry in
                        // BinaryRequest's static cookies map; if the entry is absent, the null
                        // check throws and the outer catch drops the whole save silently.
                        String contentDisposition = BinaryRequest.cookies.get("Content-Disposition");
                        Intrinsics.checkNotNull(contentDisposition);
                        // The match is case-sensitive, so a header spelling FILENAME takes the
                        // empty-name path.
                        if (kotlin.text.StringsKt.contains(contentDisposition, "filename", false)) {
                            // Kotlin's split with limit 0 keeps every segment, e.g. "attachment;
                            // filename=Report.pdf" gives ["attachment; filename", "Report.pdf"].
                            List parts = new kotlin.text.Regex("=").split(contentDisposition, 0);
                            Collection collection = EmptyList.INSTANCE;
                            // Drop trailing empty segments
                            if (!parts.isEmpty()) {
                                // Walking back from the end finds the last non-empty segment;
                                // "filename=" thus shrinks to ["filename"], and the index 1 read
                                // below then throws into the outer catch, so nothing is saved.
                                ListIterator listIterator = parts.listIterator(parts.size());
                                while (listIterator.hasPrevious()) {
                                    if (((String) listIterator.previous()).length() != 0) {
                                        collection = kotlin.collections.CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                        break;
                                    }
                                }
                            }
                            // The second segment loses a trailing .pdf, File.getName keeps only
                            // its last path part, and a random code is appended, e.g. "Report.pdf"
                            // becomes "Report_<code>.pdf"; any segments after the second are
                            // ignored.
                            fileName = new File(kotlin.text.StringsKt.removeSuffix(String.valueOf(((String[]) collection.toArray(new String[0]))[1]), ".pdf")).getName() + "_" + AppUtils.generateRandomCode() + ".pdf";
                        } else {
                            // No filename in the header leaves an empty name; on API 30+ it goes
                            // to MediaStore as is, and below that the name resolving to the directory
                            // path is expected to fail into the timestamped fallback.
                            fileName = "";
                        }
                        File file;
                        // API 30 is Android 11; from there the PDF is written through MediaStore
                        // rather than a direct path under public storage.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ContentValues contentValues = AppUtils.buildPdfContentValues(fileName);
                            ContentResolver contentResolver = factSheetActivity.getContentResolver();
                            Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                            OutputStream outputStream;
                            try {
                                try {
                                    // The entry is created in the external Files collection first;
                                    // insert may return null, and then the null descriptor makes
                                    // the FileOutputStream constructor throw NullPointerException,
                                    // which ends in the outer catch with nothing shown.
                                    uri = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues);
                                    ParcelFileDescriptor parcelFileDescriptor = uri != null ? factSheetActivity.getContentResolver().openFileDescriptor(uri, "w") : null;
                                    FileDescriptor fileDescriptor = parcelFileDescriptor != null ? parcelFileDescriptor.getFileDescriptor() : null;
                                    FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
                                    try {
                                        fileOutputStream.write(bytes);
                                    } finally {
                                        fileOutputStream.close();
                                        if (parcelFileDescriptor != null) {
                                            parcelFileDescriptor.close();
                                        }
                                    }
                                    // Clearing the values and setting is_pending to 0 marks the
                                    // MediaStore entry as complete, which makes it visible to
                                    // other apps.
                                    contentValues.clear();
                                    contentValues.put("is_pending", 0);
                                    if (uri != null) {
                                        ContentResolver contentResolver2 = factSheetActivity.getContentResolver();
                                        if (contentResolver2 != null) {
                                            contentResolver2.update(uri, contentValues, null, null);
                                        }
                                    }
                                    Intrinsics.checkNotNull(uri);
                                    outputStream = contentResolver.openOutputStream(uri);
                                } catch (IOException unused) {
                                    // Writing failed: remove the incomplete entry
                                    Intrinsics.checkNotNull(uri);
                                    // On an IOException the half-written MediaStore row is
                                    // deleted, and it returns instead of going on to build a File and
                                    // show the dialog.
                                    contentResolver.delete(uri, null, null);
                                    outputStream = null;
                                    return;
                                }
                            } catch (Throwable th) {
                                Intrinsics.checkNotNull(uri);
                                new File(uri.getPath());
                                throw th;
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                            // The File only wraps the content URI's path, not a real storage path;
                            // the URI itself goes to showPdfDialog alongside it.
                            file = new File(uri.getPath());
                        } else {
                            try {
                                // Older devices save under the public Downloads folder in an
                                // Acme_Portfolio subfolder, created with mkdirs when missing.
                                String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Acme_Portfolio/";
                                File downloadDir = new File(downloadPath);
                                if (!downloadDir.isDirectory()) {
                                    downloadDir.mkdirs();
                                }
                                file = new File(downloadDir, fileName);
                                if (file.isDirectory()) {
                                    throw new IOException();
                                }
                                // createNewFile returns false for an existing file and leaves it
                                // in place; the stream below then overwrites its content.
                                file.createNewFile();
                            } catch (Exception unused2) {
                                // The fallback name uses the current time in milliseconds, e.g.
                                // portfolio_performance_<millis>.pdf, so each fallback save gets a
                                // fresh name unless two land in the same millisecond.
                                String fallbackName = "portfolio_performance_" + Calendar.getInstance().getTime().getTime() + ".pdf";
                                String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Acme_Portfolio/";
                                File downloadDir = new File(downloadPath);
                                if (!downloadDir.isDirectory()) {
                                    downloadDir.mkdirs();
                                }
                                file = new File(downloadDir, fallbackName);
                                file.createNewFile();
                            }
                            // A FileOutputStream opened this way truncates, so the PDF replaces
                            // any earlier content, and the finally block closes it even if writing
                            // fails.
                            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
                            try {
                                fileOutputStream2.write(bytes);
                            } finally {
                                fileOutputStream2.close();
                            }
                        }
                        // The activity gets itself as context, the file, and the URI, which is
                        // null below API 30.
                        factSheetActivity.showPdfDialog(factSheetActivity, file, uri);
                        return;
                    } catch (Exception unused3) {
                        return;
                    }
                }
                return;
            }
            default: {
                String body = (String) response;
                int defaultIndex = FactSheetActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(factSheetActivity, "this$0");
                try {
                    // A body that is not valid JSON throws here, before the shimmer is stopped,
                    // and the catch below returns with the shimmer still running.
                    JSONObject jsonObject = new JSONObject(body);
                    ChartFragmentBinding chartFragmentBinding3 = factSheetActivity.binding;
                    if (chartFragmentBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartFragmentBinding3.shimmerSecondary.stopShimmer();
                    ChartFragmentBinding chartFragmentBinding4 = factSheetActivity.binding;
                    if (chartFragmentBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    chartFragmentBinding4.shimmerSecondary.setVisibility(View.GONE);
                    // optInt returns 0 for a missing or non-numeric status, so a body without one
                    // counts as a success.
                    if (jsonObject.optInt("status") == 0) {
                        JSONObject result = jsonObject.optJSONObject("result");
                        // A missing or non-object result leaves the history as it was; the shimmer
                        // is already hidden.
                        if (result != null) {
                            JSONArray data = result.optJSONArray("data");
                            // A result without a data array returns here; this check would throw an
                            // unchecked exception that the JSONException catch does not handle.
                            if (data == null) return;
                            Intrinsics.checkNotNullExpressionValue(data, "let(...)");
                            // The data array replaces the activity's history, and the 60-month
                            // filter then runs on it.
                            factSheetActivity.navHistory = data;
                            factSheetActivity.filterNavByMonths(60);
                        }
                    } else {
                        ChartFragmentBinding chartFragmentBinding5 = factSheetActivity.binding;
                        if (chartFragmentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Failures are shown on the history list view with the server's message;
                        // optString gives an empty text when it has none.
                        RecyclerView recyclerView = chartFragmentBinding5.historyList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvTopHolding");
                        String message = jsonObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        AppUtils.showErrorSnackbar(recyclerView, message, factSheetActivity);
                    }
                    return;
                } catch (JSONException unused4) {
                    return;
                }
            }
        }
    }
}
