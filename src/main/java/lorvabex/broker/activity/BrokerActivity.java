package lorvabex.broker.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.toolbox.Volley;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.broker.BrokerErrorListener;
import app.broker.BrokerHeadersRequest;
import app.broker.BrokerRetryPolicy;
import app.broker.ConfigResponseListener;
import app.broker.TabSelectRunnable;
import app.dashboard2.BrokerDashboardFragment;
import app.di.HiltComponents;
import dagger.hilt.internal.GeneratedComponentManager;

import lorvabex.activity.AppApplication;
import lorvabex.activity.DomainActivity;

import org.json.JSONObject;

/**
 * The broker's home: loads the firm's config into the session, hosts the broker screens in
 * content_frame (the dashboard first) and opens the other screens by their id. It extends the
 * screens' base rather than the Hilt base BrokerBaseActivity: the application has no Hilt
 * component for that base's injection to ask.
 */
public class BrokerActivity extends ScheduledBaseActivity implements GeneratedComponentManager<Object> {

    /** The bottom tab to show again (1 to 3); TabSelectRunnable reselects it. */
    public static int selectedTab = 1;
    public static final int DEFAULT_STATE = 0;
    /** Screen id of the goal report. */
    public static final int GoalReport = 83;
    /**
     * The broker's own screens in the dashboard drawer: each row's title and the screen id it opens
     * (the row's tag, which DashboardMenuListener passes to openScreen).
     */
    public static final int[][] MENU_SCREENS = {
            {R.string.clients, 40},
            {R.string.menu_meeting_notes, 41},
            {R.string.menu_kyc_requests, 42},
            {R.string.txt_import_funds, 43},
            {R.string.transactions, 44},
            {R.string.create_notification, 45},
            {R.string.txt_pending_onboardings, 47},
            {R.string.menu_summary_dashboard, 48},
            {R.string.aum_report, 50},
    };

    public UserSession session;
    /** The session under the name the app-rating prompt reads it by. */
    public UserSession appPrefs;
    /** Play in-app review and in-app update (the rating prompt, the update check). */
    public com.google.android.play.core.review.ReviewManager reviewManager;

