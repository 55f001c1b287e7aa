package app.onboarding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.android.volley.toolbox.Volley;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * A transaction on a scheme, checked before its form opens (the Volley classes that
 * take it: InvestStringRequest, TranResponseListener, ProgressErrorListener, SessionExpiryRetryPolicy,
 * AuthStringRequest, IinResponseListener, ErrorResponseListener, SessionExpiryRetryPolicyAlt).
 * Its arguments (bundle) carry the scheme (schemeJson), the transaction (transactionType) and its
 * investment type, the holding (oldObject) and the application id (appid); they go on to the next
 * screens with what the replies add. First the scheme's transaction settings (SYSTEMATIC_DETAILS),
 * kept as tranJsonObject by TranResponseListener, which goes on (proceedToTransaction) only when
 * the investment type is allowed; then the investor's account on the exchange (IIN, UCC or CAN),
 * whose holders' KYC check (screen 88) IinResponseListener opens. It shows no view of its own.
 * Nothing in the app opens it (README, "Files not in the build").
 */
public class OnboardingFragment extends BaseFragment {

    public UserSession session;
    /** The session, asked which exchange the investor transacts on. */
    public UserSession typeChecker;
    public AppApplication app;
    public Activity context;
    public ClientActivity clientActivity;
    /** The arguments, handed on to the next screen; editor is the same bundle. */
    public Bundle bundle = new Bundle();
    public Bundle editor = bundle;
    public JSONObject schemeJson = new JSONObject();
    /** The holding (oldObject). */
    public JSONObject extraJson = new JSONObject();
    /** The scheme's transaction settings. */
    public JSONObject tranJson;
    /** The account lookup's result. */
    public JSONObject resultObject;
    public String investmentType = "";
    public String transactionType = "";
    public String appId = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = requireActivity();
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        session = UserSession.getInstance(context);
        typeChecker = session;
        app = (AppApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bundle = getArguments();
            editor = bundle;
        }
        try {
            schemeJson = new JSONObject(bundle.getString("schemeJson", "{}"));
            extraJson = new JSONObject(bundle.getString("oldObject", "{}"));
        } catch (Exception e) {
        }
        investmentType = bundle.getString("investmentType", "");
        transactionType = bundle.getString("transactionType", "");
        appId = bundle.getString("appid", "");
        checkTransactionSettings();
    }

    public Context getAppContext() {
        return requireContext();
    }

    public Context getSafeContext() {
        return requireContext();
    }

    public void refreshSession() {
        AppUtils.refreshSession(requireContext(), session);
    }

    /** "1" NSE (IIN), "2" BSE (UCC), "3" MFU (CAN), as IinResponseListener reads it. */
    private static String exchange(OnboardingFragment fragment) {
        if (fragment.typeChecker.isMultipleExchange()) {
            return AppApplication.exchange;
        }
        return fragment.typeChecker.isNseExchange() ? "1" : fragment.typeChecker.isBseExchange() ? "2"
                : fragment.typeChecker.isMfuExchange() ? "3" : "";
    }

    private String baseUrl() {
        return "https://" + session.getDomain() + session.getBasePath();
    }

    /** SYSTEMATIC_DETAILS of the scheme for this transaction; TranResponseListener goes on. */
    public void checkTransactionSettings() {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(getString(R.string.please_wait));
        dialog.setCancelable(false);
        dialog.show();
        String url = AppUtils.appendRefreshKey(session, baseUrl() + ApiEndpoints.SYSTEMATIC_DETAILS + "schemeGroupId="
                + schemeJson.optString("schemeGroupId", SessionUtils.getSchemeId(schemeJson)) + "&subType=" + transactionType
                + "&exchange=" + exchange(this) + "&selectedUser=" + SessionUtils.getSelectedUser(session));
        InvestStringRequest request = new InvestStringRequest(this, url, new TranResponseListener(this, dialog), new ProgressErrorListener(this, dialog));
        request.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        request.setShouldCache(false);
        Volley.newRequestQueue(context).add(request);
    }

    /**
     * The investor's account of this application on the exchange: GET_IIN_BY_APP_ID_API (NSE),
     * BSE_GET_UCC_BY_APP_ID_API (BSE), GET_INVESTOR_PROFILES (MFU's CANs); IinResponseListener
     * closes the dialog and opens the next screen.
     */
    public static void proceedToTransaction(OnboardingFragment fragment, ProgressDialog dialog) {
        String exchange = exchange(fragment);
        AppApplication.orderFlowType = exchange;
        String path = exchange.equals("2") ? ApiEndpoints.BSE_GET_UCC_BY_APP_ID_API
                : exchange.equals("3") ? ApiEndpoints.GET_INVESTOR_PROFILES : ApiEndpoints.GET_IIN_BY_APP_ID_API;
        String url = AppUtils.appendRefreshKey(fragment.session, fragment.baseUrl() + path + "?appid=" + fragment.appId
                + "&investorUid=" + SessionUtils.getInvestorUid(fragment.session) + "&selectedUser=" + SessionUtils.getSelectedUser(fragment.session));
        AuthStringRequest request = new AuthStringRequest(fragment, url, new IinResponseListener(fragment, dialog), new ErrorResponseListener(fragment));
        request.setRetryPolicy(new SessionExpiryRetryPolicyAlt(fragment));
        request.setShouldCache(false);
        Volley.newRequestQueue(fragment.context).add(request);
    }
}
