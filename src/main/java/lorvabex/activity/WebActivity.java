/*
 * Sets up the page once in onCreate: the title and toolbar from the extras, JavaScript and DOM
 * storage on, and a client that shows the loader at page start only when isShowLoader was true and
 * hides it at every page finish. A non-empty htmlContent extra takes precedence over url. Back
 * steps through the page history before leaving the screen.
 */
package lorvabex.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;

/**
 * An in-app page: the "url" extra is loaded, or the HTML of "htmlContent" (a payment form) is
 * shown. "title" names the page; "isShowToolBar" "no" hides the bar; "isShowLoader" true shows a
 * loader while the page loads.
 */
public class WebActivity extends ScheduledBaseActivity {
    public WebView webView;
    public ProgressBar loader;
    public String url = "";
    public boolean showLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        loader = findViewById(R.id.progressBar);
        TextView title = findViewById(R.id.tvTitle);
        title.setText(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "");
        // Only the text "no", in any case, hides the toolbar; a missing extra keeps it.
        if ("no".equalsIgnoreCase(getIntent().getStringExtra("isShowToolBar"))) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        showLoader = getIntent().getBooleanExtra("isShowLoader", false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                // When the loader is off, it is also set hidden at page start, so it never appears
                // for such a page.
                loader.setVisibility(showLoader ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                loader.setVisibility(View.GONE);
            }
        });
        String html = getIntent().getStringExtra("htmlContent");
        if (!TextUtils.isEmpty(html)) {
            // The base URL and the history URL are both null, so relative links in the HTML have
            // no base to resolve against.
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            // Without a url extra, an empty string is loaded.
            url = getIntent().hasExtra("url") ? String.valueOf(getIntent().getStringExtra("url")) : "";
            webView.loadUrl(url);
        }
    }

    /** Back walks the page history first. */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
