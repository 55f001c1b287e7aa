/*
 * Renders a contact screen from JSON held by the user session: a logo and slogan, rows for legal
 * pages, a grid of social links, phone, email, website and address details, and rows built from a
 * menu-links array. onAttach ties the fragment to a ClientActivity or BrokerActivity host and gets
 * the UserSession. onViewCreated parses the broker details into brokerDetails, sets the fixed
 * rows, builds socialItems through addSocialItem for the adapter, then calls bindUserDetails and
 * registers this fragment as click listener on the contact and link views. bindUserDetails takes
 * values from the nested userBusinessDetails object when it has keys, otherwise from a level
 * contact (non-broker roles, via bindBrokerContact) or from top-level broker fields, and stores
 * them in the string fields. onClick reads those fields and the shown texts back to open the
 * dialer, a mail app, a maps app, a web view or the FAQ fragment, so it relies on bindUserDetails
 * having run first.
 */
package app.legal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.UrlBuilder;

import com.selvevik.mobile.app.R;

import app.api.BaseBindingFragment;
import app.api.UserSession;
import androidx.viewbinding.ViewBinding;
import app.click.TextHelpers;
import app.databinding.FragmentContactV2Binding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.session.SessionUtils;
import app.social.SocialHelpAdapter;
import app.social.SocialItem;
import app.util.UrlBuilder;

import lorvabex.activity.WebViewActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every getBinding() result is cast to FragmentContactV2Binding, which holds only because
 * createBinding inflates that type, so the two must change together. The fragment is its own
 * View.OnClickListener, and onClick tells the views apart by id.
 */
