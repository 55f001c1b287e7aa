/*
 * Lists the schemes the investor holds so one can be bought again. onViewCreated starts the
 * shimmer and sends the holdings request, whose listeners handle the reply. A tap on a row calls
 * checkAllowedTypes, whose answer goes to AllowedTypesListener. selectOption then sends a
 * signed-in user to the profile screen of the session's exchange and anyone else to the login
 * screen. Each request runs on a queue of its own that stops when the request finishes.
 */
package app.portfolio;

import com.android.volley.Request;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.mobile.app.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.session.SessionUtils;
import app.ui.SchemeAdapter;
import lorvabex.activity.LoginActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.utils.BaseFragment;

/**
 * The schemes the investor holds, to invest in again (PORTFOLIO_PATH's schemes through
 * HoldingsRequest): a tap asks which investment types the scheme allows (AllowedTypesListener),
 * then opens the investment profile for a SIP, or the login for a visitor.
 */
public class BaseFragment2 extends BaseFragment {

    public static final int REQUEST_CODE = 0;

    public UserSession userSession;
    public Context context;
    public SchemeAdapter adapter;
    public View emptyView;
    public ShimmerFrameLayout loader;
    /**
     * Starts as an empty object rather than null, so code reading it before a reply finds no keys.
     */
    public JSONObject resultObject = new JSONObject();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.userSession = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_folio_list, container, false);
        // The shared folio-list layout has an expand-all control that this flat list does not
        // show.
        view.findViewById(R.id.llExpandAll).setVisibility(View.GONE);
        loader = view.findViewById(R.id.shimmer_view_container);
        emptyView = view.findViewById(R.id.tvName);
        RecyclerView list = view.findViewById(R.id.recycleView);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty, and the tap callback ignores the row position and passes only
        // the scheme's JSON on.
        adapter = new SchemeAdapter(requireActivity(), new ArrayList<>(), (position, scheme) -> checkAllowedTypes(scheme));
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shimmer is shown before the request so the list area is not blank while it loads.
        loader.setVisibility(View.VISIBLE);
        loader.startShimmer();
        // schemesOnly=true narrows PORTFOLIO_PATH to schemes, and the finished URL is passed
        // through appendRefreshKey with the session.
        String url = AppUtils.appendRefreshKey(userSession, "https://" + userSession.getDomain() + userSession.getBasePath()
                + ApiEndpoints.PORTFOLIO_PATH + "investorUid=" + SessionUtils.getInvestorUid(userSession)
                + "&schemesOnly=true&selectedUser=" + SessionUtils.getSelectedUser(userSession));
        HoldingsRequest request = new HoldingsRequest(this, url, new HoldingsResponseListener(this), new HoldingsErrorListener(this));
        // HoldingsSessionPolicy replaces Volley's default retry policy for this request only.
        request.setRetryPolicy(new HoldingsSessionPolicy(this));
        request.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /** GET_ALLOWED_INVESTMENT_TYPES for a scheme; AllowedTypesListener goes on from its answer. */
    private void checkAllowedTypes(JSONObject scheme) {
        String code = SessionUtils.getSchemeId(scheme);
        // The id from SessionUtils.getSchemeId is sent as schid. The name, id and whole scheme go
        // to AllowedTypesListener so it can continue without looking the scheme up again.
        String url = "https://" + userSession.getDomain() + userSession.getBasePath() + ApiEndpoints.GET_ALLOWED_INVESTMENT_TYPES
                + "?schid=" + code;
        StringRequest request = new StringRequest(Request.Method.GET, url, new AllowedTypesListener(this, scheme.optString("schemeName"), code, scheme),
                new HoldingsErrorHandler(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.buildHeaders(userSession);
            }
        };
        request.setShouldCache(false);
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.addRequestFinishedListener(r -> queue.stop());
        queue.add(request);
    }

    /** A visitor signs in first. */
    public static void startLoginFlow(BaseFragment2 fragment, String name, String code, JSONObject data) {
        fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
    }

    /** The investment profile of the session's exchange, with the scheme to invest in. */
    public static void openSipFlow(BaseFragment2 fragment, String code, JSONObject data) {
        String type = fragment.userSession.getProfileType();
        // Profile type "2" opens the BSE profile and "3" the MFU profile. Anything else, a null
        // type included, opens the NSE profile; equals is called on the literal, so a null type
        // does not throw.
        Class<?> screen = "2".equals(type) ? BseProfileActivity.class : "3".equals(type) ? MfuProfileActivity.class : NseProfileActivity.class;
        Intent intent = new Intent(fragment.getActivity(), screen);
        intent.putExtra("type", "investmentProfile");
        intent.putExtra("transactionRoute", "holdings");
        intent.putExtra("schemeId", code);
        // The scheme travels as its JSON text, and String.valueOf gives "null" when data is null.
        intent.putExtra("schemeData", String.valueOf(data));
        fragment.startActivity(intent);
    }

    /** An investment type picked for a scheme (SIP from the types dialog). */
    public static void selectOption(BaseFragment2 fragment, String name, String code, String type, JSONObject data) {
        // The login check comes first, so a visitor is sent to login before any profile screen
        // opens.
        if (!fragment.userSession.isLoggedIn()) {
            startLoginFlow(fragment, name, code, data);
            return;
        }
        openSipFlow(fragment, code, data);
    }
}
