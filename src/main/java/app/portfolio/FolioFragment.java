/*
 * Lists the folios of one scheme, either the active ones only or all of them, and can save a
 * statement file. onAttach caches the context, session and activity and hands the context to the
 * embedded AssetRows, whose onCreateView supplies the binding's root view. onViewCreated queues a
 * GET for folio details with the "schid" argument as folioid, sending the reply to
 * CallbackDispatcher (6) and errors to UiCallback (3). loadData reads the stored reply from the
 * static AppApplication.folioResponse, filters it by folioSelected, and passes a rebuilt
 * result.data string to AssetRows.showRows; onFolioChanged just redraws.
 */
package app.portfolio;

import com.android.volley.Request;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.callbacks5.CallbackDispatcher;
import app.investor.UiCallback;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;

/**
 * A scheme's folios (the "schid" argument; FOLIO_DETAILS through CallbackDispatcher 6, which keeps
 * the reply in AppApplication.folioResponse): active folios only or all of them
 * (RadioCheckedListener2 sets folioSelected).
 */
public class FolioFragment extends app.api.BaseBindingFragment<ViewBinding> {

    public static final int DEFAULT_INDEX = 0;

    public UserSession session;
    public Context context;
    public android.app.Activity activity;
    /**
     * True by default, so the first draw shows active folios only.
     */
    public boolean folioSelected = true;
    public String downloadUrl = "";
    public String downloadFileName = "";
    /**
     * Never added through a fragment manager here; this class uses it only for its view and
     * showRows.
     */
    private final AssetRows rows = new AssetRows();

    /** The list part, as the other asset tabs draw theirs. */
    public static final class AssetRows extends AssetListFragment {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.activity = requireActivity();
        // AssetRows is not attached as a fragment here, so this assignment is what gives it a
        // context.
        rows.context = context;
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated with a null parent and null state. The lambda implements getRoot and returns
        // that same view on every call.
        View view = rows.onCreateView(getLayoutInflater(), null, null);
        return () -> view;
    }

    @Override
    public void onViewCreated(View view) {
        // Missing arguments or a missing key give an empty schid, and the request is still sent
        // with folioid=.
        String schid = getArguments() != null ? getArguments().getString("schid", "") : "";
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.FOLIO_DETAILS + "folioid=" + schid + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        StringRequest request = new StringRequest(Request.Method.GET, url, new CallbackDispatcher(6, this), new UiCallback(3, this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        Volley.newRequestQueue(context).add(request);
    }

    /** Draws AppApplication.folioResponse: all folios, or the active ones when folioSelected. */
    public void loadData() {
        try {
            JSONObject reply = new JSONObject(AppApplication.folioResponse);
            JSONObject result = reply.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            JSONArray shown = new JSONArray();
            for (int i = 0; data != null && i < data.length(); i++) {
                // An entry with no "active" flag counts as active. With folioSelected true,
                // entries marked true, false and unflagged keep two of the three; with it false,
                // all three stay. A non-object entry throws, and the catch leaves the previous
                // rows on screen.
                if (!folioSelected || data.optJSONObject(i).optBoolean("active", true)) {
                    shown.put(data.optJSONObject(i));
                }
            }
            // Rewraps the kept entries in the result.data shape, so showRows reads them the same
            // way it reads a server reply.
            rows.showRows(new JSONObject().put("result", new JSONObject().put("data", shown)).toString());
        } catch (Exception ignored) {
        }
    }

    public void onFolioChanged() {
        loadData();
    }

    /** A statement of this folio, once storage may be written (saved by the reports' download). */
    public void startDownload(String url, String fileName) {
        downloadUrl = url;
        downloadFileName = fileName;
        // Volley delivers the bytes on its response thread. They are written to
        // Downloads/Downloaded_Reports under fileName, and FileOutputStream overwrites any
        // existing file of that name.
        app.api.BinaryRequest request = new app.api.BinaryRequest(Request.Method.GET, url, response -> {
            try {
                java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(
                        android.os.Environment.DIRECTORY_DOWNLOADS), "Downloaded_Reports");
                // The result of mkdirs is ignored. If the folder is missing, the stream
                // constructor throws and the try-again toast is shown instead.
                dir.mkdirs();
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir, fileName))) {
                    out.write(response);
                }
                android.widget.Toast.makeText(context, R.string.txt_statement_download, android.widget.Toast.LENGTH_SHORT).show();
            } catch (Exception ignored) {
                android.widget.Toast.makeText(context, R.string.text_try_again, android.widget.Toast.LENGTH_SHORT).show();
            }
        }, new UiCallback(3, this), AppUtils.buildHeaders(session));
        // Not cached, so each call downloads a fresh copy of the statement.
        request.setShouldCache(false);
        Volley.newRequestQueue(context).add(request);
    }
}
