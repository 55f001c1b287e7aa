/*
 * Home dashboard fragment for a logged-in client that shows portfolio totals, since-inception
 * gain, one-day change, a tabbed breakdown, quick-report tiles, calculators and insurance links.
 * Data comes from static reply strings cached on AppApplication (portfolio summary, investment
 * summary, all assets). When one of them is empty, this fragment or its ClientActivity host
 * fetches it, and the render methods parse the cached string and fill the views. onAttach must run
 * first with a ClientActivity host, because it sets the activity, session and app that most
 * methods read; onCreateView builds the view tree once and later calls reuse it. Two report
 * downloads build GET URLs with JSON query parameters, save the PDF body from BinaryRequest under
 * the public Downloads folder, and first ask for storage permission on Android 10 and below. A
 * preference flag masks the amounts, and several listener classes call back into the public
 * getters and methods.
 */
package app.callbacks5;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.BinaryRequest;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.broker.DispatchClickListener;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.lanvara.DialogDismissClickListener;
import app.callbacks4.CallbackDispatcher;
import app.clicks.ClickDispatcher2;
import app.dashboard2.CheckedChangeListener;
import app.dashboard2.ClickDispatcher;
import app.logging.AppLogger;
import app.snackbar.AnswerClickListener;
import app.ui.CalculatorAdapter;
import app.ui.QuickLinksAdapter;
import app.ui.QuickReportAdapter;
import app.ui.TabPagerAdapter;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.callback.ApiCallbackHandler;
import lorvabex.callback.CallbackHandler;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment itself is the click listener for most tappable views in its layout and in the
 * filter dialog, so onClick picks the action by view id.
 */
public class BalanceSummaryActivity extends BaseFragment implements View.OnClickListener {

    /**
     * Application object set in onAttach. It carries the refresh timestamps and the
     * showOneDayChange switch, and shows the session-expired dialog from the asset fetch.
     */
    public AppApplication app;
    /**
     * Host set in onAttach only when the host is a ClientActivity. With any other host it stays
     * null, and nearly every method dereferences it for navigation, dialogs or request queues.
     */
    public ClientActivity activity;
    /**
     * Cached inflated layout. onCreateView only builds it while it is null, so a fragment that
     * comes back from the back stack reuses the same views and listeners instead of inflating
     * again.
     */
    public View rootView;
    /**
     * Shared UserSession from onAttach. It supplies the domain, base path, uid, level, user type,
     * feature flags and the preferences that hold the amount-masking flag.
     */
    public UserSession session;

    /** The session whose profile type picks the profile screen (ClickDispatcher2 kind 21). */
    public UserSession getProfileType() {
        return session;
    }
    public TextView tv_overall_gain_xirr_percent;
    public TextView tvLifeInsurance;
    public TextView tvOtherInsurance;
    public TextView tv_one_day_change, tv_overall_gain_value, tv_current_value;
    public ImageView ivEye, ivGainLoss;
    public LinearLayout ll_expand_collapse_layout, llUpdation, ll_insurance;
    public CardView cv_graph, cvSummary;
    /** The chart card under the name the expand toggle (app.dashboard2.CheckedChangeListener) shows it by. */
    public CardView detailsLayout;
    public FrameLayout fl_notifications;
    public CustomViewPager viewPager;
    public TabLayout tabLayout;
    public RecyclerView rvQuickReport, rvOtherInsurance;
    /**
     * A filterType of "SI" makes the summary download send only an end date of yesterday. Any
     * other value sends the startDate and endDate strings that the filter dialog's date listeners
     * leave here.
     */
    public String filterType = "", startDate = "", endDate = "";
    public CustomButton btnReadMore;
    public String readMoreUrl = "";
    public View specialMessageView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView ivBack, ivContact;
    public ApiDataBase dataBase;
    public static final int defaultIndex = 0;
    /** Read by the summary dialog's dismiss click (DialogDismissClickListener 1), not used. */
    public static final int unusedInt1 = 0;
    /**
     * Set by updateInvestmentValues when current and purchase value are both 0, and read by
     * setupPerformanceTabs. The values therefore have to be rendered first, which is the order
     * onStart uses.
     */
    public boolean noInvestments = false;
    public ToggleButton tb_expand_collapse_chart;
    public CardView cvGoal;
    public QuickLinksAdapter insuranceAdapter;
    /**
     * Names the download to resume once storage permission is granted: "ptSummary" or
     * "ptValuation". onRequestPermissionsResult matches it case-insensitively, and an empty value
     * resumes nothing.
     */
    public String pendingPermissionAction = "";
    /**
     * Raw-typed launcher for the multiple-permission request. It is registered in the constructor,
     * and requestStoragePermissions launches it with the permissions still denied.
     */
    public androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public LinearLayout crossLayout;
    /** The host, for the requests' auth handling and the link screens. */
    public android.app.Activity hostActivity;
    /**
     * The attach-time context, returned by getActivityContext. It stays null until onAttach runs
     * with a ClientActivity host.
     */
    public Context context;

