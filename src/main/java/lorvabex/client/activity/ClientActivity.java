package lorvabex.client.activity;

import app.di.HiltComponents;
import dagger.hilt.internal.GeneratedComponentManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.cache.api.AnalyticsEvent;
import app.cache.api.AppExecutors;
import app.callbacks2.ClientActivityCallbacks;
import app.callbacks2.ClientSessionRetryPolicy;
import app.callbacks4.ResponseCallback;
import app.callbacks5.ClientHomeFragment2;
import app.session.SessionUtils;

import lorvabex.common.debugmode.db.ApiDataBase;

import java.util.Map;

/**
 * The investor's home: hosts the client screens in content_frame (the home dashboard first),
 * reloads the portfolio totals that the home shows, and opens the other screens by their id. It
 * extends the screens' base rather than the Hilt base BaseInjectActivity: the application has no
 * Hilt component for that base's injection to ask.
 */
public class ClientActivity extends ScheduledBaseActivity implements GeneratedComponentManager<Object> {

    public static final int DEFAULT_STATE = 0;
    /** Screen ids of the investor screens that no other screen names by number. */
    public static final int NEW_GOALS = 85;
    public static final int MY_SIPS = 97;
    public static final int NEW_INVESTMENT = 98;
    public static final int CAS_BY_EMAIL = 99;
    public static final int ELSS_STATEMENT = 100;
    public static final int MY_ORDERS = 101;
    public static final int TRANSFER_HOLDING = 102;
    /** The AMC list (AmcSearchFragment), from the new-investment screen's "Search by AMC" card. */
    public static final int AMC_SEARCH = 90;

    public UserSession session;
    /** The session under the name the app-rating prompt reads it by. */
    public UserSession appPrefs;

    /** The session under the name the replies' error branches read it by. */
    public UserSession getUserSession() {
        return session;
    }
    /** Play in-app review and in-app update (the rating prompt, the update check). */
    public com.google.android.play.core.review.ReviewManager reviewManager;
    public com.google.android.play.core.appupdate.AppUpdateManager updateManager;
    public ApiDataBase apiDataBase;
    public String domainName = "";
    /** The screen now shown; each screen registers itself through setCurrentFragment. */
    public Fragment currentFragment;
    public final PortfolioState portfolioState = new PortfolioState();
    /** The portfolio filter sheet's choice: (source type, active folios only). */
    public kotlin.Pair<String, Boolean> portfolioFilterCache = new kotlin.Pair<>("0", true);

    /** The portfolio filter (sourceType, dataOptions) under the name the filter's apply click reads. */
    public kotlin.Pair<String, Boolean> getPortfolioFilter() {
        return portfolioFilterCache;
    }

    public void setPortfolioFilter(kotlin.Pair<String, Boolean> filter) {
        portfolioFilterCache = filter;
    }

    /** A Play task (review or update flow) failed: it is logged and the screen goes on. */
    public void onTaskFailed() {
        android.util.Log.w("ClientActivity", "Play task failed");
    }

