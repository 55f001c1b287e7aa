/*
 * Builds a help screen with a grid of social-media buttons above a tabbed pager. onAttach picks up
 * the host activity and its UserSession. onCreateView inflates the layout and creates an empty
 * link list. onViewCreated then parses the app config JSON, fills the list through addSocialLink,
 * sizes the grid and builds the tabs. Grid clicks come back through onItemClick, which opens the
 * link in the platform's app when it is installed and in WebViewActivity otherwise. The same
 * config object also decides whether a third, legal tab is shown.
 */
package app.legal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selvevik.mobile.app.R;

import app.click.ValueConverters;

import com.google.android.material.tabs.TabLayout;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.TabPagerAdapter;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.databinding.TabbedPagerBinding;

import app.api.UserSession;
import app.api.TextHelpersKt;
import app.api.AppUtilsKt;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import app.social.SocialHelpAdapter;
import app.social.SocialItem;
import app.social.SocialItemListener;

public final class ContactUsFragment extends BaseFragment implements SocialItemListener {
    /**
     * Set in onAttach only when the host is a ClientActivity or BrokerActivity; otherwise it stays
     * null and onViewCreated falls back to an empty config.
     */
    public UserSession appSettings;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;

    /**
     * Parsed app config, assigned in onViewCreated before any read, either from the session's JSON
     * or as an empty object.
     */
    public JSONObject mAppJSONObject;
    public TabbedPagerBinding binding;

    public SocialHelpAdapter adapter;
    /**
     * Links that passed addSocialLink's filter; created in onCreateView, and while it is null
     * addSocialLink drops every item.
     */
    public ArrayList<SocialItem> socialLinks;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
binding = (TabbedPagerBinding) ValueConverters.inflateBinding(inflater, "inflater", inflater, R.layout.fragment_help_host, container, false, null, "inflate(...)");

