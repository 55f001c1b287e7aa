/*
 * Switches the NSE profile footer between its heading and its search view as the search view gains
 * or loses focus. When focus is lost with an empty query, it shows the heading and hides the
 * search view. In every other case, including focus gained or focus lost with text still typed, it
 * only hides the heading.
 */
package app.profile2;

import android.view.View;

import app.databinding.ListShimmerBinding;

import lorvabex.common.allprofiles.NseProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseProfileFocusListener implements View.OnFocusChangeListener {

    public final NseProfileActivity activity;

    public NseProfileFocusListener(NseProfileActivity nseProfileActivity) {
        this.activity = nseProfileActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        NseProfileActivity profileActivity = this.activity;
        int defaultCode = NseProfileActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        // Reads the view's current focus rather than the callback's boolean argument.
        if (!view.hasFocus()) {
            ListShimmerBinding listShimmerBinding = profileActivity.binding;
            if (listShimmerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence query = listShimmerBinding.includedFooter.svSearch.getQuery();
            Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
            // Example: the user taps the search and leaves it blank, so the search collapses and
            // the heading returns; leaving with a typed query keeps the heading hidden.
            if (!(query.length() > 0)) {
                ListShimmerBinding listShimmerBinding2 = profileActivity.binding;
                if (listShimmerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding2.includedFooter.tvHeading.setVisibility(View.VISIBLE);
                ListShimmerBinding listShimmerBinding3 = profileActivity.binding;
                if (listShimmerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                listShimmerBinding3.includedFooter.svSearch.setVisibility(View.GONE);
                return;
            }
        }
        // Reached on focus gain, or on focus loss with a non-empty query.
        ListShimmerBinding listShimmerBinding4 = profileActivity.binding;
        if (listShimmerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listShimmerBinding4.includedFooter.tvHeading.setVisibility(View.GONE);
    }
}
