/*
 * Shows any page-load error in a FaqFragment WebView as a long no-internet toast, whatever the
 * error code or URL.
 */
package app.legal;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorWebViewClient extends WebViewClient {
    public final FaqFragment fragment;

    public ErrorWebViewClient(FaqFragment faqFragment) {
        this.fragment = faqFragment;
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "description");
        Intrinsics.checkNotNullParameter(str2, "failingUrl");
        // The fragment supplies both the context and the message, so it must still be attached
        // when the error arrives, since requireContext throws otherwise.
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.txt_no_internet_connection), Toast.LENGTH_LONG).show();
    }
}
