package com.voltmoney.voltsdk;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Volt Money lending SDK's web-view screen. The SDK is not served, so no loan
 * page is ever loaded: the screen says that lending is not available and closes. Holds only the
 * members the app reaches (the exit callback, set after launch, and the web view).
 */
public class VoltWebViewActivity extends Activity {

    /** The exit callback; invoked with the exit reason when the screen closes. */
    public static Function1 l0;

    /** The page's web view; the stand-in loads none, so it stays null. */
    public WebView h0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "Loans are not available", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Function1 callback = l0;
        if (callback != null) {
            callback.invoke("not available");
        }
    }
}
