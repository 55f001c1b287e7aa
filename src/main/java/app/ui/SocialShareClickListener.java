/*
 * Opens a footer social link for a drawer item. Mode 0 reads key W from the item's JSON data and
 * opens it as WhatsApp. Every other mode reads key T and opens it as Twitter. Both go through the
 * footer holder's openSocialLink.
 */
package app.ui;

import android.view.View;

import org.json.JSONObject;

import app.model.DrawerItem;

public final class SocialShareClickListener implements View.OnClickListener {
    public final int mode;
    public final DrawerItem model;
    public final DrawerAdapter.FooterViewHolder handler;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DrawerItem model = this.model;
                DrawerAdapter.FooterViewHolder handler = this.handler;
                JSONObject socialLinks = model.data;
                if (socialLinks != null) {
                    // optString returns an empty string for a missing key, never null, so the null
                    // check passes and openSocialLink can get an empty link.
                    String link = socialLinks.optString("W");
                    if (link != null) {
                        handler.openSocialLink("WhatsApp", link);
                    }
                }
                return;
            }

            default: {
                DrawerItem model = this.model;
                DrawerAdapter.FooterViewHolder handler = this.handler;
                // No data object means the click does nothing.
                JSONObject socialLinks = model.data;
                if (socialLinks != null) {
                    String link = socialLinks.optString("T");
                    if (link != null) {
                        handler.openSocialLink("Twitter", link);
                    }
                }
                return;
            }
        }
    }

    public SocialShareClickListener(DrawerItem model, DrawerAdapter.FooterViewHolder handler, int mode) {
        this.mode = mode;
        this.model = model;
        this.handler = handler;
    }
}
