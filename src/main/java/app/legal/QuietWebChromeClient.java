/*
 * Chrome client for the FAQ web view that null-checks the view and otherwise ignores progress
 * updates.
 */
package app.legal;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class QuietWebChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
