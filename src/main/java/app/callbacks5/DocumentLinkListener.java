/*
 * Opens a tapped quick link in the app's web view screen for a BalanceSummaryActivity host.
 */
package app.callbacks5;

import android.content.Intent;

import lorvabex.activity.WebViewActivity;

import app.ui.QuickLinksAdapter;

public final class DocumentLinkListener implements QuickLinksAdapter.QuickLinkClickListener {

    public final BalanceSummaryActivity host;

    public DocumentLinkListener(BalanceSummaryActivity host) {
        this.host = host;
    }

    @Override
    public void onLinkClick(String title, String url) {
        final BalanceSummaryActivity activity = host;
        // The link's title and url travel as the extras "title" and "url", and the intent is built
        // from the host's context.
        Intent intent = new Intent(activity.context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
