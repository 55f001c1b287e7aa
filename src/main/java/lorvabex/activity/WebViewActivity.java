/*
 * Loads the url extra into a WebView with JavaScript and DOM storage on, and can optionally turn
 * off multiple-window support. The loader shows from page start to page finish only when
 * isLoderAdded is true. Back steps through the page history before closing the screen.
 */
package lorvabex.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvevik.mobile.app.R;

import app.auth.ScheduledBaseActivity;

/**
 * The web page of a menu or legal link: "title" and "url". "isLoderAdded" shows a loader while the
 * page loads; "isMultiwindowDisabled" keeps the page from opening new windows.
 */
public class WebViewActivity extends ScheduledBaseActivity {
    public WebView webView;
    public ProgressBar loader;
    public String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.webView);
        loader = findViewById(R.id.progressBar);
        TextView title = findViewById(R.id.tvTitle);
        title.setText(getIntent().hasExtra("title") ? getIntent().getStringExtra("title") : "");
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        // Read once here into a local that the client below captures, so it cannot change after
        // onCreate.
        boolean showLoader = getIntent().getBooleanExtra("isLoderAdded", false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Multiple-window support is set to false only when the extra is true; otherwise the
        // WebView's default stays.
        if (getIntent().getBooleanExtra("isMultiwindowDisabled", false)) {
            webView.getSettings().setSupportMultipleWindows(false);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                loader.setVisibility(showLoader ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                loader.setVisibility(View.GONE);
            }
        });
        // A missing url extra loads an empty string.
        url = getIntent().hasExtra("url") ? String.valueOf(getIntent().getStringExtra("url")) : "";
        webView.loadUrl(url);
    }

    /**
     * Back steps through the page history first and closes the screen only when there is no
     * history left.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
