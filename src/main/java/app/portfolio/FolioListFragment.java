/*
 * Shows one investor's mutual fund totals and schemes as expandable sections, sorted by a stored
 * preference, and starts transactions and report downloads from them. onViewCreated reads the
 * order from the "ptFilterType" preference and the portfolio from the "data" argument, then
 * refreshList sorts the schemes and hands them to ExpandableSectionAdapter. New data arrives in
 * two ways: updateUi parses responseData, which must already hold the reply to reload's
 * DetailJsonRequest, and populateDetail swaps in detailObject. Both end in refreshList. transact
 * opens an OnboardingFragment for the chosen type, downloadPdf fetches the summary PDF, and the
 * static downloadReport shares a report link by WhatsApp.
 */
package app.portfolio;

import com.android.volley.Request;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.ShareHelper;
import app.api.UserSession;
import app.callbacks.CallbackDispatcher;
import app.investor.UiCallback;
import app.listeners.DelegatingListener;
import app.session.SessionUtils;
import app.ui.ExpandableSectionAdapter;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The mutual fund tab of the existing portfolio: the investor's totals and schemes (the "data"
 * argument, one entry of the portfolio reply), each scheme a section that opens to its folio,
 * units, NAV and gain; the order (filterType, kept as "ptFilterType") is category, name, current or
 * invested value, gain, return or the day's change. The portfolio filter's reply comes through
 * DetailRequest (populateDetail) and a reload through DetailJsonRequest (updateUi).
 */
public class FolioListFragment extends BaseFragment {

    public static final int REQUEST_TYPE = 0;

    /**
     * Several fields alias one object. onAttach sets session and userSession, the three contexts,
     * application and messageHelper, and activity and clientActivity each to the same value.
     */
    public UserSession userSession;
    public UserSession session;
    public Context context;
    public Context appContext;
    public Context hostContext;
    public android.app.Activity hostActivity;
    public AppApplication application;
    public AppApplication messageHelper;
    public ClientActivity activity;
    public ClientActivity clientActivity;
    public View contentView;
    public ShimmerFrameLayout progressView;
    /**
     * Empty until assigned from outside. populateDetail with it unchanged shows an empty name, a
     * zero value and no schemes.
     */
    public JSONObject detailObject = new JSONObject();
    public JSONObject portfolio = new JSONObject();
    /**
     * Sorts by scheme name by default; any value that refreshList's switch does not match also
     * sorts by name.
     */
    public String filterType = "name";
    public String responseData = "";
    public String uid = "";
    public String investorUid = "";
    public boolean isAllExpanded = false;
    public ExpandableSectionAdapter sectionAdapter;
    public ImageView expandAllIcon;
    public TextView expandAllLabel;
    public TextView nameView;
    public TextView valueView;
    public ActivityResultLauncher<String[]> permissionLauncher;

