/*
 * Shows a payment page in a WebView, using the intent extra "raw_data" in one of two ways chosen
 * by the "type" extra. For "payNow" (any letter case) the extra is loaded as a URL; for any other
 * value it is cleaned of line breaks and tabs and rendered as an HTML string. Both paths install
 * PaymentWebViewClient, which keeps every navigation inside the WebView and shows the progress bar
 * only for "payNow". When a finished page's URL contains the client dashboard path, it clears the
 * task and opens the broker or client home screen. The client callbacks read the type field, so
 * onCreate must set it before any page loads.
 */
package lorvabex.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.AppUtils;
import app.api.UserSession;
import app.auth.ScheduledBaseActivity;

import com.selvevik.mobile.app.R;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

public class PaymentActivity extends ScheduledBaseActivity {

    public TextView heading;

    public WebView webView;
    public UserSession session;
    public ProgressBar progressBar;

    public String rawData;
    public String type ="";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every SDK level except Android 8.0 (O, API 26), where the
        // requested orientation is left unchanged.
        if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_payment);
        heading = findViewById(R.id.heading);
        webView = findViewById(R.id.webview);
        progressBar =findViewById(R.id.progressBar1);

        session = UserSession.getInstance(PaymentActivity.this);
        heading.setText(getString(R.string.txt_payment));
        rawData = getIntent().getStringExtra("raw_data");
        // If the "type" extra is absent, type becomes null and the equalsIgnoreCase call below
        // throws; the surrounding catch absorbs it, so nothing is loaded.
        type = getIntent().getStringExtra("type");
        findViewById(R.id.back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // "payNow" treats rawData as an address to navigate to; any other type treats it as
            // HTML markup passed to loadRawData.
            if (type.equalsIgnoreCase("payNow")){
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new PaymentWebViewClient());
                webView.loadUrl(rawData);
            }else {
                loadRawData();
            }
        } catch (NullPointerException npe) {
        }

    }


    public final class PaymentWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            // Every link is loaded into this same WebView, and returning true tells the WebView
            // the URL is handled, so no external app is opened.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (type.equalsIgnoreCase("payNow")){
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView's current URL replaces the callback argument before the dashboard check
            // runs.
            url =view.getUrl();

            if (type.equalsIgnoreCase("payNow")){
                progressBar.setVisibility(View.GONE);
            }
            // Reaching the dashboard page means the payment flow is over.
            if (url.contains("/app/#/client/dashboard")){
                Intent intent;

                // A broker's bid is cleared to an empty string before returning to BrokerActivity;
                // every other user type goes to ClientActivity.
                if (session.getUserType().equals("broker")) {
                    session.setBid("");
                     intent = new Intent(getApplicationContext(), AppApplication.brokerFlag ?
                             BrokerActivity.class :
                            BrokerActivity.class);
                } else {
                    intent = new Intent(getApplicationContext(), ClientActivity.class);
                }

                // These flags start the home screen in a fresh task, so Back cannot return to this
                // payment page or anything below it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs the session check each time the screen becomes visible, not only on creation.
        AppUtils.onSessionChanged(this, session);
    }

    public final void loadRawData() {
        // Removes CRLF, lone CR and LF. The next line then removes any remaining CR and tab
        // characters, so "<p>\r\n\tHi</p>" ends up as "<p>Hi</p>".
        rawData = rawData.replaceAll("\\r\\n|\\r|\\n", "");
        rawData = rawData.replaceAll("\\r\\t|\\r|\\t", "");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PaymentWebViewClient());
        // A null base URL gives the HTML no origin for resolving relative links; the markup is
        // decoded as UTF-8 text/html.
        webView.loadDataWithBaseURL(null, rawData, "text/html", "UTF-8",null);
    }
}
