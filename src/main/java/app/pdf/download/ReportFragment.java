/*
 * Downloads a report in two requests. downloadReport asks the server at the given URL to prepare
 * it, and its reply, through ResponseCallback kind 14, names a file. downloadFile then fetches
 * that file as bytes, and save writes them to the downloads. reportUrl and reportName keep the
 * last report asked for, so continueWithReport can ask again once the storage permission is
 * granted.
 */
package app.pdf.download;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import app.callbacks4.ResponseCallback;
import lorvabex.callback.CallbackHandler;
import lorvabex.utils.BaseFragment;

/**
 * A report the user downloads as a file. reportUrl asks the server to prepare it; the reply
 * (ResponseCallback kind 14) names the file, which downloadFile saves in the downloads. Below
 * Android 10 the storage permission comes first, and its result (callbacks3 CallbackDispatcher)
 * goes on by permissionAction: 11 downloads reportUrl, 12 continues with the report.
 */
public class ReportFragment extends BaseFragment {

    public static final int REQUEST_CODE = 0;

    public UserSession session;
    public UserSession userSession;
    /** The snackbars' anchor: the screen's root view. */
    public View rootView;
    public View statusView;
    public int permissionAction;
    public String reportUrl = "";
    public String reportName = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // session and userSession hold the same instance, and the headers and URLs below read
        // session.
        session = UserSession.getInstance(context);
        userSession = session;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        statusView = view;
    }

    /** Asks the server for the report at url; ResponseCallback kind 14 downloads the file it names. */
    public void downloadReport(String url, String name) {
        reportUrl = url;
        reportName = name;
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        dialog.setCancelable(false);
        dialog.show();
        ResponseCallback listener = new ResponseCallback(this, 14, dialog);
        // The third constructor argument is Volley's error listener, so CallbackHandler kind 12
        // gets failures while ResponseCallback kind 14 gets the response through deliverResponse;
        // both are handed the progress dialog.
        Request<NetworkResponse> request = new Request<NetworkResponse>(Request.Method.GET, url, new CallbackHandler(this, 12, dialog)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }

            @Override
            protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
                // The raw NetworkResponse is passed on untouched, leaving its body and headers for
                // the callback to read.
                return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(NetworkResponse response) {
                listener.onResponse(response);
            }
        };
        request.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(requireContext());
        // Each call makes a new queue, and stopping it when its one request finishes lets its
        // dispatcher threads end.
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /** After the storage permission: the report asked for before it. */
    public void continueWithReport() {
        // An empty reportUrl means no report was asked for yet, so nothing is sent.
        if (!reportUrl.isEmpty()) {
            downloadReport(reportUrl, reportName);
        }
    }

    /** DOWNLOAD_FILE_PATH of the prepared file, saved in the downloads. */
    public void downloadFile(String filename) {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.DOWNLOAD_FILE_PATH
                + "fileName=" + Uri.encode(filename);
        BinaryRequest request = new BinaryRequest(0, url, bytes -> {
            // The reply can arrive after the fragment is detached, and requireContext in save
            // would then throw, so the bytes are dropped instead.
            if (isAdded() && bytes != null) {
                // The report's own name wins. A report asked for as downloadReport(url, "") is
                // saved under the server's filename.
                save(bytes, reportName.isEmpty() ? filename : reportName);
            }
        }, error -> {
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, requireActivity(), "");
            }
        }, AppUtils.buildHeaders(session));
        RequestQueue queue = Volley.newRequestQueue(requireContext());
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    private void save(byte[] bytes, String fileName) {
        try {
            Uri uri = null;
            // From Android 10 the file goes through MediaStore, which needs no storage permission.
            // uri stays null below that or when the insert fails, and the public Downloads
            // directory is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = AppUtils.buildPdfContentValues(fileName);
                ContentResolver resolver = requireContext().getContentResolver();
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            }
            if (uri != null) {
                OutputStream out = requireContext().getContentResolver().openOutputStream(uri);
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // mkdirs returns false when the directory already exists, so its result is not
                // checked; a real failure surfaces as an exception from the stream.
                dir.mkdirs();
                FileOutputStream out = new FileOutputStream(new File(dir, fileName));
                try {
                    out.write(bytes);
                } finally {
                    out.close();
                }
            }
            AppUtils.showSuccessSnackbar(rootView, getString(R.string.txt_document_download_successfully), requireContext());
        } catch (Exception e) {
            // Any I/O or resolver failure ends here, and String.valueOf turns a missing message
            // into the text "null".
            AppUtils.showErrorSnackbar(rootView, String.valueOf(e.getMessage()), requireContext());
        }
    }
}