    /** What the last portfolio totals reply held. */
    public static final class PortfolioState {
        public boolean hasOneDayChange = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);
        session = UserSession.getInstance(this);
        appPrefs = session;
        reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        updateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        apiDataBase = ApiDataBase.getInstance(getApplicationContext());
        if (getIntent() != null && getIntent().hasExtra("domain_name")) {
            domainName = String.valueOf(getIntent().getStringExtra("domain_name"));
        } else {
            domainName = session.getDomain();
        }
        if (savedInstanceState == null) {
            selectTab("home");
        }
    }

    /** After a screen swaps one of its layouts for another: the toolbar's menu is drawn again. */
    public void onLayoutToggled() {
        invalidateOptionsMenu();
    }

    /** The home tab shows the investor's dashboard; the other tabs come with their screens. */
    public void selectTab(String tab) {
        // The home registers itself only in onStart, after its onCreateView has asked for this tab
        // again: the fragment already in content_frame counts too. The firm's app layout "3" has
        // the home of frag_home_client3 (BalanceSummaryActivity), the others client_home_layout5's.
        Class<? extends Fragment> home = "3".equals(appConfig().optString("layout"))
                ? app.callbacks5.BalanceSummaryActivity.class : ClientHomeFragment2.class;
        if ("home".equals(tab) && !home.isInstance(currentFragment)
                && !home.isInstance(getSupportFragmentManager().findFragmentById(R.id.content_frame))) {
            showFragment(home == ClientHomeFragment2.class ? new ClientHomeFragment2() : new app.callbacks5.BalanceSummaryActivity(), false);
        }
    }

    /** The firm's app configuration kept at the start (empty when there is none). */
    private org.json.JSONObject appConfig() {
        try {
            return new org.json.JSONObject(session.getAppConfig());
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    /**
     * Reloads the portfolio totals; ResponseCallback (9) keeps the reply in
     * AppApplication.lastResponse and has the home screen redraw from it.
     */
    public void reloadData() {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.BAL_SUMMERY
                + "?selectedUser=" + SessionUtils.getSelectedUser(session);
        url = AppUtils.appendRefreshKey(session, url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                (Response.Listener) new ResponseCallback(this, 9, url), new ClientActivityCallbacks(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                AppUtils.handleAuthResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        request.setRetryPolicy(new ClientSessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    private com.android.volley.RequestQueue requestQueue;

    /** The one request queue of this screen, made on first use. */
    private com.android.volley.RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /** The application, under the name the dashboard's refresh icon (app.click.ClickHandler kind 16) reads. */
    public lorvabex.activity.AppApplication getMAppplication() {
        return (lorvabex.activity.AppApplication) getApplication();
    }

    /** What reloads the home after a change is saved (app.callbacks2.ClientRefreshCallback). */
    public interface RefreshHandler {
        void refresh();
    }

    public final RefreshHandler refreshHandler = this::reloadData;

    /** The lending partner signed the investor in (its token is stored): its screen opens. */
    public void onVoltAuthenticated() {
        startActivity(new android.content.Intent(this, com.voltmoney.voltsdk.VoltWebViewActivity.class));
    }

    /** That refresh icon reloads the home so. */
    public void reloadHome() {
        reloadData();
    }

    /** The name of a frequency code (e.g. "OM" Monthly), as the STP / SWP forms show it. */
    public String getFrequencyLabel(String code) {
        return app.api.AppUtils.fromFrequencyCode(code);
    }

    /** A form's result (e.g. 38, the placed order) opens its screen, as openScreen does. */
    public void onResult(int id, Bundle args) {
        openScreen(id, args);
    }

    /** The same navigation under the name the NSE SIP order listener uses. */
    public void showFragment(int id, Bundle args) {
        openScreen(id, args);
    }

    /** The same navigation under the name the SWP order listener uses. */
    public void navigateTo(int id, Bundle args) {
        openScreen(id, args);
    }

    /**
     * Opens a client screen by its id with its arguments. Ids without a screen here yet do
     * nothing.
     */
    public void openScreen(int id, Bundle args) {
        Fragment fragment = null;
        switch (id) {
            // Transactions on an existing holding (CheckKycFragment, by AppApplication.orderFlowType:
            // 1 NSE, 2 BSE, 3 MFU), the order result and the AMC schemes.
            case 27:
                fragment = new app.net.PurchaseFragment();
                break;
            case 8:
                fragment = new app.net.OrdersFragment();
                break;
            case 43:
                fragment = new app.net.AdditionalPurchaseFragment();
                break;
            case 28:
                fragment = new app.sip.SipPurchaseFragment();
                break;
            case 9:
                fragment = new app.sip.SipFragment();
                break;
            case 44:
                fragment = new app.sip.AdditionalSipFragment();
                break;
            case 10:
                fragment = new app.bse.stp.DividendOptionFragment();
                break;
            case 11:
                fragment = new app.bse.stp.SwpFragment2();
                break;
            case 86:
                fragment = new app.bse.stp.SwpFragment();
                break;
            case 12:
            case 34:
                fragment = new app.bse.stp.StpFragment();
                break;
            // The KYC check of the holders of the account found (app.onboarding.IinResponseListener).
            case 88:
                fragment = new app.kyc2.CheckKycFragment();
                break;
            case 87:
                fragment = new app.bse.stp.AdditionalStpFragment();
                break;
            case 38: {
                android.content.Intent result = new android.content.Intent(this, lorvabex.common.allorderstatus.OrderStatusActivity.class);
                if (args != null) {
                    result.putExtras(args);
                }
                startActivity(result);
                return;
            }
            case AMC_SEARCH:
                fragment = new app.amc.AmcSearchFragment();
                break;
            case 91:
                fragment = new app.amc.AmcSchemeFragment();
                break;
            case 17:
                fragment = new app.folio.PdfDownloadFragment();
                break;
            case 20:
                fragment = new app.investor.CasOtpAuthFragment();
                break;
            case CAS_BY_EMAIL:
                fragment = new app.investor.PdfDownloadFragment();
                break;
            case ELSS_STATEMENT:
                fragment = new app.elss.DownloadFragment();
                break;
            // The capital-gain report (quick tile "Capital Gain").
            case 73:
                fragment = new app.lanvara.LanvaRaFragment();
                break;
            // The CAS import of external funds: its tabs, and the OTP step.
            case 92:
                fragment = new app.peltaren.BrokerImportFragment();
                break;
            case 93:
                fragment = new app.peltaren.CasOtpFragment();
                break;
            // The notifications (the homes' bell), as the broker's 46.
            case 46:
                fragment = new app.dashboard2.NotificationListFragment();
                break;
            case 62:
                fragment = new app.callbacks5.PerformanceFragment();
                break;
            case 30:
                fragment = new app.portfolio.PortfolioHomeFragment();
                break;
            case 39:
                fragment = new app.legal.ContactUsFragment();
                break;
            case 49:
                fragment = new goals.GoalListFragment();
                break;
            case 64:
                fragment = new app.security.ChangeSecurityFragment();
                break;
            case 74:
            case 75:
                fragment = new app.elss.ElssTransactionsFragment();
                break;
            case 78:
                fragment = new app.listeners.SipMainFragment();
                break;
            case 81:
                fragment = new app.callbacks5.ClientProfileFragment();
                fetchProfile(false);
                break;
            case 84:
                fragment = new goals.NewGoalFormFragment();
                break;
            case 83:
            case NEW_GOALS:
                fragment = new goals.AddNewGoalFragment();
                break;
            // The transactions home's share-and-bond and FD forms, to add or edit (the broker's 80 / 81).
            case 94:
                fragment = new app.transaction.ui.AddTransactionFragment();
                break;
            case 95:
                fragment = new app.transaction.ui.AddFdTxnFragment();
                break;
            case 96:
                fragment = new app.listeners.SipScheduleFragment();
                break;
            case MY_SIPS:
                fragment = new app.listeners.ScheduleAndSipFragment("sipTable");
                break;
            case NEW_INVESTMENT:
                fragment = new app.portfolio.HomeFragment();
                break;
            case MY_ORDERS:
                fragment = new app.orders.BseMandateFragment();
                break;
            case TRANSFER_HOLDING:
                fragment = new app.transfer.TransferHoldingFragment();
                break;
            case 659:
                fragment = new goals.GoalDetailsFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            fragment.setArguments(args);
            showFragment(fragment, true);
        }
    }

    /**
     * Opens a calculator by its own id (1 SIP, 3 step-up, 4 EMI, 5 delay cost, 6 retirement,
     * 7 education, 8 marriage, 10 lumpsum). Ids without a screen here yet do nothing.
     */
    public void openCalculator(int id, Bundle args) {
        Fragment fragment = null;
        switch (id) {
            case 1:
                fragment = sharing.ChartFragment.newInstance(false, args);
                args = fragment.getArguments();
                break;
            case 3:
                fragment = new sharing.StepUpCalculatorFragment();
                break;
            case 4:
                fragment = new sharing.PanelFragment();
                break;
            case 5:
                fragment = new sharing.DelayCostFragment();
                break;
            case 6:
                fragment = new sharing.SummaryFragment();
                break;
            case 7:
                fragment = new sharing.ListFragment();
                break;
            case 8:
                fragment = new sharing.DialogFragment();
                break;
            case 10:
                fragment = sharing.ChartFragment.newInstance(true, args);
                args = fragment.getArguments();
                break;
            default:
                break;
        }
        if (fragment != null) {
            fragment.setArguments(args);
            showFragment(fragment, true);
        }
    }

    /** The transactions screen (share/bond, FD) on the tab the arguments name (tabPos). */
    public void openAddTransaction(Bundle args) {
        Fragment fragment = new app.transaction.ui.TransactionHomeFragment();
        fragment.setArguments(args);
        showFragment(fragment, true);
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** The home's search icon: the scheme search. */
    public void performSearch() {
        startActivity(new android.content.Intent(this, lorvabex.common.velvozo.SearchSchemeActivity.class));
    }

    /** The firm's own funds: the new-investment hub (drawer "Our funds"). */
    public void navigateToOurFund() {
        openScreen(NEW_INVESTMENT, null);
    }

    /** The drawer's Logout row: asks first; ProfileFragment ends the session (LOGOUT, LogoutResponseListener). */
    public void confirmLogout() {
        lorvabex.broker.activity.BrokerActivity.confirmLogout(this, (dialog, which) -> {
            app.investor.ProfileFragment profile = new app.investor.ProfileFragment();
            getSupportFragmentManager().beginTransaction().add(profile, null).commitNow();
            profile.logout();
        });
    }

    /** Closes the drawer of the home shown in content_frame, if it has one. */
    public void closeDrawer() {
        android.view.View frame = findViewById(R.id.content_frame);
        if (frame instanceof android.view.ViewGroup && ((android.view.ViewGroup) frame).getChildCount() > 0
                && ((android.view.ViewGroup) frame).getChildAt(0) instanceof androidx.drawerlayout.widget.DrawerLayout) {
            ((androidx.drawerlayout.widget.DrawerLayout) ((android.view.ViewGroup) frame).getChildAt(0)).close();
        }
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /**
     * The investor's profile (CLIENT_PROFILE): ProfileResponseHandler keeps it in
     * AppApplication.clientDetails and draws the profile screen again when it is shown.
     */
    public void fetchProfile(boolean isSetup) {
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CLIENT_PROFILE
                + "?selectedUser=" + SessionUtils.getSelectedUser(session);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                (Response.Listener) new app.callbacks2.ProfileResponseHandler(this, isSetup, "Profile"),
                new ClientActivityCallbacks(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                AppUtils.handleAuthResponse(session, response, getApplicationContext());
                return super.parseNetworkResponse(response);
            }
        };
        request.setRetryPolicy(new ClientSessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /**
     * The portfolio totals for the home (BalanceSummaryActivity): the BAL_SUMMERY reply is kept in
     * AppApplication.portfolioSummaryResponse and the home shown draws its values and charts from it.
     */
    public void fetchPortfolioSummary() {
        String url = AppUtils.appendRefreshKey(session, "https://" + session.getDomain() + session.getBasePath()
                + ApiEndpoints.BAL_SUMMERY + "?selectedUser=" + SessionUtils.getSelectedUser(session));
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            lorvabex.activity.AppApplication.portfolioSummaryResponse = response;
            Fragment content = getSupportFragmentManager().findFragmentById(R.id.content_frame);
            if (content instanceof app.callbacks5.BalanceSummaryActivity) {
                ((app.callbacks5.BalanceSummaryActivity) content).updateInvestmentValues();
                ((app.callbacks5.BalanceSummaryActivity) content).setupPerformanceTabs();
            }
        }, new ClientActivityCallbacks(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setRetryPolicy(new ClientSessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** Investing or completing the profile starts from the investor's profile (set-up fetch). */
    public void openInvestFlow(boolean isSetup) {
        fetchProfile(isSetup);
    }

    /** Client type 1: the onboarding record of this application id. */
    public void handleProfileForTypeOne(String appId, org.json.JSONObject profile) {
        fetchOnboardingDetails(appId, profile);
    }

    /** Client type 2: the onboarding record of the profile's application id. */
    public void handleProfileForTypeTwo(org.json.JSONObject profile) {
        fetchOnboardingDetails(profile.optString("appid"), profile);
    }

    /** Other client types (an investor): the onboarding records of the profile's application id. */
    public void handleProfileForOtherTypes(org.json.JSONObject profile) {
        fetchOnboardingDetails(profile.optString("appid"), profile);
    }

    /**
     * CLIENT_ONBOARDING_DETAILS_API for an application id; OnBoardingResponseListener (mode 0) opens
     * the onboarding screen with what it finds, or with the profile when there is nothing yet.
     */
    private void fetchOnboardingDetails(String appId, org.json.JSONObject profile) {
        android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.CLIENT_ONBOARDING_DETAILS_API
                + "?appid=" + appId;
        StringRequest request = new StringRequest(Request.Method.GET, url,
                (Response.Listener) new app.callbacks2.OnBoardingResponseListener(progressDialog, this, url, profile),
                error -> {
                    progressDialog.dismiss();
                    new ClientActivityCallbacks(this).onErrorResponse(error);
                }) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(session);
            }
        };
        request.setRetryPolicy(new ClientSessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /**
     * Tells the user where a downloaded file was saved, with Open (the viewer for its type,
     * ActionClickListener) and Share (PdfShareClickListener). uri is the saved file's content Uri,
     * or empty when it was written to a File.
     */
    public void showDownloadResult(android.app.Activity activity, String title, String message, String extension,
                                   java.io.File file, android.net.Uri uri) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.open, null)
                .setNeutralButton(R.string.share, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new app.callbacks2.ActionClickListener(this, extension, uri, file, dialog, 0));
        dialog.getButton(android.app.AlertDialog.BUTTON_NEUTRAL).setOnClickListener(
                new app.callbacks2.PdfShareClickListener(this, dialog, uri, file));
    }

    /** The same log row, as the onboarding details reply names it (callbacks2 OnBoardingResponseListener). */
    public void logApiCall(String url, String request, String response, String time, String endpoint) {
        logRequest(url, request, response, time, endpoint);
    }

    public void logRequest(String url, String request, String response, String time, String endpoint) {
        AnalyticsEvent event = new AnalyticsEvent(url, request, response, "Home with login", time, endpoint);
        AppExecutors.getInstance().executor.execute(() -> apiDataBase.getApiDataDao().insert(event));
    }

    /**
     * The profile photo picked (ImagePickCallback: camera or gallery, the file's Uri in the extra
     * "path") is sent as UPLOAD_PROFILE_IMAGE; ResponseSaveListener keeps its name as the profile
     * image and shows it on the profile screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == lorvabex.utils.customView.ImagePickerActivity.REQUEST_IMAGE_CAPTURE
                || requestCode == lorvabex.utils.customView.ImagePickerActivity.GALLERY_REQUEST_CODE)
                && resultCode == RESULT_OK && data != null && data.getParcelableExtra("path") != null) {
            uploadProfileImage((android.net.Uri) data.getParcelableExtra("path"));
        }
    }

    private void uploadProfileImage(android.net.Uri picked) {
        org.json.JSONObject body = new org.json.JSONObject();
        String fileName = "profile_" + session.getUid() + "_" + System.currentTimeMillis() + ".jpg";
        try (java.io.InputStream in = getContentResolver().openInputStream(picked)) {
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
            java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
            body.put("fileName", fileName);
            body.put("image", "data:image/jpeg;base64," + android.util.Base64.encodeToString(jpeg.toByteArray(), android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            android.widget.Toast.makeText(this, e.getMessage(), android.widget.Toast.LENGTH_LONG).show();
            return;
        }
        android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
        String url = "https://" + session.getDomain() + session.getBasePath() + ApiEndpoints.UPLOAD_PROFILE_IMAGE;
        app.callbacks2.ClientJsonRequest request = new app.callbacks2.ClientJsonRequest(this, url, body,
                new app.callbacks2.ResponseSaveListener(progressDialog, this, url, fileName, body),
                new app.callbacks2.ErrorDismissListener(this, progressDialog));
        request.setRetryPolicy(new ClientSessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** The activity's Hilt component, which the code's Hilt fragments ask for theirs. */
    @Override
    public Object generatedComponent() {
        return new HiltComponents.ActivityC(this);
    }

    /**
     * The rating sheet's thumbs-down (app.broker.DispatchClickListener): remembered in the
     * preferences beside the thumbs-up flag, so the review is not asked for again.
     */
    public void handleSheetAction() {
        appPrefs.preferences.edit().putBoolean("IsThumbDown", true).apply();
    }
}
