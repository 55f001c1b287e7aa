/*
 * Lets a KYC WebView hand its downloads to the system. Each download start opens the URL with an
 * ACTION_VIEW intent, leaving the choice of app to Android.
 */
package app.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Intrinsics;

public final class KycDownloadListener implements DownloadListener {
    public final KycActivity activity;

    public KycDownloadListener(KycActivity kycActivity) {
        this.activity = kycActivity;
    }

    /**
     * Only the URL is used. The user agent, content disposition, MIME type and length are ignored,
     * so the viewing app gets no type hint from here.
     */
    private static final void openDownloadUrl(KycActivity kycActivity, String str, String str2, String str3, String str4, long j) {
        Intrinsics.checkNotNullParameter(kycActivity, "this$0");
        try {
            kycActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        } catch (ActivityNotFoundException e) {
            // The download is then ignored.
        }
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        KycDownloadListener.openDownloadUrl(this.activity, str, str2, str3, str4, j);
    }
}
