/*
 * Loads the ELSS report of a financial year and downloads the matching PDF. onCreate works out the
 * current financial year and registers the permission launcher. onViewCreated wires the views and
 * the Previous, Next and Download buttons, then calls showYear, which writes the year pair into
 * two text views and requests the report. finYear reads those views back, so the report and the
 * PDF always use the year on screen. Both requests share one Volley queue created lazily and
 * stopped in onDestroy; save writes the bytes and hands the result to the host activity.
 */
package app.elss;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.UserSession;
import app.session.SessionUtils;
import app.util2.ListenerAdapter;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The investor's ELSS statement: the tax-saving (ELSS) investments of a financial year
 * (ELSS_REPORT; the year moves with Previous / Next), one row a scheme with what was invested,
 * whose tap opens its transactions (screen 74, ElssTransactionsFragment); Download saves the year's
 * statement (ELSS_REPORT_PDF) as a PDF in the downloads and offers to open or share it. Below
 * Android 10 the storage permission is asked first (ListenerAdapter's permission result).
 */
public class DownloadFragment extends BaseFragment {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Null when the attached context is not a ClientActivity; save then writes the file but shows
     * no result.
     */
    public ClientActivity host;
    public UserSession session;
    public ItemReportAdapter adapter;
    /** The financial year's first calendar year (2025 for 2025-2026). */
    public int year;
    public TextView startYearView;
    public TextView endYearView;
    public TextView totalView;
    public View emptyView;
    public ActivityResultLauncher<String[]> permissionLauncher;
    private RequestQueue requestQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        if (context instanceof ClientActivity) {
            host = (ClientActivity) context;
            // The host is told this fragment is current on every attach.
            host.setCurrentFragment(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher has to be registered while the fragment is being created, before it starts,
        // so it cannot be registered lazily inside download().
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ListenerAdapter(DEFAULT_FLAG, this));
        // The financial year runs April to March.
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based and APRIL is 3: in calendar year Y, month 2 (March) gives
        // Y-1, while month 3 (April) onward gives Y.
        year = today.get(Calendar.MONTH) >= Calendar.APRIL ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_elss_statement, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startYearView = view.findViewById(R.id.tvElssStartYear);
        endYearView = view.findViewById(R.id.tvElssEndYear);
        totalView = view.findViewById(R.id.tvElssTotal);
        emptyView = view.findViewById(R.id.tvElssEmpty);
        RecyclerView list = view.findViewById(R.id.rvElssSchemes);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ItemReportAdapter(new ItemReportHandler(this));
        list.setAdapter(adapter);
        // Previous and Next step by one year with no bound, so any year can be requested.
        view.findViewById(R.id.btnElssPrevYear).setOnClickListener(v -> showYear(year - 1));
        view.findViewById(R.id.btnElssNextYear).setOnClickListener(v -> showYear(year + 1));
        view.findViewById(R.id.btnElssDownload).setOnClickListener(v -> download());
        // The first load runs only here, once the year views it writes into are set.
        showYear(year);
    }

    @Override
    public void onDestroy() {
        // Stopping the queue ends its dispatcher threads, so queued requests are never delivered;
        // clearing the field lets queue() build a fresh one if needed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Built from the application context, so the queue does not keep the activity alive.
     */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return requestQueue;
    }

    public Context getAttachedContext() {
        return getContext();
    }

    public String getStringRes(int id) {
        return getString(id);
    }

    /** The financial year shown, as the server takes it ("2025-2026"). */
    public String finYear() {
        // It reads the views rather than the year field, so it can be called only after
        // onViewCreated has found them.
        return startYearView.getText().toString() + "-" + endYearView.getText().toString();
    }

    public void showYear(int startYear) {
        // year is updated before loadReport so the reply check in loadReport compares against the
        // newest request.
        year = startYear;
        startYearView.setText(String.valueOf(startYear));
        endYearView.setText(String.valueOf(startYear + 1));
        loadReport();
    }

    /** ELSS_REPORT of the year shown: result.data (a row a scheme) and result.total. */
    public void loadReport() {
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.ELSS_REPORT + "finYear=" + finYear() + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        // A reply is shown only if its year is still current: after two quick Next taps from year
        // N, the reply for N+1 is dropped because year has already become N+2.
        final int requestYear = year;
        StringRequest request = new StringRequest(0, url, response -> {
            if (!isAdded() || requestYear != year) {
                return;
            }
            ArrayList<JSONObject> rows = new ArrayList<>();
            double total = 0;
            // A malformed reply or a missing result (a NullPointerException) is caught, which
            // leaves total at 0 and keeps only the rows read so far, possibly none, so the empty
            // view shows instead of the screen failing.
            try {
                JSONObject result = new JSONObject(response).optJSONObject("result");
                JSONArray data = result.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    rows.add(data.getJSONObject(i));
                }
                total = result.optDouble("total", 0);
            } catch (Exception ignored) {
            }
            adapter.setItems(rows);
            emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // With zero fraction digits the total is rounded half-even to whole rupees: 1200.5
            // becomes 1200 and 1201.5 becomes 1202.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            format.setMaximumFractionDigits(0);
            totalView.setText(getString(R.string.elss_total, format.format(total)));
        }, error -> {
            // isAdded guards each callback, because a reply arriving after detach would make
            // requireActivity throw.
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, requireActivity(), "");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Every raw response passes through handleAuthResponse before its body is turned
                // into a string.
                AppUtils.handleAuthResponse(session, response, requireContext());
                return super.parseNetworkResponse(response);
            }
        };
        // Caching is off so each year change or reload goes to the server.
        request.setShouldCache(false);
        queue().add(request);
    }

    /** Below Android 10 the statement needs the storage permission; the result comes back to startDownload. */
    public void download() {
        // VERSION_CODES.P is Android 9, so the permission check applies only up to that level.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // This returns at once without downloading; the permission result is delivered to
            // ListenerAdapter.
            permissionLauncher.launch(AppUtils.getStoragePermissions());
            return;
        }
        startDownload();
    }

    /** ELSS_REPORT_PDF of the year shown, saved in the downloads. */
    public void startDownload() {
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.ELSS_REPORT_PDF + "finYear=" + finYear() + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        // A null body is ignored without notice; the file name takes the year shown when the bytes
        // arrive, for example ELSS_Statement_2025-2026.pdf.
        BinaryRequest request = new BinaryRequest(0, url, bytes -> {
            if (isAdded() && bytes != null) {
                save(bytes, "ELSS_Statement_" + finYear() + ".pdf");
            }
        }, error -> {
            if (isAdded()) {
                AppUtils.handleVolleyError(error, session, requireActivity(), "");
            }
        }, null) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        queue().add(request);
    }

    /** Android 11 and later through MediaStore, earlier (or without it) into Downloads; then Open / Share. */
    public void save(byte[] bytes, String fileName) {
        File file;
        Uri uri = null;
        try {
            // From Android 11 an entry is inserted through MediaStore with the values from
            // buildPdfContentValues; if insert returns null, the code falls through to the direct
            // file write below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                ContentValues values = AppUtils.buildPdfContentValues(fileName);
                ContentResolver resolver = requireContext().getContentResolver();
                uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            }
            if (uri != null) {
                // try-with-resources closes the stream even when the write throws.
                try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri)) {
                    out.write(bytes);
                }
                file = new File(uri.getPath());
            } else {
                uri = Uri.parse("");
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // If the directory still does not exist afterwards, the FileOutputStream
                // constructor throws and the catch below reports it.
                dir.mkdirs();
                file = new File(dir, fileName);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
            }
        } catch (Exception e) {
            // A failure in either path shows the exception's message in a toast and skips the
            // result dialog.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        // Reached only after the bytes were fully written.
        if (host != null) {
            host.showDownloadResult(host, getString(R.string.txt_successfully), fileName, "pdf", file, uri);
        }
    }
}
