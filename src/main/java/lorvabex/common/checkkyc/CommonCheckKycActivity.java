/*
 * Checks the KYC state of up to three PANs passed in at launch and lets the user open the KYC form
 * for an entry. onCreate reads the launch extras: a JSON object of PAN1 to PAN3, an app id, an
 * exchange id and profile data. It starts BundleDataLoader when that JSON has entries, or shows an
 * error dialog when it is empty, then sets up the entry list and two button listeners. submitKyc
 * posts the PANs with investor and selected-user ids to the KYC status endpoint, handing this
 * activity to the reply callbacks. onKycClicked, the adapter's listener callback, opens DoKycForm
 * with a redirect URL built from the session's domain, base path and the exchange id.
 */
package lorvabex.common.checkkyc;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvevik.mobile.app.R;
import com.airbnb.lottie.model.KeyPath;

import app.arn.list.KycCheckAdapter;
import base.BaseActivity;
import app.databinding.LottieButtonBinding;
import app.callbacks.CallbackDispatcher2;
import app.calculator.listeners.ClickActionListener;
import app.api.ApiEndpoints;
import app.api.UserSession;
import app.progress.AlertDialogBuilder;
import app.events.ArrayFactory;
import app.kyc.KycDao;
import app.kyc.KycData;
import app.kyc2.BundleDataLoader;
import app.kyc2.KycActivityErrorHandler;
import app.kyc2.KycPrepVisibilityHandler;
import app.kyc2.KycStatusResponseHandler;
import app.kyc2.SessionExpiredHandler2;
import app.network.ApiRequest;
import app.util.UrlBuilder;
import app.session.SessionUtils;
import app.ui.click.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.airbnb.lottie.LottieProperty;

public final class CommonCheckKycActivity extends BaseActivity implements KycCheckAdapter.KycListener {

    public static final int DEFAULT_CODE = 0;

    /**
     * Assigned in onCreate. The accessor methods throw the Kotlin uninitialized-property exception
     * when called before that, except hideLoading, which reads it directly.
     */
    public LottieButtonBinding binding;

    public UserSession session;

    /**
     * JSON from the "panList" extra; submitKyc reads its PAN1, PAN2 and PAN3 keys. It stays null
     * when the activity is launched without extras.
     */
    public JSONObject panData;

    /**
     * kycStatus and adapter are given the same KycCheckAdapter instance in onCreate.
     */
    public KycCheckAdapter kycStatus;
    /** The KYC list adapter under the name the status reply reads (set with kycStatus). */
    public KycCheckAdapter adapter;

    public KycDao kycDao;

    public List<KycData> items;

    /**
     * Replaced in onCreate by the launch Intent's extras, so it may be null. onKycClicked writes
     * the redirect URL into it when it is present.
     */
    public Bundle extras;

    /**
     * Empty unless the "exchangeId" extra is present. It ends the redirect URL and is sent to the
     * form as "nsebsemfuId".
     */
    public String exchangeId = "";

    public String appId = "";

    public ArrayList<KycData> pendingItems = new ArrayList<>();

    /**
     * Keeps "" when the extra is missing or its value is null.
     */
    public String profileData = "";

    public String getProfileData() {
        return profileData;
    }

    public Boolean isProcessing = Boolean.FALSE;

    /** Whether any holder's KYC is not done (a cached or fetched row with kycStatus "No"). */
    public boolean kycPending;

