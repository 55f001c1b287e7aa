/*
 * Hands PDF links and whatsapp: links from a FaqFragment WebView to an external app through a VIEW
 * intent, and lets the WebView load every other URL itself.
 */
package app.legal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UrlOpenWebViewClient extends WebViewClient {
    public final FaqFragment fragment;

    public UrlOpenWebViewClient(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        // Matching is case-sensitive, so a URL ending in .PDF stays in the WebView.
        if (!StringsKt.endsWith(str, ".pdf", false) && !StringsKt.startsWith(str, "whatsapp:", false)) {
            return false;
        }
        try {
            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            // No app can open this link.
        }
        // Returns true even when no app took the intent, so the WebView never tries to load these
        // links itself.
        return true;
    }
}
