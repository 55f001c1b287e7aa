/*
 * Hosts the portfolio tabs and the report actions of the client home. onAttach registers the
 * fragment as the ClientActivity's current fragment. onViewCreated reads "selectedTab", checks
 * re-authentication, shows ProgressHelper and queues the portfolio request on a process-wide
 * queue; the reply goes to UiCallback (2) and errors to CallbackDispatcher (3). onClick routes the
 * back, share and download icons, plus the date fields and the close and apply buttons of the
 * performance filter dialog; the period picked is stored in the static startDate and endDate.
 * downloadPdf and loadValuation build their date filters and both go through downloadReport, whose
 * bytes saveReport writes to Downloads before reporting the result through the activity.
 */
package app.portfolio;

import com.android.volley.Request;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import app.investor.UiCallback;
import app.session.SessionUtils;
import app.ui.CallbackAction;
import app.ui.TabPagerAdapter;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The investor's existing portfolio (screen 30): the portfolio reply (PORTFOLIO_PATH, through
 * SummaryReportRequest) builds the tabs Mutual Funds, Share &amp; Bonds, Fixed Deposits and Other
 * Assets (UiCallback 2); the share icon sends the summary or valuation report by WhatsApp or
 * e-mail (PortfolioMenuClickListener) and the download icon picks the performance report's
 * period or downloads the valuation (PerformanceFilterMenuListener). The "selectedTab" argument
 * opens a tab other than the first.
 */
public class PortfolioHomeFragment extends BaseFragment implements View.OnClickListener, app.progress.AlertDialogBuilder.ButtonListener {

    public static final String TAG = "PortfolioHomeFragment";
    /** The performance report's period (RadioCheckListener and FixedDepositFragment read them). */
    public static String startDate = "";
    /**
     * Static, like startDate, so the period survives across instances of this fragment; both start
     * empty.
     */
    public static String endDate = "";
    public static ArrayList<Object> userList = new ArrayList<>();
    public static int selectedUserIndex = 0;

    public UserSession userSession;
    public UserSession session;
    public Context context;
    public ClientActivity activity;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public String selectedTab = "";
    /**
     * Does nothing until it is replaced.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener();
    public AlertDialog.Builder builder;
    public AlertDialog filterDialog;
    public LinearLayout customDurationLayout;
    public LinearLayout customDateLayout;
    public ImageView closeIcon;
    public TextView startDateView;
    public TextView endDateView;
    public RadioGroup radioGroup;
    /**
     * With the default period code "SI", periodFilters sends only an end date.
     */
    public String selectedFilter = "SI";
    public String periodType = "SI";
    /** Whether the tabs offer to add a transaction (the firm's feature list allows it). */
    public boolean isAddTransactionEnabled = false;
    /** One request queue for the screen's requests, kept on the application context. */
    private static com.android.volley.RequestQueue requestQueue;

