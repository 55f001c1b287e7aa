/*
 * Starts video KYC for the broker onboarding screen when clicked. It requires a session with a
 * username. If AppUtils.checkReAuthTime returns false, it shows a progress dialog, builds the
 * endpoint URL from the session's domain and base path, and assembles the applicant's details into
 * a JSON body. It then posts the body through a broker BSE JSON request on a new Volley queue,
 * with a KYC callback, an error listener and a retry handler attached. When the re-auth check
 * returns true, nothing else happens here.
 */
package app.listeners3;

import com.selvevik.mobile.app.R;
import android.view.View;

import app.api.ApiEndpoints;
import app.api.AppUtils;
import app.api.UserSession;
import app.util.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

public final class VideoKycClickListener implements View.OnClickListener {

    public final BrokerBseOnBoardingActivity activity;
    /**
     * These six strings are captured when the listener is built. Each must be non-null when the
     * click happens.
     */
    public final String mail;
    public final String mobile;
    public final String appId;
    public final String name;
    public final String redirectUrl;
    public final String resultData;

    public VideoKycClickListener(BrokerBseOnBoardingActivity activity,
                                 String mail,
                                 String mobile,
                                 String appId,
                                 String name,
                                 String redirectUrl,
                                 String resultData) {
        this.activity = activity;
        this.mail = mail;
        this.mobile = mobile;
        this.appId = appId;
        this.name = name;
        this.redirectUrl = redirectUrl;
        this.resultData = resultData;
    }

    @Override
    public void onClick(View v) {

        BrokerBseOnBoardingActivity activity = this.activity;
        String mMail = this.mail;
        String mMobile = this.mobile;
        String mAppId = this.appId;
        String mName = this.name;
        String mRedirectUrl = this.redirectUrl;
        String mResultData = this.resultData;

        int defaultStep = BrokerBseOnBoardingActivity.defaultStep;
        // Each check throws a NullPointerException that names the captured value if it is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(mMail, "$mMail");
        Intrinsics.checkNotNullParameter(mMobile, "$mMobile");
        Intrinsics.checkNotNullParameter(mAppId, "$mAppId");
        Intrinsics.checkNotNullParameter(mName, "$mName");
        Intrinsics.checkNotNullParameter(mRedirectUrl, "$mRedirectUrl");
        Intrinsics.checkNotNullParameter(mResultData, "$mResultData");

        UserSession user = activity.session;
        // A missing session or a null username makes the following check throw before anything is
        // shown or sent.
        String mUsername = user != null ? user.getUserName() : null;
        Intrinsics.checkNotNull(mUsername);

        user = activity.session;
        Intrinsics.checkNotNull(user);
        // The request is built only when this check returns false.
        if (!AppUtils.checkReAuthTime(activity, user)) {
            activity.progressLoader.showProgressDialog(R.drawable.ic_logo_transparant, activity, "Proceeding to Video KYC...");

            // the session is read again, the re-auth check may have replaced it
            UserSession current = activity.session;
            // If the session has become null, domainName is null and the next check throws a
            // NullPointerException.
            String domainName = current != null ? current.getDomain() : null;
            current = activity.session;
            Intrinsics.checkNotNull(current);
            // The scheme, domain, base path and video KYC path are passed to UrlBuilder.build in
            // this order.
            String url = UrlBuilder.build("https://", domainName, current.getBasePath(), ApiEndpoints.VIDEO_KYC_PATH);

            try {
                JSONObject params = new JSONObject();
                params.put("email", mMail);

                // Every "+91", not just a leading one, is removed, and the match is
                // case-sensitive. For example, "+911234567890" becomes "1234567890".
                String tempMobile = kotlin.text.StringsKt.replace(mMobile, "+91", "", false);
                params.put("phone", tempMobile);
                params.put("appid", mAppId);
                params.put("username", mUsername);
                params.put("name", mName);
                params.put("redirectUrl", mRedirectUrl);

                // The callback receives the URL and body as well as the result data and redirect
                // URL, alongside the response.
                BrokerBseKycCallback brokerBseKycCallback = new BrokerBseKycCallback(
                        activity,
                        url,
                        params,
                        mResultData,
                        mRedirectUrl
                );

                BseOnBoardingErrorListener errorListener = new BseOnBoardingErrorListener(activity, 1);
                Request request = new BrokerBseJsonRequest2(url, params, activity, brokerBseKycCallback, errorListener);
                request.setRetryPolicy(new BseSessionErrorRetryHandler(
                        activity
                ));
                // Caching is turned off, so each click makes a fresh network call.
                request.setShouldCache(false);
                // Each click creates and starts its own RequestQueue.
                RequestQueue queue = Volley.newRequestQueue(activity, null);
                queue.add(request);
            } catch (Exception ignored) {
            }

        }
    }
}
