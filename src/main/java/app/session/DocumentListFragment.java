package app.session;

import android.content.Context;
import android.widget.Toast;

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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        session = UserSession.getInstance(context);
    }

    /** The chosen document, saved in the app's downloads folder. */
    public void downloadPdf() {
        if (downloadUrl.isEmpty()) {
            return;
        }
        BinaryRequest request = new BinaryRequest(0, downloadUrl, bytes -> {
            if (!isAdded() || bytes == null) {
                return;
            }
            try {
                File dir = requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS);
                FileOutputStream out = new FileOutputStream(new File(dir, fileName));
                out.write(bytes);
                out.close();
                Toast.makeText(context, getString(R.string.txt_document_download_successfully), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Toast.makeText(context, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, requireActivity(), "");
            }
        }, AppUtils.buildHeaders(session));
        Volley.newRequestQueue(requireContext()).add(request);
    }
}