    /**
     * Synchronized so that concurrent first calls cannot create two queues. Using the application
     * context keeps the static queue from holding an activity.
     */
    private static synchronized com.android.volley.RequestQueue queue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.userSession = UserSession.getInstance(context);
        this.session = userSession;
        if (context instanceof ClientActivity) {
            this.activity = (ClientActivity) context;
            // When the host is any other activity, activity stays null. onViewCreated and
            // saveReport both use it, so they need a ClientActivity host.
            this.activity.setCurrentFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_portfolio_home, container, false);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.ivShare).setOnClickListener(this);
        view.findViewById(R.id.ivPdfDownload).setOnClickListener(this);
        // The FD tab's "Add Transaction" opens the transactions home, whose add the investor's
        // transactions feature (feature1003) permits: the button shows on the same permission.
        isAddTransactionEnabled = AppUtils.hasPermission(userSession, "feature1003", app.api.Permission.ADD);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            selectedTab = getArguments().getString("selectedTab", "");
        }
        // selectedTab is read before this check, so it is kept even when the request is skipped.
        if (AppUtils.checkReAuthTime(requireActivity(), userSession)) {
            return;
        }
        String url = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath()
                + ApiEndpoints.PORTFOLIO_PATH + "investorUid=" + SessionUtils.getInvestorUid(userSession)
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession)
                + "&dataSource=" + activity.portfolioFilterCache.getFirst());
        // Shown before queuing; the success listener and error dispatcher receive this fragment.
        ProgressHelper.show(requireActivity());
        SummaryReportRequest request = new SummaryReportRequest(this, url, new UiCallback(2, this), new CallbackDispatcher(3, this));
        request.setRetryPolicy(new SummarySessionPolicy(this));
        request.setShouldCache(false);
        // Uses the shared static queue, which this class never stops, so it outlives this
        // fragment.
        queue(requireActivity()).add(request);
    }

    /** The tabs (by position) whose lists have data, as each tab reports it (FixedDepositFragment). */
    public final java.util.Set<Integer> tabsWithData = new java.util.HashSet<>();

    /**
     * A Set, so reporting the same tab twice keeps one entry, and removing an absent tab does
     * nothing.
     */
    public void onTabDataAvailable(int position) {
        tabsWithData.add(position);
    }

    public void onTabDataUnavailable(int position) {
        tabsWithData.remove(position);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            requireActivity().onBackPressed();
        } else if (id == R.id.ivShare) {
            PopupMenu menu = new PopupMenu(requireActivity(), view);
            menu.inflate(R.menu.portfolio_report_share);
            menu.setOnMenuItemClickListener(new PortfolioMenuClickListener(this));
            menu.show();
        } else if (id == R.id.ivPdfDownload) {
            PopupMenu menu = new PopupMenu(requireActivity(), view);
            menu.inflate(R.menu.portfolio_report_download);
            menu.setOnMenuItemClickListener(new PerformanceFilterMenuListener(this));
            menu.show();
        } else if (id == R.id.ivClose_performance) {
            // filterDialog must already be built and showing for its close icon to be clickable.
            filterDialog.dismiss();
        } else if (id == R.id.tvSTartp || id == R.id.tvEndp) {
            // Both date fields share this handler; the flag tells pickDate which static date to
            // set.
            pickDate((TextView) view, id == R.id.tvSTartp);
        } else if (id == R.id.apply_btnP) {
            // Apply goes ahead unless periodType is "CU" and a date is still empty. "CU" with only
            // a start date keeps the dialog open, while any other code closes it and downloads.
            if (!periodType.equals("CU") || !startDate.isEmpty() && !endDate.isEmpty()) {
                filterDialog.dismiss();
                downloadPdf();
            }
        }
    }

    private void pickDate(TextView field, boolean isStart) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(requireActivity(), (picker, year, month, day) -> {
            // DatePickerDialog months start at 0, hence month + 1. Locale.ROOT gives zero-padded
            // ASCII digits, so month 0, day 7 gives "-01-07" at the end.
            String date = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
            field.setText(date);
            if (isStart) {
                startDate = date;
            } else {
                endDate = date;
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The performance report of the period picked (PORTFOLIO_PERFORMANCE_REPORT), saved as a PDF. */
    public void downloadPdf() {
        downloadReport(ApiEndpoints.PORTFOLIO_PERFORMANCE_REPORT, periodFilters());
    }

    /** The valuation report as of today (PORTFOLIO_VALUATION_REPORT), saved as a PDF. */
    public void loadValuation() {
        JSONArray filters = new JSONArray();
        try {
            filters.put(new JSONObject().put("endDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
        } catch (Exception ignored) {
        }
        downloadReport(ApiEndpoints.PORTFOLIO_VALUATION_REPORT, filters);
    }

    private JSONArray periodFilters() {
        JSONArray filters = new JSONArray();
        try {
            // Sends a start and an end date only when the period is not "SI" and a start date was
            // picked. Otherwise a single end date of yesterday is sent, taken from
            // AppUtils.getYesterday.
            if (!"SI".equals(periodType) && !startDate.isEmpty()) {
                filters.put(new JSONObject().put("startDate", startDate));
                filters.put(new JSONObject().put("endDate", endDate));
            } else {
                filters.put(new JSONObject().put("endDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(AppUtils.getYesterday())));
            }
        } catch (Exception ignored) {
        }
        return filters;
    }

    private void downloadReport(String endpoint, JSONArray filters) {
        // Returns before any progress indicator or request when re-authentication is due.
        if (AppUtils.checkReAuthTime(requireActivity(), userSession)) {
            return;
        }
        String url = "";
        try {
            // The filters' JSON text is inserted directly into the query. If this block throws,
            // url stays empty and only the refresh key is appended to it.
            url = URLDecoder.decode("https://" + userSession.getDomain() + userSession.getBasePath() + endpoint
                    + "filters=" + filters + "&selectedUser=" + SessionUtils.getSelectedUser(userSession), "UTF-8");
        } catch (Exception ignored) {
        }
        url = AppUtils.appendRefreshKey(userSession, url);
        // On success the progress indicator is hidden first, then the bytes are saved. Errors go
        // to CallbackDispatcher (3) with this fragment.
        app.api.BinaryRequest request = new app.api.BinaryRequest(Request.Method.GET, url, response -> {
            ProgressHelper.hide();
            saveReport(response);
        }, new CallbackDispatcher(3, this), AppUtils.buildHeaders(userSession));
        ProgressHelper.show(requireActivity());
        request.setShouldCache(false);
        queue(requireActivity()).add(request);
    }

    /** Writes the report to Downloads/Downloaded_Reports and offers to open or share it. */
    private void saveReport(byte[] response) {
        // A null body, or a fragment that is no longer added, writes nothing, because getString
        // and the activity callback need an attached fragment.
        if (response == null || !isAdded()) {
            return;
        }
        try {
            java.io.File dir = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "Downloaded_Reports");
            dir.mkdirs();
            // A millisecond timestamp gives each download its own file name, for example
            // Portfolio_<millis>.pdf.
            java.io.File file = new java.io.File(dir, "Portfolio_" + System.currentTimeMillis() + ".pdf");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(response);
            }
            // Reports through the host ClientActivity with the saved file and an empty Uri as the
            // last argument.
            activity.showDownloadResult(activity, getString(R.string.txt_successfully),
                    getString(R.string.txt_portfolio_report_download_successfully), "pdf", file, android.net.Uri.parse(""));
        } catch (Exception e) {
            // Any failure in creating the folder, writing the file or showing the result appears
            // as a toast with the exception's message.
            android.widget.Toast.makeText(context, e.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the portfolio summary or valuation report ("portfolioSummary" / "portfolioValuation")
     * through WhatsApp: REPORT_PATH answers the report's link, which CallbackAction (1) shares.
     */
    public static void launchReport(PortfolioHomeFragment fragment, String report) {
        UserSession session = fragment.userSession;
        if (AppUtils.checkReAuthTime(fragment.requireActivity(), session)) {
            return;
        }
        // Any name other than "portfolioSummary" requests the valuation report.
        boolean summary = report.equals("portfolioSummary");
        String url = "";
        try {
            JSONArray filters = new JSONArray().put(new JSONObject().put("endDate",
                    new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
            url = URLDecoder.decode("https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.REPORT_PATH
                    + (summary ? "purpose=Portfolio Summary&purposeVal=PS" : "purpose=Portfolio Valuation&purposeVal=PR")
                    + "&filters=" + filters + "&shareVia=whatsapp&investorUid=" + SessionUtils.getInvestorUid(session)
                    + "&selectedUser=" + SessionUtils.getSelectedUser(session), "UTF-8");
        } catch (Exception ignored) {
        }
        // The reply body goes to CallbackAction (1) with the fragment; errors go to the same
        // dispatcher as the screen's other requests.
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> new CallbackAction(1, fragment).invoke(response),
                new CallbackDispatcher(3, fragment)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        // Goes on the shared static queue, so the reply can still be delivered while the menu is
        // closing.
        queue(fragment.requireActivity()).add(request);
    }

    /** The "WhatsApp not installed" alert: its Install button opens WhatsApp in the store. */
    @Override
    public void onButtonClick(android.widget.Button button) {
        // Only btDone acts. It tries the store's market: link first and falls back to the web page
        // when no activity can handle that scheme.
        if (button.getId() == com.selvevik.mobile.app.R.id.btDone) {
            try {
                startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=com.whatsapp")));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")));
            }
        }
    }
}
