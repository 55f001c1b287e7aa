/*
 * Opens a tapped quick link in the in-app web view for a ClientHomeFragment host. It passes the
 * link's title and url as the "title" and "url" extras and starts from the host's context.
 */
package app.callbacks5;

import android.content.Intent;

import lorvabex.activity.WebViewActivity;

import app.ui.QuickLinksAdapter;

public final class WebLinkListener implements QuickLinksAdapter.QuickLinkClickListener {
    public final ClientHomeFragment host;

    public WebLinkListener(ClientHomeFragment host) {
        this.host = host;
    }

    @Override
    public void onLinkClick(String title, String url) {
        final ClientHomeFragment f = this.host;
        Intent intent = new Intent(f.context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        f.startActivity(intent);
    }
}