    /** The review manager under the name the review-info callback launches the flow with. */
    public com.google.android.play.core.review.ReviewManager getProfileLauncher() {
        return reviewManager;
    }
    public com.google.android.play.core.appupdate.AppUpdateManager updateManager;
    /** The saved app config, set by ConfigResponseListener. */
    public JSONObject savedConfig = new JSONObject();
    /** Set to "logout" when the logout request succeeds. */
    public final MutableLiveData<String> logoutEvent = new MutableLiveData<>();
    /** The screen now shown; each screen registers itself through setCurrentFragment. */
    public Fragment currentFragment;
    /** One request queue for the config loads, kept across recreations of the activity. */
    private static com.android.volley.RequestQueue configQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_broker);
        session = UserSession.getInstance(this);
        appPrefs = session;
        reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(this);
        updateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);
        logoutEvent.observe(this, event -> {
            ((AppApplication) getApplication()).clearSession();
            Intent intent = new Intent(getApplicationContext(), DomainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        });
        if (savedInstanceState == null) {
            selectedTab = 1;
            selectTab(selectedTab);
            // The calculators menu (CalculatorsActivity) opens its calculator here by id.
            if ("calculator".equals(getIntent().getStringExtra("cameFrom"))) {
                openScreen(getIntent().getIntExtra("calculator", 0), null);
            }
        }
        loadConfig();
    }

    /** The drawer's logout row: asks first; BrokerDialogOkListener ends the session on the server. */
    public void confirmLogout() {
        confirmLogout(this, new app.broker.BrokerDialogOkListener(this));
    }

    /** The logout question of both drawers (ClientActivity's too); ok ends the session. */
    public static void confirmLogout(android.app.Activity activity, android.content.DialogInterface.OnClickListener ok) {
        new android.app.AlertDialog.Builder(activity)
                .setTitle(R.string.dashboard_logout)
                .setMessage(R.string.txt_logout_confirm)
                .setNegativeButton(R.string.txt_cancel, null)
                .setPositiveButton(R.string.dashboard_logout, ok)
                .show();
    }

    /** The firm's settings for the broker; ConfigResponseListener stores them and calls onConfigLoaded. */
    public void loadConfig() {
        String url = ApiEndpoints.domainUrl + session.getDomainInput();
        BrokerHeadersRequest request = new BrokerHeadersRequest(this, url,
                new ConfigResponseListener(this), new BrokerErrorListener(this));
        request.setRetryPolicy(new BrokerRetryPolicy(this));
        request.setShouldCache(false);
        if (configQueue == null) {
            configQueue = Volley.newRequestQueue(getApplicationContext());
        }
        configQueue.add(request);
    }

    /** The firm's name, links and flags are in the session: the shown tab is drawn again. */
    public void onConfigLoaded() {
        getWindow().getDecorView().post(new TabSelectRunnable(this));
    }

    /** After a screen swaps one of its layouts for another: the toolbar's menu is drawn again. */
    public void onLayoutToggled() {
        invalidateOptionsMenu();
    }

    /** Tab 1 is the dashboard; tabs 2 and 3 come with their screens. */
    public void selectTab(int tab) {
        selectedTab = tab;
        // A screen opened over the dashboard (the calculators menu's calculator) stays when the config reselects the tab.
        if (tab == 1 && !(currentFragment instanceof BrokerDashboardFragment) && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showFragment(new BrokerDashboardFragment(), false);
        }
    }

    /**
     * Opens a broker screen by its id with its arguments. Ids without a screen here yet do
     * nothing.
     */
    public void openScreen(int id, Bundle args) {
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
            // The broker's own screens: clients, notes, KYC requests, CAS import, transactions,
            // notifications, pending onboardings, the summary dashboard, and the steps that those screens
            // open.
            case 40:
                fragment = new broker.clientsearch.ClientSearchFragment();
                break;
            case 41:
                fragment = new app.notes2.MeetingNotesFragment2();
                break;
            case 42:
                fragment = new app.listeners5.BrokerFormFragment();
                break;
            case 43:
            case 76:
                fragment = new app.peltaren.BrokerImportFragment();
                break;
            case 44:
                // The transactions home reads its arguments (the client side's tab to show).
                fragment = new app.transaction.ui.TransactionHomeFragment();
                args = args == null ? new Bundle() : args;
                break;
            case 45:
                fragment = new app.dashboard2.CreateNotificationFragment();
                break;
            case 46:
                fragment = new app.dashboard2.NotificationListFragment();
                break;
            case 47:
                // A BSE firm's pending onboardings are its pending BSE profiles, as the profile screens go by the exchange.
                startActivity(new Intent(this, session.isBseExchange() ? lorvabex.broker.bseOnboarding.BrokerBse_ProfileBrokerActivity.class
                        : lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity.class));
                break;
            case 48:
                fragment = new app.dashboard2.SummaryFragment();
                break;
            // The AUM report (qa.AccountFragment) with its level-user search.
            case 50:
                fragment = new qa.AccountFragment();
                break;
            case 64:
                fragment = new app.security.ChangeSecurityFragment();
                break;
            case 71:
                fragment = new app.notes2.ViewNoteFragment();
                break;
            case 72:
                fragment = new app.notes2.CreateNoteFragment();
                break;
            case 75:
                fragment = new app.peltaren.CasOtpFragment();
                break;
            case 77:
                fragment = new app.peltaren.CasArnListFragment();
                break;
            case 78:
                fragment = new app.peltaren.SchemeMappingFragment();
                break;
            case 79:
                fragment = new app.peltaren.SchemeMappingFragment2();
                break;
            case 80:
                fragment = new app.transaction.ui.AddTransactionFragment();
                break;
            case 81:
                fragment = new app.transaction.ui.AddFdTxnFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            fragment.setArguments(args);
            showFragment(fragment, true);
        }
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void setCurrentFragment(Fragment fragment) {
        currentFragment = fragment;
    }

    /** A message in a dialog with OK (the calculators' checks). */
    public void showMessage(android.content.Context context, String message) {
        new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Tells the user where a downloaded file was saved, with Open (its viewer) and Share; uri is the
     * saved file's content Uri, or empty when it was written to a File (then shared through the
     * app's FileProvider), as on the client side.
     */
    public void showDownloadResult(android.app.Activity activity, String title, String message, String extension,
                                   java.io.File file, android.net.Uri uri) {
        android.net.Uri target = uri == null || uri.toString().isEmpty()
                ? androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file) : uri;
        String type = extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png") ? "image/" + extension : "application/" + extension;
        new android.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.open, (dialog, which) -> {
                    android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW).setDataAndType(target, type)
                            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(view);
                    } catch (android.content.ActivityNotFoundException e) {
                        android.widget.Toast.makeText(this, extension.equals("pdf") ? R.string.txt_no_pdf_viewer_installed : R.string.txt_no_image_viewer_installed, android.widget.Toast.LENGTH_SHORT).show();
                    }
                })
                .setNeutralButton(R.string.share, (dialog, which) -> {
                    android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND).setType(type)
                            .putExtra(android.content.Intent.EXTRA_STREAM, target)
                            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(android.content.Intent.createChooser(share, "Share with"));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** A background task of this screen (the push-token fetch) failed: it is logged, nothing else. */
    public void onAuthFailed() {
        android.util.Log.w("BrokerActivity", "background task failed");
    }

    /** The broker side's name for showDownloadResult (document downloads of the onboarding screens). */
    public void showDocumentDownloaded(android.app.Activity activity, String title, String message, String extension,
                                       java.io.File file, android.net.Uri uri) {
        showDownloadResult(activity, title, message, extension, file, uri);
    }

    /** The activity's Hilt component, which the code's Hilt fragments ask for theirs. */
    @Override
    public Object generatedComponent() {
        return new HiltComponents.ActivityC(this);
    }

    /** The firm's own drawer links ("customLinks"), kept in the session. */
    public static void applyCustomLinks(BrokerActivity activity, String customLinks) {
        activity.session.setCustomLinks(customLinks);
    }

    /**
     * The rating sheet's thumbs-down (app.broker.DispatchClickListener): remembered in the
     * preferences beside the thumbs-up flag, so the review is not asked for again.
     */
    public void handleSheetAction() {
        appPrefs.preferences.edit().putBoolean("IsThumbDown", true).apply();
    }
}
