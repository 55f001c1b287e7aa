package app.model;

import org.json.JSONObject;

/**
 * One row of a dashboard's side drawer (DrawerAdapter): the type picks the row layout (1 header,
 * 2 call, 3 secondary menu, 4 primary menu, 5 footer, 6 divider), then its texts, icon, link, the
 * JSON it stands for and a tag.
 */
public final class DrawerItem {
    public final int type;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final int iconRes;
    public final String url;
    public final JSONObject json;
    public final String tag;
    /** The row's JSON under the names the footer's link listeners read it by. */
    public final JSONObject data;
    public final JSONObject jsonData;

    public DrawerItem(int type, String title, String subtitle, String detail, int iconRes, String url, JSONObject json, String tag) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.iconRes = iconRes;
        this.url = url;
        this.json = json;
        this.tag = tag;
        this.data = json;
        this.jsonData = json;
    }

    /** The row's JSON under the name the drawer's footer links read it by. */
    public JSONObject getData() {
        return json;
    }

    /** The tag under the name the drawer click listeners read. */
    public String getKey() {
        return tag;
    }
}
