/*
 * Opens a social link when an item is clicked. clickType 1 to 6 picks a network name, and each
 * name is paired with the same socialItem.links. If that network's app is installed, the link
 * opens through an ACTION_VIEW intent; if that fails or no app is found, it opens in
 * WebViewActivity. A name without a match shows a toast. A null link does nothing.
 */
package app.legal;

import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import com.selvevik.mobile.app.R;

import kotlin.jvm.internal.Intrinsics;

import app.api.AppUtilsKt;
import app.api.TextHelpersKt;

import app.social.SocialItem;
import app.social.SocialItemListener;

import lorvabex.activity.WebViewActivity;

import java.util.HashMap;
import java.util.Locale;

public final class SocialLinkHandler implements SocialItemListener {
    public final ContactFragment fragment;
    public SocialLinkHandler(ContactFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onItemClick(SocialItem socialItem, Integer clickType) {
        // Every entry carries the same link; only the network name differs, and the name alone
        // decides the package and the screen title.
        HashMap<Integer, Pair<String, String>> urlMap = new HashMap<>();
        urlMap.put(1, new Pair<>("Facebook", socialItem.links));
        urlMap.put(2, new Pair<>("Youtube", socialItem.links));
        urlMap.put(3, new Pair<>("Twitter", socialItem.links));
        urlMap.put(4, new Pair<>("Instagram", socialItem.links));
        urlMap.put(5, new Pair<>("LinkedIn", socialItem.links));
        urlMap.put(6, new Pair<>("WhatsApp", socialItem.links));
        Fragment fragment =this.fragment;
        int DEFAULT_MODE = ContactFragment.DEFAULT_MODE;
        Pair<String, String> selectedPair;
        // A null or unknown clickType, e.g. 9, leaves selectedPair as the last entry in the
        // HashMap's iteration order.
        if (clickType != null && urlMap.containsKey(clickType)) {
            selectedPair = urlMap.get(clickType);
        } else {
            selectedPair = null;
            for (Pair<String, String> value : urlMap.values()) {
                selectedPair = value;
            }
        }
        // The map always has six entries, so the loop has set selectedPair before this check.
        Intrinsics.checkNotNull(selectedPair);
        String socialMediaType = selectedPair.first;
        String url = selectedPair.second;
        if (url != null) {
            Intrinsics.checkNotNull(socialMediaType);
            String packageName = null;
            String flowUrl = null;

            // Locale.ROOT keeps the lower-casing independent of the device language, so "LinkedIn"
            // always becomes "linkedin" and matches its case.
            String lowerCase = socialMediaType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

            switch (lowerCase) {
                case "facebook":
                    packageName = fragment.getString(R.string.txt_com_facebook_katana);
                    break;
                case "youtube":
                    packageName = fragment.getString(R.string.txt_com_google_android_youtube);
                    break;
                case "twitter":
                    packageName = fragment.getString(R.string.txt_com_twitter_android);
                    break;
                case "instagram":
                    packageName = fragment.getString(R.string.txt_com_instagram_android);
                    break;
                case "linkedin":
                    packageName = fragment.getString(R.string.txt_com_linkedin_android);
                    break;
                case "whatsapp":
                    packageName = fragment.getString(R.string.txt_com_whatsapp);
                    break;
                default:
                    packageName = null;
                    break;
            }


            String lowerCase1 = socialMediaType.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase1, "toLowerCase(...)");

            // flowUrl is set only for the six known names and is null for any other name, which
            // leads to the toast.
            switch (lowerCase1) {
                case "facebook":
                    flowUrl = url;
                    break;
                case "youtube":
                    flowUrl = url;
                    break;
                case "twitter":
                    flowUrl = url;
                    break;
                case "instagram":
                    flowUrl = url;
                    break;
                case "linkedin":
                    flowUrl = url;
                    break;
                case "whatsapp":
                    flowUrl = url;
                    break;
                default:
                    flowUrl = null;
                    break;
            }
            // The app route is taken only when a package name was found and isPackageInstalled
            // confirms it on this device.
            if (packageName != null && TextHelpersKt.isPackageInstalled(fragment.requireActivity(), packageName)) {
                try {
                    fragment.requireActivity().getPackageManager().getLaunchIntentForPackage(packageName);
                    fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }catch (Exception e){
                    Intent contactIntent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                    contactIntent.putExtra("title", socialMediaType);
                    contactIntent.putExtra("url", url);
                    fragment.startActivity(contactIntent);
                }
            } else if (flowUrl != null) {
                Intent contactIntent = new Intent(fragment.requireActivity(), WebViewActivity.class);
                contactIntent.putExtra("title", socialMediaType);
                contactIntent.putExtra("url", url);
                fragment.startActivity(contactIntent);
            } else {
                AppUtilsKt.showFragmentToast(fragment,fragment.getString(R.string.msg_invalid_social_media));
            }
        }
    }
}
