/*
 * Handles a download started in the FAQ web view by starting an ACTION_VIEW activity for its URL
 * from the owning FaqFragment, so another app receives it. The user agent, disposition, MIME type
 * and length are not used.
 */
package app.legal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadOpener implements DownloadListener {
    public final FaqFragment fragment;
    public DownloadOpener(FaqFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        int i = FaqFragment.unusedFlag;
        FaqFragment it = fragment;
        // Throws if the fragment reference is null, before any intent is built.
        Intrinsics.checkNotNullParameter(it, "this$0");
        try {
            it.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No installed app can open this download; ignore it.
        }
    }
}
