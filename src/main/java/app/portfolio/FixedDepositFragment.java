/*
 * Shows a fixed-deposit portfolio summary and its list of rows inside the portfolio screen.
 * onAttach stores the host ClientActivity and the user session. onCreateView needs both: it binds
 * the views, works out userLevel and calls loadPortfolio. loadPortfolio builds a GET URL from the
 * date range and user selection held statically in PortfolioHomeFragment, and shows a shimmer
 * while it waits. The response handler logs the exchange to the local database, fills the summary
 * texts, gives the rows to FdSummaryAdapter and tells the parent whether tab 2 has data.
 */
package app.portfolio;

import com.android.volley.Request;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.mobile.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.ui.FdSummaryAdapter;
import app.util.DateUtils;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FixedDepositFragment extends BaseFragment implements View.OnClickListener {

    public TextView xirrText, currentValueText;
    public TextView nameText, realizedText, unrealizedText;
    public LinearLayout contentLayout;
    public LinearLayout emptyLayout;
    public MaterialButton addTransactionButton;
    public ApiDataBase apiDataBase;
    public UserSession userSession;
    public ShimmerFrameLayout shimmerContainer;
    public FdSummaryAdapter adapter;
    public static final int defaultIndex = 0;
    public RecyclerView recyclerView;
    /**
     * Starts at "1005" and is recomputed in onCreateView. loadPortfolio reads it to decide whether
     * to send filters, and it is passed to the adapter with each data set.
     */
    public String userLevel = "1005";
    /**
     * Rebuilt from scratch on every response, so rows from an earlier load never carry over.
     */
    public ArrayList<JSONObject> portfolioEntries;

    public ClientActivity clientActivity;
    public PortfolioHomeFragment parentFragment;
    /** The host, for the requests' auth and error handling. */
    public android.app.Activity hostActivity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_pt_summary_fd, container, false);
        // clientActivity is only set in onAttach, and only when the host is a ClientActivity, so
        // this line needs such a host.
        apiDataBase = ApiDataBase.getInstance(clientActivity.getApplicationContext());

        shimmerContainer = view.findViewById(R.id.shimmer_view_container);
        contentLayout = view.findViewById(R.id.top_layout);
        nameText = view.findViewById(R.id.tvName);
        currentValueText = view.findViewById(R.id.tvCurrent);
        realizedText = view.findViewById(R.id.tvRealized);
        unrealizedText = view.findViewById(R.id.tvUnrealized);
        xirrText = view.findViewById(R.id.tvXIRR);
        emptyLayout = view.findViewById(R.id.linerNoData);

        addTransactionButton = view.findViewById(R.id.mbAddTransaction);
        addTransactionButton.setOnClickListener(this);

        recyclerView = view.findViewById(R.id.recycleView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter starts with an empty list and gets its rows later through setData in the
        // response handler. The listener overrides nothing.
        adapter = new FdSummaryAdapter(getActivity(), new ArrayList<>(), new FdSummaryAdapter.FdSummaryListener() {
        });
        recyclerView.setAdapter(adapter);
        // The filter group is hidden here, but its listener still reloads the portfolio when
        // either radio button is checked.
        RadioGroup rgFolioFilter = view.findViewById(R.id.rgFolioFilter);
        rgFolioFilter.setVisibility(View.GONE);
        RadioButton radioFolio1 = rgFolioFilter.findViewById(R.id.radioFolio1);
        RadioButton radioFolio2 = rgFolioFilter.findViewById(R.id.radioFolio2);
        radioFolio1.setText(getString(R.string.Show_active_Asserts));
        radioFolio2.setText(getString(R.string.Show_All_Asserts));
        rgFolioFilter.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioFolio1:
                    FixedDepositFragment fixedDepositFragment = FixedDepositFragment.this;
                    fixedDepositFragment.loadPortfolio();
                    break;
                case R.id.radioFolio2:
                    FixedDepositFragment fixedDepositFragment2 = FixedDepositFragment.this;
                    fixedDepositFragment2.loadPortfolio();
                    break;
            }
        });

        // Maps the level to userLevel: "100" becomes "1005" and any other value becomes "100".
        // Brokers are judged by their current client's levelNo, and everyone else by their own.
        if (userSession.isLoggedIn() && userSession.getUserType().equals("broker")) {
            if (AppUtils.getClientObject2(userSession).optString("levelNo").equals("100"))
                userLevel = "1005";
            else
                userLevel = "100";
        } else {
            if (userSession.getLevelNo().equals("100"))
                userLevel = "1005";
            else
                userLevel = "100";
        }
        // getParentFragment is null when this fragment is not nested. In that case the button
        // keeps its layout visibility and the tab callbacks below are skipped.
        parentFragment = (PortfolioHomeFragment) getParentFragment();
        if (parentFragment != null) {
            addTransactionButton.setVisibility(parentFragment.isAddTransactionEnabled ? View.VISIBLE : View.GONE);
        }
        // The request starts before the view is returned. The callbacks reach the views through
        // the fields set above.
        loadPortfolio();
        return view;
    }

    public final void loadPortfolio() {
        String requestUrl = "";
        // When the re-auth check returns true, nothing is requested and the current view state is
        // left as it is.
        if (AppUtils.checkReAuthTime(requireActivity(), userSession))
            return;

        // Until a response arrives, the content is hidden behind the shimmer and the parent is
        // told tab 2 has no data.
        contentLayout.setVisibility(View.GONE);
        shimmerContainer.setVisibility(View.VISIBLE);
        shimmerContainer.startShimmer();
        if (parentFragment != null)
            parentFragment.onTabDataUnavailable(2);
        try {
            JSONObject selectedUser = new JSONObject();
            String id = "";
            JSONArray filters = new JSONArray();
            // Equal start and end dates mean no range was chosen, so only an endDate of today, in
            // yyyy-MM-dd, is sent. Otherwise both dates are sent as separate objects. Either way,
            // casArnOption "0" is appended after them.
            if (PortfolioHomeFragment.startDate.equals(PortfolioHomeFragment.endDate)) {
                JSONObject jo3 = new JSONObject();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
                String dateStr = sdf.format(new Date());
                jo3.put("endDate", dateStr);
                filters.put(jo3);
            } else {
                JSONObject jo1 = new JSONObject();
                jo1.put("startDate", PortfolioHomeFragment.startDate);
                filters.put(jo1);
                JSONObject jo2 = new JSONObject();
                jo2.put("endDate", PortfolioHomeFragment.endDate);
                filters.put(jo2);
            }
            JSONObject casArnOption = new JSONObject();
            casArnOption.put("casArnOption", "0");
            filters.put(casArnOption);
            // Index 0 means the signed-in user, or a broker's current client. Any index k above 0
            // picks userList entry k-1, so index 1 selects the first entry.
            if (PortfolioHomeFragment.selectedUserIndex != 0) {
                JSONObject selectedUsers = new JSONObject();
                JSONObject selectedUserDetails = new JSONObject();
                JSONObject selection = (JSONObject) PortfolioHomeFragment.userList.get(PortfolioHomeFragment.selectedUserIndex - 1);
                String levelNo = selection.optString("levelNo");
                id = selection.optString("uid");
                selectedUserDetails.put("levelNo", levelNo);
                selectedUserDetails.put("uid", id);
                selectedUsers.put("selectedUser", selectedUserDetails);
                selectedUser = selectedUserDetails;
            } else {
                String levelNo = "";

                if (userSession.isLoggedIn() && userSession.getUserType().equals("broker")) {
                    id = AppUtils.getClientObject2(userSession).optString("uid");
                    levelNo = AppUtils.getClientObject2(userSession).optString("levelNo");
                } else {
                    id = userSession.getUid();
                    levelNo = userSession.getLevelNo();
                }
                selectedUser.put("uid", id);
                selectedUser.put("levelNo", levelNo);
            }
            // For userLevel "100" the filters are replaced by an empty array, which drops the
            // dates and casArnOption.
            if (userLevel.equals("100"))
                filters = new JSONArray();
            String groupby = "groupBy=fixedAssetTxnid";
            // Asks for the first page of up to 100 rows grouped by fixedAssetTxnid. The filters
            // and selectedUser are added as JSON text, and id is also sent as investorUid.
            requestUrl = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.FD_PORTFOLIO_PATH + "filters=" + filters.toString() + "&" + groupby + "&pageSize=100&currentPage=1&investorUid=" + id + "&" + "selectedUser=" + selectedUser.toString();
        } catch (Exception ex) {

        }

        // The inner listener below needs an effectively final copy of the URL.
        String finalRequestUrl = requestUrl;
        com.android.volley.Request request = new com.android.volley.toolbox.StringRequest(Request.Method.GET, requestUrl, new com.android.volley.Response.Listener() {
            @Override
            public void onResponse(Object result) {
                String finalResult = (String) result;
                // Each response is stored with its URL in the local API table. The insert runs on
                // the executor so it stays off the main thread.
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(finalRequestUrl, "GET API CONTAINS REQUEST IN URL", finalResult, "Portfolio FD", DateUtils.formatTimestamp(System.currentTimeMillis()), ApiEndpoints.FD_PORTFOLIO_PATH);
                AppExecutors.getInstance().executor.execute(() -> apiDataBase.getApiDataDao().insert(analyticsEvent));
                // Any response ends the shimmer. The finally block then decides between the
                // content and the empty state.
                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                portfolioEntries = new ArrayList<>();
                try {
                    JSONObject jsonObj = new JSONObject(finalResult);
                    int status = jsonObj.optInt("status");
                    // Only status 0 is parsed. Any other status leaves portfolioEntries empty, so
                    // the empty state is shown.
                    if (status == 0) {
                        JSONObject resultObject = jsonObj.optJSONObject("result");
                        JSONArray data = resultObject.getJSONArray("data");
                        JSONObject summary = resultObject.optJSONObject("summary");

                        // A levelNo of "98" shows the family-total label instead of a person's
                        // name.
                        if (userSession.isLoggedIn() && userSession.getUserType().equals("broker")) {
                            if (AppUtils.getClientObject2(userSession).optString("levelNo").equals("98"))
                                nameText.setText(getString(R.string.family_total));
                            else
                                nameText.setText(AppUtils.getClientObject2(userSession).optString("name"));
                        } else {
                            if (userSession.getLevelNo().equals("98"))
                                nameText.setText(getString(R.string.family_total));
                            else
                                nameText.setText(userSession.getUserName());
                        }
                        // Uses Indian English currency style with no fraction digits, so 150000.4
                        // is shown as 1,50,000 after the currency sign.
                        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        format.setMinimumFractionDigits(0);
                        format.setMaximumFractionDigits(0);

                        String curval = format.format(summary.optDouble("currentValue"));
                        currentValueText.setText(curval);
                        // A missing gain makes optDouble return NaN. NaN fails the ">= 0" test, so
                        // that case is coloured red.
                        Double unrealized1 = summary.optDouble("gain");
                        String unrealized = format.format(unrealized1);
                        if (unrealized1 >= 0)
                            unrealizedText.setTextColor(androidx.core.content.ContextCompat.getColor(clientActivity, R.color.marketGreen));
                        else
                            unrealizedText.setTextColor(androidx.core.content.ContextCompat.getColor(clientActivity, R.color.red));
                        unrealizedText.setText(unrealized);
                        // realizedText is filled from the summary's purchaseValue.
                        Double realized1 = summary.optDouble("purchaseValue");
                        String realized = format.format(realized1);
                        realizedText.setText(realized);
                        // Two decimals plus a percent sign, so a CAGR of 7.456 shows as "7.46%".
                        String xiir = String.format("%.2f", summary.optDouble("CAGR")) + "%";
                        xirrText.setText(xiir);

                        for (int i = 0; i < data.length(); i++) {
                            JSONObject rptObj = data.optJSONObject(i);
                            portfolioEntries.add(rptObj);
                        }


                    }

                } catch (Exception ignored) {
                } finally {

                        // If a parse exception ends the try block early, this still runs with
                        // whatever rows were added before it.
                        if (!portfolioEntries.isEmpty()) {
                            emptyLayout.setVisibility(View.GONE);
                            adapter.setData(userLevel, portfolioEntries);
                            if (parentFragment != null) {
                                parentFragment.onTabDataAvailable(2);
                            }
                        } else {
                            // With no rows, the summary area is hidden again and the adapter is
                            // given the empty list, which clears any old rows.
                            emptyLayout.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                            adapter.setData(userLevel, portfolioEntries);
                            if (parentFragment != null) {
                                parentFragment.onTabDataUnavailable(2);
                            }
                        }

                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError volleyError) {
                // Once the fragment is detached, errors are dropped so nothing touches a dead UI.
                if (!isAdded()) return;
                AppUtils.handleVolleyError(volleyError, userSession, hostActivity, "");
            }
        }) {
            @Override
            public com.android.volley.Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
                // Every raw network response goes through the session's auth handling before
                // Volley parses it as a string.
                AppUtils.handleAuthResponse(userSession, response, hostActivity);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }
        };
        // Both getCurrentTimeout() and getCurrentRetryCount() return 50000 here.
        request.setRetryPolicy(new com.android.volley.RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError {
                // Throwing from retry ends the request and sends the error to the error listener,
                // so this policy never retries.
                if (error.networkResponse == null) throw error;
                if (error.networkResponse.statusCode == 401) {
                    // retry runs on a network thread: the dialog goes to the host's main thread.
                    android.app.Activity activity = hostActivity;
                    // If the host is already gone, a 401 is still rethrown, just without the
                    // dialog.
                    if (activity != null)
                        activity.runOnUiThread(() -> ((AppApplication) activity.getApplication()).showAlertDialog(activity, activity.getString(R.string.txt_session_expired), activity.getString(R.string.txt_please_login_again_for_continue), "sessionExpired"));
                }
                throw error;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }
        });
        // Each load builds its own queue. The finished-listener stops that queue once its single
        // request completes.
        com.android.volley.RequestQueue queue = com.android.volley.toolbox.Volley.newRequestQueue(getActivity(), null);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onClick(View view) {
        // The ivRight id opens screen 62 through the host activity.
        int id = view.getId();
        if (id == R.id.ivRight) {
            clientActivity.openScreen(62, null);
        } else if (id == R.id.mbAddTransaction) {
            // tabPos 2 is the same tab index this fragment reports to the parent in its data
            // callbacks.
            Bundle bundle1 = new Bundle();
            bundle1.putBoolean("isFromPortfolio", true);
            bundle1.putInt("tabPos", 2);
            clientActivity.openAddTransaction(bundle1);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, clientActivity, hostActivity and userSession stay null.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            hostActivity = clientActivity;
            userSession = UserSession.getInstance(clientActivity);
            AppApplication applicationclazz = (AppApplication) clientActivity.getApplication();
        }
    }
}
