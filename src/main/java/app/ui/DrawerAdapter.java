/*
 * Fills a navigation drawer list with six kinds of row (header logo and slogan, call numbers,
 * secondary and primary menu entries, a company footer with social icons, and a thick divider),
 * choosing each row's layout from its item's type value. onCreateViewHolder inflates a layout and
 * one of the inner view holders for that type, and onBindViewHolder casts the holder back and
 * fills it. The call row and footer read the app configuration JSON from the session each time
 * they are bound. Binding the call row also stores four phone numbers in adapter fields, which
 * dialByKey later reads to open the dialer. openWebPage and the footer's openSocialLink start
 * activities from the adapter's context.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.TextHelpersKt;
import app.api.UserSession;
import app.broker.DispatchClickListener;
import app.broker.ItemClickAction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.model.DrawerItem;
import app.session.SessionUtils;
import app.ui.click.ClickDispatcher;
import kotlin.text.StringsKt;
import broker.clientsearch.ClickHandler;
import com.selvevik.mobile.app.R;
import lorvabex.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter whose view type for each row is the type field of the matching DrawerItem,
 * so the values 1 to 6 must match between getItemViewType, onCreateViewHolder and
 * onBindViewHolder.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity passed to the constructor; it inflates row layouts, reads string resources and
     * starts the dialer, web view and social apps, which needs no new-task flag because it is an
     * activity.
     */
    public final Context context;

    /**
     * Rows in display order; getItemCount, getItemViewType, getSectionHeader and onBindViewHolder
     * all index into it by adapter position.
     */
    public ArrayList<DrawerItem> items;

    /**
     * Filled when the call row is bound and read by dialByKey for key "1"; stays empty until the
     * configuration gives a number.
     */
    public String mobileNo1;

    public String mobileNo2;

    public String telNo1;

    public String telNo2;

    /**
     * The four numbers start as empty strings, so the length checks in onBindViewHolder and a dial
     * request made before any binding both see "" rather than null.
     */
    public DrawerAdapter(FragmentActivity context, ArrayList<DrawerItem> arrayList) {
        this.context = context;
        this.items = arrayList;
        this.mobileNo1 = "";
        this.mobileNo2 = "";
        this.telNo1 = "";
        this.telNo2 = "";
    }

    // Keys "1".."4" select mobileNo1, mobileNo2, telNo1 and telNo2 for the dialer.
    public static final void dialByKey(DrawerAdapter adapter, String str) {
        // Keys are compared ignoring case, so "1" maps to mobileNo1; for example a key of "3"
        // dials whatever telNo1 held after the last call-row bind.
        if (StringsKt.equals(str, "1", true)) {
            str = adapter.mobileNo1;
        } else if (StringsKt.equals(str, "2", true)) {
            str = adapter.mobileNo2;
        } else if (StringsKt.equals(str, "3", true)) {
            str = adapter.telNo1;
        } else if (!StringsKt.equals(str, "4", true)) {
            // Any key other than "1" to "4" returns here without starting anything.
            return;
        } else {
            str = adapter.telNo2;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; an empty
        // stored number gives the URI "tel:" and an empty dialer.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + str));
        adapter.context.startActivity(intent);
    }

    /**
     * Starts WebViewActivity with the page title and address in the "title" and "url" extras;
     * openSocialLink builds the same intent itself as its fallback.
     */
    public static final void openWebPage(DrawerAdapter adapter, String str, String str2) {
        Intent intent = new Intent(adapter.context, (Class<?>) WebViewActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("url", str2);
        adapter.context.startActivity(intent);
    }

    /** The same page opened from this adapter (the drawer rows' click handlers call it so). */
    public final void openWebPage(String title, String url) {
        openWebPage(this, title, url);
    }

    /** Whether the row at this position starts a new group of rows (its type differs from the row above). */
    public boolean getSectionHeader(int position) {
        // Position 0 and out-of-range positions give false. For rows with types [1, 2, 2, 4],
        // position 1 gives true (2 differs from 1), position 2 gives false and position 3 gives
        // true.
        return position > 0 && position < this.items.size() && this.items.get(position).type != this.items.get(position - 1).type;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type, which onCreateViewHolder maps to a layout and holder class.
        return this.items.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The nested checks below pick the binding by type: 1 header, 2 call numbers, 3 secondary
        // menu, 4 primary menu, 5 footer, 6 divider; any other type binds nothing.
        int type = this.items.get(position).type;
        if (type != 1) {
            if (type == 2) {
                // This cast relies on onCreateViewHolder having built a CallViewHolder for type 2.
                CallViewHolder callViewHolder = (CallViewHolder) holder;
                Object obj = this.items.get(position);
                DrawerItem drawerItem2 = (DrawerItem) obj;
                UserSession userSession = callViewHolder.callSessionStore;
                // The configuration is re-read on every bind; if it is empty or fails to parse,
                // callInfo keeps its earlier value, which starts as an empty JSONObject, so each
                // optString below then returns "".
                if (!TextUtils.isEmpty(userSession.getAppConfig())) {
                    try {
                        UserSession userSession2 = callViewHolder.callSessionStore;
                        callViewHolder.callInfo = new JSONObject(userSession2.getAppConfig());
                    } catch (JSONException unused) {
                    }
                }
                // The due-diligence text is shown only when the key exists, its value is non-empty
                // and it is not the literal string "null"; every other case hides the view.
                boolean hasDueDiligence = callViewHolder.callInfo.has("dueDiligenceInfo");
                TextView view = callViewHolder.arnDataView;
                if (hasDueDiligence) {
                    String dueDiligence = callViewHolder.callInfo.optString("dueDiligenceInfo");
                    if (dueDiligence.length() > 0 && !callViewHolder.callInfo.optString("dueDiligenceInfo").equals("null")) {
                        view.setVisibility(View.VISIBLE);
                        String dueDiligence2 = callViewHolder.callInfo.optString("dueDiligenceInfo");
                        if (dueDiligence2.length() > 0) {
                            view.setText(callViewHolder.callInfo.optString("dueDiligenceInfo"));
                        } else {
                            view.setVisibility(View.GONE);
                        }
                    } else {
                        view.setVisibility(View.GONE);
                    }
                } else {
                    view.setVisibility(View.GONE);
                }
                // Each pair of numbers is replaced only when at least one of the two is non-empty,
                // so a configuration without them keeps the values from an earlier bind. Inside
                // the pair, an empty value or the text "null" becomes "": mobileNo1 "null" with
                // mobileNo2 "12345" stores "" and "12345".
                if (!TextUtils.isEmpty(callViewHolder.callInfo.optString("mobileNo1")) || !TextUtils.isEmpty(callViewHolder.callInfo.optString("mobileNo2"))) {
                    this.mobileNo1 = (TextUtils.isEmpty(callViewHolder.callInfo.optString("mobileNo1")) || callViewHolder.callInfo.optString("mobileNo1").equals("null")) ? "" : callViewHolder.callInfo.optString("mobileNo1");
                    this.mobileNo2 = (TextUtils.isEmpty(callViewHolder.callInfo.optString("mobileNo2")) || callViewHolder.callInfo.optString("mobileNo2").equals("null")) ? "" : callViewHolder.callInfo.optString("mobileNo2");
                }
                if (!TextUtils.isEmpty(callViewHolder.callInfo.optString("telNo1")) || !TextUtils.isEmpty(callViewHolder.callInfo.optString("telNo2"))) {
                    this.telNo1 = (TextUtils.isEmpty(callViewHolder.callInfo.optString("telNo1")) || callViewHolder.callInfo.optString("telNo1").equals("null")) ? "" : callViewHolder.callInfo.optString("telNo1");
                    this.telNo2 = (TextUtils.isEmpty(callViewHolder.callInfo.optString("telNo2")) || callViewHolder.callInfo.optString("telNo2").equals("null")) ? "" : callViewHolder.callInfo.optString("telNo2");
                }
                // Each number view is shown with its number only when the stored value is
                // non-empty, so the four checks below follow the adapter fields rather than the
                // raw JSON.
                if (this.mobileNo1.length() > 0) {
                    callViewHolder.phone1View.setVisibility(View.VISIBLE);
                    callViewHolder.phone1View.setText(this.mobileNo1);
                } else {
                    callViewHolder.phone1View.setVisibility(View.GONE);
                }
                if (this.mobileNo2.length() > 0) {
                    callViewHolder.phone2View.setVisibility(View.VISIBLE);
                    callViewHolder.phone2View.setText(this.mobileNo2);
                } else {
                    callViewHolder.phone2View.setVisibility(View.GONE);
                }
                if (this.telNo1.length() > 0) {
                    callViewHolder.tel1View.setVisibility(View.VISIBLE);
                    callViewHolder.tel1View.setText(this.telNo1);
                } else {
                    callViewHolder.tel1View.setVisibility(View.GONE);
                }
                if (this.telNo2.length() > 0) {
                    callViewHolder.tel2View.setVisibility(View.VISIBLE);
                    callViewHolder.tel2View.setText(this.telNo2);
                    // When telNo2 is the only number present, the links layout is hidden while
                    // tel2View itself stays visible.
                    if (this.mobileNo1.length() == 0 && this.mobileNo2.length() == 0 && this.telNo1.length() == 0) {
                        callViewHolder.linksLayout.setVisibility(View.GONE);
                    }
                } else {
                    callViewHolder.tel2View.setVisibility(View.GONE);
                }
                // With all four numbers empty the whole call icon area is hidden.
                if (this.mobileNo1.length() == 0 && this.mobileNo2.length() == 0 && this.telNo1.length() == 0 && this.telNo2.length() == 0) {
                    callViewHolder.callIconLayout.setVisibility(View.GONE);
                }
                // New listeners are attached on every bind; each is given this adapter and the
                // value 0, while the footer links reuse the same listener classes with the value
                // 1.
                callViewHolder.phone1View.setOnClickListener(new ConductClickListener(this, 0));
                callViewHolder.phone2View.setOnClickListener(new RiskFactorsClickListener(this, 0));
                callViewHolder.tel1View.setOnClickListener(new SebiCircularsClickListener(this, 0));
                callViewHolder.tel2View.setOnClickListener(new SchemeOfferClickListener(this, 0));
                return;
            }
            // Types other than 3, 4, 5 and 6 reach the return below and bind nothing.
            if (type != 3) {
                if (type != 4) {
                    if (type != 5) {
                        if (type != 6) {
                            return;
                        }
                        // The divider has no data to bind; the item is fetched and its value
                        // ignored.
                        DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
                        this.items.get(position);
                        return;
                    }
                    FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                    Object obj2 = this.items.get(position);
                    DrawerItem drawerItem3 = (DrawerItem) obj2;
                    UserSession userSession3 = footerViewHolder.footerSessionStore;
                    // As in the call row, the configuration is parsed again here and a parse
                    // failure leaves footerInfo unchanged.
                    if (!TextUtils.isEmpty(userSession3.getAppConfig())) {
                        try {
                            UserSession userSession4 = footerViewHolder.footerSessionStore;
                            footerViewHolder.footerInfo = new JSONObject(userSession4.getAppConfig());
                        } catch (JSONException unused2) {
                        }
                    }
                    UserSession userSession5 = footerViewHolder.footerSessionStore;
                    String appConfig = userSession5.getAppConfig();
                    // The social layout can only be hidden when the configuration is non-empty,
                    // its "layout" value equals "5" ignoring case, and the feature JSON has a
                    // "FeatureList" key.
                    if (appConfig.length() > 0 && !TextUtils.isEmpty(footerViewHolder.footerInfo.optString("layout")) && StringsKt.equals(footerViewHolder.footerInfo.optString("layout"), "5", true) && SessionUtils.getFeatureJson(footerViewHolder.footerSessionStore).has("FeatureList")) {
                        JSONArray featureList = SessionUtils.getFeatureJson(footerViewHolder.footerSessionStore).optJSONArray("FeatureList");
                        // optJSONArray gives null when "FeatureList" holds something other than an
                        // array, and this call then throws NullPointerException instead of
                        // skipping the loop.
                        Objects.requireNonNull(featureList);
                        if (featureList.length() > 0) {
                            JSONArray featureList2 = SessionUtils.getFeatureJson(footerViewHolder.footerSessionStore).optJSONArray("FeatureList");
                            int length = featureList2.length();
                            // Any entry whose FeatureName is "HideMFDLinks" and whose
                            // FeatureStatus is "1", both ignoring case, hides the social layout;
                            // entries are scanned to the end even after a match.
                            for (int index = 0; index < length; index++) {
                                JSONObject feature = featureList2.optJSONObject(index);
                                if (StringsKt.equals(feature.optString("FeatureName"), "HideMFDLinks", true) && StringsKt.equals(feature.optString("FeatureStatus"), "1", true)) {
                                    footerViewHolder.socialLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // The five footer links get their listeners on every bind; link1View uses
                    // ClickDispatcher with 10, the other four reuse the call row's listener
                    // classes with the value 1.
                    footerViewHolder.link1View.setOnClickListener(new ClickDispatcher(10, this));
                    footerViewHolder.link2View.setOnClickListener(new ConductClickListener(this, 1));
                    footerViewHolder.link3View.setOnClickListener(new RiskFactorsClickListener(this, 1));
                    footerViewHolder.link4View.setOnClickListener(new SebiCircularsClickListener(this, 1));
                    footerViewHolder.link5View.setOnClickListener(new SchemeOfferClickListener(this, 1));
                    // Title, subtitle and detail are written only when non-empty, otherwise the
                    // text views keep what they already show; only detail is also checked against
                    // the text "null".
                    if (!TextUtils.isEmpty(drawerItem3.title) && !drawerItem3.equals("null")) {
                        footerViewHolder.companyNameView.setText(drawerItem3.title);
                    }
                    // Puts the company name view in the selected state, which a TextView needs
                    // before it will scroll text set to marquee in its layout.
                    footerViewHolder.companyNameView.setSelected(true);
                    if (!TextUtils.isEmpty(drawerItem3.subtitle) && !drawerItem3.equals("null")) {
                        footerViewHolder.companyAddressView.setText(drawerItem3.subtitle);
                    }
                    if (!TextUtils.isEmpty(drawerItem3.detail) && !drawerItem3.detail.equals("null")) {
                        footerViewHolder.textView63.setText(drawerItem3.detail);
                    }
                    // Each social icon is shown only when the item's json object is present and
                    // holds a non-empty value under its one-letter key: "F" for imageView21, "T"
                    // for imageView26, "Y" for imageView30, "L" for imageView22, "I" for
                    // imageView27 and "W" for imageView28.
                    if (!TextUtils.isEmpty(drawerItem3.json != null ? drawerItem3.json.optString("F") : null)) {
                        footerViewHolder.imageView21.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.imageView21.setVisibility(View.GONE);
                    }
                    // Each icon's listener gets the item, the footer holder and a number; the
                    // listener is attached even when the icon has just been hidden.
                    footerViewHolder.imageView21.setOnClickListener(new app.dashboard2.ClickDispatcher(drawerItem3, 4, footerViewHolder));
                    if (!TextUtils.isEmpty(drawerItem3.json != null ? drawerItem3.json.optString("T") : null)) {
                        footerViewHolder.imageView26.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.imageView26.setVisibility(View.GONE);
                    }
                    footerViewHolder.imageView26.setOnClickListener(new SocialShareClickListener(drawerItem3, footerViewHolder, 1));
                    if (!TextUtils.isEmpty(drawerItem3.json != null ? drawerItem3.json.optString("Y") : null)) {
                        footerViewHolder.imageView30.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.imageView30.setVisibility(View.GONE);
                    }
                    footerViewHolder.imageView30.setOnClickListener(new DispatchClickListener(drawerItem3, 6, footerViewHolder));
                    if (!TextUtils.isEmpty(drawerItem3.json != null ? drawerItem3.json.optString("L") : null)) {
                        footerViewHolder.imageView22.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.imageView22.setVisibility(View.GONE);
                    }
                    footerViewHolder.imageView22.setOnClickListener(new ClickHandler(drawerItem3, 7, footerViewHolder));
                    if (!TextUtils.isEmpty(drawerItem3.json != null ? drawerItem3.json.optString("I") : null)) {
                        footerViewHolder.imageView27.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.imageView27.setVisibility(View.GONE);
                    }
                    footerViewHolder.imageView27.setOnClickListener(new ItemClickAction(drawerItem3, 7, footerViewHolder));
                    if (!TextUtils.isEmpty(drawerItem3.json != null ? drawerItem3.json.optString("W") : null)) {
                        footerViewHolder.imageView28.setVisibility(View.VISIBLE);
                    } else {
                        footerViewHolder.imageView28.setVisibility(View.GONE);
                    }
                    footerViewHolder.imageView28.setOnClickListener(new SocialShareClickListener(drawerItem3, footerViewHolder, 0));
                    return;
                }
                // Primary menu rows show the item's icon resource and title, both set on every
                // bind.
                PrimaryMenuViewHolder primaryMenuViewHolder = (PrimaryMenuViewHolder) holder;
                Object obj3 = this.items.get(position);
                DrawerItem drawerItem4 = (DrawerItem) obj3;
                primaryMenuViewHolder.settingsIcon.setImageResource(drawerItem4.iconRes);
                primaryMenuViewHolder.settingsText.setText(drawerItem4.title);
                return;
            }
            // Secondary menu rows always set the icon; the subtitle text is set only when
            // non-empty, otherwise the text view is left unchanged.
            SecondaryMenuViewHolder secondaryMenuViewHolder = (SecondaryMenuViewHolder) holder;
            Object obj4 = this.items.get(position);
            DrawerItem drawerItem5 = (DrawerItem) obj4;
            secondaryMenuViewHolder.mailIcon.setImageResource(drawerItem5.iconRes);
            if (!TextUtils.isEmpty(drawerItem5.subtitle) && !drawerItem5.equals("null")) {
                secondaryMenuViewHolder.mailText.setText(drawerItem5.subtitle);
                return;
            }
            return;
        }
        // Header row: slogan and logo come from the session and the item's url rather than from
        // the item's title.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        UserSession userSession6 = headerViewHolder.sessionStore;
        String sloganOnLogo = userSession6.getSlogan();
        // A non-empty slogan is shown; an empty one hides the view so it takes no space.
        if (sloganOnLogo.length() > 0) {
            headerViewHolder.slogan.setText(headerViewHolder.sessionStore.getSlogan());
            headerViewHolder.slogan.setVisibility(View.VISIBLE);
        } else {
            headerViewHolder.slogan.setVisibility(View.GONE);
        }
        Object obj5 = this.items.get(position);
        DrawerItem drawerItem6 = (DrawerItem) obj5;
        // The logo is loaded from the item's url only when the subdomain string resource equals
        // "mint" ignoring case and the url is not ""; Picasso shows the bundled logo as a
        // placeholder until the image arrives, and every other case shows that bundled logo
        // directly.
        if (StringsKt.equals(this.context.getString(com.selvevik.mobile.app.R.string.subdomain), "mint", true) && !Objects.equals(drawerItem6.url, "")) {
            RequestCreator imageRequestLoad = Picasso.get().load(drawerItem6.url);
            imageRequestLoad.placeholder(com.selvevik.mobile.app.R.mipmap.app_logo_secondry);
            imageRequestLoad.into(headerViewHolder.icon, null);
        } else {
            headerViewHolder.icon.setImageResource(com.selvevik.mobile.app.R.mipmap.app_logo_secondry);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each view type from 1 to 5 gets its own layout and holder class, which onBindViewHolder
        // casts back to, so the two mappings must change together.
        if (viewType == 1) {
            View viewInflate = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_header, viewGroup, false);
            return new HeaderViewHolder(viewInflate);
        }
        if (viewType == 2) {
            View viewInflate2 = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_call, viewGroup, false);
            return new CallViewHolder(viewInflate2);
        }
        if (viewType == 3) {
            View viewInflate3 = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_secondary_menus, viewGroup, false);
            return new SecondaryMenuViewHolder(viewInflate3);
        }
        if (viewType == 4) {
            View viewInflate4 = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_primary_menus, viewGroup, false);
            return new PrimaryMenuViewHolder(viewInflate4);
        }
        if (viewType == 5) {
            View viewInflate5 = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_footer, viewGroup, false);
            return new FooterViewHolder(viewInflate5);
        }
        // Type 6 and any unknown type both get the thick divider layout, so creation never fails
        // for an unexpected type.
        if (viewType != 6) {
            View viewInflate6 = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_thick_divider, viewGroup, false);
            return new DividerViewHolder(viewInflate6);
        }
        View viewInflate7 = LayoutInflater.from(this.context).inflate(com.selvevik.mobile.app.R.layout.item_row_drawer_thick_divider, viewGroup, false);
        return new DividerViewHolder(viewInflate7);
    }

    /**
     * Holder for the divider row; it keeps no views because nothing is bound into it.
     */
    public final class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the footer row; it looks up all of its views once when created and keeps its own
     * session and parsed configuration, which onBindViewHolder refreshes on every bind.
     */
    public final class FooterViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;

        public TextView companyNameView;

        public TextView companyAddressView;

        public TextView textView63;

        public ImageView imageView21;

        public ImageView imageView26;

        public ImageView imageView30;

        public ImageView imageView22;

        public ImageView imageView28;

        public ImageView imageView27;

        public TextView link1View;

        public TextView link2View;

        public TextView link3View;

        public TextView link4View;

        public TextView link5View;

        public LinearLayout socialLayout;

        /**
         * Starts as an empty JSONObject so footer lookups give "" until a configuration parses.
         */
        public JSONObject footerInfo;

        /**
         * Session taken from the adapter's context when the holder is created, read for the
         * configuration and the feature JSON.
         */
        public final UserSession footerSessionStore;

        public FooterViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.tv_company_name);
            this.companyNameView = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.tv_company_address);
            this.companyAddressView = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.textView63);
            this.textView63 = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.imageView21);
            this.imageView21 = (ImageView) viewFindViewById4;
            View viewFindViewById5 = view.findViewById(R.id.imageView26);
            this.imageView26 = (ImageView) viewFindViewById5;
            View viewFindViewById6 = view.findViewById(R.id.imageView30);
            this.imageView30 = (ImageView) viewFindViewById6;
            View viewFindViewById7 = view.findViewById(R.id.imageView22);
            this.imageView22 = (ImageView) viewFindViewById7;
            View viewFindViewById8 = view.findViewById(R.id.imageView28);
            this.imageView28 = (ImageView) viewFindViewById8;
            View viewFindViewById9 = view.findViewById(R.id.imageView27);
            this.imageView27 = (ImageView) viewFindViewById9;
            View viewFindViewById10 = view.findViewById(R.id.tvLink1);
            this.link1View = (TextView) viewFindViewById10;
            View viewFindViewById11 = view.findViewById(R.id.tvLink2);
            this.link2View = (TextView) viewFindViewById11;
            View viewFindViewById12 = view.findViewById(R.id.tvLink3);
            this.link3View = (TextView) viewFindViewById12;
            View viewFindViewById13 = view.findViewById(R.id.tvLink4);
            this.link4View = (TextView) viewFindViewById13;
            View viewFindViewById14 = view.findViewById(R.id.tvLink5);
            this.link5View = (TextView) viewFindViewById14;
            View viewFindViewById15 = view.findViewById(R.id.llSid);
            this.socialLayout = (LinearLayout) viewFindViewById15;
            this.footerInfo = new JSONObject();
            this.footerSessionStore = UserSession.getInstance(DrawerAdapter.this.context);
        }

        /** The footer's social icons (app.broker.DispatchClickListener 6) open their link under this name. */
        public final void openLink(String name, String link) {
            openSocialLink(name, link);
        }

        // Opens the link in the network's app when installed, otherwise in the in-app web view.
        public final void openSocialLink(String str, String str2) {
            // The name is lower-cased with Locale.ROOT so matching does not change with the device
            // language; "Instagram" becomes "instagram".
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            String packageName = null;
            // Maps the six known network names to an app package name read from string resources;
            // any other name leaves packageName null.
            switch (lowerCase) {
                case "youtube":
                    packageName = DrawerAdapter.this.context.getString(com.selvevik.mobile.app.R.string.txt_com_google_android_youtube);
                    break;
                case "twitter":
                    packageName = DrawerAdapter.this.context.getString(com.selvevik.mobile.app.R.string.txt_com_twitter_android);
                    break;
                case "instagram":
                    packageName = DrawerAdapter.this.context.getString(com.selvevik.mobile.app.R.string.txt_com_instagram_android);
                    break;
                case "facebook":
                    packageName = DrawerAdapter.this.context.getString(com.selvevik.mobile.app.R.string.txt_com_facebook_katana);
                    break;
                case "linkedin":
                    packageName = DrawerAdapter.this.context.getString(com.selvevik.mobile.app.R.string.txt_com_linkedin_android);
                    break;
                case "whatsapp":
                    packageName = DrawerAdapter.this.context.getString(com.selvevik.mobile.app.R.string.txt_com_whatsapp);
                    break;
            }
            String lowerCase2 = str.toLowerCase(locale);
            String strValueOf = lowerCase2;
            String str3 = null;
            // str3 is set to the link only for the same six names, so an unknown name leaves both
            // packageName and str3 null and ends in the error toast below.
            switch (strValueOf) {
                case "youtube":
                    str3 = str2;
                    break;
                case "twitter":
                    str3 = str2;
                    break;
                case "instagram":
                    str3 = str2;
                    break;
                case "facebook":
                    str3 = str2;
                    break;
                case "linkedin":
                    str3 = str2;
                    break;
                case "whatsapp":
                    str3 = str2;
                    break;
            }
            // A known network whose app is not installed opens the link in WebViewActivity with
            // the given name as title; only an unknown name shows the invalid-link toast.
            if (packageName == null || !TextHelpersKt.isPackageInstalled(DrawerAdapter.this.context, packageName)) {
                if (str3 != null) {
                    DrawerAdapter drawerAdapter = DrawerAdapter.this;
                    String title = str;
                    Intent intent = new Intent(drawerAdapter.context, (Class<?>) WebViewActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("url", str2);
                    drawerAdapter.context.startActivity(intent);
                    return;
                }
                DrawerAdapter drawerAdapter2 = DrawerAdapter.this;
                Toast.makeText(drawerAdapter2.context, drawerAdapter2.context.getString(com.selvevik.mobile.app.R.string.msg_invalid_social_media), Toast.LENGTH_SHORT).show();
                return;
            }
            DrawerAdapter.this.context.getPackageManager().getLaunchIntentForPackage(packageName);
            // With the app installed, the link is opened with a plain ACTION_VIEW intent rather
            // than an intent aimed at that package, so the system picks the handling activity.
            Uri uri = Uri.parse(str2);
            Intent intent2 = new Intent("android.intent.action.VIEW", uri);
            DrawerAdapter drawerAdapter3 = DrawerAdapter.this;
            try {
                drawerAdapter3.context.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                // Shown when no activity can handle the link's URI, for example a malformed or
                // empty address.
                Toast.makeText(drawerAdapter3.context, drawerAdapter3.context.getString(com.selvevik.mobile.app.R.string.msg_invalid_social_media), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Holder for type 4 rows; it holds only an icon and a label.
     */
    public final class PrimaryMenuViewHolder extends RecyclerView.ViewHolder {

        public ImageView settingsIcon;

        public TextView settingsText;

        public PrimaryMenuViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.iv_security_settings);
            this.settingsIcon = (ImageView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.tv_settings);
            this.settingsText = (TextView) viewFindViewById2;
        }
    }

    /**
     * Holder for type 3 rows; its text view shows the item's subtitle, not its title.
     */
    public final class SecondaryMenuViewHolder extends RecyclerView.ViewHolder {

        public ImageView mailIcon;

        public TextView mailText;

        public SecondaryMenuViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.iv_mail);
            this.mailIcon = (ImageView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.textView59);
            this.mailText = (TextView) viewFindViewById2;
        }
    }

    /**
     * Holder for the call row; besides the four number views it keeps the links layout and call
     * icon area that binding hides when numbers are missing, plus the due-diligence text view.
     */
    public final class CallViewHolder extends RecyclerView.ViewHolder {

        public TextView phone1View;

        public TextView phone2View;

        public TextView tel1View;

        public TextView tel2View;

        public LinearLayout linksLayout;

        public RelativeLayout callIconLayout;

        public TextView arnDataView;

        public final UserSession callSessionStore;

        /**
         * Parsed copy of the app configuration for this holder, replaced on each successful parse
         * during binding and starting as an empty object.
         */
        public JSONObject callInfo;

        public CallViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.tvPhone1);
            this.phone1View = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.tvPhone2);
            this.phone2View = (TextView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.tvTel1);
            this.tel1View = (TextView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.tvTel2);
            this.tel2View = (TextView) viewFindViewById4;
            View viewFindViewById5 = view.findViewById(R.id.llTop);
            this.linksLayout = (LinearLayout) viewFindViewById5;
            View viewFindViewById6 = view.findViewById(R.id.relCallIcon);
            this.callIconLayout = (RelativeLayout) viewFindViewById6;
            View viewFindViewById7 = view.findViewById(R.id.tvArnData);
            this.arnDataView = (TextView) viewFindViewById7;
            this.callSessionStore = UserSession.getInstance(DrawerAdapter.this.context);
            this.callInfo = new JSONObject();
        }
    }

    /**
     * Holder for the type 1 header with the logo image, the slogan text and a session used to read
     * the slogan.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public TextView slogan;

        public final UserSession sessionStore;

        public HeaderViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.iv_nav_drawer_logo);
            this.icon = (ImageView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.tvSlogan);
            this.slogan = (TextView) viewFindViewById2;
            this.sessionStore = UserSession.getInstance(DrawerAdapter.this.context);
        }
    }
}
