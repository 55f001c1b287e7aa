/*
 * Hosts a web-based KYC page in a WebView. onCreate reads the page URL, completion URL, domain,
 * result payload and caller from the launching intent, then enables JavaScript, DOM storage and
 * third-party cookies and loads the page. Navigation goes to KycWebViewClient and downloads go to
 * KycDownloadListener; each is given the activity, so it can read these public fields. The image
 * view's click goes to ClickHandler. The binding must be set before any WebView setup, since every
 * later step reads it.
 */
package lorvabex.common.onboarding;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import app.api.UserSession;

import app.onboarding.KycDownloadListener;
import app.onboarding.KycWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.WebLoadingBinding;

import app.peltaren.ClickHandler;

public final class KycActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX;
    public WebLoadingBinding binding;
    public UserSession session;
    /**
     * Parsed app config from the session; an empty object when the session holds none.
     */
    public JSONObject sessionJson;
    public String     domainName = "";
    public String     result = "";
    /** The same result under the name the skip-video-KYC click (broker.clientsearch.ClickHandler) passes on. */
    public String resultJson = "";
    public String     kycUrl       = "";
    public String     completeUrl  = "";
    /** Who opened the page: "onboardFromBroker" when a broker onboards an investor. */
    public String     source = "";

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the screen to portrait (1) on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_video_kyc);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.binding = (WebLoadingBinding) contentView;
        this.session = UserSession.getInstance(this);
        Bundle bundle2 = new Bundle();
        UserSession session2 = this.session;
        // A missing session gives null here, which the emptiness check below treats like an empty
        // config.
        String sessionJson2 = session2 != null ? session2.getAppConfig() : null;
        if (TextUtils.isEmpty(sessionJson2)) {
            this.sessionJson = new JSONObject();
        } else {
            // A malformed config string is ignored here, leaving sessionJson as it was before
            // (null on a freshly created activity).
            try {
                UserSession session3 = this.session;
                this.sessionJson = new JSONObject(session3 != null ? session3.getAppConfig() : null);
            } catch (JSONException unused) {
            }
        }
        Intent intent = getIntent();

        String stringExtra;
        // The intent extra takes priority over the session domain. The checkNotNull below stops
        // onCreate if the chosen value is null, for example when the extra is present but null.
        if (intent != null && intent.hasExtra("domain_name")) {
            stringExtra = intent.getStringExtra("domain_name");
        } else {
            UserSession session4 = this.session;
            Intrinsics.checkNotNull(session4);
            stringExtra = session4.getDomain();
        }
        Intrinsics.checkNotNull(stringExtra);
        this.domainName = stringExtra;

        // A missing result extra gives an empty string, and result and resultJson both get the
        // same value.
        String stringExtra3 = (intent == null || !intent.hasExtra("result")) ? "" : intent.getStringExtra("result");
        Intrinsics.checkNotNull(stringExtra3);
        this.result = stringExtra3;
        this.resultJson = stringExtra3;
        // String.valueOf turns a missing callFrom extra into the text "null", so source is never
        // null. For example, with no extra, source equals "null", not "".
        this.source = String.valueOf(intent != null ? intent.getStringExtra("callFrom") : null);

        String stringExtra4 = "";
        // kyc_url and redirect_url each fall back to an empty string when absent.
        String stringExtra5 = (intent == null || !intent.hasExtra("kyc_url")) ? "" : intent.getStringExtra("kyc_url");
        Intrinsics.checkNotNull(stringExtra5);
        this.kycUrl = stringExtra5;
        if (intent != null && intent.hasExtra("redirect_url")) {
            stringExtra4 = intent.getStringExtra("redirect_url");
        }
        Intrinsics.checkNotNull(stringExtra4);
        this.completeUrl = stringExtra4;
        WebLoadingBinding webLoadingBinding = this.binding;
        if (webLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webLoadingBinding.webView.getSettings().setJavaScriptEnabled(true);
        WebLoadingBinding webLoadingBinding2 = this.binding;
        if (webLoadingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webLoadingBinding2.webView.getSettings().setDomStorageEnabled(true);
        // Third-party cookies are enabled only for the WebView passed in, not for other WebViews.
        CookieManager instance = CookieManager.getInstance();
        WebLoadingBinding webLoadingBinding3 = this.binding;
        if (webLoadingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        instance.setAcceptThirdPartyCookies(webLoadingBinding3.webView, true);
        WebLoadingBinding webLoadingBinding4 = this.binding;
        if (webLoadingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both handlers are installed before loadUrl, so the first page load already goes through
        // them.
        webLoadingBinding4.webView.setWebViewClient(new KycWebViewClient(this));
        webLoadingBinding4.webView.setDownloadListener(new KycDownloadListener(this));
        WebLoadingBinding webLoadingBinding5 = this.binding;
        if (webLoadingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webLoadingBinding5.webView.loadUrl(this.kycUrl);
        WebLoadingBinding webLoadingBinding6 = this.binding;
        if (webLoadingBinding6 != null) {
            webLoadingBinding6.imageView.setOnClickListener(new ClickHandler(13, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
