package app.pdf.download;

import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * A report screen that saves a report's PDF. Saving waits for storage access; permissionAction
 * tells what a grant resumes: 11 downloads reportUrl as reportName, 12 continues with the report.
 */
public class ReportFragment extends BaseFragment {
    public int permissionAction;
    public String reportUrl = "";
    public String reportName = "";
    public UserSession userSession;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        userSession = UserSession.getInstance(context);
    }

    /** Fetches the PDF at url with the session headers and saves it in Downloads under name. */
    public void downloadReport(String url, String name) {
        Context context = requireContext().getApplicationContext();
        BinaryRequest request = new BinaryRequest(0, url, bytes -> {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name.endsWith(".pdf") ? name : name + ".pdf"))) {
                out.write(bytes);
                Toast.makeText(context, context.getString(R.string.txt_successfully), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(context, context.getString(R.string.txt_something_went_wrong_try_later), Toast.LENGTH_SHORT).show();
            }
        }, error -> AppUtils.handleVolleyError(error, userSession, context, ""), AppUtils.buildHeaders(userSession));
        Volley.newRequestQueue(context).add(request);
    }

    /** After storage access is granted: the report is downloaded as set up before the request. */
    public void continueWithReport() {
        if (!reportUrl.isEmpty()) {
            downloadReport(reportUrl, reportName);
        }
    }
}