    /**
     * Registering here, in the constructor, meets the AndroidX rule that result callers are
     * registered before the fragment is created. The permission result goes to
     * SwitchChangeListener, not to onRequestPermissionsResult.
     */
    public BalanceSummaryActivity() {
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions contract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
        permissionLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(contract, new SwitchChangeListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below runs only on the first call. Later calls return the same rootView, so
        // the visibility and feature checks made here are not redone when the view is reattached.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_home_client3, container, false);
            // reportApiError writes through this database, so an API log that arrives before the
            // view is first created has no database to use.
            dataBase = ApiDataBase.getInstance(activity.getApplicationContext());
            JSONObject clientObject = new JSONObject();
            rvOtherInsurance = rootView.findViewById(R.id.rvOtherInsurance);

            specialMessageView = rootView.findViewById(R.id.content_dashboard_special_message);
            TextView tvSpecialMessage = specialMessageView.findViewById(R.id.tv_special_message);
            btnReadMore = specialMessageView.findViewById(R.id.tvReadMore);
            crossLayout = specialMessageView.findViewById(R.id.llCross);

            rootView.findViewById(R.id.ll_profile_not_complete).setOnClickListener(this);
            rootView.findViewById(R.id.btn_continue_home_invest).setOnClickListener(this);
            // A profile-incomplete flag of "1" shows the banner that opens the invest flow. Any
            // other value, including "0", hides it.
            if (session.getProfileIncompleteFlag().equalsIgnoreCase("1")) {
                rootView.findViewById(R.id.ll_profile_not_complete).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.ll_profile_not_complete).setOnClickListener(this);
            } else {
                rootView.findViewById(R.id.ll_profile_not_complete).setVisibility(View.GONE);
            }
            ivEye = rootView.findViewById(R.id.ivEye);
            tv_one_day_change = rootView.findViewById(R.id.tvOneDayChange);
            ivGainLoss = rootView.findViewById(R.id.ivGainLoss);
            tb_expand_collapse_chart = rootView.findViewById(R.id.tb_expand_collapse_chart);
            ll_expand_collapse_layout = rootView.findViewById(R.id.ll_expand_collapse_layout);
            cv_graph = rootView.findViewById(R.id.cv_graph);
            detailsLayout = cv_graph;
            viewPager = rootView.findViewById(R.id.viewPager);
            tabLayout = rootView.findViewById(R.id.tabLayout);
            llUpdation = rootView.findViewById(R.id.llUpdation);
            ll_insurance = rootView.findViewById(R.id.ll_insurance);
            cvSummary = rootView.findViewById(R.id.cvSummary);
            ivEye.setOnClickListener(this);
            rootView.findViewById(R.id.ivRight).setOnClickListener(this);
            rootView.findViewById(R.id.rl_additional_sec_container).setOnClickListener(this);
            tvLifeInsurance = rootView.findViewById(R.id.tvLifeInsurance);
            tvOtherInsurance = rootView.findViewById(R.id.tvOtherInsurance);
            ivBack = rootView.findViewById(R.id.ivLeft);
            ivContact = rootView.findViewById(R.id.iv_contact_us);
            ImageView logo = rootView.findViewById(R.id.ivAppLogo);
            fl_notifications = rootView.findViewById(R.id.fl_notifications);
            fl_notifications.setOnClickListener(this);
            rootView.findViewById(R.id.iv_notification).setOnClickListener(this);
            btnReadMore.setOnClickListener(this);
            specialMessageView.findViewById(R.id.ivCross).setOnClickListener(this);
            crossLayout.setOnClickListener(this);
            TextView tvGoalHeading = rootView.findViewById(R.id.tvGoalHeading);
            TextView tvGoal = rootView.findViewById(R.id.tvGoal);
            if (session.getDomain().equalsIgnoreCase("goalchicapital")) {
                tvGoalHeading.setText(R.string.your_goals_our_solutions);
                tvGoal.setText(R.string.your_financial_goals);
            }
            // The swipe spinner is stopped as soon as the refresh starts. Progress for the asset
            // fetch is shown by ProgressHelper instead.
            swipeRefreshLayout = rootView.findViewById(R.id.swipe_layout);
            // Setup refresh listener which triggers new data loading
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Stamps app.assetsRefreshTime with the current time, then refetches the
                    // assets and the investment summary. The summary is fetched here whatever the
                    // showInvestmentSummary config says.
                    Calendar calendar = Calendar.getInstance();
                    long timeInMillis = calendar.getTimeInMillis();
                    app.assetsRefreshTime = timeInMillis;
                    swipeRefreshLayout.setRefreshing(false);
                    fetchAllAssets();
                    fetchInvestmentSummary();
                }
            });
            tv_overall_gain_value = rootView.findViewById(R.id.tvOverallGain);
            tv_overall_gain_xirr_percent = rootView.findViewById(R.id.tvOverallGainInPercentage);
            tv_current_value = rootView.findViewById(R.id.tvAssets);
            cvGoal = rootView.findViewById(R.id.cvGoal);
            // The goal card starts hidden. The feature scan below shows it only when an
            // allowed-feature entry carries the feature1007 key.
            rootView.findViewById(R.id.cvGoal).setVisibility(View.GONE);
            // Any non-zero calculator flag shows the calculator grid. A flag of 0 hides the whole
            // block, including the View All link.
            if (session.getCalculatorFlag() != 0) {
                rootView.findViewById(R.id.relCalculatorBody).setVisibility(View.VISIBLE);

            } else {
                rootView.findViewById(R.id.relCalculatorBody).setVisibility(View.GONE);
            }
            cvGoal.setOnClickListener(this);
            rootView.findViewById(R.id.cvLifeInsurance).setOnClickListener(this);
            rootView.findViewById(R.id.cvGeneral).setOnClickListener(this);
            rootView.findViewById(R.id.tvViewAllCalculators).setOnClickListener(this);
            ivBack.setOnClickListener(this);
            ivContact.setOnClickListener(this);
            // Allowed features are a JSON object whose "data" array holds one object per feature.
            // A JSON parse error is swallowed and leaves the goal card hidden.
            String features = AppUtils.resolveAllowedFeatures(session,
                    AppApplication.allowedFeatures);
            if (features != null && !TextUtils.isEmpty(features)) {
                try {
                    JSONObject jsonObject = new JSONObject(features);
                    JSONArray resultArray = jsonObject.optJSONArray("data");
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject object = resultArray.optJSONObject(i);
                        if (object.has("feature1007")) {
                            cvGoal.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException ignore) {

                }
            }
            String logourl = session.getLogoUrl();
            // The "mint" subdomain hides the notification bell and loads the session's remote
            // logo, with the local logo as a placeholder. Every other subdomain keeps the bell and
            // always uses the local logo.
            if (getString(R.string.subdomain).equals("mint")) {
                fl_notifications.setVisibility(View.INVISIBLE);

                // An empty logo URL skips Picasso and sets the local logo directly.
                if (!logourl.equals("")) {
                    RequestCreator request = Picasso.get().load(logourl);
                    request.placeholder(R.mipmap.app_logo_secondry);
                    request.into(logo, null);
                } else logo.setImageResource(R.mipmap.app_logo_secondry);
            } else {
                fl_notifications.setVisibility(View.VISIBLE);
                logo.setImageResource(R.mipmap.app_logo_secondry);
            }
            rvQuickReport = rootView.findViewById(R.id.rvQuickReport);
            // Quick-report tiles use a four-column grid. The tile's adapter position, not its
            // label, picks the action below.
            rvQuickReport.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            // Position 0 downloads the valuation report and position 1 opens the performance
            // filter dialog. Positions 2 to 6 open host screens 17, 20, 20, 73 and the ELSS
            // statement, so positions 3 and 4 lead to the same screen.
            QuickReportAdapter quickReportAdapter = new QuickReportAdapter(getActivity(), new QuickReportAdapter.QuickReportClickListener() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    if (position == 0) {
                        downloadPortfolioValuation();
                    } else if (position == 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View dialogView = inflater.inflate(R.layout.portfolio_performance_filter, null);
                        builder.setView(dialogView);
                        final AlertDialog alertDialog = builder.create();
                        LinearLayout lp = dialogView.findViewById(R.id.linerCustomDurationp);
                        ImageView ivClose = dialogView.findViewById(R.id.ivClose_performance);
                        TextView startp = dialogView.findViewById(R.id.tvSTartp);
                        TextView endp = dialogView.findViewById(R.id.tvEndp);
                        RadioGroup radioGroup = dialogView.findViewById(R.id.rdGroupP);
                        radioGroup.check(R.id.radio0);
                        // The dialog opens with the first radio checked, so filterType is reset to
                        // "SI" each time it is shown. Earlier startDate and endDate values stay in
                        // place until the date listeners overwrite them.
                        filterType = "SI";
                        dialogView.findViewById(R.id.apply_btnP).setOnClickListener(BalanceSummaryActivity.this);
                        // The radio listener receives the custom-duration row so that it can
                        // respond to period changes, while this fragment supplies the state it
                        // updates.
                        radioGroup.setOnCheckedChangeListener(new ReportPeriodListener(BalanceSummaryActivity.this, lp));
                        // A view keeps only its last click listener, so Apply is handled by
                        // ClickDispatcher kind 9 and not by this fragment's onClick. It reads the
                        // period through getSelectedPeriod, getFromDate and getToDate.
                        dialogView.findViewById(R.id.apply_btnP).
                                setOnClickListener(new ClickDispatcher(BalanceSummaryActivity.this, 9, alertDialog));
                        // Start and end fields use different listener classes, both with kind 7.
                        // The end field reaches openCalendar, which opens the date picker for that
                        // text view.
                        startp.setOnClickListener(new AnswerClickListener(BalanceSummaryActivity.this, 7, startp));
                        endp.setOnClickListener(new DispatchClickListener(BalanceSummaryActivity.this, 7, endp));
                        // The close icon dismisses the dialog through DialogDismissClickListener
                        // kind 1. Being cancelable also lets a back press or an outside tap close
                        // it.
                        ivClose.setOnClickListener(new DialogDismissClickListener(alertDialog, 1));
                        alertDialog.setCancelable(true);
                        alertDialog.show();
                    } else if (position == 2) {
                        bundle = new Bundle();
                        activity.openScreen(17, bundle);
                    } else if (position == 3) {
                        bundle = new Bundle();
                        activity.openScreen(20, bundle);
                    } else if (position == 4) {
                        bundle = new Bundle();
                        activity.openScreen(20, bundle);
                    } else if (position == 5) {
                        bundle = new Bundle();
                        activity.openScreen(73, bundle);
                    } else if (position == 6) {
                        activity.openScreen(ClientActivity.ELSS_STATEMENT, new Bundle());
                    }
                }
            });
            rvQuickReport.setAdapter(quickReportAdapter);

            RecyclerView rvCalculators = rootView.findViewById(R.id.rvCalculators);
            rvCalculators.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            // Calculator positions map to openCalculator kinds: 0 to 7, 1 to 8, 2 to 6 and 3 to 4.
            // Any other position does nothing.
            CalculatorAdapter calculatorAdapter = new CalculatorAdapter(getActivity(), new CalculatorAdapter.CalculatorClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0) {
                        activity.openCalculator(7, null);
                    } else if (position == 1) {
                        activity.openCalculator(8, null);
                    } else if (position == 2) {
                        activity.openCalculator(6, null);
                    } else if (position == 3) {
                        activity.openCalculator(4, null);
                    }
                }
            });
            rvCalculators.setAdapter(calculatorAdapter);
            // Insurance links scroll horizontally. Taps go to DocumentLinkListener with this
            // fragment as the owner.
            rvOtherInsurance.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            insuranceAdapter = new QuickLinksAdapter(getActivity(), new DocumentLinkListener(this));
            rvOtherInsurance.setAdapter(insuranceAdapter);
            // The link list is shown only when the session has at least one insurance link. The
            // adapter gets the same list either way.
            if (SessionUtils.getInsuranceLinks(session).size() != 0) {
                rvOtherInsurance.setVisibility(View.VISIBLE);
            } else {
                rvOtherInsurance.setVisibility(View.GONE);
            }
            insuranceAdapter.setItems(SessionUtils.getInsuranceLinks(session));
            // An empty cached all-assets reply triggers a fetch. Otherwise the fragment relies on
            // the reply already held in AppApplication.allAssetsResponse.
            if (AppApplication.allAssetsResponse.equals("")) {
                fetchAllAssets();
            }
            if (session.isLoggedIn()) {
                activity.selectTab("home");
            }
            // The insurance section starts hidden, and any allowed-feature entry with the
            // feature1004 key shows it. Unlike the goal check, this reads
            // session.getAllowedFeatures() directly.
            ll_insurance.setVisibility(View.GONE);
            if (session.getAllowedFeatures() != null && !TextUtils.isEmpty(session.getAllowedFeatures())) {
                try {
                    String features1 = session.getAllowedFeatures();
                    JSONObject jsonObject = new JSONObject(features1);
                    JSONArray resultArray = jsonObject.optJSONArray("data");
                    for (int i = 0; i < resultArray.length(); i++) {
                        JSONObject object = resultArray.optJSONObject(i);
                        if (object.has("feature1004")) {
                            ll_insurance.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException ignore) {

                }
            }
            try {
                String string = session.getAppConfig();
                JSONObject jsonObject = new JSONObject(string);
                // In practice only a value of "1" passes, because an empty or "null" value also
                // fails the final equalsIgnoreCase test. Any other value makes the row invisible,
                // so it still takes up its layout space.
                if (!TextUtils.isEmpty(jsonObject.optString("showInvestmentSummary")) &&
                        !jsonObject.optString("showInvestmentSummary").equalsIgnoreCase("null") &&
                        jsonObject.optString("showInvestmentSummary").equalsIgnoreCase("1")) {
                    rootView.findViewById(R.id.llGianSinceInception).setVisibility(View.VISIBLE);
                    // With no cached investment summary the fragment fetches it. Otherwise it
                    // renders the gain and XIRR from the cached string at once.
                    if (AppApplication.investmentSummaryResponse.equals("")) {
                        fetchInvestmentSummary();
                    } else {
                        updateSinceInceptionGain();
                    }
                } else {
                    rootView.findViewById(R.id.llGianSinceInception).setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {

            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the shared progress indicator that fetchAllAssets shows, so it does not outlive
        // the fragment when the reply has not arrived yet.
        ProgressHelper.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers with the host as its current fragment each time the fragment starts, before
        // any data is rendered.
        activity.setCurrentFragment(this);
        // A logged-in broker viewing a client gets a back arrow. Everyone else gets the contact-us
        // icon in that place.
        if (session.isLoggedIn() &&
                session.getUserType().equals("broker")) {
            ivBack.setVisibility(View.VISIBLE);
            ivContact.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.GONE);
            ivContact.setVisibility(View.VISIBLE);
        }
        if (session.isLoggedIn()) {
            try {
                // With no cached portfolio summary the host fetches it. Otherwise the header
                // values are rendered first, because setupPerformanceTabs depends on the
                // noInvestments flag that they set.
                if (AppApplication.portfolioSummaryResponse.equals("")) {
                    activity.fetchPortfolioSummary();
                } else {
                    updateInvestmentValues();
                    setupPerformanceTabs();
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Builds the performance-report URL from the dialog's period and the selected user, then
     * fetches the PDF bytes with BinaryRequest. The bytes are written under
     * Downloads/Downloaded_Reports, and the host's result dialog is shown. A blocking progress
     * dialog stays up until the response or error handler dismisses it.
     */
    public void downloadPortfolioSummary() {
        // Up to Android 10, writing to public Downloads needs WRITE_EXTERNAL_STORAGE. Without it
        // the method records "ptSummary" and returns, and the permission result resumes the
        // download.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Check permission
            if (ContextCompat.checkSelfPermission(activity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions("ptSummary");
                return;
            }
        }
        // When the re-auth check returns true, the download is abandoned before any dialog or
        // request is created.
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        progressDialog.setCancelable(false); // blocks UI while the user is waiting for
        // download
        progressDialog.show();
        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            // The date is yesterday formatted as yyyy-MM-dd. The fixed en-IN locale keeps the
            // digits and layout the same whatever the device locale is.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            String date = sdf.format(AppUtils.getYesterday());
            JSONArray filtersArray = new JSONArray();
            JSONObject filtersObject = new JSONObject();
            // Since-inception sends only the end date: [{"endDate":"yyyy-MM-dd"}]. A custom period
            // sends both dates the filter dialog stored, even if either is still "".
            if (!filterType.equalsIgnoreCase("SI")) {
                filtersObject.put("startDate", startDate);
                filtersObject.put("endDate", endDate);
            } else {
                filtersObject.put("endDate", date);
            }
            filtersArray.put(filtersObject);
            String uid;
            String levelNo;
            // A logged-in broker downloads for the client chosen in AppUtils.getClientObject2; any
            // other user downloads for their own session uid and level. The same pair also goes
            // into selectedUser.
            if (session.isLoggedIn() &&
                    session.getUserType().equals("broker")) {
                uid = AppUtils.getClientObject2(session).optString("uid");
                levelNo = AppUtils.getClientObject2(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelNo = session.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);
            url = "https://" + session.getDomain()
                    + session.getBasePath() + ApiEndpoints.PORTFOLIO_PERFORMANCE_REPORT;
            // The JSON is appended without encoding, for example
            // filters=[{"endDate":"yyyy-MM-dd"}]&selectedUser={"uid":"u","levelNo":"l"}. How it is
            // joined depends on the endpoint constant's own ending.
            url= url+"filters="+filtersArray.toString() +"&selectedUser="+ selectedUser.toString();
            url = AppUtils.appendRefreshKey(session, url);
            // Decoding turns any %xx escape into its character and every '+' into a space. If it
            // throws on a malformed escape, the catch keeps the url already holding the refresh
            // key.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignore) {

        }
        Request<byte[]> request = new BinaryRequest(
                Request.Method.GET,
                url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {

                        try {
                            // A null body writes nothing, but the finally block still dismisses
                            // the progress dialog.
                            if (response != null) {
                                // Create a new file and write the downloaded file to it.
                                int fileNameIndex = 1;
                                String fileName = "";
                                File file = null;
                                try {
                                    String contentDisposition =
                                            BinaryRequest.cookies.get("Content-Disposition");
                                    if (contentDisposition.contains("filename")) {
                                        String[] arr = contentDisposition.split("=");
                                        // Splitting on "=" takes the text after the first '=' as
                                        // the name. For "attachment; filename=report.pdf", arr[1]
                                        // is "report.pdf" and the file becomes
                                        // "<code>_report.pdf". A header without "filename" leaves
                                        // the name "".
                                        fileName = AppUtils.generateRandomCode() + "_" + arr[fileNameIndex];
                                    }
                                    File dir = new
                                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            + "/" + "Downloaded_Reports/");

                                    if (!dir.isDirectory()) {
                                        // Create directory if not exists
                                        dir.mkdirs();
                                    }
                                    // With an empty name, new File(dir, "") resolves to the folder
                                    // itself. Its canonical path has no trailing separator, so
                                    // isInsideFolder fails and the fallback name is used.
                                    file = new File(dir, fileName);
                                    // A name such as "../x.pdf" would resolve to the parent of
                                    // Downloaded_Reports. Its canonical path then lacks the folder
                                    // prefix, so the IOException sends it to the fallback name.
                                    if (!isInsideFolder(dir, file)) {
                                        throw new IOException("File name outside download folder");
                                    }
                                    file.createNewFile();
                                } catch (Exception getFileFailure) {
                                    try {
                                        // The fallback name uses the current epoch milliseconds,
                                        // giving portfolio_performance_<millis>.pdf, so each
                                        // attempt gets a distinct name within the same folder.
                                        fileName = "portfolio_performance_" + Calendar.getInstance().getTime().getTime() + ".pdf";
                                        File dir = new
                                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                                + "/" + "Downloaded_Reports/");
                                        if (!dir.isDirectory()) {
                                            // Create directory if not exists
                                            dir.mkdirs();
                                        }
                                        file = new File(dir, fileName);
                                        file.createNewFile();
                                    } catch (Exception getPathFailure) {
                                        // Returning from inside the outer try still runs the
                                        // finally block, so the progress dialog is dismissed even
                                        // when no file could be created.
                                        return;
                                    }
                                }
                                try {
                                    // The whole body is written in one call. A write failure
                                    // shows a toast instead of the success dialog.
                                    try (FileOutputStream f = new FileOutputStream(file)) {
                                        f.write(response);
                                    }
                                    activity.showDownloadResult(activity
                                            , getString(R.string.txt_successfully),
                                            getString(R.string.txt_portfolio_report_download_successfully), "pdf", file,
                                            Uri.parse(""));
                                } catch (Exception writeFileFailure) {
                                    Toast.makeText(activity, "Unable to save the downloaded report", Toast.LENGTH_LONG).show();
                                }
                            }
                        } finally {

                            // The dialog is dismissed only while the host is not finishing,
                            // because its window may already be torn down once the activity is
                            // going away.
                            if (!activity.isFinishing()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The "ignore" mode is passed to the shared error handler, and the
                        // progress dialog is then released just as on success.
                        AppUtils.handleVolleyError(error, session, requireActivity(), "ignore");
                        if (!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }


                    }
                }, null) {
            @Override
            public Map<String, String> getHeaders() {
                // requireContext() throws if the fragment has been detached when Volley builds the
                // headers, so a request from a detached fragment fails instead of sending.
                requireContext();
                return AppUtils.buildHeaders(session);
            }

            @Override
            public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                // Runs on Volley's network thread for each response, letting the shared auth
                // handler inspect the response before the body is parsed.
                AppUtils.handleAuthResponse(session, response, requireActivity());
                return super.parseNetworkResponse(response);
            }
        };
        // The timeout is 300000 ms, or five minutes per attempt, to allow time for large report
        // generation.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 300000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 300000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // A 401 reply queues the session-expired dialog and rethrows, which ends the
                // request with the error listener. Any other error returns normally, so Volley
                // tries again.
                if (error.networkResponse.statusCode == 401) {
                    AppApplication app = (AppApplication) getActivity().getApplication();
                    final android.app.Activity host = getActivity();
                    final String title = getString(R.string.txt_session_expired);
                    final String message = getString(R.string.txt_please_login_again_for_continue);
                    // The retry callback runs off the main thread, so the dialog is posted to the
                    // host's UI thread. The strings are resolved before that while the fragment is
                    // still attached.
                    host.runOnUiThread(() -> app.showAlertDialog(host, title, message, "sessionExpired"));
                    throw error;
                }
            }
        });
        // Each download gets its own queue over a HurlStack. The finished listener stops the queue
        // after this single request, so its threads do not linger.
        RequestQueue mRequestQueue = Volley.newRequestQueue(activity, new HurlStack());
        mRequestQueue.addRequestFinishedListener(finished -> mRequestQueue.stop());
        request.setShouldCache(false);
        //send the request
        mRequestQueue.add(request);
    }

    /**
     * Fetches the valuation PDF as of yesterday for the selected user and saves it the same way as
     * the summary download, with its own fallback name. It needs the same storage permission on
     * Android 10 and below, and records "ptValuation" so the download resumes after the grant.
     */
    public void downloadPortfolioValuation() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Check permission
            if (ContextCompat.checkSelfPermission(activity,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermissions("ptValuation");
                return;
            }
        }
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(getString(R.string.txt_downloading_file_please_wait));
        progressDialog.setCancelable(false); // blocks UI while the user is waiting for
        // download
        progressDialog.show();
        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            String date = sdf.format(AppUtils.getYesterday());
            JSONArray filtersArray = new JSONArray();
            // The filters array holds two objects, [{"endDate":"yyyy-MM-dd"},{"isSummary":true}],
            // which asks for the summary form of the valuation as of yesterday.
            JSONObject date1 = new JSONObject();
            JSONObject summary = new JSONObject();
            date1.put("endDate", date);
            summary.put("isSummary", true);
            filtersArray.put(date1);
            filtersArray.put(summary);
            String uid;
            String levelNo;
            if (session.isLoggedIn() &&
                    session.getUserType().equals("broker")) {
                uid = AppUtils.getClientObject2(session).optString("uid");
                levelNo = AppUtils.getClientObject2(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelNo = session.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);
            url = "https://" + session.getDomain()
                    + session.getBasePath() + ApiEndpoints.PORTFOLIO_VALUATION_REPORT;
            // The investor uid is sent twice, as investorUid and inside selectedUser, along with
            // fixed group=appid and clubTxns=true parameters.
            url= url + "filters=" + filtersArray.toString()+"&group=appid"+"&investorUid="+uid+"&selectedUser="+selectedUser.toString() +"&clubTxns=true";
            // The URL is decoded both before and after the refresh key is added, so escapes in the
            // base URL and in the key both end up as plain characters.
            url = URLDecoder.decode(url, "UTF-8");
            url = AppUtils.appendRefreshKey(session, url);
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignore) {


        }
        Request<byte[]> request = new BinaryRequest(
                Request.Method.GET,
                url,
                new Response.Listener<byte[]>() {
                    @Override
                    public void onResponse(byte[] response) {
                        try {
                            if (response != null) {
                                // Create a new file and write the downloaded file to it.
                                int fileNameIndex = 1;
                                String fileName = "";
                                File file = null;
                                try {
                                    String contentDisposition =
                                            BinaryRequest.cookies.get("Content-Disposition");
                                    if (contentDisposition.contains("filename")) {
                                        String[] arr = contentDisposition.split("=");
                                        fileName = AppUtils.generateRandomCode() + "_" + arr[fileNameIndex];
                                    }
                                    File dir = new
                                            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            + "/" + "Downloaded_Reports/");

                                    if (!dir.isDirectory()) {
                                        // Create directory if not exists
                                        dir.mkdirs();
                                    }
                                    file = new File(dir, fileName);
                                    if (!isInsideFolder(dir, file)) {
                                        throw new IOException("File name outside download folder");
                                    }
                                    file.createNewFile();
                                } catch (Exception getFileFailure) {
                                    try {
                                        // This fallback name has no separator before the
                                        // milliseconds, giving portfolio_valuation<millis>.pdf.
                                        fileName = "portfolio_valuation" + Calendar.getInstance().getTime().getTime() + ".pdf";
                                        File dir = new
                                                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                                + "/" + "Downloaded_Reports/");
                                        if (!dir.isDirectory()) {
                                            // Create directory if not exists
                                            dir.mkdirs();
                                        }
                                        file = new File(dir, fileName);
                                        file.createNewFile();
                                    } catch (Exception getPathFailure) {
                                        return;
                                    }
                                }
                                try {
                                    try (FileOutputStream f = new FileOutputStream(file)) {
                                        f.write(response);
                                    }
                                    activity.showDownloadResult(activity
                                            , getString(R.string.txt_successfully),
                                            getString(R.string.txt_portfolio_report_download_successfully), "pdf", file,
                                            Uri.parse(""));
                                } catch (Exception writeFileFailure) {
                                    Toast.makeText(activity, "Unable to save the downloaded report", Toast.LENGTH_LONG).show();
                                }
                            }
                        } finally {
                            if (!activity.isFinishing()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        AppUtils.handleVolleyError(error, session, requireActivity(), "ignore");
                        if (!activity.isFinishing()) {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                }, null) {
            @Override
            public Map<String, String> getHeaders() {
                requireContext();
                return AppUtils.buildHeaders(session);
            }

            @Override
            public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
                AppUtils.handleAuthResponse(session, response, requireActivity());
                return super.parseNetworkResponse(response);
            }
        };
        // Same five-minute timeout and 401 handling as the summary download: a 401 ends the
        // request with the session-expired dialog, while other errors are retried by Volley.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 300000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 300000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                if (error.networkResponse.statusCode == 401) {
                    AppApplication app = (AppApplication) getActivity().getApplication();
                    final android.app.Activity host = getActivity();
                    final String title = getString(R.string.txt_session_expired);
                    final String message = getString(R.string.txt_please_login_again_for_continue);
                    host.runOnUiThread(() -> app.showAlertDialog(host, title, message, "sessionExpired"));
                    throw error;
                }
            }
        });
        RequestQueue mRequestQueue = Volley.newRequestQueue(activity, new HurlStack());
        mRequestQueue.addRequestFinishedListener(finished -> mRequestQueue.stop());
        request.setShouldCache(false);
        //send the request
        mRequestQueue.add(request);
    }


    /**
     * Dispatches on view id. Ids that this layout never binds to the fragment are only reached
     * from views whose listener is set elsewhere.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.cvGoal:
                activity.openScreen(49, new Bundle());
                break;
            case R.id.tvEmiCal:
                activity.openCalculator(4, null);
                break;
            case R.id.cvLifeInsurance:
                activity.openScreen(21, new Bundle());
                break;
            case R.id.ivRefresh:
                Calendar calendar = Calendar.getInstance();
                long timeInMillis = calendar.getTimeInMillis();
                // Stamps the portfolio refresh time and clears the cached portfolio data reply
                // before asking the host to fetch the summary again.
                app.portfolioRefreshTime = timeInMillis;
                AppApplication.portfolioDataResponse = "";
                activity.fetchPortfolioSummary();
                break;
            case R.id.cvGeneral:
                bundle = new Bundle();
                // Screen 21 is opened with the tab name "generalInsurance". The life-insurance
                // card opens the same screen with an empty bundle.
                bundle.putString("tabName", "generalInsurance");
                activity.openScreen(21, bundle);
                break;
            case R.id.ivCross:
                specialMessageView.setVisibility(View.GONE);
                break;
            case R.id.btn_continue_home_invest:
            // Both the banner and its continue button start the invest flow with the same flag.
            case R.id.ll_profile_not_complete:
                activity.openInvestFlow(true);
                break;
            case R.id.ivLeft:
                activity.onBackPressed();
                break;
            case R.id.iv_contact_us:
                activity.openScreen(39, null);
                break;
            case R.id.ivRight:
                activity.openScreen(62, null);
                break;
            case R.id.tvViewAllCalculators:
                intent = new Intent(activity, CalculatorsActivity.class);
                startActivity(intent);
                return;
            case R.id.ivEye:
                // The stored flag means amounts are masked. A tap flips it and redraws, so masked
                // becomes shown and shown becomes masked.
                boolean isAmountHidden = session.preferences.getBoolean("isAmountHideHome3", false);
                if (isAmountHidden) {
                    SharedPreferences.Editor editor = session.preferences.edit();
                    editor.putBoolean("isAmountHideHome3", false);
                    editor.apply();
                    ivEye.setImageResource(R.mipmap.home3_show_amount);
                    // The flag was masked and is now cleared, so true here means visible.
                    // setAmountHidden(true) re-renders the real values from the cached replies.
                    setAmountHidden(true);
                } else {
                    SharedPreferences.Editor editor = session.preferences.edit();
                    editor.putBoolean("isAmountHideHome3", true);
                    editor.apply();
                    ivEye.setImageResource(R.mipmap.home3_hide_amount);
                    // The flag is now set, so false masks the gain, one-day change and current
                    // value with "*****" and hides the XIRR text and the gain icon.
                    setAmountHidden(false);
                }
                return;
            case R.id.fl_notifications:
                activity.openScreen(46, null);
                break;
            case R.id.textView62:
                throw null;
            case R.id.iv_notification:
                activity.openScreen(46, null);
                break;
            case R.id.textView64:
                throw null;
            case R.id.rl_additional_sec_container:
                activity.openScreen(81, null);
                break;
            case R.id.tvStepUpCal:
                activity.openCalculator(3, null);
                break;
            case R.id.tvStpPlanner:
                // The planner pages open in WebActivity with fixed titles and URLs taken from
                // string resources.
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "STP Planner");
                intent.putExtra("url", getString(R.string.stp_planner_url));
                startActivity(intent);
                break;
            case R.id.tvSwpPlanner:
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "SWP Planner");
                intent.putExtra("url", getString(R.string.swp_planner_url));
                startActivity(intent);
                break;
            case R.id.tvSipPlanner:
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "SIP Planner");
                intent.putExtra("url", getString(R.string.sip_planner_url));
                startActivity(intent);
                break;
            case R.id.cl_top_scheme:
                // These entries check the host before building the intent. When it is absent the
                // tap does nothing.
                if (activity != null) {
                    intent = new Intent(activity, VelvoZoActivity.class);
                    intent.putExtra("fundPick", "no");
                    startActivity(intent);
                }
                return;
            case R.id.cl_fund_picks:
                if (activity != null) {
                    intent = new Intent(requireActivity(), VelvoZoActivity.class);
                    intent.putExtra("toolBarTitle", getString(R.string.txt_fund_pick_name));
                    startActivity(intent);
                }
                return;
            case R.id.cl_top_sip_scheme:
                if (activity != null) {
                    intent = new Intent(requireActivity(), VelvoZoActivity.class);
                    intent.putExtra("toolBarTitle", getString(R.string.dashboard_top_sip_title));
                    startActivity(intent);
                }
                return;
            case R.id.cl_market_update:
                if (activity != null) {
                    intent = new Intent(activity, MarketUpdateActivity.class);
                    startActivity(intent);
                }
                return;
            case R.id.retirement_cal:
                activity.openCalculator(6, null);
                break;
            case R.id.sip_cal:
                // The SIP calculator gets a "comefrom" marker in its bundle. The other calculators
                // are opened with a null bundle.
                bundle = new Bundle();
                bundle.putString("comefrom", "sipCalculator");
                activity.openCalculator(3, bundle);
                break;
            case R.id.education_cal:
                activity.openCalculator(7, null);
                break;
            case R.id.marriage_cal:
                activity.openCalculator(8, null);
                break;
            case R.id.lumpsum_cal:
                activity.openCalculator(10, null);
                break;
            case R.id.cost_cal:
                activity.openCalculator(5, null);
                break;
            case R.id.sip_tenure:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("title", getString(R.string.txt_sip_tenure));
                intent.putExtra("url", getString(R.string.sip_tenure_link));
                startActivity(intent);
                break;
            case R.id.tvReadMore:
                // Opens readMoreUrl in WebActivity with the toolbar shown, using whatever value
                // the field holds when the tap happens.
                intent = new Intent(activity, WebActivity.class);
                intent.putExtra("title", "Information");
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", readMoreUrl);
                startActivity(intent);
                break;
            case R.id.cl_nfo:
                if (activity != null) {
                    intent = new Intent(activity, NfoActivity.class);
                    startActivity(intent);
                }
                return;
            case R.id.cl_latest_nav:
                if (activity != null) {
                    intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("title", getString(R.string.nav));
                    intent.putExtra("isShowToolBar", "yes");
                    intent.putExtra("url", getString(R.string.nav_url));
                    startActivity(intent);
                }
                return;
        }
    }

    /**
     * Compares canonical paths with a trailing separator, so a folder with the same prefix, such
     * as Downloaded_Reports2, does not pass for Downloaded_Reports. A symlink or ".." is resolved
     * before the check.
     */
    private static boolean isInsideFolder(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * The picker opens on today's date. The chosen date goes to DateSetListener together with the
     * target view and whether it is the start date.
     */
    // The performance filter's Apply (dashboard2.ClickDispatcher 9) reads the period under these names.
    public String getSelectedPeriod() {
        return filterType;
    }

    public String getFromDate() {
        return startDate;
    }

    public String getToDate() {
        return endDate;
    }

    /**
     * Returns the context stored in onAttach, which is null before attach or when the host is not
     * a ClientActivity.
     */
    public Context getActivityContext() {
        return context;
    }

    /**
     * Another entry point to the performance-report download, so it reads the current filterType,
     * startDate and endDate.
     */
    public void loadBalanceSummary() {
        downloadPortfolioSummary();
    }

    /** The end-date field's tap (app.broker.DispatchClickListener 7) opens the picker under this name. */
    public void openCalendar(TextView textView, boolean isStart) {
        showDatePicker(textView, isStart);
    }

    public void showDatePicker(TextView textView, boolean isStart) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, and DatePickerDialog also expects a zero-based month, so
        // the value is passed unchanged.
        int day = c.get(Calendar.DAY_OF_MONTH);
        // The picked date and the target view go to DateSetListener, along with whether this is
        // the start field.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DateSetListener(this, textView, isStart), year, month, day);
        datePickerDialog.show();
    }


    /**
     * Requests the asset summary for the selected user and shows the shared progress indicator.
     * The reply goes to ApiCallbackHandler kind 10 and errors go to CallbackDispatcher kind 26.
     * Unlike the downloads, it retries no error.
     */
    public void fetchAllAssets() {
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            String uid;
            String levelNo;
            if (session.isLoggedIn() &&
                    session.getUserType().equals("broker")) {
                uid = AppUtils.getClientObject2(session).optString("uid");
                levelNo = AppUtils.getClientObject2(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelNo = session.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);
            JSONObject componentName = new JSONObject();
            componentName.put("componentName", "allAssetLoader");
            url = "https://" + session.getDomain()
                    + session.getBasePath() + ApiEndpoints.ASSET_SUMMARY;
            // The query carries the uid as investorUid, inside the selectedUser JSON, and the
            // level again as levelNo.
            url = url + "investorUid=" + uid + "&selectedUser=" + selectedUser.toString() +
                    "&levelNo=" + levelNo;
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignore) {

        }
        String newurl = AppUtils.appendRefreshKey(session, url);
        // The progress indicator is shown before the request is queued. onDestroy hides it if the
        // fragment goes away first.
        ProgressHelper.show(requireActivity());
        Request<String> apiRequest = new StringRequest(
                Request.Method.GET,
                newurl,
                (Response.Listener) new ApiCallbackHandler(this,
                        10,
                        newurl),
                new CallbackDispatcher(26, this)) {
            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                // Uses the host stored at attach time rather than requireActivity(), so this
                // network-thread call does not throw when the fragment has already detached.
                AppUtils.handleAuthResponse(session, response, hostActivity);
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        // The timeout is 50000 ms per attempt.
        apiRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // A 401 shows the session-expired dialog. Errors with no network response throw
                // inside the try and are swallowed. The error is always rethrown, so Volley never
                // retries this request.
                try {
                    if (error.networkResponse.statusCode == 401) {
                        app.showAlertDialog(activity, getString(R.string.txt_session_expired), getString(R.string.txt_please_login_again_for_continue), "sessionExpired");

                    }
                } catch (Exception e) {

                }

                throw error;
            }
        });
        // A null stack lets Volley choose its default HTTP stack. The queue stops itself once the
        // request finishes.
        RequestQueue requestQueue = Volley.newRequestQueue(activity, (BaseHttpStack) null);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        apiRequest.setShouldCache(false);
        //send the request
        requestQueue
                .add(apiRequest);
    }

    /** The investment-summary reply's name for the API log (CallbackHandler kind 9). */
    public void logEvent(String url, String request, String response, String time, String api) {
        // Arguments pass through in order, so the url, response, time and api strings become the
        // first, third, fifth and sixth fields of the logged event.
        reportApiError(url, request, response, time, api);
    }

    /** Reloads the summary when the portfolio reply of the home screen arrives. */
    public void refreshData() {
        fetchInvestmentSummary();
    }

    /**
     * Re-renders the header from the cached portfolio summary without fetching anything.
     */
    public void refreshHeader() {
        updateInvestmentValues();
    }

    /**
     * Requests the since-inception investment summary for the selected user. The reply goes to
     * CallbackHandler kind 9 and errors go to SwitchChangeListener. It skips the request when the
     * re-auth check fires.
     */
    public void fetchInvestmentSummary() {
        if (AppUtils.checkReAuthTime(requireActivity(), session)) {
            return;
        }
        String url = "";
        try {
            JSONObject selectedUser = new JSONObject();
            String uid;
            String levelNo;
            if (session.isLoggedIn() && session.getUserType().equals("broker")) {
                uid = AppUtils.getClientObject2(session).optString("uid");
                levelNo = AppUtils.getClientObject2(session).optString("levelNo");
            } else {
                uid = session.getUid();
                levelNo = session.getLevelNo();
            }
            selectedUser.put("uid", uid);
            selectedUser.put("levelNo", levelNo);
            url = "https://" + session.getDomain()
                    + session.getBasePath() + ApiEndpoints.INVESTMENT_SUMMARY;
            url = url + "investorUid=" + uid + "&selectedUser=" + selectedUser.toString() + "&levelNo=" + levelNo;
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignore) {

        }
        String newurl = AppUtils.appendRefreshKey(session, url);
        // The request object here is CasListFragment, built from this fragment, the URL and the
        // two handlers, and queued like any Volley request.
        CasListFragment request = new CasListFragment(
                this,
                newurl,
                new CallbackHandler(this,
                        9,
                        newurl),
                new SwitchChangeListener(this));
        // Retry behaviour for this request comes from BaseFragment3, which is given this fragment.
        request.setRetryPolicy(new BaseFragment3(this));

        RequestQueue requestQueue = Volley.newRequestQueue(activity, (BaseHttpStack) null);
        requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
        request.setShouldCache(false);
        //send the request
        requestQueue.add(request);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // All shared state is set only for a ClientActivity host. The session and app come from
        // that activity, so they match the host the fragment navigates through.
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
            hostActivity = activity;
            this.context = context;
            session = UserSession.getInstance(activity);
            app = (AppApplication) activity.getApplication();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void reportApiError(String apisWithGet, String containsRequestInUrl, String dashboardFetch, String finalUrl, String message) {
        // The event stores the url, a fixed label, the response, the fixed screen name "Home with
        // login", the time and the api name.
        AnalyticsEvent event = new AnalyticsEvent(apisWithGet, "GET API CONTAINS REQUEST IN URL", dashboardFetch,
                "Home with login",
                finalUrl, message);
        // The insert runs on the shared executor, off the calling thread, so logging never blocks
        // the response callback.
        AppExecutors.getInstance().executor.execute(() -> dataBase.getApiDataDao().insert(event));
    }

    /**
     * Parses the cached portfolio summary and fills the current value, the invest-now card, the
     * summary card and graph toggle, the one-day change and the folio-update banner. Whatever
     * happens, including a parse failure, it ends by reapplying the amount masking.
     */
    public void updateInvestmentValues() {
        try {
            JSONObject json = new JSONObject(AppApplication.portfolioSummaryResponse);
            JSONObject result;
            // Only status 0 renders anything. Any other status, or an empty cache that fails to
            // parse, leaves the views as they were apart from the masking in finally.
            if (json.optInt("status") == 0) {
                noInvestments = false;
                result = json.optJSONObject("result");
                // Currency format for en-IN with no decimals, so 1234.56 is shown as the rupee
                // amount 1,235.
                final NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en",
                        "in"));
                format.setMinimumFractionDigits(0);
                format.setMaximumFractionDigits(0);
                // optDouble returns NaN for an absent key, and NaN == 0 is false, so an absent
                // value is treated as holding investments.
                double currentValue = result.optDouble("currentValue");
                SessionUtils.setAmount(tv_current_value, currentValue, activity);
                double purchaseValue = result.optDouble("purchaseValue");
                // The invest-now card appears only for a complete profile ("0") with nothing
                // invested. The text types out at 100 ms per character while the button fades in
                // over 5 seconds.
                if (session.getProfileIncompleteFlag().equalsIgnoreCase("0") && currentValue == 0 && purchaseValue == 0) {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.VISIBLE);
                    TypeWriter text = rootView.findViewById(R.id.textView15);
                    text.setCharacterDelay(100);
                    text.animateText(getString(R.string.no_current_investments));
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(5000);
                    rootView.findViewById(R.id.btn_home_invest).startAnimation(animation);
                    rootView.findViewById(R.id.btn_home_invest).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_home_invest).setOnClickListener(new SummaryErrorListener(0));
                } else rootView.findViewById(R.id.cv_invest_now).setVisibility(View.GONE);
                // With nothing invested, the summary card, chart toggle and chart are hidden and
                // the noInvestments flag is set. Otherwise the toggle is restored from the saved
                // chart state.
                if (currentValue == 0 && purchaseValue == 0) {
                    noInvestments = true;
                    cvSummary.setVisibility(View.GONE);
                    ll_expand_collapse_layout.setVisibility(View.GONE);
                    cv_graph.setVisibility(View.GONE);
                } else {
                    setupGraphToggle();
                    cvSummary.setVisibility(View.VISIBLE);
                }
                // The one-day change shows only when the app enables it. Zero is black with the
                // icon hidden, a gain is green with the growth icon, and a loss is red with the
                // loss icon.
                if (app.showOneDayChange) {
                    double oneDayChange = result.optDouble("oneDayChange");
                    String change = format.format(oneDayChange);
                    double changePercent = result.optDouble("changePercent");
                    // The percent text uses the device's default locale, so 1.234 becomes "1.23%",
                    // or "1,23%" where a comma is the decimal separator.
                    final String changeInPercent = String.format("%.2f", changePercent) + "%";
                    if (oneDayChange == 0) {
                        ivGainLoss.setVisibility(View.GONE);
                        tv_one_day_change.setVisibility(View.VISIBLE);
                        tv_one_day_change.setText(change + " (" + changeInPercent + ")");
                        tv_one_day_change.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    } else if (oneDayChange > 0) {
                        ivGainLoss.setImageResource(R.mipmap.home3_triangle_growth);
                        tv_one_day_change.setVisibility(View.VISIBLE);
                        tv_one_day_change.setText(change + " (" + changeInPercent + ")");
                        tv_one_day_change.setTextColor(ContextCompat.getColor(activity, R.color.marketGreen));
                    } else {
                        ivGainLoss.setImageResource(R.mipmap.home3_triangle_loss);
                        tv_one_day_change.setVisibility(View.VISIBLE);
                        tv_one_day_change.setText(change + " (" + changeInPercent + ")");
                        tv_one_day_change.setTextColor(ContextCompat.getColor(activity, R.color.red));
                    }
                } else {
                    tv_one_day_change.setVisibility(View.GONE);
                }
                // A true foliosUnderProcess value shows the banner saying holdings are still being
                // updated. False or absent hides it.
                if (result.optBoolean("foliosUnderProcess")) {
                    llUpdation.setVisibility(View.VISIBLE);
                } else {
                    llUpdation.setVisibility(View.GONE);
                }
                // This repeats the invest-now check. Its ClickDispatcher2 kind 21 listener
                // replaces the SummaryErrorListener set above, so the button uses the session's
                // profile type through getProfileType.
                if (session.getProfileIncompleteFlag().equalsIgnoreCase("0") && currentValue == 0 && purchaseValue == 0) {
                    rootView.findViewById(R.id.cv_invest_now).setVisibility(View.VISIBLE);
                    TypeWriter text = rootView.findViewById(R.id.textView15);
                    text.setCharacterDelay(100);
                    text.animateText(getString(R.string.no_current_investments));
                    Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(5000);
                    rootView.findViewById(R.id.btn_home_invest).startAnimation(animation);
                    rootView.findViewById(R.id.btn_home_invest).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_home_invest).setOnClickListener(new ClickDispatcher2(21, this));
                } else rootView.findViewById(R.id.cv_invest_now).setVisibility(View.GONE);

            }
        } catch (JSONException e) {

        } finally {
            updateAmountVisibility();
        }
    }

    /**
     * Fills the net gain and XIRR from the cached investment summary, then re-renders the header
     * so the masking is reapplied. Any parse error, including an empty cache, is swallowed and
     * leaves the fields unchanged.
     */
    public void updateSinceInceptionGain() {
        try {
            JSONObject json = new JSONObject(AppApplication.investmentSummaryResponse);
            JSONObject result;
            if (json.optInt("status") == 0) {
                result = json.optJSONObject("result");
                double gain = result.optDouble("netGain");
                SessionUtils.setAmount(tv_overall_gain_value, gain, activity);
                double xirr = result.optDouble("XIRR");
                SessionUtils.setPercentage(tv_overall_gain_xirr_percent, xirr, activity);
                updateInvestmentValues();

            }
        } catch (Exception e) {

        }
    }

    /**
     * Applies the stored masking flag. Masked writes "*****" into the three amounts and hides the
     * XIRR text and the gain icon.
     */
    public void updateAmountVisibility() {
        boolean isAmountHidden = session.preferences.getBoolean("isAmountHideHome3", false);
        if (isAmountHidden) {
            ivEye.setImageResource(R.mipmap.home3_hide_amount);
            tv_overall_gain_value.setText("*****");
            tv_one_day_change.setText("*****");
            ivGainLoss.setVisibility(View.GONE);
            tv_overall_gain_xirr_percent.setVisibility(View.GONE);
            tv_current_value.setText("*****");
        } else {
            ivEye.setImageResource(R.mipmap.home3_show_amount);
            tv_overall_gain_xirr_percent.setVisibility(View.VISIBLE);
            ivGainLoss.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the expand toggle and sets it from the session's saved chart state. The chart card is
     * visible only when the toggle is checked.
     */
    public void setupGraphToggle() {
        ll_expand_collapse_layout.setVisibility(View.VISIBLE);
        boolean isExpandCollapseClicked = session.isChartExpanded();
        tb_expand_collapse_chart.setChecked(isExpandCollapseClicked);
        if (tb_expand_collapse_chart.isChecked()) {
            cv_graph.setVisibility(View.VISIBLE);
        } else {
            cv_graph.setVisibility(View.GONE);
        }
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // the new CheckedChangeListener kind 2.
        tb_expand_collapse_chart.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }

    /**
     * True means the amounts should be visible, so it re-renders them. False writes the mask and
     * hides the XIRR text and the gain icon.
     */
    public void setAmountHidden(boolean isVisible) {
        if (isVisible) {
            tv_overall_gain_xirr_percent.setVisibility(View.VISIBLE);
            ivGainLoss.setVisibility(View.VISIBLE);
            updateSinceInceptionGain();
        } else {
            tv_overall_gain_value.setText("*****");
            tv_one_day_change.setText("*****");
            tv_overall_gain_xirr_percent.setVisibility(View.GONE);
            ivGainLoss.setVisibility(View.GONE);
            tv_current_value.setText("*****");
        }
    }

    /**
     * With no investments the chart and its toggle are hidden. Otherwise it restores the toggle
     * and fills the pager with an overview tab and four card tabs, typed "tab0" to "tab4".
     */
    public void setupPerformanceTabs() {
        if (noInvestments) {
            cv_graph.setVisibility(View.GONE);
            ll_expand_collapse_layout.setVisibility(View.GONE);
        } else {
            setupGraphToggle();
            ArrayList fragList = new ArrayList<>();

            Bundle arguments = new Bundle();
            arguments.putString("type", "tab0");
            OverviewTabFragment fragment = new OverviewTabFragment();
            fragment.setArguments(arguments);
            fragList.add(fragment);

            arguments = new Bundle();
            arguments.putString("type", "tab1");
            CardFragment fragment1 = new CardFragment();
            fragment1.setArguments(arguments);
            fragList.add(fragment1);

            arguments = new Bundle();
            arguments.putString("type", "tab2");
            CardFragment fragment2 = new CardFragment();
            fragment2.setArguments(arguments);
            fragList.add(fragment2);

            arguments = new Bundle();
            arguments.putString("type", "tab3");
            CardFragment fragment3 = new CardFragment();
            fragment3.setArguments(arguments);
            fragList.add(fragment3);

            arguments = new Bundle();
            arguments.putString("type", "tab4");
            CardFragment fragment4 = new CardFragment();
            fragment4.setArguments(arguments);
            fragList.add(fragment4);


            // Tab fragments live in the child fragment manager, so they belong to this fragment
            // rather than to the host.
            TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragList);
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);

            // Titles are set after setupWithViewPager creates one tab per page. getTabAt(0) to
            // getTabAt(4) rely on exactly five pages being added above.
            tabLayout.getTabAt(0).setText(R.string.product);
            tabLayout.getTabAt(1).setText(R.string.txt_asserts);
            tabLayout.getTabAt(2).setText(R.string.Category);
            tabLayout.getTabAt(3).setText(R.string.Investor);
            tabLayout.getTabAt(4).setText(R.string.txt_funds);
        }
    }

    /**
     * A denied permission for request code 11 shows a toast and stops the resume. Any other code
     * leaves isGranted true, so the pending download runs again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isGranted = true;
        if (requestCode == 11) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(activity,
                            getString(R.string.txt_storage_permission_required_for_download_pdf_file), Toast.LENGTH_LONG).show();
                    isGranted = false;
                    break;
                }
            }
        }
        if (isGranted) {
            if (pendingPermissionAction.equalsIgnoreCase("ptSummary")) {
                downloadPortfolioSummary();
            } else if (pendingPermissionAction.equalsIgnoreCase("ptValuation")) {
                downloadPortfolioValuation();
            }
        }
    }

    /**
     * Records which download to resume, then asks only for the storage permissions still denied.
     * If all are already granted it only logs and does not restart the download.
     */
    public void requestStoragePermissions(String action) {
        pendingPermissionAction = action; // store the action

        String[] storagePermissions = AppUtils.getStoragePermissions();

        boolean allGranted = true;
        for (String permission : storagePermissions) {
            // Permissions are checked one by one, and the first denial is enough to switch to
            // requesting.
            if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            List<String> permissionsNeeded = new ArrayList<>();
            for (String permission : storagePermissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(permission);
                }
            }
            if (!permissionsNeeded.isEmpty()) {
                // The result arrives through the SwitchChangeListener registered in the
                // constructor, not through onRequestPermissionsResult.
                permissionLauncher.launch(permissionsNeeded.toArray(new String[0]));
            }
        } else {
            AppLogger.log("DB");
        }
    }
}