public final class ContactFragment extends BaseBindingFragment<ViewBinding> implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public SocialHelpAdapter adapter;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public UserSession session;
    /**
     * Contact values set by bindUserDetails and read back by onClick. Each starts empty and keeps
     * its last value whenever a branch does not overwrite it, so a value survives until a later
     * bind replaces it.
     */
    public String address = "";
    public String coordinates = "";
    public String email = "";
    public String phone1 = "";
    public String phone2 = "";
    /**
     * Set from the top-level mobileNo1 or, on the business path, from userBusinessDetails.phone.
     * The ivIconCall case dials it when phone1 and phone2 are both empty.
     */
    public String mobile1 = "";
    public String mobile2 = "";
    public String website = "";
    /**
     * Level contact values copied from contactDetails by bindBrokerContact.
     */
    public String contactName = "";
    public String contactPhone = "";
    public String contactEmail = "";
    public String levelName = "";
    /**
     * Parsed copy of the session's broker details. The empty default lets every optString lookup
     * return an empty string, instead of failing, before any parse has succeeded.
     */
    public JSONObject brokerDetails = new JSONObject();
    /**
     * Level contact JSON read from the session preferences for non-broker roles. It is reset to an
     * empty object for brokers.
     */
    public JSONObject contactDetails = new JSONObject();
    /**
     * Links for the social grid, rebuilt on each onViewCreated. It holds at most six items: one
     * for each addSocialItem call whose link passes its checks.
     */
    public ArrayList<SocialItem> socialItems = new ArrayList<>();

    /**
     * Order matters here: bindUserDetails, called near the end, reads brokerDetails, which is
     * parsed first. The session is fetched again from getActivity, so it is set even when onAttach
     * saw a host that is neither ClientActivity nor BrokerActivity.
     */
    @Override
    public final void onViewCreated(View view) {
        this.session = UserSession.getInstance(getActivity());
        ((FragmentContactV2Binding) getBinding()).toolbar.backButton.setOnClickListener(v -> requireActivity().onBackPressed());
        ((FragmentContactV2Binding) getBinding()).toolbar.titleText.setText(getString(R.string.contact_us_name));
        // A remote logo is used only when the subdomain string resource equals "mint", ignoring
        // case, and the session has a logo URL. Every other case shows the bundled
        // app_logo_secondry image.
        if (getString(R.string.subdomain).equalsIgnoreCase("mint")) {
            String logoUrl = this.session.getLogoUrl();
            if (logoUrl.length() > 0) {
                // Evicting Picasso's cached image for this URL first makes it fetch again, so a
                // logo replaced under the same URL is shown. The placeholder fills the view until
                // loading ends.
                Picasso.get().invalidate(logoUrl);
                RequestCreator request = Picasso.get().load(logoUrl);
                request.placeholder(R.mipmap.app_logo_secondry);
                request.into(((FragmentContactV2Binding) getBinding()).logoImage, null);
            } else {
                ((FragmentContactV2Binding) getBinding()).logoImage.setImageResource(R.mipmap.app_logo_secondry);
            }
        } else {
            ((FragmentContactV2Binding) getBinding()).logoImage.setImageResource(R.mipmap.app_logo_secondry);
        }
        // When the session has no slogan text, the slogan row is hidden rather than left blank.
        String slogan = this.session.getSlogan();
        if (slogan.length() > 0) {
            TextView sloganView = ((FragmentContactV2Binding) getBinding()).sloganText;
            sloganView.setText(this.session.getSlogan());
            ((FragmentContactV2Binding) getBinding()).sloganText.setVisibility(View.VISIBLE);
        } else {
            ((FragmentContactV2Binding) getBinding()).sloganText.setVisibility(View.GONE);
        }
        // On a parse failure, brokerDetails keeps what it held before: the empty default on first
        // use, or the result of an earlier onViewCreated. An empty session value resets it to an
        // empty object.
        if (!TextUtils.isEmpty(this.session.getBrokerDetails())) {
            try {
                String details = this.session.getBrokerDetails();
                brokerDetails = new JSONObject(details);
            } catch (JSONException e) {
                // keeps the previous details
            }
        } else {
            brokerDetails = new JSONObject();
        }
        // mfdLinksLayout can be hidden only when three things hold: app config is non-empty, the
        // broker layout is "5", and the feature JSON has FeatureList. Otherwise its visibility is
        // left as the layout declares it.
        String appConfig = this.session.getAppConfig();
        if (appConfig.length() > 0 && !TextUtils.isEmpty(brokerDetails.optString("layout"))
                && brokerDetails.optString("layout").equalsIgnoreCase("5")
                && SessionUtils.getFeatureJson(this.session).has("FeatureList")) {
            JSONArray features = SessionUtils.getFeatureJson(this.session).optJSONArray("FeatureList");
            // optJSONArray returns null when FeatureList is not an array, so this line throws
            // NullPointerException before the loop starts.
            Objects.requireNonNull(features);
            if (features.length() > 0) {
                JSONArray featureList = SessionUtils.getFeatureJson(this.session).optJSONArray("FeatureList");
                int length = featureList.length();
                for (int i = 0; i < length; i++) {
                    JSONObject feature = featureList.optJSONObject(i);
                    // Any entry with FeatureName HideMFDLinks and FeatureStatus "1", both compared
                    // ignoring case, hides the row. No later entry shows it again.
                    if (feature.optString("FeatureName").equalsIgnoreCase("HideMFDLinks")
                            && feature.optString("FeatureStatus").equalsIgnoreCase("1")) {
                        ((FragmentContactV2Binding) getBinding()).mfdLinksLayout.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Each legal row is shown only when its link key holds text other than "null". A JSON null
        // comes back from optString as "null", and a missing key as an empty string. onClick reads
        // the same keys again when a page is opened.
        if (!TextUtils.isEmpty(brokerDetails.optString("termsAndConditionsLink"))
                && !brokerDetails.optString("termsAndConditionsLink").equals("null")) {
            ((FragmentContactV2Binding) getBinding()).termsLayout.setVisibility(View.VISIBLE);
        } else {
            ((FragmentContactV2Binding) getBinding()).termsLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(brokerDetails.optString("aboutUsURL")) && !brokerDetails.optString("aboutUsURL").equals("null")) {
            ((FragmentContactV2Binding) getBinding()).aboutLayout.setVisibility(View.VISIBLE);
        } else {
            ((FragmentContactV2Binding) getBinding()).aboutLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(brokerDetails.optString("privacyPolicyURL")) && !brokerDetails.optString("privacyPolicyURL").equals("null")) {
            ((FragmentContactV2Binding) getBinding()).privacyLayout.setVisibility(View.VISIBLE);
        } else {
            ((FragmentContactV2Binding) getBinding()).privacyLayout.setVisibility(View.GONE);
        }
        JSONObject details = brokerDetails;
        // A fresh list is made so a second onViewCreated does not append to the links of the
        // first. The six calls below fix the order of the grid.
        socialItems = new ArrayList<>();
        String facebookName = getString(R.string.facebook_name);
        // The second argument is a type number passed to SocialItem, 1 to 6 in this order.
        // addSocialItem drops any link that is null, blank or the text "null".
        addSocialItem(R.drawable.facebook2, 1, facebookName, details.optString("facebookLink"));
        String youtubeName = getString(R.string.youtube);
        addSocialItem(R.drawable.youtube2, 2, youtubeName, details.optString("youtubeLink"));
        String twitterName = getString(R.string.txt_twitter);
        addSocialItem(R.drawable.twitter2, 3, twitterName, details.optString("twitterLink"));
        String instagramName = getString(R.string.instagram_name);
        addSocialItem(R.drawable.instagram2, 4, instagramName, details.optString("instagramLink"));
        String linkedinName = getString(R.string.txt_linkedin);
        addSocialItem(R.drawable.linkedin2, 5, linkedinName, details.optString("linkedinLink"));
        String whatsappName = getString(R.string.txt_whatsapp);
        addSocialItem(R.drawable.whatsapp2, 6, whatsappName, details.optString("whatsappLink"));
        // one column per social link, at most six
        int spanCount = (int) Math.max(1.0, Math.min(socialItems.size() > 0 ? socialItems.size() : 6, 6.0));
        RecyclerView socialRecycler = ((FragmentContactV2Binding) getBinding()).socialRecycler;
        // With the spanCount above, three links give min(3, 6) = 3 columns and no links fall back
        // to 6. The max with 1.0 keeps the count at one or more, which GridLayoutManager requires.
        socialRecycler.setLayoutManager(new GridLayoutManager(requireActivity(), spanCount));
        FragmentActivity activity = requireActivity();
        SocialLinkHandler listener = new SocialLinkHandler(this);
        // The adapter gets the host activity, the "v2" style string and a SocialLinkHandler built
        // around this fragment.
        adapter = new SocialHelpAdapter(activity, "v2", listener);
        ((FragmentContactV2Binding) getBinding()).socialRecycler.setAdapter(adapter);
        SocialHelpAdapter socialAdapter = adapter;
        ArrayList<SocialItem> data = socialItems;
        // Hands socialItems to the adapter by assigning its public items field. Any list the new
        // adapter started with is emptied first, and notifyDataSetChanged makes the grid redraw
        // with the new items.
        List<SocialItem> oldItems = socialAdapter.items;
        if (oldItems != null) {
            oldItems.clear();
        }
        socialAdapter.items = data;
        socialAdapter.notifyDataSetChanged();
        // bindUserDetails reads brokerDetails, so it must come after the parse above. The click
        // listeners are set afterwards, so the fields onClick reads already hold their values when
        // a tap can arrive.
        bindUserDetails();
        ((FragmentContactV2Binding) getBinding()).addressLinkText.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).call2Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).call3Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).call1Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).call4Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).websiteText.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).emailText.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).levelPhoneText.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).levelEmailText.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).link1Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).link2Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).link3Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).link4Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).link5Text.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).faqLayout.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).privacyLayout.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).termsLayout.setOnClickListener(this);
        ((FragmentContactV2Binding) getBinding()).aboutLayout.setOnClickListener(this);
    }

    /**
     * Inflates the layout whose binding every other method casts getBinding() to.
     */
    @Override
    public final ViewBinding createBinding() {
        LayoutInflater inflater = getLayoutInflater();
        return FragmentContactV2Binding.inflate(inflater);
    }

    /**
     * Fills the contact section in a fixed order: the due diligence text, then one of three
     * sources inside the labelled details block, then the menu-link rows, which run whichever
     * branch was taken. emailText and phoneLayout start hidden, so only a branch that has data
     * shows them.
     */
    public final void bindUserDetails() {
        ((FragmentContactV2Binding) getBinding()).emailText.setVisibility(View.GONE);
        ((FragmentContactV2Binding) getBinding()).phoneLayout.setVisibility(View.GONE);
        // The due diligence text appears only when the key exists and its value is neither empty
        // nor "null". In every other case it is hidden.
        boolean hasDueDiligence = brokerDetails.has("dueDiligenceInfo");
        if (hasDueDiligence) {
            String dueDiligence = brokerDetails.optString("dueDiligenceInfo");
            if (dueDiligence.length() > 0 && !brokerDetails.optString("dueDiligenceInfo").equals("null")) {
                ((FragmentContactV2Binding) getBinding()).dueDiligenceText.setVisibility(View.VISIBLE);
                String dueDiligence2 = brokerDetails.optString("dueDiligenceInfo");
                if (dueDiligence2.length() > 0) {
                    ((FragmentContactV2Binding) getBinding()).dueDiligenceText.setText(brokerDetails.optString("dueDiligenceInfo"));
                } else {
                    ((FragmentContactV2Binding) getBinding()).dueDiligenceText.setVisibility(View.GONE);
                }
            } else {
                ((FragmentContactV2Binding) getBinding()).dueDiligenceText.setVisibility(View.GONE);
            }
        } else {
            ((FragmentContactV2Binding) getBinding()).dueDiligenceText.setVisibility(View.GONE);
        }
        // Leaving this block with break skips the level contact, top-level phone, email, website
        // and address code, but not the menu links after the block.
        details: {
            // The nested userBusinessDetails object wins when it exists and has at least one key.
            // An empty object falls through to the level contact and top-level fields.
            if (brokerDetails.optJSONObject("userBusinessDetails") != null) {
                JSONObject business = brokerDetails.optJSONObject("userBusinessDetails");
                if (business.length() != 0) {
                    JSONObject business1 = brokerDetails.optJSONObject("userBusinessDetails");
                    View phoneView;
                    int phoneVisibility;
                    // The business phone is shown only when it is non-empty and not "null",
                    // ignoring case. call1Text and phoneLayout then share one visibility value.
                    if (!TextUtils.isEmpty(business1.optString("phone"))) {
                        JSONObject business2 = brokerDetails.optJSONObject("userBusinessDetails");
                        if (!business2.optString("phone").equalsIgnoreCase("null")) {
                            JSONObject business3 = brokerDetails.optJSONObject("userBusinessDetails");
                            String businessPhone = business3.optString("phone");
                            // Stored in mobile1, so the ivIconCall case in onClick dials it when
                            // phone1 and phone2 are empty.
                            mobile1 = businessPhone;
                            ((FragmentContactV2Binding) getBinding()).call1Text.setText(mobile1);
                            phoneView = ((FragmentContactV2Binding) getBinding()).call1Text;
                            // 0 and 8 are the values of View.VISIBLE and View.GONE.
                            phoneVisibility = 0;
                        } else {
                            phoneView = ((FragmentContactV2Binding) getBinding()).call1Text;
                            phoneVisibility = 8;
                        }
                    } else {
                        phoneView = ((FragmentContactV2Binding) getBinding()).call1Text;
                        phoneVisibility = 8;
                    }
                    phoneView.setVisibility(phoneVisibility);
                    ((FragmentContactV2Binding) getBinding()).phoneLayout.setVisibility(phoneVisibility);
                    View emailView;
                    int emailVisibility;
                    // UrlBuilder.isEmpty checks the email field inside userBusinessDetails. A
                    // non-empty value is still hidden when it reads "null", ignoring case.
                    if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "email")) {
                        String businessEmail = brokerDetails.optJSONObject("userBusinessDetails").optString("email");
                        email = businessEmail;
                        if (!businessEmail.equalsIgnoreCase("null")) {
                            ((FragmentContactV2Binding) getBinding()).emailText.setText(email);
                            emailView = ((FragmentContactV2Binding) getBinding()).emailText;
                            emailVisibility = 0;
                        } else {
                            emailView = ((FragmentContactV2Binding) getBinding()).emailText;
                            emailVisibility = 8;
                        }
                    } else {
                        emailView = ((FragmentContactV2Binding) getBinding()).emailText;
                        emailVisibility = 8;
                    }
                    emailView.setVisibility(emailVisibility);
                    View websiteView;
                    int websiteVisibility;
                    // The website needs the key to exist and a non-empty value per
                    // UrlBuilder.isEmpty. It then gets the same "null" test as the phone and
                    // email.
                    if (brokerDetails.optJSONObject("userBusinessDetails").has("website")
                            && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "website")) {
                        String businessWebsite = brokerDetails.optJSONObject("userBusinessDetails").optString("website");
                        this.website = businessWebsite;
                        if (!businessWebsite.equalsIgnoreCase("null")) {
                            ((FragmentContactV2Binding) getBinding()).websiteText.setText(this.website);
                            websiteView = ((FragmentContactV2Binding) getBinding()).websiteText;
                            websiteVisibility = 0;
                        } else {
                            websiteView = ((FragmentContactV2Binding) getBinding()).websiteText;
                            websiteVisibility = 8;
                        }
                    } else {
                        websiteView = ((FragmentContactV2Binding) getBinding()).websiteText;
                        websiteVisibility = 8;
                    }
                    websiteView.setVisibility(websiteVisibility);
                    // When all five address parts are empty, the address row is hidden and the
                    // block is left at once, so coordinates is not updated in that case.
                    if (UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                            && UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                            && UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                            && UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")
                            && UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                        ((FragmentContactV2Binding) getBinding()).addressLayout.setVisibility(View.GONE);
                        break details;
                    }
                    String line2;
                    String city;
                    String state;
                    String country;
                    StringBuilder builder;
                    String joined;
                    // builds the address from the parts that are not "null"
                    if (!TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                            && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                            && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                            && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                            && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                        // With no part equal to "null", the address is built only when all five
                        // parts are non-empty. They are passed in the order address1, address2,
                        // city, state, country, with ", " separators, to the UrlBuilder and
                        // TextHelpers helpers. If any part is empty, address keeps its earlier
                        // value.
                        if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                            String line1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address1");
                            line2 = brokerDetails.optJSONObject("userBusinessDetails").optString("address2");
                            city = brokerDetails.optJSONObject("userBusinessDetails").optString("city");
                            state = brokerDetails.optJSONObject("userBusinessDetails").optString("state");
                            country = brokerDetails.optJSONObject("userBusinessDetails").optString("country");
                            builder = UrlBuilder.builder(line1, ", ");
                            UrlBuilder.appendAll(builder, line2, ", ", city, ", ");
                            builder.append(state);
                            joined = TextHelpers.appendAndGet(builder, ", ", country);
                            this.address = joined;
                        }
                    } else if (TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                            || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                            || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                            || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                            || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                        // Reached when at least one of the five parts matches "null" per
                        // TextHelpers.jsonFieldMatches. Each of the first three branches below
                        // handles exactly one "null" part and leaves it out of the join.
                        String part1;
                        String part2;
                        String part3;
                        // Only address2 is "null": the address is address1, city, state and
                        // country, built when those four are non-empty.
                        if (!TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                                && TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                            if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                                part1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address1");
                                part2 = brokerDetails.optJSONObject("userBusinessDetails").optString("city");
                                part3 = brokerDetails.optJSONObject("userBusinessDetails").optString("state");
                                country = brokerDetails.optJSONObject("userBusinessDetails").optString("country");
                                builder = new StringBuilder();
                                UrlBuilder.appendAll(builder, part1, ", ", part2, ", ");
                                builder.append(part3);
                                joined = TextHelpers.appendAndGet(builder, ", ", country);
                                this.address = joined;
                            }
                        } else if (TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                            // Only address1 is "null": address2 takes its place as the first part.
                            if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                                part1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address2");
                                part2 = brokerDetails.optJSONObject("userBusinessDetails").optString("city");
                                part3 = brokerDetails.optJSONObject("userBusinessDetails").optString("state");
                                country = brokerDetails.optJSONObject("userBusinessDetails").optString("country");
                                builder = new StringBuilder();
                                UrlBuilder.appendAll(builder, part1, ", ", part2, ", ");
                                builder.append(part3);
                                joined = TextHelpers.appendAndGet(builder, ", ", country);
                                this.address = joined;
                            }
                        } else if (!TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                                && TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                                && !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                            // Only city is "null": the join is address1, address2, state and
                            // country.
                            if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                                part1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address1");
                                part2 = brokerDetails.optJSONObject("userBusinessDetails").optString("address2");
                                part3 = brokerDetails.optJSONObject("userBusinessDetails").optString("state");
                                country = brokerDetails.optJSONObject("userBusinessDetails").optString("country");
                                builder = new StringBuilder();
                                UrlBuilder.appendAll(builder, part1, ", ", part2, ", ");
                                builder.append(part3);
                                joined = TextHelpers.appendAndGet(builder, ", ", country);
                                this.address = joined;
                            }
                        } else if (TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                                || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                                || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                                || !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                                || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                            // This test is true unless country is "null" and the other four are
                            // not. When it is true, address is cleared only if all five are
                            // "null"; for any other mix it is left as before.
                            if (TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                                    || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                                    || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                                    || TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                                    || !TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                                if (TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address1", "null", true)
                                        && TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "address2", "null", true)
                                        && TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "city", "null", true)
                                        && TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "state", "null", true)
                                        && TextHelpers.jsonFieldMatches(brokerDetails, "userBusinessDetails", "country", "null", true)) {
                                    this.address = "";
                                }
                            } else if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                                    && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")) {
                                // Only country is "null": the address is address1, address2, city
                                // and state, built when all four are non-empty.
                                String businessLine1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address1");
                                String businessLine2 = brokerDetails.optJSONObject("userBusinessDetails").optString("address2");
                                String businessCity = brokerDetails.optJSONObject("userBusinessDetails").optString("city");
                                String businessState = brokerDetails.optJSONObject("userBusinessDetails").optString("state");
                                joined = TextHelpers.appendAndGet(UrlBuilder.builder(businessLine1, ", ", businessLine2, ", ", businessCity), ", ", businessState);
                                this.address = joined;
                            }
                        } else if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                                && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                            part1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address1");
                            part2 = brokerDetails.optJSONObject("userBusinessDetails").optString("address2");
                            part3 = brokerDetails.optJSONObject("userBusinessDetails").optString("city");
                            country = brokerDetails.optJSONObject("userBusinessDetails").optString("country");
                            builder = new StringBuilder();
                            UrlBuilder.appendAll(builder, part1, ", ", part2, ", ");
                            builder.append(part3);
                            joined = TextHelpers.appendAndGet(builder, ", ", country);
                            this.address = joined;
                        }
                    } else if (!UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address1")
                            && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "address2")
                            && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "city")
                            && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "state")
                            && !UrlBuilder.isEmpty(brokerDetails, "userBusinessDetails", "country")) {
                        String line1 = brokerDetails.optJSONObject("userBusinessDetails").optString("address1");
                        line2 = brokerDetails.optJSONObject("userBusinessDetails").optString("address2");
                        city = brokerDetails.optJSONObject("userBusinessDetails").optString("city");
                        state = brokerDetails.optJSONObject("userBusinessDetails").optString("state");
                        country = brokerDetails.optJSONObject("userBusinessDetails").optString("country");
                        builder = new StringBuilder(line1);
                        UrlBuilder.appendAll(builder, line2, ", ", city, ", ");
                        builder.append(state);
                        joined = TextHelpers.appendAndGet(builder, ", ", country);
                        this.address = joined;
                    }
                    // Coordinates are refreshed here and on the top-level address path. A missing
                    // key reads back as an empty string.
                    String googleCoordinates = brokerDetails.optString("googleCoordinates");
                    coordinates = googleCoordinates;
                    // The address text is shown only when it is non-empty and not "null". The
                    // address layout stays visible either way, and the map link is always hidden
                    // on this path.
                    if (!this.address.equalsIgnoreCase("null") && !TextUtils.isEmpty(this.address)) {
                        TextView addressView = ((FragmentContactV2Binding) getBinding()).addressText;
                        String currentAddress = this.address;
                        // Runs of commas collapse to one, then ", ," becomes ",". "A,, B" becomes
                        // "A, B", and "A, , B" also becomes "A, B".
                        String collapsed = currentAddress.replaceAll(",+", ",");
                        addressView.setText(collapsed.replaceAll(", ,", ","));
                        ((FragmentContactV2Binding) getBinding()).addressText.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentContactV2Binding) getBinding()).addressText.setVisibility(View.GONE);
                    }
                    ((FragmentContactV2Binding) getBinding()).addressLayout.setVisibility(View.VISIBLE);
                    ((FragmentContactV2Binding) getBinding()).addressLinkText.setVisibility(View.GONE);
                    // Business data was used, so the level contact and top-level fields below are
                    // skipped.
                    break details;
                }
            }
            // Non-broker roles read the level contact JSON from the session preferences. The
            // default empty string does not parse, so a missing entry leaves contactDetails as it
            // was. Brokers always get an empty object.
            if (!this.session.hasRole("broker")) {
                try {
                    UserSession currentSession = this.session;
                    String contactJson = currentSession.preferences.getString("contactDetails", "");
                    contactDetails = new JSONObject(contactJson);
                } catch (JSONException e) {
                    // keeps the previous contact details
                }
            } else {
                contactDetails = new JSONObject();
            }
            JSONObject contact = contactDetails;
            // A non-empty level contact takes the place of the top-level phone and email. Those
            // blocks sit in the else branch, and their views stay hidden from the start of this
            // method.
            if (contact != null && contact.length() > 0) {
                View levelView;
                int levelVisibility;
                if (!this.session.hasRole("broker")) {
                    // Fills the level name, contact name, email and phone views and their fields.
                    bindBrokerContact();
                    levelView = ((FragmentContactV2Binding) getBinding()).levelContactLayout;
                    levelVisibility = 0;
                } else {
                    levelView = ((FragmentContactV2Binding) getBinding()).levelContactLayout;
                    levelVisibility = 8;
                }
                levelView.setVisibility(levelVisibility);
            } else {
                ((FragmentContactV2Binding) getBinding()).levelContactLayout.setVisibility(View.GONE);
                // optString returns an empty string for a missing key, so the phone row is hidden
                // only when all four keys are missing or empty. Values of "null" pass this test
                // and are blanked just below.
                if (TextUtils.isEmpty(brokerDetails.optString("telNo1")) && TextUtils.isEmpty(brokerDetails.optString("telNo2"))
                        && TextUtils.isEmpty(brokerDetails.optString("mobileNo1")) && TextUtils.isEmpty(brokerDetails.optString("mobileNo2"))) {
                    ((FragmentContactV2Binding) getBinding()).phoneLayout.setVisibility(View.GONE);
                } else {
                    ((FragmentContactV2Binding) getBinding()).phoneLayout.setVisibility(View.VISIBLE);
                    String telNo1 = brokerDetails.optString("telNo1");
                    this.phone1 = telNo1;
                    String telNo2 = brokerDetails.optString("telNo2");
                    this.phone2 = telNo2;
                    String mobileNo1 = brokerDetails.optString("mobileNo1");
                    mobile1 = mobileNo1;
                    String mobileNo2 = brokerDetails.optString("mobileNo2");
                    this.mobile2 = mobileNo2;
                    // After these checks, an empty string means the number is absent, which the
                    // case analysis below relies on.
                    if (this.phone1.equals("null")) {
                        this.phone1 = "";
                    }
                    if (this.phone2.equals("null")) {
                        this.phone2 = "";
                    }
                    if (mobile1.equals("null")) {
                        mobile1 = "";
                    }
                    if (this.mobile2.equals("null")) {
                        this.mobile2 = "";
                    }
                    ((FragmentContactV2Binding) getBinding()).call4Text.setVisibility(View.GONE);
                    ((FragmentContactV2Binding) getBinding()).call4Separator.setVisibility(View.GONE);
                    // shows the available numbers, first one without a leading separator
                    phones: {
                        // The first present number goes into call1Text with no separator, and each
                        // later one gets " , " before it, across call2Text and call3Text.
                        // call4Text and its separator appear only in the final else, when all four
                        // numbers exist.
                        if (this.phone1.length() == 0 || this.phone2.length() == 0
                                || mobile1.length() == 0 || this.mobile2.length() == 0) {
                            TextView targetView;
                            String targetText;
                            // Exactly one of phone1, phone2 or mobile1 is missing and mobile2 is
                            // present. The three remaining numbers fill call1Text to call3Text in
                            // the fixed order phone1, phone2, mobile1, mobile2.
                            if (this.phone1.length() == 0 && this.phone2.length() > 0
                                    && mobile1.length() > 0 && this.mobile2.length() > 0) {
                                ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone2);
                                TextView secondView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                // String.format with " , %s" turns mobile1 "333" into " , 333".
                                // The click handlers keep only digits of any text holding a comma,
                                // so tapping it dials "333".
                                String secondText = String.format(" , %s", Arrays.copyOf(new Object[]{mobile1}, 1));
                                secondView.setText(secondText);
                                targetView = ((FragmentContactV2Binding) getBinding()).call3Text;
                                targetText = String.format(" , %s", Arrays.copyOf(new Object[]{this.mobile2}, 1));
                            } else if (this.phone1.length() > 0 && this.phone2.length() == 0
                                    && mobile1.length() > 0 && this.mobile2.length() > 0) {
                                ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                TextView secondView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                String secondText = String.format(" , %s", Arrays.copyOf(new Object[]{mobile1}, 1));
                                secondView.setText(secondText);
                                targetView = ((FragmentContactV2Binding) getBinding()).call3Text;
                                targetText = String.format(" , %s", Arrays.copyOf(new Object[]{this.mobile2}, 1));
                            } else if (this.phone1.length() > 0 && this.phone2.length() > 0
                                    && mobile1.length() == 0 && this.mobile2.length() > 0) {
                                ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                TextView secondView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                String secondText = String.format(" , %s", Arrays.copyOf(new Object[]{this.phone2}, 1));
                                secondView.setText(secondText);
                                targetView = ((FragmentContactV2Binding) getBinding()).call3Text;
                                targetText = String.format(" , %s", Arrays.copyOf(new Object[]{this.mobile2}, 1));
                            } else if (this.phone1.length() == 0 || this.phone2.length() == 0
                                    || mobile1.length() == 0) {
                                String secondNumber;
                                StringBuilder builder;
                                if (this.phone1.equals("") && this.phone2.equals("") && !mobile1.equals("")
                                        && !this.mobile2.equals("")) {
                                    ((FragmentContactV2Binding) getBinding()).call1Text.setText(mobile1);
                                    targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                    secondNumber = this.mobile2;
                                    builder = new StringBuilder();
                                    // TextHelpers.appendAndGet gets the empty builder, the " , "
                                    // separator and the second number. Its result becomes the text
                                    // of call2Text.
                                    targetText = TextHelpers.appendAndGet(builder, " , ", secondNumber);
                                } else if (this.phone1.equals("") && !this.phone2.equals("") && mobile1.equals("")
                                        && !this.mobile2.equals("")) {
                                    ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone2);
                                    targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                    secondNumber = this.mobile2;
                                    builder = new StringBuilder();
                                    targetText = TextHelpers.appendAndGet(builder, " , ", secondNumber);
                                } else {
                                    if (this.phone1.equals("") && !this.phone2.equals("") && !mobile1.equals("")
                                            && this.mobile2.equals("")) {
                                        ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone2);
                                        targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                        secondNumber = mobile1;
                                        builder = new StringBuilder();
                                    } else if (!this.phone1.equals("") && this.phone2.equals("") && mobile1.equals("")
                                            && !this.mobile2.equals("")) {
                                        ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                        targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                        secondNumber = this.mobile2;
                                        builder = new StringBuilder();
                                    } else if (!this.phone1.equals("") && this.phone2.equals("") && !mobile1.equals("")
                                            && this.mobile2.equals("")) {
                                        ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                        targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                        secondNumber = mobile1;
                                        builder = new StringBuilder();
                                    } else if (!this.phone1.equals("") && !this.phone2.equals("") && mobile1.equals("")
                                            && this.mobile2.equals("")) {
                                        ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                        targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                        secondNumber = this.phone2;
                                        builder = new StringBuilder();
                                    } else {
                                        if (this.phone1.equals("") || !this.phone2.equals("") || !mobile1.equals("")
                                                || this.mobile2.equals("")) {
                                            if (this.phone1.equals("") && this.phone2.equals("") && mobile1.equals("")
                                                    && !this.mobile2.equals("")) {
                                                // Only one number remains. It goes into call1Text
                                                // without a separator, and the labelled phones block
                                                // ends.
                                                targetView = ((FragmentContactV2Binding) getBinding()).call1Text;
                                                targetText = this.mobile2;
                                                targetView.setText(targetText);
                                                break phones;
                                            }
                                            if (this.phone1.equals("") && this.phone2.equals("") && !mobile1.equals("")
                                                    && this.mobile2.equals("")) {
                                                targetView = ((FragmentContactV2Binding) getBinding()).call1Text;
                                                targetText = mobile1;
                                                targetView.setText(targetText);
                                                break phones;
                                            }
                                            if (this.phone1.equals("") && !this.phone2.equals("") && mobile1.equals("")
                                                    && this.mobile2.equals("")) {
                                                targetView = ((FragmentContactV2Binding) getBinding()).call1Text;
                                                targetText = this.phone2;
                                                targetView.setText(targetText);
                                                break phones;
                                            }
                                            if (!this.phone1.equals("") && this.phone2.equals("") && mobile1.equals("")
                                                    && this.mobile2.equals("")) {
                                                targetView = ((FragmentContactV2Binding) getBinding()).call1Text;
                                                targetText = this.phone1;
                                                targetView.setText(targetText);
                                                break phones;
                                            }
                                            ((FragmentContactV2Binding) getBinding()).call2Text.setVisibility(View.GONE);
                                            // No single number matched, so none is present.
                                            // Because all-empty keys hid the row earlier, this
                                            // happens only when all four values read "null".
                                            // call2Text is hidden and call1Text is not written.
                                            break phones;
                                        }
                                        ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                        targetView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                        secondNumber = this.mobile2;
                                        builder = new StringBuilder();
                                    }
                                    targetText = TextHelpers.appendAndGet(builder, " , ", secondNumber);
                                }
                            } else {
                                ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                                // Only mobile2 is missing: phone1, phone2 and mobile1 fill the
                                // first three views.
                                TextView secondView = ((FragmentContactV2Binding) getBinding()).call2Text;
                                String secondText = String.format(" , %s", Arrays.copyOf(new Object[]{this.phone2}, 1));
                                secondView.setText(secondText);
                                targetView = ((FragmentContactV2Binding) getBinding()).call3Text;
                                targetText = String.format(" , %s", Arrays.copyOf(new Object[]{mobile1}, 1));
                            }
                            // Writes the last number chosen by whichever branch ran into that
                            // branch's target view.
                            targetView.setText(targetText);
                        } else {
                            ((FragmentContactV2Binding) getBinding()).call1Text.setText(this.phone1);
                            // All four numbers exist. call4Text and its separator, hidden before
                            // the case analysis, are made visible only here.
                            TextView secondView = ((FragmentContactV2Binding) getBinding()).call2Text;
                            String secondText = String.format(" , %s", Arrays.copyOf(new Object[]{this.phone2}, 1));
                            secondView.setText(secondText);
                            TextView thirdView = ((FragmentContactV2Binding) getBinding()).call3Text;
                            String thirdText = String.format(" , %s", Arrays.copyOf(new Object[]{mobile1}, 1));
                            thirdView.setText(thirdText);
                            ((FragmentContactV2Binding) getBinding()).call4Separator.setText(" , ");
                            ((FragmentContactV2Binding) getBinding()).call4Text.setText(this.mobile2);
                            ((FragmentContactV2Binding) getBinding()).call4Text.setVisibility(View.VISIBLE);
                            ((FragmentContactV2Binding) getBinding()).call4Separator.setVisibility(View.VISIBLE);
                        }
                    }
                    ((FragmentContactV2Binding) getBinding()).phoneLayout.setVisibility(View.VISIBLE);
                }
                // The top-level email is used only when there is no level contact. It is shown
                // when non-empty and not "null", ignoring case.
                View emailView;
                int emailVisibility;
                if (!TextUtils.isEmpty(brokerDetails.optString("email"))) {
                    String brokerEmail = brokerDetails.optString("email");
                    email = brokerEmail;
                    if (!brokerEmail.equalsIgnoreCase("null")) {
                        ((FragmentContactV2Binding) getBinding()).emailText.setText(email);
                        emailView = ((FragmentContactV2Binding) getBinding()).emailText;
                        emailVisibility = 0;
                    } else {
                        emailView = ((FragmentContactV2Binding) getBinding()).emailText;
                        emailVisibility = 8;
                    }
                } else {
                    emailView = ((FragmentContactV2Binding) getBinding()).emailText;
                    emailVisibility = 8;
                }
                emailView.setVisibility(emailVisibility);
            }
            // The top-level website is handled whether or not a level contact was found, as long
            // as no business details were used.
            View websiteView;
            int websiteVisibility;
            if (!TextUtils.isEmpty(brokerDetails.optString("website"))) {
                String brokerWebsite = brokerDetails.optString("website");
                this.website = brokerWebsite;
                if (!brokerWebsite.equalsIgnoreCase("null")) {
                    ((FragmentContactV2Binding) getBinding()).websiteText.setText(this.website);
                    websiteView = ((FragmentContactV2Binding) getBinding()).websiteText;
                    websiteVisibility = 0;
                } else {
                    websiteView = ((FragmentContactV2Binding) getBinding()).websiteText;
                    websiteVisibility = 8;
                }
            } else {
                websiteView = ((FragmentContactV2Binding) getBinding()).websiteText;
                websiteVisibility = 8;
            }
            websiteView.setVisibility(websiteVisibility);
            // The address is rebuilt only when at least one of the six top-level parts is
            // non-empty. Otherwise the address views keep the visibility they already had.
            if (!TextUtils.isEmpty(brokerDetails.optString("address1")) || !TextUtils.isEmpty(brokerDetails.optString("address2"))
                    || !TextUtils.isEmpty(brokerDetails.optString("address3")) || !TextUtils.isEmpty(brokerDetails.optString("city"))
                    || !TextUtils.isEmpty(brokerDetails.optString("state")) || !TextUtils.isEmpty(brokerDetails.optString("pin"))) {
                // Each part that is neither "null" nor empty, both compared ignoring case, goes
                // through UrlBuilder.build with a ", " separator. The rest become empty strings
                // and add nothing. pin gets no separator, since it comes last.
                String addressCol1 = !brokerDetails.optString("address1").equalsIgnoreCase("null") && !brokerDetails.optString("address1").equalsIgnoreCase("")
                        ? UrlBuilder.build(brokerDetails.optString("address1"), ", ") : "";
                String addressCol2 = !brokerDetails.optString("address2").equalsIgnoreCase("null") && !brokerDetails.optString("address2").equalsIgnoreCase("")
                        ? UrlBuilder.build(brokerDetails.optString("address2"), ", ") : "";
                String addressCol3 = !brokerDetails.optString("address3").equalsIgnoreCase("null") && !brokerDetails.optString("address3").equalsIgnoreCase("")
                        ? UrlBuilder.build(brokerDetails.optString("address3"), ", ") : "";
                String cityPart = !brokerDetails.optString("city").equalsIgnoreCase("null") && !brokerDetails.optString("city").equalsIgnoreCase("")
                        ? UrlBuilder.build(brokerDetails.optString("city"), ", ") : "";
                String statePart = !brokerDetails.optString("state").equalsIgnoreCase("null") && !brokerDetails.optString("state").equalsIgnoreCase("")
                        ? UrlBuilder.build(brokerDetails.optString("state"), ", ") : "";
                String pin;
                if (!brokerDetails.optString("pin").equalsIgnoreCase("null") && !brokerDetails.optString("pin").equalsIgnoreCase("")) {
                    pin = brokerDetails.optString("pin");
                } else {
                    pin = "";
                }
                // Parts are joined in the order address1, address2, address3, city, state, pin,
                // and the result is trimmed before the trailing comma check.
                String fullAddress = UrlBuilder.builder(addressCol1, addressCol2, addressCol3, cityPart, statePart).append(pin).toString().trim();
                // Only a final bare comma is removed. When pin is empty the text ends in ", ",
                // which trim() above leaves as a bare comma.
                if (fullAddress.endsWith(",")) {
                    // Removes a single character only: "Main St, City," becomes "Main St, City". A
                    // second trailing comma would be left for the collapse below.
                    fullAddress = fullAddress.substring(0, fullAddress.length() - 1);
                }
                // Coordinates come from the top-level googleCoordinates key, the same key the
                // business path reads.
                String googleCoordinates = brokerDetails.optString("googleCoordinates");
                coordinates = googleCoordinates;
                View addressView;
                int addressVisibility;
                // Same comma collapse as on the business path. The address text, its layout and
                // the map link then share one visibility value.
                if (!fullAddress.equalsIgnoreCase("null") && !TextUtils.isEmpty(fullAddress)) {
                    TextView addressTextView = ((FragmentContactV2Binding) getBinding()).addressText;
                    String collapsed = fullAddress.replaceAll(",+", ",");
                    addressTextView.setText(collapsed.replaceAll(", ,", ","));
                    addressView = ((FragmentContactV2Binding) getBinding()).addressText;
                    addressVisibility = 0;
                } else {
                    addressView = ((FragmentContactV2Binding) getBinding()).addressText;
                    addressVisibility = 8;
                }
                addressView.setVisibility(addressVisibility);
                ((FragmentContactV2Binding) getBinding()).addressLayout.setVisibility(addressVisibility);
                ((FragmentContactV2Binding) getBinding()).addressLinkText.setVisibility(addressVisibility);
                // The map link needs coordinates, so it is hidden again when they are empty or
                // "null", even when the address is shown.
                if (coordinates.equalsIgnoreCase("null") || TextUtils.isEmpty(coordinates)) {
                    ((FragmentContactV2Binding) getBinding()).addressLinkText.setVisibility(View.GONE);
                }
            }
        }
        // Menu link rows are handled after the details block in every branch. A session value
        // equal to the empty string skips them.
        UserSession currentSession = this.session;
        String noLinks = null;
        if (!"".equalsIgnoreCase(currentSession != null ? currentSession.getMenuLinks() : null)) {
            try {
                UserSession linkSession = this.session;
                String linksJson = linkSession != null ? linkSession.getMenuLinks() : noLinks;
                // Each entry's title is compared with three string resources. A match reveals that
                // row, sets its text to the title and, on tap, opens the entry's link with an
                // ACTION_VIEW intent. Entries with any other title are skipped by continue.
                JSONArray links = new JSONArray(linksJson);
                int length = links.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws JSONException for a non-object entry, which ends the
                    // loop through the catch below. Rows already revealed stay visible.
                    JSONObject jsonObject = links.getJSONObject(i);
                    String title = jsonObject.optString("title");
                    String link = jsonObject.optString("link");
                    jsonObject.optString("image");
                    TextView titleView;
                    // Each lambda captures its own iteration's link. If two entries share a title,
                    // the later entry replaces the listener and the text.
                    if (title.equals(getString(R.string.txt_policies_agreements))) {
                        View policiesRow = ((FragmentContactV2Binding) getBinding()).policiesLayout;
                        policiesRow.setVisibility(View.VISIBLE);
                        policiesRow.setOnClickListener(v -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link))));
                        titleView = ((FragmentContactV2Binding) getBinding()).policiesText;
                    } else if (title.equals(getString(R.string.txt_grievance_redressal))) {
                        View grievanceRow = ((FragmentContactV2Binding) getBinding()).grievanceLayout;
                        grievanceRow.setVisibility(View.VISIBLE);
                        grievanceRow.setOnClickListener(v -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link))));
                        titleView = ((FragmentContactV2Binding) getBinding()).grievanceText;
                    } else {
                        if (!title.equals(getString(R.string.txt_legal_regulatory))) {
                            continue;
                        }
                        View legalRow = ((FragmentContactV2Binding) getBinding()).legalLayout;
                        legalRow.setVisibility(View.VISIBLE);
                        legalRow.setOnClickListener(v -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link))));
                        titleView = ((FragmentContactV2Binding) getBinding()).legalText;
                    }
                    titleView.setText(title);
                }
            } catch (JSONException e) {
                // malformed menu links are ignored
            }
        }
    }

    /**
     * Dispatches on the clicked view id. Most cases start an activity and return. The two phone
     * cases break out of the switch and share the dial code at the end, and Java's definite
     * assignment makes each of them set dialIntent, builder and phoneToCall.
     */
    @Override
    public final void onClick(View view) {
        String title;
        Boolean flag;
        String url;
        String phoneToCall;
        Intent dialIntent;
        StringBuilder builder;
        String pageUrl;
        String pageTitle;
        Boolean pageFlag;
        switch (view.getId()) {
            case R.id.ivIconCall:
                // Picks the first non-empty number in the order phone1, phone2, mobile1, mobile2,
                // or an empty string when none is set.
                if (!TextUtils.isEmpty(this.phone1)) {
                    phoneToCall = this.phone1;
                } else if (!TextUtils.isEmpty(phone2)) {
                    phoneToCall = phone2;
                } else if (!TextUtils.isEmpty(mobile1)) {
                    phoneToCall = mobile1;
                } else if (!TextUtils.isEmpty(mobile2)) {
                    phoneToCall = mobile2;
                } else {
                    phoneToCall = "";
                }
                // A number holding a comma keeps only its digits: "022, 555" becomes "022555".
                if (phoneToCall.contains(",")) {
                    phoneToCall = phoneToCall.replaceAll("[^0-9]", "");
                }
                dialIntent = new Intent("android.intent.action.DIAL");
                builder = new StringBuilder();
                // Leaves the switch so the shared tail builds "tel:" plus the number and opens the
                // dialer.
                break;
            case R.id.relAbout:
                pageUrl = brokerDetails.optString("aboutUsURL");
                pageTitle = "About Us";
                pageFlag = Boolean.FALSE;
                // The about, privacy and terms pages open in WebViewActivity with fixed English
                // titles and both flags false.
                openWebPage(pageTitle, pageUrl, pageFlag, pageFlag);
                return;
            case R.id.relFaq:
                {
                    // Opens FaqFragment with a "type" argument of "v2" in the host's
                    // content_frame. Adding it to the back stack lets Back return to this screen.
                    Bundle bundle = UrlBuilder.bundleOf("type", "v2");
                    Fragment fragment = new FaqFragment();
                    fragment.setArguments(bundle);
                    FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.addToBackStack(null);
                    transaction.setReorderingAllowed(true);
                    transaction.replace(R.id.content_frame, fragment, null);
                    transaction.commit();
                    return;
                }
            case R.id.relPrivacy:
                pageUrl = brokerDetails.optString("privacyPolicyURL");
                pageTitle = "Privacy Policy";
                pageFlag = Boolean.FALSE;
                openWebPage(pageTitle, pageUrl, pageFlag, pageFlag);
                return;
            case R.id.relTerm:
                pageUrl = brokerDetails.optString("termsAndConditionsLink");
                pageTitle = "Terms of Use";
                pageFlag = Boolean.FALSE;
                openWebPage(pageTitle, pageUrl, pageFlag, pageFlag);
                return;
            case R.id.tvAddressLink:
                {
                    // coordinates may already be a full maps link
                    Uri mapUri = Uri.parse(coordinates.contains("https") ? coordinates
                            : UrlBuilder.build("https://www.google.com/maps/search/?api=1&query=", coordinates));
                    // The view intent names one maps app component with setClassName, so it needs
                    // that app installed. startActivity throws ActivityNotFoundException when the
                    // component is absent.
                    Intent mapIntent = new Intent("android.intent.action.VIEW", mapUri);
                    mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(mapIntent);
                    return;
                }
            case R.id.tvCall1:
                {
                    // The number is read from the shown text rather than from the fields. Because
                    // later numbers carry a " , " prefix, digits alone are kept whenever a comma
                    // appears, so " , 333" dials "333".
                    String number = ((FragmentContactV2Binding) getBinding()).call1Text.getText().toString();
                    String digits = number.contains(",") ? number.replaceAll("[^0-9]", "") : number;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // ACTION_DIAL only fills in the dialer; the user still places the call.
                    intent.setData(Uri.parse("tel:" + digits));
                    startActivity(intent);
                    return;
                }
            case R.id.tvCall2:
                {
                    // Same handling as the first number, applied to the text of call2Text.
                    String number = ((FragmentContactV2Binding) getBinding()).call2Text.getText().toString();
                    String digits = number.contains(",") ? number.replaceAll("[^0-9]", "") : number;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + digits));
                    startActivity(intent);
                    return;
                }
            case R.id.tvCall3:
                {
                    String number = ((FragmentContactV2Binding) getBinding()).call3Text.getText().toString();
                    String digits = number.contains(",") ? number.replaceAll("[^0-9]", "") : number;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + digits));
                    startActivity(intent);
                    return;
                }
            case R.id.tvCall4:
                {
                    String number = ((FragmentContactV2Binding) getBinding()).call4Text.getText().toString();
                    String digits = number.contains(",") ? number.replaceAll("[^0-9]", "") : number;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + digits));
                    startActivity(intent);
                    return;
                }
            case R.id.tvEmailManagerDesc:
                {
                    // The subject is "Query From " plus compName, or the prefix alone when
                    // compName is missing.
                    String companyName;
                    if (!TextUtils.isEmpty(brokerDetails.optString("compName"))) {
                        companyName = brokerDetails.optString("compName");
                    } else {
                        companyName = "";
                    }
                    // Sends to the email field set by bindUserDetails. The rfc822 type and
                    // setPackage aim the intent at a single mail app, and startActivity throws
                    // ActivityNotFoundException when that package is absent.
                    String recipient = this.email;
                    String subject = UrlBuilder.build("Query From ", companyName);
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                    emailIntent.putExtra("android.intent.extra.TEXT", "");
                    emailIntent.setType("message/rfc822");
                    emailIntent.setPackage("com.google.android.gm");
                    startActivity(emailIntent);
                    return;
                }
            case R.id.tvLevelCemail:
                {
                    String contactNameText;
                    if (!TextUtils.isEmpty(contactDetails.optString("name"))) {
                        contactNameText = contactDetails.optString("name");
                    } else {
                        contactNameText = "";
                    }
                    // The recipient comes from the shown level email text, trimmed by the loop
                    // below.
                    String emailValue = ((FragmentContactV2Binding) getBinding()).levelEmailText.getText().toString();
                    // trims characters up to and including the space
                    int end = emailValue.length() - 1;
                    boolean startFound = false;
                    int start = 0;
                    while (start <= end) {
                        boolean isSpace = emailValue.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (!isSpace) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isSpace) {
                            break;
                        }
                        end--;
                    }
                    String recipient = emailValue.subSequence(start, end + 1).toString();
                    String subject = UrlBuilder.build("Query From ", contactNameText);
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{recipient});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                    emailIntent.putExtra("android.intent.extra.TEXT", "");
                    emailIntent.setType("message/rfc822");
                    emailIntent.setPackage("com.google.android.gm");
                    startActivity(emailIntent);
                    return;
                }
            case R.id.tvLevelCphone:
                // Reads the level phone from its view and keeps only its digits, so "98-76 54"
                // becomes "987654" before the shared dial tail.
                phoneToCall = ((FragmentContactV2Binding) getBinding()).levelPhoneText.getText().toString();
                if (phoneToCall.contains("")) {
                    phoneToCall = phoneToCall.replaceAll("[^0-9]", "");
                }
                dialIntent = new Intent("android.intent.action.DIAL");
                builder = new StringBuilder();
                break;
            // The five info links open fixed addresses in WebViewActivity, with both flags true
            // and titles from string resources.
            case R.id.tvLink1:
                title = getString(R.string.sid_sai_kim2);
                flag = Boolean.TRUE;
                url = "https://www.sebi.gov.in/filings/mutual-funds.html";
                openWebPage(title, url, flag, flag);
                return;
            case R.id.tvLink2:
                title = getString(R.string.code_of_conduct2);
                flag = Boolean.TRUE;
                url = "https://resources.platform.example/due-diligence/AMFI_Code-of-Conduct.pdf";
                openWebPage(title, url, flag, flag);
                return;
            case R.id.tvLink3:
                title = getString(R.string.amfi_risk_factors2);
                flag = Boolean.TRUE;
                url = "https://www.amfiindia.com/investor-corner/knowledge-center/risks-in-mutual-funds.html";
                openWebPage(title, url, flag, flag);
                return;
            case R.id.tvLink4:
                title = getString(R.string.sebi_circulars2);
                flag = Boolean.TRUE;
                url = "https://www.sebi.gov.in/sebiweb/home/HomeAction.do?doListing=yes&sid=1&ssid=7&smid=0";
                openWebPage(title, url, flag, flag);
                return;
            case R.id.tvLink5:
                title = getString(R.string.scheme_offer_documents2);
                flag = Boolean.TRUE;
                url = "https://platform.example/updation/parameter/par_schemeOfferDocument.jsp";
                openWebPage(title, url, flag, flag);
                return;
            case R.id.tvWebManagerDesc:
                {
                    // Opens the website field in WebViewActivity with the title "Our Website",
                    // without the two flag extras that openWebPage adds.
                    Intent webIntent = new Intent(getActivity(), WebViewActivity.class);
                    webIntent.putExtra("title", "Our Website");
                    webIntent.putExtra("url", website);
                    startActivity(webIntent);
                    return;
                }
            // Clicks from any other view id are ignored.
            default:
                return;
        }
        // Shared tail for the two phone cases. builder is still empty, so the data is "tel:"
        // followed by the number.
        dialIntent.setData(Uri.parse(builder.append("tel:").append(phoneToCall).toString()));
        startActivity(dialIntent);
    }

    /**
     * Adds a social link only when url is non-null, not blank after trimming and not the text
     * "null". The item keeps the untrimmed url.
     */
    public final void addSocialItem(int icon, int type, String name, String url) {
        if (url != null) {
            // trims characters up to and including the space
            int end = url.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Same trim as the level email case. For "  abc ", start stops at 2 and end at 4, so
            // the trimmed length is 3 and the link is kept.
            while (start <= end) {
                boolean isSpace = url.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isSpace) {
                    break;
                }
                end--;
            }
            // An all-space url trims to length zero and is dropped, just as a null one is.
            if (url.subSequence(start, end + 1).toString().length() > 0 && !"null".equals(url)) {
                socialItems.add(new SocialItem(icon, type, name, url));
            }
        }
    }

    /**
     * Starts WebViewActivity with the title, the URL and the two Boolean flags as extras under the
     * keys shown. The legal page and info link cases of onClick all go through here.
     */
    public final void openWebPage(String menuTitle, String menuURL, Boolean isLoderAdded, Boolean isMultiwindowDisabled) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("title", menuTitle);
        intent.putExtra("url", menuURL);
        intent.putExtra("isLoderAdded", isLoderAdded);
        intent.putExtra("isMultiwindowDisabled", isMultiwindowDisabled);
        startActivity(intent);
    }

    /**
     * Copies name, email, phone and levelName from contactDetails into fields and into the level
     * views. Only email and phone have "null" replaced by an empty string. It is called only for
     * non-broker roles with a non-empty contactDetails.
     */
    public final void bindBrokerContact() {
        String name = contactDetails.optString("name");
        contactName = name;
        String contactMail = contactDetails.optString("email");
        contactEmail = contactMail;
        String phone = contactDetails.optString("phone");
        contactPhone = phone;
        String level = contactDetails.optString("levelName");
        levelName = level;
        if (contactEmail.equals("null")) {
            contactEmail = "";
        }
        if (contactPhone.equals("null")) {
            contactPhone = "";
        }
        ((FragmentContactV2Binding) getBinding()).levelNameText.setText(levelName);
        ((FragmentContactV2Binding) getBinding()).levelContactNameText.setText(contactName);
        ((FragmentContactV2Binding) getBinding()).levelEmailText.setText(contactEmail);
        ((FragmentContactV2Binding) getBinding()).levelPhoneText.setText(contactPhone);
    }

    /**
     * Runs before onViewCreated. A ClientActivity or BrokerActivity host gets this fragment as its
     * current fragment and supplies the context for the session. The first match returns, so only
     * one of clientActivity and brokerActivity is set per attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ClientActivity) {
            ClientActivity activity = (ClientActivity) context;
            this.clientActivity = activity;
            activity.setCurrentFragment(this);
            this.session = UserSession.getInstance(this.clientActivity);
            return;
        }
        if (context instanceof BrokerActivity) {
            BrokerActivity activity = (BrokerActivity) context;
            this.brokerActivity = activity;
            activity.setCurrentFragment(this);
            this.session = UserSession.getInstance(this.brokerActivity);
        }
    }
}
