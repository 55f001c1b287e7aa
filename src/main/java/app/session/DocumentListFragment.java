/*
 * Downloads the document chosen in the paged list as a PDF. The download starts only after
 * downloadUrl has been set. The bytes are written under fileName in the app's external downloads
 * folder and a toast reports the result. Errors go to the shared Volley handling while the
 * fragment is attached. The request queue belongs to this fragment and stops when it is destroyed.
 */
package app.session;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import java.io.File;
import java.io.FileOutputStream;

import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.CustomViewPager;

/**
 * A list of documents in pages (viewPager) whose chosen one downloads as a PDF. Below Android 10
 * the storage permission comes first; its result (app.callbacks CallbackDispatcher) calls
 * downloadPdf.
 */
public class DocumentListFragment extends BaseFragment {

    public static CustomViewPager viewPager;

    public Context context;
    public UserSession session;
    /** The chosen document's address and the name it is saved under. */
    public String downloadUrl = "";
    public String fileName = "document.pdf";
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        session = UserSession.getInstance(context);
    }

    /** The chosen document, saved in the app's downloads folder. */
    public void downloadPdf() {
        // With no document chosen, nothing is sent.
        if (downloadUrl.isEmpty()) {
            return;
        }
        BinaryRequest request = new BinaryRequest(Request.Method.GET, downloadUrl, bytes -> {
            // The reply can arrive after the fragment has left its activity, and requireContext
            // would then throw.
            if (!isAdded() || bytes == null) {
                return;
            }
            try {
                File dir = requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
                // An existing file with the same name is overwritten. Try-with-resources closes
                // the stream even when the write fails.
                try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
                    out.write(bytes);
                }
                Toast.makeText(context, getString(R.string.txt_document_download_successfully), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                // Any failure shows the exception's message. String.valueOf turns a missing
                // message into "null".
                Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, requireActivity(), "");
            }
        }, AppUtils.buildHeaders(session));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts dispatch of pending downloads. Clearing the field lets a later
        // downloadPdf build a new queue instead of using the stopped one.
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
