package lorvabex.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import android.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import analytics.EventLogger;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.di.HiltComponents;
import dagger.hilt.internal.GeneratedComponentManager;
import app.auth.IgnoreErrorListener;
import app.auth.MultiClickListener;
import app.util2.ListenerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The application: holds the session, the screens' shared state (last responses, chart data,
 * filters) in static fields, and shows the app's one message dialog. Plain Android: no Hilt
 * component is generated for it, so screens that check for one run without it.
 */
public class AppApplication extends Application implements GeneratedComponentManager<Object> {
    /** Exchange codes as the server sends them: "0" leaves the choice to the firm's default. */
    public static final String DEFAULT_EXCHANGE = "0";
    public static final String EXCHANGE_NSE = "1";
    public static final String EXCHANGE_BSE = "2";
    /** Preference key of the allowed-features JSON. */
    public static final String featureKey = "allowedFeatures";
    public static final String default_category_const = "0";

    public static boolean debugMode = false;
    public static boolean appStarted = false;
    public static boolean isInitialized = false;
    public static boolean appFlag = false;
    public static boolean brokerFlag = false;

    /** The exchange of the transaction in progress. */
    public static String exchange = "";
    public static String orderFlowType = "";
    public static String profileType = "";
    public static String investorType = "";
    public static String selectedCode = "";
    public static String appRoute = "";
    /** The exchange preset of the scheme search ("1" NSE, "2" BSE, "3" MFU), when one is given. */
    public static String exchangePreset = "";
    public static String authToken = "";
    public static String currentToken = "";
    public static String allowedFeatures = "";

    public static String lastResponse = "";
    public static String sharedValue = "";
    public static String dashboardResponse = "";
    public static String lastRefreshKey = "";
    public static String summaryResponse = "";
    public static String balSummaryResponse = "";
    public static String investmentSummaryResponse = "";
    public static String portfolioSummaryResponse = "";
    public static String portfolioResponse = "";
    public static String portfolioDataResponse = "";
    public static String allAssetsResponse = "";
    public static String aumSummaryResponse = "";
    public static String folioResponse = "";
    public static String watchListResponse = "";
    public static String nseProfileResult = "";
    public static String bseProfileResult = "";
    public static String nseMandateData = "";
    public static String bseMandateData = "";
    public static String onboardingCacheFirst = "";
    public static String onboardingCacheSecond = "";
    public static String onboardingCacheThird = "";
    public static String onboardingCacheFourth = "";
    public static String onboardingFlowState = "";
    public static String onboardingFlowStep = "";
    public static String onboardingFlowSource = "";
    public static String onboardingFlowData = "";

    public static JSONObject clientDetails = new JSONObject();
    public static JSONObject clientProfile = new JSONObject();
    public static JSONObject profileData = new JSONObject();
    public static JSONObject aumArnFilter = new JSONObject();
    public static JSONObject aumCategoryFilter = new JSONObject();
    public static JSONObject aumUserFilter = new JSONObject();

    /** Points of the portfolio chart, oldest first. */
    public static ArrayList<JSONObject> chartDataList = new ArrayList<>();
    /** NAV history of the fact sheet's chart and the chart entries drawn from it. */
    public static ArrayList<JSONObject> navHistory = new ArrayList<>();
    public static ArrayList<Object> navEntries = new ArrayList<>();
    public static List<JSONObject> pendingItems = new ArrayList<>();

    public UserSession session;
    public UserSession preferences;
    public final EventLogger eventLogger = new EventLogger();
    public String referredByUid = "";
    public String referredByLevelNo = "";
    public long lastRefreshTime;
    public long portfolioRefreshTime;
    public long assetsRefreshTime;
    public int scrollPosition = -1;
    public int position;
    public int fdStatusFilter;
    public int fdRunningFilter;
    public boolean pendingRefresh;
    public boolean showOneDayChange;

    /** The context of the last dialog; screens also make this class with new to show one. */
    private Context dialogContext;

    @Override
    public void onCreate() {
        super.onCreate();
        session = UserSession.getInstance(this);
        preferences = session;
    }

    /**
     * The app's message dialog: title, message and an OK button. The type says what OK does
     * (MultiClickListener): "sessionExpired" ends the session and starts the app again,
     * "login_error" does the same, "message" and the rest only close it.
     */
    public void showAlertDialog(Context context, String title, String message, String type) {
        dialogContext = context;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new MultiClickListener(this, dialog, type, 0));
    }

    /** The message dialog under the name the profile replies call it by. */
    public void showMessage(Context context, String title, String message, String type) {
        showAlertDialog(context, title, message, type);
    }

    /** An action a reply asks for: "logout" ends the session and starts the app again. */
    public void handleAction(String action) {
        if ("logout".equals(action)) {
            handleSessionExpired(action);
        }
    }

    public void handleSessionExpired(String type) {
        Context context = dialogContext != null ? dialogContext : this;
        clearSession(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public void handleLoginError() {
        handleSessionExpired("login_error");
    }

    /** Logout: the session and the screens' cached responses are dropped. */
    public void clearSession() {
        clearSession(this);
    }

    private void clearSession(Context context) {
        UserSession.getInstance(context).clearPrefs();
        dashboardResponse = "";
        summaryResponse = "";
        portfolioResponse = "";
        portfolioSummaryResponse = "";
        investmentSummaryResponse = "";
        allAssetsResponse = "";
        aumSummaryResponse = "";
        allowedFeatures = "";
        // The home's last balance reply and its refresh mark belong to the user who leaves.
        lastResponse = "";
        lastRefreshKey = "";
        lastRefreshTime = 0;
    }

    /** Fetches the firm's app settings again (after a login) for the firm chosen at domain entry;
     *  ListenerAdapter stores them. */
    public void reloadConfig() {
        UserSession userSession = UserSession.getInstance(this);
        String url = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.SPLASH_API
                + "domain=" + userSession.getDomainInput());
        ListenerAdapter listener = new ListenerAdapter(3, this);
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, listener, new IgnoreErrorListener(this));
        Volley.newRequestQueue(this).add(request);
    }

    /** The application's Hilt component (the code's Hilt bases read Hilt's flags from it). */
    @Override
    public Object generatedComponent() {
        return new HiltComponents.SingletonC(this);
    }
}
