/*
 * Wraps an inflated fragment_contact_v2 root. The private constructor looks up the logo, address,
 * phone, web, e-mail, level contact, social list, link and policy-row views once by id. It hands
 * the same root to the nested Toolbar, which finds its back arrow and title the same way. The
 * one-argument inflate uses no parent and no attachment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.mobile.app.R;

/**
 * View binding of fragment_contact_v2 (the firm's contact page), found by view id, under the names that ContactFragment reads; toolbar is the included toolbar_back_and_title.
 */
public final class FragmentContactV2Binding implements ViewBinding {

    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ImageView logoImage;
    public final TextView sloganText;
    public final LinearLayout addressLayout;
    public final TextView addressText;
    public final TextView addressLinkText;
    public final LinearLayout phoneLayout;
    public final TextView call1Text;
    public final TextView call2Text;
    public final TextView call3Text;
    public final TextView call4Separator;
    public final TextView call4Text;
    public final TextView websiteText;
    public final TextView emailText;
    public final LinearLayout levelContactLayout;
    public final TextView levelNameText;
    public final TextView levelContactNameText;
    public final TextView levelPhoneText;
    public final TextView levelEmailText;
    public final RecyclerView socialRecycler;
    public final TextView dueDiligenceText;
    public final LinearLayout mfdLinksLayout;
    public final TextView link1Text;
    public final TextView link2Text;
    public final TextView link3Text;
    public final TextView link4Text;
    public final TextView link5Text;
    public final RelativeLayout faqLayout;
    public final RelativeLayout privacyLayout;
    public final RelativeLayout termsLayout;
    public final RelativeLayout aboutLayout;
    public final RelativeLayout legalLayout;
    public final TextView legalText;
    public final RelativeLayout grievanceLayout;
    public final TextView grievanceText;
    public final RelativeLayout policiesLayout;
    public final TextView policiesText;

    private FragmentContactV2Binding(LinearLayout root) {
        this.root = root;
        // Built first from the same root, since findViewById reaches into the included toolbar as
        // well as the page's own views.
        toolbar = new Toolbar(root);
        // Any id absent from the inflated layout leaves its field null, so callers get a null view
        // rather than an error here.
        logoImage = root.findViewById(R.id.ivlogo);
        sloganText = root.findViewById(R.id.tvSlogan);
        addressLayout = root.findViewById(R.id.ll_address_manager);
        addressText = root.findViewById(R.id.tvAddressManagerDesc);
        addressLinkText = root.findViewById(R.id.tvAddressLink);
        phoneLayout = root.findViewById(R.id.llCallManager);
        call1Text = root.findViewById(R.id.tvCall1);
        call2Text = root.findViewById(R.id.tvCall2);
        call3Text = root.findViewById(R.id.tvCall3);
        // Field names often differ from ids: call4Separator is tvComma, dueDiligenceText is
        // tvArnData, mfdLinksLayout is llSid and levelContactLayout is llRelationManager.
        call4Separator = root.findViewById(R.id.tvComma);
        call4Text = root.findViewById(R.id.tvCall4);
        websiteText = root.findViewById(R.id.tvWebManagerDesc);
        emailText = root.findViewById(R.id.tvEmailManagerDesc);
        levelContactLayout = root.findViewById(R.id.llRelationManager);
        levelNameText = root.findViewById(R.id.tvLevelName);
        levelContactNameText = root.findViewById(R.id.tv_levelC_name);
        levelPhoneText = root.findViewById(R.id.tvLevelCphone);
        levelEmailText = root.findViewById(R.id.tvLevelCemail);
        socialRecycler = root.findViewById(R.id.socialRecycler);
        dueDiligenceText = root.findViewById(R.id.tvArnData);
        mfdLinksLayout = root.findViewById(R.id.llSid);
        link1Text = root.findViewById(R.id.tvLink1);
        link2Text = root.findViewById(R.id.tvLink2);
        link3Text = root.findViewById(R.id.tvLink3);
        link4Text = root.findViewById(R.id.tvLink4);
        link5Text = root.findViewById(R.id.tvLink5);
        // The seven rows from FAQ to policies are RelativeLayouts; the legal, grievance and
        // policies rows also get their own text view.
        faqLayout = root.findViewById(R.id.relFaq);
        privacyLayout = root.findViewById(R.id.relPrivacy);
        termsLayout = root.findViewById(R.id.relTerm);
        aboutLayout = root.findViewById(R.id.relAbout);
        legalLayout = root.findViewById(R.id.relLegal);
        legalText = root.findViewById(R.id.tvLegal);
        grievanceLayout = root.findViewById(R.id.relGrevence);
        grievanceText = root.findViewById(R.id.tvGrevence);
        policiesLayout = root.findViewById(R.id.relpolicy);
        policiesText = root.findViewById(R.id.tvpolicy);
    }

    /**
     * Returns the root held in the field, typed as LinearLayout so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentContactV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentContactV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, with the parent giving only layout params, then added by hand
        // when attachToParent is true; a null parent with true throws.
        View view = inflater.inflate(R.layout.fragment_contact_v2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a LinearLayout, or this cast throws.
        return new FragmentContactV2Binding((LinearLayout) view);
    }

    /** The included toolbar: back arrow and title. */
    public static final class Toolbar {
        /**
         * Both fields are final and set once, from whatever root the binding passes in.
         */
        public final ImageView backButton;
        public final TextView titleText;

        /**
         * Package-private, so only code in app.databinding can build one; a lookup that finds no
         * view leaves its field null.
         */
        Toolbar(View root) {
            backButton = root.findViewById(R.id.ivBack);
            titleText = root.findViewById(R.id.tvToolbarTitle);
        }
    }
}
