/*
 * Routes taps on dashboard quick items to their screens. onAction switches on the action code.
 * Codes 1 to 4, 8 and 9 build an Intent and reach the single startActivity at the end, while codes
 * 5 to 7 hand off to the host fragment or its activity and return early. Every other code starts
 * the referral-link flow. That flow checks the session's referral status, shows a progress
 * indicator, builds a long referral URL from session values, and sends it to a URL-shortening
 * endpoint as an uncached GET on one static Volley queue.
 */
package app.dashboard2;

import android.content.Intent;
import android.os.Bundle;

import com.selvevik.mobile.app.R;

import app.api.ApiEndpoints;
import app.api.AppUtilsKt;
import app.api.ProgressHelper;
import app.api.UserSession;
import app.callbacks3.CallbackDispatcher;
import app.callbacks4.ResponseCallbacks;
import app.ui.ItemActionCallback;
import app.ui.QuickItem;

import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.CalculatorsActivity;
import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.marketupdate.MarketUpdateActivity;
import lorvabex.common.velvozo.VelvoZoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemListener implements ItemActionCallback {
    public final BrokerDashboardFragment host;

    // One request queue shared by all referral-link requests, created on first use.
    private static com.android.volley.RequestQueue sharedQueue;

    public NavigationItemListener(BrokerDashboardFragment brokerDashboardFragment) {
        this.host = brokerDashboardFragment;
    }

    @Override
    public final void onAction(QuickItem quickItem, int i4) {
        Intent intent;
        switch (i4) {
            case 1:
                // Whichever host activity is set supplies the Context. When brokerActivity is
                // null, the intent is built on clientActivity instead.
                intent = this.host.brokerActivity != null ? new Intent(this.host.brokerActivity, NfoActivity.class) : new Intent(this.host.clientActivity, NfoActivity.class);
                boolean z4 = AppApplication.isInitialized;
                break;
            case 2:
                intent = this.host.brokerActivity != null ? new Intent(this.host.brokerActivity, WebActivity.class) : new Intent(this.host.clientActivity, WebActivity.class);
                boolean z5 = AppApplication.isInitialized;
                // The extras carry the page title, the toolbar flag as the string "yes", and the
                // page URL, all read from string resources.
                intent.putExtra("title", this.host.getString(R.string.nav));
                intent.putExtra("isShowToolBar", "yes");
                intent.putExtra("url", this.host.getString(R.string.nav_url));
                break;
            case 3:
                // Codes 3 and 4 open the same VelvoZoActivity and differ only in the toolbar
                // title. Unlike the broker/client choice used elsewhere, they always use
                // requireActivity().
                intent = new Intent(this.host.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.host.getString(R.string.dashboard_top_sip_title));
                break;
            case 4:
                intent = new Intent(this.host.requireActivity(), VelvoZoActivity.class);
                intent.putExtra("toolBarTitle", this.host.getString(R.string.txt_fund_pick_name));
                break;
            case 5:
                // Codes 5 and 6 pass openVelvoZo a fixed objective label and return, so the
                // startActivity at the end is skipped.
                BrokerDashboardFragment brokerDashboardFragment = this.host;
                brokerDashboardFragment.openVelvoZo(brokerDashboardFragment.getString(R.string.txt_top_scheme), "Gold: Gold Funds");
                return;
            case 6:
                BrokerDashboardFragment brokerDashboardFragment2 = this.host;
                brokerDashboardFragment2.openVelvoZo(brokerDashboardFragment2.getString(R.string.txt_top_scheme), "Equity: Global");
                return;
            case 7:
                BrokerDashboardFragment brokerDashboardFragment3 = this.host;
                // The broker activity is preferred. Only when it is absent is clientActivity used,
                // and then it must be non-null or checkNotNull throws. Either way the same screen
                // code goes out with an empty Bundle.
                BrokerActivity brokerActivity = brokerDashboardFragment3.brokerActivity;
                if (brokerActivity != null) {
                    brokerActivity.openScreen(49, new Bundle());
                    return;
                }
                ClientActivity clientActivity = brokerDashboardFragment3.clientActivity;
                Intrinsics.checkNotNull(clientActivity);
                clientActivity.openScreen(49, new Bundle());
                return;
            case 8:
                if (this.host.brokerActivity != null) {
                    intent = new Intent(this.host.brokerActivity, MarketUpdateActivity.class);
                    break;
                } else {
                    intent = new Intent(this.host.clientActivity, MarketUpdateActivity.class);
                    break;
                }
            case 9:
                if (this.host.brokerActivity != null) {
                    intent = new Intent(this.host.brokerActivity, CalculatorsActivity.class);
                    break;
                } else {
                    intent = new Intent(this.host.clientActivity, CalculatorsActivity.class);
                    break;
                }
            default:
                // Any code not matched above, including 0 and negative values, lands here.
                UserSession userSession = this.host.session;
                Intrinsics.checkNotNull(userSession);
                // Only a referral status of exactly 1 allows the feature. Any other value shows a
                // toast and returns before any network work starts.
                if (userSession.getReferralStatus() != 1) {
                    BrokerDashboardFragment brokerDashboardFragment4 = this.host;
                    AppUtilsKt.showFragmentToast(brokerDashboardFragment4, brokerDashboardFragment4.getString(R.string.feature_not_allowed));
                    return;
                }
                BrokerDashboardFragment brokerDashboardFragment5 = this.host;
                // The progress indicator stays up after this method returns, because the request
                // below completes asynchronously.
                ProgressHelper.show(brokerDashboardFragment5.requireActivity());
                // Build the referral link on the custom domain if one is set, else on the hosting domain
                StringBuilder sb = new StringBuilder();
                UserSession userSession2 = brokerDashboardFragment5.session;
                Intrinsics.checkNotNull(userSession2);
                buildUrl:
                {
                    if (userSession2.getCustomURL() != null) {
                        UserSession userSession3 = brokerDashboardFragment5.session;
                        Intrinsics.checkNotNull(userSession3);
                        String o4 = userSession3.getCustomURL();
                        Intrinsics.checkNotNullExpressionValue(o4, "getCustomURL(...)");
                        if (o4.length() > 0) {
                            sb.append("https://");
                            UserSession userSession4 = brokerDashboardFragment5.session;
                            Intrinsics.checkNotNull(userSession4);
                            sb.append(userSession4.getCustomURL());
                            sb.append("/");
                            sb.append(ApiEndpoints.REFERRAL_PATH);
                            sb.append("referredByUid=");
                            UserSession userSession5 = brokerDashboardFragment5.session;
                            Intrinsics.checkNotNull(userSession5);
                            sb.append(userSession5.getUid());
                            // The ampersand goes in already percent-encoded as %26, so it stays
                            // inside the long URL when that URL is itself passed as a query value
                            // to the shortener.
                            sb.append("%26referredByLevelNo=");
                            UserSession userSession6 = brokerDashboardFragment5.session;
                            Intrinsics.checkNotNull(userSession6);
                            sb.append(userSession6.getLevelNo());
                            break buildUrl;
                        }
                    }
                    UserSession userSession7 = brokerDashboardFragment5.session;
                    Intrinsics.checkNotNull(userSession7);
                    String e02 = userSession7.getDomain();
                    UserSession userSession8 = brokerDashboardFragment5.session;
                    Intrinsics.checkNotNull(userSession8);
                    // Every "/webapi" in the base path is removed, so a base path of /app/webapi
                    // becomes /app. No slash is added between domain, path and REFERRAL_PATH here,
                    // unlike the custom-domain form.
                    String webPath = kotlin.text.StringsKt.replace(userSession8.getBasePath(), "/webapi", "", false);
                    sb.append("https://");
                    sb.append(e02);
                    sb.append(webPath);
                    sb.append(ApiEndpoints.REFERRAL_PATH);
                    sb.append("referredByUid=");
                    UserSession userSession9 = brokerDashboardFragment5.session;
                    Intrinsics.checkNotNull(userSession9);
                    sb.append(userSession9.getUid());
                    sb.append("%26referredByLevelNo=");
                    UserSession userSession10 = brokerDashboardFragment5.session;
                    Intrinsics.checkNotNull(userSession10);
                    sb.append(userSession10.getLevelNo());
                }
                String sb2 = sb.toString();
                // Ask the URL shortener for a short form of the referral link
                String sb3 = app.util.UrlBuilder.build(ApiEndpoints.SHORT_URL_API, sb2, "&signature=YOUR_SIGNATURE&format=json&action=shorturl");
                // ResponseCallbacks, kind 6, gets the shortener URL along with the reply.
                // CallbackDispatcher, kind 11, is passed as the request's error listener.
                ResponseCallbacks responseCallbacks = new ResponseCallbacks(brokerDashboardFragment5, 6, sb3);
                CallbackDispatcher callbackDispatcher = new CallbackDispatcher(11, brokerDashboardFragment5);
                com.android.volley.Request request = new ShortUrlStringRequest(sb3, brokerDashboardFragment5, responseCallbacks, callbackDispatcher);
                request.setRetryPolicy(new SessionExpiredResponseListener(brokerDashboardFragment5));
                // The queue is created on first use from the application context, not the
                // activity, so it can outlive this fragment's activity and is reused by later
                // taps.
                if (sharedQueue == null) {
                    sharedQueue = com.android.volley.toolbox.Volley.newRequestQueue(brokerDashboardFragment5.requireActivity().getApplicationContext(), null);
                }
                // Caching is off, so each tap fetches a fresh short link instead of reusing a
                // stored response.
                request.setShouldCache(false);
                sharedQueue.add(request);
                return;
        }
        // Reached only by codes 1 to 4, 8 and 9, whose cases break with intent set.
        this.host.startActivity(intent);
    }
}
