/*
 * Builds the FAQ screen from the user session's app config JSON. onAttach must run first, because
 * it sets userSession, and onCreateView throws when userSession is null. onCreateView inflates the
 * binding, reads the "type" argument and parses the config. A non-blank "faq" value is loaded as a
 * URL in a configured WebView with pull-to-refresh. Otherwise, question and answer lists built
 * from string resources fill a KycFragment adapter in the recycler view. An empty or absent config
 * hides the list instead.
 */
package app.legal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevik.mobile.app.R;

import app.api.UserSession;
import app.auth.ScheduledBaseActivity;
import app.callbacks4.CallbackDispatcher;
import app.clicks.ClickDispatcher;
import app.databinding.SwipeWebBinding;
import app.ui.KycFragment;

import app.click.ValueConverters;

import app.util.UrlBuilder;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class FaqFragment extends BaseFragment {
    public static final int unusedFlag;
    /**
     * Assigned at the start of onCreateView. Every later read rechecks it and throws
     * UninitializedPropertyAccessException ("binding") if it is null.
     */
    public SwipeWebBinding faqBinding;
    /**
     * Only "v2", compared case-insensitively, shows the toolbar card with its FAQ title and click
     * handler.
     */
    public String faqType = "";
    /**
     * Holds the parsed config, or an empty JSONObject when the config is null or empty.
     */
    public JSONObject faqJson;
    public KycFragment faqAdapter;
    public UserSession userSession;

    static {
        unusedFlag = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Everything runs inside this try so that a JSONException from parsing leaves through
        // rethrow without a throws clause.
        try {
            Bundle bundle2;
            this.faqBinding = (SwipeWebBinding) ValueConverters.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_faq, viewGroup, false, null, "inflate(...)");
            SwipeWebBinding swipeWebBinding = null;
            SwipeWebBinding swipeWebBinding2 = this.faqBinding;
            if (swipeWebBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            swipeWebBinding2.recyclerView.setHasFixedSize(true);
            SwipeWebBinding swipeWebBinding3 = this.faqBinding;
            if (swipeWebBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = swipeWebBinding3.recyclerView;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            bundle2 = getArguments();
            // A "type" key mapped to null becomes the text "null" through String.valueOf; that is
            // not "v2", so the toolbar stays hidden.
            if (bundle2 != null && bundle2.containsKey("type")) {
                this.faqType = String.valueOf(bundle2.getString("type"));
            }
            SwipeWebBinding swipeWebBinding4 = this.faqBinding;
            if (swipeWebBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The card starts hidden, and only the v2 branch makes it visible again.
            swipeWebBinding4.toolbarInclude.cardView.setVisibility(View.GONE);
            UserSession userSession = this.userSession;
            // Throws NullPointerException when onAttach found neither a ClientActivity nor a
            // BrokerActivity.
            Intrinsics.checkNotNull(userSession);
            String data = "";
            // A null config and an empty config both skip to the empty-JSONObject path near the
            // end of the method.
            if (userSession.getAppConfig() != null) {
                UserSession userSession2 = this.userSession;
                Intrinsics.checkNotNull(userSession2);
                if (!TextUtils.isEmpty(userSession2.getAppConfig())) {
                    UserSession userSession3 = this.userSession;
                    Intrinsics.checkNotNull(userSession3);
                    // Malformed config text throws JSONException here, which reaches the catch
                    // block.
                    JSONObject json = new JSONObject(userSession3.getAppConfig());
                    this.faqJson = json;
                    if (StringsKt.equals(this.faqType, "v2", true)) {
                        SwipeWebBinding swipeWebBinding5 = this.faqBinding;
                        if (swipeWebBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding5.toolbarInclude.cardView.setVisibility(View.VISIBLE);
                        SwipeWebBinding swipeWebBinding6 = this.faqBinding;
                        if (swipeWebBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding6.toolbarInclude.imageView.setOnClickListener(new ClickDispatcher(19, this));
                        SwipeWebBinding swipeWebBinding7 = this.faqBinding;
                        if (swipeWebBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding7.toolbarInclude.textView.setText("FAQ");
                    } else {
                        SwipeWebBinding swipeWebBinding8 = this.faqBinding;
                        if (swipeWebBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding8.toolbarInclude.cardView.setVisibility(View.GONE);
                    }
                    if (!UrlBuilder.isNull(this.faqJson, "faq")) {
                        JSONObject jSONObject = this.faqJson;
                        Intrinsics.checkNotNull(jSONObject);
                        data = jSONObject.optString("faq");
                    }
                    // A stored value that is the text "null" is treated like a missing one, so
                    // {"faq":"null"} shows the built-in list.
                    if (data.equals("null")) {
                        data = "";
                    }
                    // A value that is only whitespace, such as "  ", also counts as blank and
                    // falls back to the list.
                    if (!StringsKt.isBlank(data)) {
                        SwipeWebBinding swipeWebBinding9 = this.faqBinding;
                        if (swipeWebBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding9.refreshLayout.setVisibility(View.VISIBLE);
                        SwipeWebBinding swipeWebBinding10 = this.faqBinding;
                        if (swipeWebBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView = swipeWebBinding10.webView;
                        WebSettings settings = webView != null ? webView.getSettings() : null;
                        if (settings != null) {
                            settings.setJavaScriptEnabled(true);
                        }
                        if (settings != null) {
                            settings.setAllowFileAccess(false);
                        }
                        // settings is null only when the binding has no web view, and this check
                        // then throws, so the web branch needs one.
                        Intrinsics.checkNotNull(settings);
                        // An HTTPS page may not load HTTP sub-resources.
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                        SwipeWebBinding swipeWebBinding11 = this.faqBinding;
                        if (swipeWebBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView2 = swipeWebBinding11.webView;
                        if (webView2 != null) {
                            // Layer type 2 is View.LAYER_TYPE_HARDWARE.
                            webView2.setLayerType(2, null);
                        }

                        SwipeWebBinding swipeWebBinding12 = this.faqBinding;
                        if (swipeWebBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView3 = swipeWebBinding12.webView;
                        Intrinsics.checkNotNull(webView3);
                        webView3.setWebViewClient(new IgnoreErrorWebViewClient());
                        SwipeWebBinding swipeWebBinding13 = this.faqBinding;
                        if (swipeWebBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView4 = swipeWebBinding13.webView;
                        Intrinsics.checkNotNull(webView4);
                        webView4.setWebChromeClient(new QuietWebChromeClient());
                        SwipeWebBinding swipeWebBinding14 = this.faqBinding;
                        if (swipeWebBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView5 = swipeWebBinding14.webView;
                        Intrinsics.checkNotNull(webView5);
                        // A WebView keeps one WebViewClient, so each setWebViewClient call
                        // replaces the previous one. The client set last, UrlOpenWebViewClient, is
                        // the one in effect; reordering these calls changes which client handles
                        // the page.
                        webView5.setWebViewClient(new ErrorWebViewClient(this));
                        SwipeWebBinding swipeWebBinding15 = this.faqBinding;
                        if (swipeWebBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView6 = swipeWebBinding15.webView;
                        Intrinsics.checkNotNull(webView6);
                        webView6.setDownloadListener(new DownloadOpener(this));

                        SwipeWebBinding swipeWebBinding16 = this.faqBinding;
                        if (swipeWebBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView7 = swipeWebBinding16.webView;
                        Intrinsics.checkNotNull(webView7);
                        webView7.setWebViewClient(new UrlOpenWebViewClient(this));

                        SwipeWebBinding swipeWebBinding17 = this.faqBinding;
                        if (swipeWebBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The "faq" value is passed to the WebView as a URL.
                        swipeWebBinding17.webView.loadUrl(data);
                        SwipeWebBinding swipeWebBinding18 = this.faqBinding;
                        if (swipeWebBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        SwipeRefreshLayout refreshLayout = swipeWebBinding18.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.setOnRefreshListener(new CallbackDispatcher(23, this));
                        }
                    } else {
                        // isMissing takes the "compName" value, or "" when UrlBuilder.isNull
                        // reports the key as null. With "ABC", the fifth question ends in " ABC?"
                        // and the sixth answer in " ABC".
                        String isMissing = UrlBuilder.isNull(this.faqJson, "compName") ? "" : this.faqJson.optString("compName");
                        String email = UrlBuilder.isNull(this.faqJson, "email") ? "" : this.faqJson.optString("email");
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(getString(R.string.faq_Q1));
                        arrayList.add(getString(R.string.faq_Q2));
                        arrayList.add(getString(R.string.faq_Q3));
                        arrayList.add(getString(R.string.faq_Q4));
                        arrayList.add(getString(R.string.faq_Q5) + " " + isMissing + "?");
                        arrayList.add(getString(R.string.faq_Q6));
                        arrayList.add(getString(R.string.faq_Q7));
                        arrayList.add(getString(R.string.faq_Q8));
                        ArrayList arrayList2 = new ArrayList();
                        arrayList2.add(getString(R.string.faq_A1));
                        arrayList2.add(getString(R.string.faq_A2));
                        arrayList2.add(getString(R.string.faq_A3));
                        arrayList2.add(getString(R.string.faq_A4));
                        arrayList2.add(getString(R.string.faq_A5) + " " + email);
                        arrayList2.add(getString(R.string.faq_A6) + " " + isMissing);
                        arrayList2.add(getString(R.string.faq_A7));
                        arrayList2.add(getString(R.string.faq_A8));
                        arrayList2.add(getString(R.string.faq_A9));
                        // Throws IllegalStateException when the fragment has no activity, before
                        // the adapter is built; the returned activity is not kept.
                        requireActivity();
                        this.faqAdapter = new KycFragment(new ArrayList(), new ArrayList());
                        SwipeWebBinding swipeWebBinding19 = this.faqBinding;
                        if (swipeWebBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding19.recyclerView.setAdapter(this.faqAdapter);
                        KycFragment kycFragment = this.faqAdapter;
                        Intrinsics.checkNotNull(kycFragment);
                        // Clearing before addAll makes the adapter hold exactly these lists: eight
                        // questions in headerItems and nine answers in childItems.
                        kycFragment.headerItems.clear();
                        kycFragment.childItems.clear();
                        kycFragment.headerItems.addAll(arrayList);
                        kycFragment.childItems.addAll(arrayList2);
                        kycFragment.notifyDataSetChanged();
                        SwipeWebBinding swipeWebBinding20 = this.faqBinding;
                        if (swipeWebBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        swipeWebBinding20.recyclerView.setVisibility(View.VISIBLE);
                        SwipeWebBinding swipeWebBinding21 = this.faqBinding;
                        if (swipeWebBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // In this branch the list is shown and the web view's refresh layout is
                        // hidden.
                        swipeWebBinding21.refreshLayout.setVisibility(View.GONE);
                    }
                    SwipeWebBinding swipeWebBinding22 = this.faqBinding;
                    if (swipeWebBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    swipeWebBinding = swipeWebBinding22;
                    return swipeWebBinding.getRoot();
                }
            }
            // Reached only when the config is null or empty. The list is hidden, and the refresh
            // layout keeps whatever visibility the layout gives it.
            this.faqJson = new JSONObject();
            SwipeWebBinding swipeWebBinding23 = this.faqBinding;
            if (swipeWebBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            swipeWebBinding23.recyclerView.setVisibility(View.GONE);
            SwipeWebBinding swipeWebBinding25 = this.faqBinding;
            if (swipeWebBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            swipeWebBinding = swipeWebBinding25;
            return swipeWebBinding.getRoot();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        super.onAttach(context);

        ScheduledBaseActivity activity;
        // Only these two host types provide a session. Any other context returns early and leaves
        // userSession null, which onCreateView then rejects.
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
        } else if (context instanceof BrokerActivity) {
            activity = (BrokerActivity) context;
        } else {
            return;
        }

        this.userSession = UserSession.getInstance(activity);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // exception passes through undeclared. The RuntimeException return type lets the caller
        // write "throw rethrow(...)", which ends the branch for the compiler.
        throw (T) thrown;
    }

    /**
     * Error callback that only checks its arguments for null and does nothing else. It is replaced
     * by the later setWebViewClient calls in onCreateView.
     */
    public static final class IgnoreErrorWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
        }
    }
}
