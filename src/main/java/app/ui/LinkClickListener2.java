/*
 * Handles a quick-link click. A non-blank "link" in the JSON data forwards the stored title and
 * url to the owning adapter's listener; otherwise a short Toast reports the missing url.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

public final class LinkClickListener2 implements android.view.View.OnClickListener {
    public final JSONObject data;
    public final QuickLinksAdapter owner;

    public final String title;

    public final String url;

    public LinkClickListener2(JSONObject mdata, QuickLinksAdapter mthis0, String title, String mUrl) {
        this.data = mdata;
        this.owner = mthis0;
        this.title = title;
        this.url = mUrl;
    }

    @Override
    public final void onClick(View view) {
        // optString gives an empty string for an absent key, which the blank check sends to the
        // Toast.
        String link = this.data.optString("link");
        if (link != null && !kotlin.text.StringsKt.isBlank(link)) {
            this.owner.listener.onLinkClick(this.title, this.url);
        } else {
            Toast.makeText(this.owner.context, "Url is missing ", Toast.LENGTH_SHORT).show();
        }
    }
}
