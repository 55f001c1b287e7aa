/*
 * Holds the views of the profile toolbar layout and inflates it: a search view, search and clear
 * icons, a hint line and a bold heading. Two extra names alias existing objects: footerLayout is
 * the root view itself and footerText is the hint TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final SearchView svSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final CustomTextViewBold tvHeading;

    /** The whole included footer, as the profile list reply hides it. */
    public final View footerLayout;

    public SearchBinding(Object _bindingComponent, View _root, SearchView svSearch, ImageView ivSearchIcon
            , ImageView ivClear, TextView tvHint, CustomTextViewBold tvHeading) {

        super( 0, _root, _bindingComponent);

        this.svSearch = svSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.ivClear = ivClear;
        this.tvHint = tvHint;
        this.tvHeading = tvHeading;
        // Because this is the root, hiding footerLayout hides the whole inflated layout, the
        // search view included.
        this.footerLayout = _root;

        // Must stay after the tvHint assignment: reading the blank final tvHint before it is
        // assigned is a compile-time definite-assignment error.
        this.footerText = this.tvHint;
    }

    public static SearchBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.content_bse_profile_tool_bar, null, false, null);
    }

    // The hint line under the name the profile list reply hides.
    public final TextView footerText;
}