    public FolioListFragment() {
        // Registered in the constructor because Fragment requires result launchers to be
        // registered before it is created. Results go to UiCallback (0) with this fragment.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new UiCallback(0, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.appContext = context;
        this.hostContext = context;
        this.hostActivity = requireActivity();
        this.userSession = UserSession.getInstance(context);
        this.session = userSession;
        this.application = (AppApplication) context.getApplicationContext();
        this.messageHelper = application;
        // activity stays null under any other host. downloadPdf reads
        // activity.portfolioFilterCache, so it needs a ClientActivity host.
        if (context instanceof ClientActivity) {
            this.activity = (ClientActivity) context;
            this.clientActivity = activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_folio_list, container, false);
        nameView = view.findViewById(R.id.tvName);
        valueView = view.findViewById(R.id.tvCurrent);
        expandAllIcon = view.findViewById(R.id.ivExpandAll);
        expandAllLabel = view.findViewById(R.id.tvExpandAll);
        progressView = view.findViewById(R.id.shimmer_view_container);
        RecyclerView list = view.findViewById(R.id.recycleView);
        contentView = list;
        list.setLayoutManager(new LinearLayoutManager(context));
        sectionAdapter = new ExpandableSectionAdapter(this);
        list.setAdapter(sectionAdapter);
        // Each tap flips isAllExpanded and applies it to every section at once. From collapsed,
        // the first tap expands all, shows the up arrow and changes the label to "Collapse All".
        view.findViewById(R.id.llExpandAll).setOnClickListener(v -> {
            isAllExpanded = !isAllExpanded;
            sectionAdapter.setAllExpanded(isAllExpanded);
            expandAllIcon.setImageResource(isAllExpanded ? R.mipmap.home3_up_arrow : R.mipmap.home3_down_arrow);
            expandAllLabel.setText(isAllExpanded ? "Collapse All" : "Expand All");
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read on every view creation, so an order stored under "ptFilterType" takes effect the
        // next time the view is built.
        filterType = userSession.preferences.getString("ptFilterType", "name");
        try {
            // A missing or unparsable "data" keeps the previous portfolio, which at first is
            // empty; refreshList then shows an empty name, 0 and no schemes.
            portfolio = new JSONObject(getArguments() != null ? getArguments().getString("data", "{}") : "{}");
        } catch (Exception ignored) {
        }
        uid = portfolio.optString("uid");
        // Both come from the portfolio's uid. reload sends uid and downloadReport sends
        // investorUid as the investor.
        investorUid = uid;
        refreshList();
    }

    /** Draws the totals and the schemes in the order filterType names. */
    public void refreshList() {
        // nameView is set in onCreateView, so before that this does nothing. The portfolio set by
        // the caller is kept and drawn on a later call.
        if (nameView == null) {
            return;
        }
        nameView.setText(portfolio.optString("name"));
        valueView.setText(AppUtils.formatCurrency(portfolio.optDouble("currentValue", 0)));
        List<JSONObject> schemes = new ArrayList<>();
        JSONArray array = portfolio.optJSONArray("schemes");
        for (int i = 0; array != null && i < array.length(); i++) {
            schemes.add(array.optJSONObject(i));
        }
        // Text keys sort A to Z ignoring case; numeric keys sort largest first, with a missing
        // value read as 0. "investedValue" reads the purchaseValue field, and the other numeric
        // orders read the field of their own name. Under "gain", values 5, 20 and a missing one
        // come out as 20, 5, then the missing one.
        Collections.sort(schemes, (a, b) -> {
            switch (filterType) {
                case "category":
                    return a.optString("category").compareToIgnoreCase(b.optString("category"));
                case "currentValue":
                case "investedValue":
                case "gain":
                case "return":
                case "oneDayChange":
                    String key = filterType.equals("investedValue") ? "purchaseValue" : filterType;
                    return Double.compare(b.optDouble(key, 0), a.optDouble(key, 0));
                default:
                    return a.optString("schemeName").compareToIgnoreCase(b.optString("schemeName"));
            }
        });
        sectionAdapter.setItems(schemes);
    }

    /** The portfolio again (PORTFOLIO_PATH), read back by updateUi. */
    public void reload() {
        // Requests the portfolio for this fragment's uid, not the session's investor.
        String url = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath()
                + ApiEndpoints.PORTFOLIO_PATH + "investorUid=" + uid + "&selectedUser=" + SessionUtils.getSelectedUser(userSession));
        DetailJsonRequest request = new DetailJsonRequest(this, url, new CallbackDispatcher(4, this), new DelegatingListener(this, 5));
        // The same session-expiry retry policy as downloadPdf, created with this fragment.
        request.setRetryPolicy(new DetailSessionExpiryHandler(this));
        request.setShouldCache(false);
        // A queue for this one request. The finished listener stops it once the request ends,
        // whether it succeeded or failed.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /** A reload's reply (responseData): its first entry replaces the one shown. */
    public void updateUi() {
        try {
            // Only the first entry of result.data is used. An empty or missing array, or an
            // unparsable responseData, leaves the current portfolio on screen.
            JSONObject result = new JSONObject(responseData).optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : null;
            if (data != null && data.length() > 0) {
                portfolio = data.optJSONObject(0);
                refreshList();
            }
        } catch (Exception ignored) {
        }
    }

    /** The filtered portfolio (detailObject, the first entry of the filter's reply) in place of the one shown. */
    public void populateDetail() {
        // Assigns the object itself, not a copy, so later changes to detailObject also change the
        // portfolio shown.
        portfolio = detailObject;
        refreshList();
    }

    /**
     * A transaction on a holding (CheckKycFragment's types: additional purchase, SIP, STP, SWP,
     * switch), checked by app.onboarding.OnboardingFragment (no view of its own) before its form opens.
     */
    public void transact(JSONObject holding) {
        // The two arrays are parallel: the index picked in the dialog selects both the label shown
        // and the code sent, so their order must match.
        String[] types = {"NRP", "SIP", "STP", "SWP", "SWO"};
        String[] labels = {getString(R.string.AdditionalPurchase), getString(R.string.SIP), getString(R.string.txt_STP),
                getString(R.string.SWP), getString(R.string.txt_switch)};
        new android.app.AlertDialog.Builder(requireActivity()).setItems(labels, (dialog, which) -> {
            Bundle args = new Bundle();
            // The holding goes in twice, under "schemeJson" and "oldObject", and the type code is
            // likewise stored under two keys.
            args.putString("schemeJson", holding.toString());
            args.putString("oldObject", holding.toString());
            args.putString("transactionType", types[which]);
            args.putString("investmentType", types[which]);
            args.putString("appid", userSession.getAppId());
            // The exchange of the transaction, which the check reads for an investor with accounts
            // on several exchanges: the firm's.
            AppApplication.exchange = userSession.getExchangeType();
            app.onboarding.OnboardingFragment check = new app.onboarding.OnboardingFragment();
            check.setArguments(args);
            // Added without a container and tagged with the type code, so the check runs with no
            // view in the layout.
            requireActivity().getSupportFragmentManager().beginTransaction().add(check, types[which]).commit();
        }).show();
    }

    public void requestPermission() {
        // The results come back to the UiCallback registered in the constructor.
        permissionLauncher.launch(AppUtils.getStoragePermissions());
    }

    /** The portfolio summary PDF (PORTFOLIO_SUMMARY_DOWNLOAD), as the report menu's download. */
    public void downloadPdf() {
        ProgressDialog dialog = new ProgressDialog(requireActivity());
        dialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        dialog.setCancelable(false);
        // Cannot be cancelled by the user. Both the success and error listeners receive the
        // dialog.
        dialog.show();
        String url = "";
        try {
            // The filters carry the selected user (levelNo "100"), today's date as yyyy-MM-dd, and
            // the first entry of the activity's data-source cache.
            JSONObject user = new JSONObject().put("uid", uid).put("levelNo", "100");
            JSONArray filters = new JSONArray().put(new JSONObject().put("selectedUser", user))
                    .put(new JSONObject().put("endDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())))
                    .put(new JSONObject().put("dataSource", activity.portfolioFilterCache.getFirst()));
            // If building the filters throws, url stays empty and only the refresh key is appended
            // to it below.
            url = URLDecoder.decode("https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.PORTFOLIO_SUMMARY_DOWNLOAD
                    + "filters=" + filters + "&selectedUser=" + user, "UTF-8");
        } catch (Exception ignored) {
        }
        url = AppUtils.appendRefreshKey(userSession, url);
        app.api.BinaryRequest request = new app.api.BinaryRequest(Request.Method.GET, url, new PdfDownloadListener(this, dialog),
                new ProgressErrorListener(this, dialog), AppUtils.buildHeaders(userSession));
        request.setRetryPolicy(new DetailSessionExpiryHandler(this));
        request.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(requireActivity());
        // Stops this one-request queue as soon as its request finishes.
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /**
     * Sends the summary or valuation report ("portfolioSummary" / "portfolioValuation") by
     * WhatsApp: REPORT_PATH answers the report's link.
     */
    public static void downloadReport(FolioListFragment fragment, String report) {
        UserSession session = fragment.userSession;
        // Returns without any request or dialog when checkReAuthTime reports true.
        if (AppUtils.checkReAuthTime(fragment.requireActivity(), session)) {
            return;
        }
        String url = "";
        try {
            JSONArray filters = new JSONArray().put(new JSONObject().put("endDate",
                    new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date())));
            // Purpose and purposeVal are chosen together: "portfolioSummary" sends the summary
            // pair, and any other name sends the valuation pair.
            url = URLDecoder.decode("https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.REPORT_PATH
                    + (report.equals("portfolioSummary") ? "purpose=Portfolio Summary&purposeVal=PS" : "purpose=Portfolio Valuation&purposeVal=PR")
                    + "&filters=" + filters + "&shareVia=whatsapp&investorUid=" + fragment.investorUid
                    + "&selectedUser=" + SessionUtils.getSelectedUser(session), "UTF-8");
        } catch (Exception ignored) {
        }
        // Shown before queuing. The success lambda dismisses it, and ProgressErrorListener
        // receives it for the error path.
        ProgressDialog dialog = new ProgressDialog(fragment.requireActivity());
        dialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            dialog.dismiss();
            try {
                JSONObject result = new JSONObject(response).optJSONObject("result");
                // Shares only when result.url is a non-empty string; any other reply closes the
                // dialog and does nothing more.
                if (result != null && !result.optString("url").isEmpty()) {
                    ShareHelper.shareViaWhatsApp(fragment.requireActivity(), result.optString("url"));
                }
            } catch (Exception ignored) {
            }
        }, new ProgressErrorListener(fragment, dialog)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(fragment.requireActivity());
        // Stops this one-request queue once its request finishes.
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }
}