        ToolbarFragment frgToolBar = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.frag_toolBar);
        // Throws if the layout has no ToolbarFragment under frag_toolBar.
        Intrinsics.checkNotNull(frgToolBar);
        frgToolBar.setupToolbar("Contact us", true, false, false, false);

        // A fresh list on each view creation, so recreating the view does not add the six links
        // twice.
        socialLinks = new ArrayList<>();
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        UserSession aCLPreference = appSettings;
        // A null session and an empty config string both reach the else branch and give an empty
        // object.
        if (!(TextUtils.isEmpty(aCLPreference != null ? aCLPreference.getAppConfig() : null))) {
            try {
                if (appSettings != null) {
                    UserSession aCLPreference2 = appSettings;
                    Intrinsics.checkNotNull(aCLPreference2);
                    String json = aCLPreference2.getAppConfig();
                    // If parsing throws, mAppJSONObject keeps any earlier value. On the first call
                    // it falls back to an empty object.
                    mAppJSONObject = new JSONObject(json);
                }
            } catch (JSONException e) {
                if (mAppJSONObject == null) {
                    mAppJSONObject = new JSONObject();
                }
            }
        } else {
            mAppJSONObject = new JSONObject();
        }
        JSONObject jSONObject = mAppJSONObject;
        if (jSONObject == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppJSONObject");
            throw null;
        }
        String string = getString(R.string.facebook_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String optString = jSONObject.optString("facebookLink");
        // Each platform gets a fixed id from 1 to 6 that onItemClick maps back to a name;
        // optString gives an empty string for a missing key, which addSocialLink rejects.
        addSocialLink( R.drawable.facebook, 1, string, optString);
        String string2 = getString(R.string.youtube);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String optString2 = jSONObject.optString("youtubeLink");
        addSocialLink( R.drawable.youtube, 2, string2, optString2);
        String string3 = getString(R.string.txt_twitter);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String optString3 = jSONObject.optString("twitterLink");
        addSocialLink( R.drawable.twitter, 3, string3, optString3);
        String string4 = getString(R.string.instagram_name);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String optString4 = jSONObject.optString("instagramLink");
        addSocialLink( R.drawable.instagram, 4, string4, optString4);
        String string5 = getString(R.string.txt_linkedin);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        String optString5 = jSONObject.optString("linkedinLink");
        addSocialLink( R.drawable.linkedin, 5, string5, optString5);
        String string6 = getString(R.string.txt_whatsapp);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
        String optString6 = jSONObject.optString("whatsappLink");
        addSocialLink( R.drawable.whatsapp, 6, string6, optString6);
        ArrayList<SocialItem> arrayList = socialLinks;
        // One column per link, clamped to 1..6: three links give three columns, and zero links
        // give one column rather than a span count of 0, which GridLayoutManager rejects.
        int numberOfColumns = RangesKt.coerceIn(arrayList != null ? arrayList.size() : 6, 1, 6);
        TabbedPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), numberOfColumns));
        adapter = new SocialHelpAdapter(requireActivity(), "v1", this);
        TabbedPagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.recyclerView.setAdapter(adapter);
        ArrayList<SocialItem> arrayList2 = socialLinks;
        if (arrayList2 != null) {
            SocialHelpAdapter socialHelpAdapter = adapter;
            if (socialHelpAdapter != null) {
                // The adapter's previous list is emptied, then replaced by the socialLinks list
                // object itself, not a copy.
                List<SocialItem> list = socialHelpAdapter.items;
                if (list != null) {
                    list.clear();
                }
                socialHelpAdapter.items = arrayList2;
                socialHelpAdapter.notifyDataSetChanged();
            }
        }
        // Contact and FAQ pages are always present in this order, matching the labels set on tabs
        // 0 and 1 below.
        ArrayList arrayList3 = new ArrayList();
        ContactFragment aboutFragment = new ContactFragment();
        FaqFragment faqFragment = new FaqFragment();
        LegalLinksFragment legalLinksFragment = new LegalLinksFragment();
        arrayList3.add(aboutFragment);
        arrayList3.add(faqFragment);
        // The legal page is added when any of the three keys holds a non-empty value that is not
        // the text null in any case; for example, only privacyPolicyURL set still adds it. Unlike
        // addSocialLink, this null check ignores case.
        if (TextUtils.isEmpty(mAppJSONObject.optString("termsAndConditionsLink")) || StringsKt.equals(mAppJSONObject.optString("termsAndConditionsLink"), "null", true)) {
            if (TextUtils.isEmpty(mAppJSONObject.optString("aboutUsURL")) || StringsKt.equals(mAppJSONObject.optString("aboutUsURL"), "null", true)) {
                if (!TextUtils.isEmpty(mAppJSONObject.optString("privacyPolicyURL")) && !StringsKt.equals(mAppJSONObject.optString("privacyPolicyURL"), "null", true)) {
                    arrayList3.add(legalLinksFragment);
                }
            } else {
                arrayList3.add(legalLinksFragment);
            }
        } else {
            arrayList3.add(legalLinksFragment);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(childFragmentManager,arrayList3);
        TabbedPagerBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tabbedPager.setAdapter(tabPagerAdapter);
        TabbedPagerBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // setupWithViewPager creates one tab per adapter page, so the tab texts below can only be
        // set after this call.
        binding4.tabs.setupWithViewPager(binding4.tabbedPager);
        TabbedPagerBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab tabAt = binding5.tabs.getTabAt(0);
        Intrinsics.checkNotNull(tabAt);
        tabAt.setText("Contact us");
        TabbedPagerBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab tabAt2 = binding6.tabs.getTabAt(1);
        Intrinsics.checkNotNull(tabAt2);
        tabAt2.setText("FAQ");
        // The third tab exists only when at least one of the legal links is set
        if ((TextUtils.isEmpty(mAppJSONObject.optString("termsAndConditionsLink"))
                || StringsKt.equals(mAppJSONObject.optString("termsAndConditionsLink"), "null",true))
                && (TextUtils.isEmpty(mAppJSONObject.optString("aboutUsURL"))
                || StringsKt.equals(mAppJSONObject.optString("aboutUsURL"), "null",true))
                && (TextUtils.isEmpty(mAppJSONObject.optString("privacyPolicyURL"))
                || StringsKt.equals(mAppJSONObject.optString("privacyPolicyURL"), "null",true))) {
            // This test must stay the inverse of the one that added the legal page; if execution
            // continued without a third page, getTabAt(2) would return null and checkNotNull would
            // throw.
            return;
        }
        TabbedPagerBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TabLayout.Tab tabAt3 = binding7.tabs.getTabAt(2);
        Intrinsics.checkNotNull(tabAt3);
        tabAt3.setText("More");
    }

    @Override
    public final void onItemClick(SocialItem socialItem, Integer num) {
        // Every entry carries the clicked item's own link, and num only selects the display name;
        // for example, num 3 gives Twitter with socialItem.links.
        Map mapOf = MapsKt.mapOf(new Pair(1, new Pair("Facebook", socialItem.links)), new Pair(2, new Pair("Youtube", socialItem.links)), new Pair(3, new Pair("Twitter", socialItem.links)), new Pair(4, new Pair("Instagram", socialItem.links)), new Pair(5, new Pair("LinkedIn", socialItem.links)), new Pair(6, new Pair("WhatsApp", socialItem.links)));
        Pair pair = (Pair) mapOf.get(num);
        if (pair == null) {
            // An unknown or null id falls back to the last entry; mapOf keeps insertion order, so
            // this is WhatsApp.
            pair = (Pair) ((Map.Entry) CollectionsKt.last(mapOf.entrySet())).getValue();
        }
        String str = (String) pair.getFirst();
        String str2 = (String) pair.getSecond();
        // A null link leaves the click with no effect.
        if (str2 != null) {
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String str3 = null;
            String str4 = null;
            // Maps the lower-cased name to that platform's package name from resources, which is
            // used to test whether its app is installed.
            switch (lowerCase) {
                case "facebook":
                    str4 = getString(R.string.txt_com_facebook_katana);
                    break;
                case "instagram":
                    str4 = getString(R.string.txt_com_instagram_android);
                    break;
                case "linkedin":
                    str4 = getString(R.string.txt_com_linkedin_android);
                    break;
                case "twitter":
                    str4 = getString(R.string.txt_com_twitter_android);
                    break;
                case "whatsapp":
                    str4 = getString(R.string.txt_com_whatsapp);
                    break;
                case "youtube":
                    str4 = getString(R.string.txt_com_google_android_youtube);
                    break;
            }
            String lowerCase2 = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            switch (lowerCase2) {
                case "facebook":
                case "instagram":
                case "linkedin":
                case "twitter":
                case "whatsapp":
                case "youtube":
                    str3 = str2;
                    break;
            }
            // With the app installed, a plain VIEW intent carrying the link is started so the
            // system can route it to that app.
            if (str4 != null && TextHelpersKt.isPackageInstalled(requireActivity(), str4)) {
                requireActivity().getPackageManager().getLaunchIntentForPackage(str4);
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                return;
            }
            // Otherwise the link opens in the in-app WebViewActivity, with the platform name as
            // title.
            if (str3 != null) {
                Intent intent = new Intent(requireActivity(), (Class<?>) WebViewActivity.class);
                intent.putExtra("title", str);
                intent.putExtra("url", str2);
                startActivity(intent);
                return;
            }
            AppUtilsKt.showFragmentToast(this, getString(R.string.msg_invalid_social_media));
        }
    }

    /**
     * i is the icon drawable, i2 the platform id that onItemClick uses, str the label and str2 the
     * link.
     */
    public final void addSocialLink( int i, int i2, String str, String str2) {
        // Skips null, blank or exactly null links; the check is case-sensitive, so NULL would be
        // kept.
        if (!(str2 == null || StringsKt.isBlank(str2)) && !Intrinsics.areEqual(str2, "null")) {
            ArrayList<SocialItem> arrayList = socialLinks;
            if (arrayList != null) {
                arrayList.add(new SocialItem(i, i2, str, str2));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Registers as the host's current fragment and takes its session; a host of any other type
        // leaves appSettings null, which gives no social links and only two tabs.
        if (context instanceof ClientActivity) {
            ClientActivity clientActivity = (ClientActivity) context;
            this.clientActivity = clientActivity;
            clientActivity.setCurrentFragment(this);
            this.appSettings = UserSession.getInstance(this.clientActivity);
        } else if (context instanceof BrokerActivity) {
            BrokerActivity brokerActivity = (BrokerActivity) context;
            this.brokerActivity = brokerActivity;
            brokerActivity.setCurrentFragment(this);
            this.appSettings = UserSession.getInstance(this.brokerActivity);
        }
    }
}
