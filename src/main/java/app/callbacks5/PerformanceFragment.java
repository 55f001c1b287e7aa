/*
 * Shows a line chart of portfolio value for a chosen family member and period. onViewCreated fills
 * the period spinner, sets the axis formatters and queues the member-list request; loadData then
 * asks PORTFOLIO_GRAPH for the current selectedPeriod and selectedUser(), replaces
 * AppApplication.chartDataList with the reply's points and calls updateChart. updateChart turns
 * each point into an entry indexed by its position and shows the last value in valueText. Both
 * requests go through one process-wide Volley queue, use AdapterSessionRetryPolicy and skip the
 * cache.
 */
package app.callbacks5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.charts.mikephil.charting.charts.LineChart;
import lorvabex.charts.mikephil.charting.data.Entry;
import lorvabex.charts.mikephil.charting.data.LineData;
import lorvabex.charts.mikephil.charting.data.LineDataSet;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio performance chart: the family member (MEMBER_LIST through SpinnerRequest;
 * "All" first) and the period (PeriodSpinnerListener) pick what PORTFOLIO_GRAPH returns; its points
 * (result.data: date, value) are kept in AppApplication.chartDataList, which the date axis formatter
 * reads, and drawn as a line.
 */
public class PerformanceFragment extends BaseFragment {

    public static final int ZERO_FLAG = 0;

    public UserSession session;
    public Context context;
    public Activity activity;
    public Activity hostActivity;
    public LineChart lineChart;
    public Spinner spinner;
    public Spinner periodSpinner;
    public TextView valueText;
    public ArrayList<JSONObject> items = new ArrayList<>();
    /**
     * 0 stands for "All"; a value n above 0 names items[n - 1].
     */
    public int selectedIndex;
    public boolean setupDone;
    /**
     * Sent unchanged as the graph's period parameter, so it holds the key sent to the server
     * rather than a spinner label such as "This Month".
     */
    public String selectedPeriod = "thisMonth";
    /**
     * Shared by every instance and created on first use, so all member and chart requests go
     * through one queue.
     */
    private static RequestQueue graphQueue;

    /**
     * Synchronized so that two callers cannot build two queues; the application context keeps the
     * queue from holding on to the fragment's activity.
     */
    private static synchronized RequestQueue graphQueue(Context context) {
        if (graphQueue == null) {
            graphQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return graphQueue;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach because onViewCreated and loadData use these fields for the adapter,
        // the session and the queue.
        this.context = context;
        this.session = UserSession.getInstance(context);
        this.activity = requireActivity();
        this.hostActivity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_performance, container, false);
        spinner = view.findViewById(R.id.spMember);
        periodSpinner = view.findViewById(R.id.spDate);
        valueText = view.findViewById(R.id.tvAumLevel);
        lineChart = view.findViewById(R.id.chart);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The labels the period spinner shows, in this order; choosing one is handled by
        // PeriodSpinnerListener.
        String[] periods = {"This Month", "Last One Month", "Current FY", "Last FY", "Last One Year", "Since Inception"};
        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(context, R.layout.spinner_dropdown, periods);
        periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(periodAdapter);
        periodSpinner.setOnItemSelectedListener(new PeriodSpinnerListener(this));
        // Formatters go in before any data, so the first draw already uses them; the date
        // formatter reads chartDataList by each entry's x index.
        lineChart.getXAxis().setValueFormatter(new PortfolioDateAxisFormatter());
        lineChart.getAxisLeft().setValueFormatter(new PortfolioNumberValueFormatter());
        // The member list is asked for with the session's selected user; its listeners handle the
        // reply, and the member picked later decides what selectedUser() sends.
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.MEMBER_LIST
                + "selectedUser=" + SessionUtils.getSelectedUser(session);
        SpinnerRequest request = new SpinnerRequest(this, url, new SpinnerDataListener(this), new SpinnerErrorListener(this));
        request.setRetryPolicy(new AdapterSessionRetryPolicy(this));
        request.setShouldCache(false);
        graphQueue(context).add(request);
    }

    /** The member picked, as the graph's selectedUser: "All" is the whole family (the session's user). */
    private String selectedUser() {
        // Example: with selectedIndex 2 and three members, items[1] is sent as
        // {"uid":…,"levelNo":…}. Index 0 ("All"), an index past the list, or a failure to build
        // the object falls back to the session's selected user.
        if (selectedIndex > 0 && selectedIndex <= items.size()) {
            JSONObject member = items.get(selectedIndex - 1);
            try {
                return new JSONObject().put("uid", member.optString("uid")).put("levelNo", member.optString("levelNo")).toString();
            } catch (Exception ignored) {
            }
        }
        return SessionUtils.getSelectedUser(session);
    }

    /** PORTFOLIO_GRAPH for the period and member picked. */
    public void loadData() {
        // Nothing is sent when there is no session, when the fragment is detached, or when
        // checkReAuthTime reports true.
        if (session == null || !isAdded() || AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        // Example: period thisMonth gives the graph path + "period=thisMonth&selectedUser=" + the
        // member JSON, and the whole URL then passes through appendRefreshKey.
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.PORTFOLIO_GRAPH + "period=" + selectedPeriod + "&selectedUser=" + selectedUser());
        // Method 0 is a GET.
        StringRequest request = new StringRequest(0, url, response -> {
            // The shared list is replaced before parsing, so a reply that fails to parse or has no
            // result.data leaves it empty, and the chart is redrawn blank rather than keeping old
            // points.
            AppApplication.chartDataList = new ArrayList<>();
            try {
                JSONObject reply = new JSONObject(response);
                JSONObject result = reply.optJSONObject("result");
                JSONArray data = result != null ? result.optJSONArray("data") : null;
                for (int i = 0; data != null && i < data.length(); i++) {
                    AppApplication.chartDataList.add(data.optJSONObject(i));
                }
            } catch (Exception ignored) {
            }
            updateChart(this);
        }, new SpinnerErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                // Each attempt carries the headers AppUtils builds from the session.
                return AppUtils.buildHeaders(session);
            }
        };
        request.setRetryPolicy(new AdapterSessionRetryPolicy(this));
        request.setShouldCache(false);
        graphQueue(context).add(request);
    }

    /** Draws AppApplication.chartDataList (the last value shown above the chart). */
    public static void updateChart(PerformanceFragment fragment) {
        // Returns early when the chart view was never built or the fragment is no longer added, so
        // a late reply does not touch a dead chart.
        if (fragment.lineChart == null || !fragment.isAdded()) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < AppApplication.chartDataList.size(); i++) {
            // Each point's x is its position in the list, not its date; a point without "value"
            // plots at 0.
            entries.add(new Entry(i, (float) AppApplication.chartDataList.get(i).optDouble("value", 0)));
        }
        LineDataSet dataSet = new LineDataSet(entries, "Portfolio");
        dataSet.setColor(fragment.getResources().getColor(R.color.colorPrimary));
        fragment.lineChart.setData(new LineData(dataSet));
        if (fragment.valueText != null) {
            // The label shows the last point's value as currency, or nothing when there are no
            // points.
            fragment.valueText.setText(entries.isEmpty() ? "" : AppUtils.formatCurrency(entries.get(entries.size() - 1).getY()));
        }
        // Redraws the chart with the new data set.
        fragment.lineChart.invalidate();
    }

    /** The member picked changes what the chart shows: it is drawn again once its data comes. */
    public static void applyFilter(PerformanceFragment fragment) {
        // Clears any highlighted point, then draws again from the current chartDataList.
        fragment.lineChart.highlightValue(null, false);
        updateChart(fragment);
    }
}
