/*
 * Drives the KYC web page inside the activity's WebView, keeping all navigation in the same view.
 * It shows the activity's loading indicator when a page starts and hides it when the page
 * finishes. When the finished page is activity.completeUrl, it opens a full-screen completion
 * dialog filled with contact details from activity.sessionJson.
 */
package app.onboarding;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.listeners3.DismissListener;
import broker.clientsearch.ClickHandler;
import com.selvevik.mobile.app.R;
import lorvabex.common.onboarding.KycActivity;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public class KycWebViewClient extends WebViewClient {
    public final KycActivity activity;
    public KycWebViewClient(KycActivity videoKycActivity) {
        this.activity = videoKycActivity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true tells the WebView the host handled the URL, so nothing is passed to
        // another app. A null URL or view is consumed without loading anything.
        if (url != null && view != null) {

            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.binding.loadingIndicator.hide();

        // Compares the view's current URL, not the url argument, and ignores case.
        if (StringsKt.equals(view != null ? view.getUrl() : null, activity.completeUrl, true)) {
            final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Light);
            dialog.setContentView(R.layout.video_kyc_complete_dialog);

            TextView email = dialog.findViewById(R.id.tv_email);
            TextView phone = dialog.findViewById(R.id.tv_phone);
            TextView website = dialog.findViewById(R.id.tv_Website);
            // Each text view is filled only when its value is neither empty nor the text "null" in
            // any case; otherwise the layout's own text stays.
            if (!TextUtils.isEmpty(activity.sessionJson != null ? activity.sessionJson.optString("email") : null) && !StringsKt.equals(activity.sessionJson != null ? activity.sessionJson.optString("email") : null, "null", true))
                email.setText(activity.sessionJson != null ? activity.sessionJson.optString("email") : null);

            if (!TextUtils.isEmpty(activity.sessionJson != null ? activity.sessionJson.optString("mobileNo1") : null) && !StringsKt.equals(activity.sessionJson != null ? activity.sessionJson.optString("mobileNo1") : null, "null", true))
                phone.setText(activity.sessionJson != null ? activity.sessionJson.optString("mobileNo1") : null);

            if (!TextUtils.isEmpty(activity.sessionJson != null ? activity.sessionJson.optString("website") : null) && !StringsKt.equals(activity.sessionJson != null ? activity.sessionJson.optString("website") : null, "null", true))
                website.setText(activity.sessionJson != null ? activity.sessionJson.optString("website") : null);

            View btn_ok = dialog.findViewById(R.id.btn_ok);
            // The OK button's handler receives both the dialog and the activity.
            btn_ok.setOnClickListener(new ClickHandler(dialog, 19, activity));

            // The back key may close the dialog, and the DismissListener set next runs on any
            // dismissal.
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new DismissListener(3));
            dialog.show();
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Paired with the hide in onPageFinished.
        activity.binding.loadingIndicator.show();

    }
}