    /**
     * Constructed enabled, so each back press delivered to it finishes the activity.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            CommonCheckKycActivity.this.finish();
        }
    };

    public static final void submitKyc(CommonCheckKycActivity activity) {
        LottieButtonBinding lottieButtonBinding = activity.binding;
        // Stays null when there is no session, and the URL is then built with a null host and
        // path.
        String basePath = null;
        if (lottieButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View clToolbar = lottieButtonBinding.clToolbar;
        Intrinsics.checkNotNullExpressionValue(clToolbar, "clToolbar");
        // The toolbar and then the proceed button are hidden for the request; showToolbar brings
        // the toolbar back.
        clToolbar.setVisibility(View.GONE);
        JSONArray panArray = new JSONArray();
        JSONObject requestBody = new JSONObject();
        LottieButtonBinding lottieButtonBinding2 = activity.binding;
        if (lottieButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View btProceed = lottieButtonBinding2.btProceed;
        Intrinsics.checkNotNullExpressionValue(btProceed, "btProceed");
        btProceed.setVisibility(View.GONE);
        try {
            // Only PAN entries that are neither empty nor "null" are sent
            JSONObject panJson1 = activity.panData;
            // optString returns "" for a missing key, and StringsKt.equals compares
            // case-sensitively. For example, {"PAN1":"X1","PAN2":"null","PAN3":""} sends ["X1"].
            if (!StringsKt.equals(panJson1 != null ? panJson1.optString("PAN1") : null, "", false)) {
                JSONObject panJson2 = activity.panData;
                if (!StringsKt.equals(panJson2 != null ? panJson2.optString("PAN1") : null, "null", false)) {
                    JSONObject panJson3 = activity.panData;
                    panArray.put(panJson3 != null ? panJson3.optString("PAN1") : null);
                }
            }
            JSONObject panJson4 = activity.panData;
            if (!StringsKt.equals(panJson4 != null ? panJson4.optString("PAN2") : null, "", false)) {
                JSONObject panJson5 = activity.panData;
                if (!StringsKt.equals(panJson5 != null ? panJson5.optString("PAN2") : null, "null", false)) {
                    JSONObject panJson6 = activity.panData;
                    panArray.put(panJson6 != null ? panJson6.optString("PAN2") : null);
                }
            }
            JSONObject panJson7 = activity.panData;
            if (!StringsKt.equals(panJson7 != null ? panJson7.optString("PAN3") : null, "", false)) {
                JSONObject panJson8 = activity.panData;
                if (!StringsKt.equals(panJson8 != null ? panJson8.optString("PAN3") : null, "null", false)) {
                    JSONObject panJson9 = activity.panData;
                    panArray.put(panJson9 != null ? panJson9.optString("PAN3") : null);
                }
            }
            requestBody.put("panNo", panArray);
            requestBody.put("investorUid", SessionUtils.getInvestorUid(activity.session));
            requestBody.put("selectedUser", SessionUtils.getSelectedUser(activity.session));
        } catch (Exception e) {
            requestBody = new JSONObject();
        }
        UserSession userSession = activity.session;
        String host = userSession != null ? userSession.getDomain() : null;
        UserSession userSession2 = activity.session;
        if (userSession2 != null) {
            basePath = userSession2.getBasePath();
        }
        String url = UrlBuilder.build("https://", host, basePath, ApiEndpoints.KYC_STATUS);
        UserSession userSession3 = activity.session;
        // Throws a NullPointerException when there is no session, so no request is sent in that
        // case.
        Intrinsics.checkNotNull(userSession3);
        // Each of the four callback objects is built around this activity, so the reply can act on
        // its views and fields.
        new ApiRequest(activity, userSession3).post(url, requestBody, new KycPrepVisibilityHandler(activity), new KycStatusResponseHandler(activity), new KycActivityErrorHandler(activity), new SessionExpiredHandler2(activity));
    }

    /**
     * Throws if session is null. The exchange id is appended last, so an empty id ends the URL at
     * the redirect endpoint.
     */
    public final String buildRedirectUrl() {
        UserSession userSession = this.session;
        Intrinsics.checkNotNull(userSession);
        String host = userSession.getDomain();
        UserSession userSession2 = this.session;
        Intrinsics.checkNotNull(userSession2);
        return UrlBuilder.build("https://", host, userSession2.getBasePath(), ApiEndpoints.KYC_REDIRECT, this.exchangeId);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent and not attached; setContentView below attaches the root.
        LottieButtonBinding inflatedBinding = (LottieButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_common_check_kyc, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        setContentView(inflatedBinding.getRoot());
        this.session = UserSession.getInstance(this);
        Intent intent = getIntent();
        this.extras = new Bundle();
        // The empty Bundle above is discarded here. With no extras the whole parsing block is
        // skipped, so neither the loader nor the error dialog runs.
        Bundle extras = intent.getExtras();
        this.extras = extras;
        if (extras != null) {
            // Any exception in this block is swallowed. For example, an "appid" key with a null
            // value fails its checkNotNull, which skips the exchange id, profile data and the
            // loader or dialog after it.
            try {
                if (extras.containsKey("panList")) {
                    // panData falls back to an empty object when the extra is missing or unparsable
                    try {
                        Bundle extras2 = this.extras;
                        Intrinsics.checkNotNull(extras2);
                        String string = extras2.getString("panList");
                        if (string != null) {
                            this.panData = new JSONObject(string);
                        }
                        if (this.panData == null) {
                            this.panData = new JSONObject();
                        }
                    } catch (Exception e) {
                        if (this.panData == null) {
                            this.panData = new JSONObject();
                        }
                    } catch (Throwable throwable) {
                        // Other throwables still get the fallback object but are rethrown.
                        if (this.panData == null) {
                            this.panData = new JSONObject();
                        }
                        throw throwable;
                    }
                }
                Bundle extras3 = this.extras;
                Intrinsics.checkNotNull(extras3);
                if (extras3.containsKey("appid")) {
                    Bundle extras4 = this.extras;
                    String string2 = extras4 != null ? extras4.getString("appid") : null;
                    Intrinsics.checkNotNull(string2);
                    this.appId = string2;
                }
                Bundle extras5 = this.extras;
                Intrinsics.checkNotNull(extras5);
                if (extras5.containsKey("exchangeId")) {
                    Bundle extras6 = this.extras;
                    String string3 = extras6 != null ? extras6.getString("exchangeId") : null;
                    Intrinsics.checkNotNull(string3);
                    this.exchangeId = string3;
                }
                Bundle extras7 = this.extras;
                Intrinsics.checkNotNull(extras7);
                if (extras7.containsKey("profileData")) {
                    Bundle extras8 = this.extras;
                    Intrinsics.checkNotNull(extras8);
                    String string4 = extras8.getString("profileData");
                    if (string4 != null) {
                        this.profileData = string4;
                    }
                }
                if (this.panData == null) {
                    this.panData = new JSONObject();
                }
                JSONObject panJson = this.panData;
                Integer panCount = panJson != null ? Integer.valueOf(panJson.length()) : null;
                Intrinsics.checkNotNull(panCount);
                // Example: panList {"PAN1":"X1"} has length 1 and starts the loader. "{}", or a
                // missing or unparsable extra, leaves length 0 and shows the toolbar with the
                // error dialog.
                if (panCount.intValue() > 0) {
                    new BundleDataLoader(this).launch();
                } else {
                    showToolbar();
                    new AlertDialogBuilder(new ArrayFactory(12)).show(this, getString(R.string.txt_error), getString(R.string.required_details_not_found), getString(R.string.txt_ok), "", true, false);
                }
            } catch (Exception e) {
            }
        }
        // The adapter is created after the loader is launched, and this activity is both its
        // context and its KycListener.
        this.kycStatus = new KycCheckAdapter(this, this);
        this.adapter = this.kycStatus;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LottieButtonBinding lottieButtonBinding2 = this.binding;
        if (lottieButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottieButtonBinding2.rvEntries.setLayoutManager(linearLayoutManager);
        lottieButtonBinding2.rvEntries.setAdapter(this.kycStatus);
        LottieButtonBinding lottieButtonBinding4 = this.binding;
        if (lottieButtonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon and the proceed button get listeners with codes 27 and 2, each holding the
        // activity.
        lottieButtonBinding4.ivIcon.setOnClickListener(new ClickDispatcher(27, this));
        LottieButtonBinding lottieButtonBinding5 = this.binding;
        if (lottieButtonBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottieButtonBinding5.btProceed.setOnClickListener(new ClickActionListener(2, this));
    }

    @Override
    public final void onKycClicked(KycData item) {
        Bundle bundle = this.extras;
        if (bundle != null) {
            // The redirect URL is stored in the launch extras bundle as "redirectedURL"; the form
            // receives its own new bundle below.
            bundle.putString("redirectedURL", buildRedirectUrl());
        }
        Intent intent = new Intent(this, DoKycForm.class);
        Bundle bundle2 = new Bundle();
        // buildRedirectUrl is called a second time and yields the same string, since session and
        // exchangeId do not change in between.
        bundle2.putString("redirfectUrl", buildRedirectUrl());
        bundle2.putString("nsebsemfuId", this.exchangeId);
        bundle2.putString("appid", this.appId);
        // PAN, name and status come from the tapped row's KycData.
        bundle2.putString("pan", item.getPanNo());
        bundle2.putString("name", item.getName());
        bundle2.putString("appStatus", item.getAppStatus());
        intent.putExtras(bundle2);
        startActivity(intent);
    }

    public final void showProgress() {
        LottieButtonBinding lottieButtonBinding = this.binding;
        if (lottieButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View llPrep = lottieButtonBinding.llPrep;
        Intrinsics.checkNotNullExpressionValue(llPrep, "llPrep");
        // Shows llPrep and hides rlContent, the reverse of hideLoading.
        llPrep.setVisibility(View.VISIBLE);
        LottieButtonBinding lottieButtonBinding2 = this.binding;
        if (lottieButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View rlContent = lottieButtonBinding2.rlContent;
        Intrinsics.checkNotNullExpressionValue(rlContent, "rlContent");
        rlContent.setVisibility(View.GONE);
        LottieButtonBinding lottieButtonBinding3 = this.binding;
        if (lottieButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The "**" part of the KeyPath matches every layer under "magnifier Outlines", so the
        // colour filter reaches all of them. Each call to showProgress adds another such callback.
        lottieButtonBinding3.lavLoading.addValueCallback(new KeyPath("magnifier Outlines", "**"), LottieProperty.COLOR_FILTER, new CallbackDispatcher2(18, this));
        LottieButtonBinding lottieButtonBinding4 = this.binding;
        if (lottieButtonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Repeat mode 1 is RESTART and a count of -1 is INFINITE, so the animation loops from its
        // start until it is paused.
        lottieButtonBinding4.lavLoading.setRepeatMode(1);
        LottieButtonBinding lottieButtonBinding5 = this.binding;
        if (lottieButtonBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        lottieButtonBinding5.lavLoading.setRepeatCount(-1);
        LottieButtonBinding lottieButtonBinding6 = this.binding;
        if (lottieButtonBinding6 != null) {
            lottieButtonBinding6.lavLoading.playAnimation();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void showToolbar() {
        LottieButtonBinding lottieButtonBinding = this.binding;
        if (lottieButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View clToolbar = lottieButtonBinding.clToolbar;
        Intrinsics.checkNotNullExpressionValue(clToolbar, "clToolbar");
        // Undoes the hiding done by submitKyc; onCreate also calls it before showing the
        // missing-details dialog.
        clToolbar.setVisibility(View.VISIBLE);
    }

    /** Counterpart to showProgress: the list comes back in place of the loading animation. */
    public final void hideLoading() {
        binding.llPrep.setVisibility(View.GONE);
        binding.rlContent.setVisibility(View.VISIBLE);
        // Pausing keeps the current frame rather than resetting the animation.
        binding.lavLoading.pauseAnimation();
    }
}
