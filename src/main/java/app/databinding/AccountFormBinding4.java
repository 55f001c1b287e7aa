/*
 * Holds typed references to the views of an account form layout (an app bar, next and back
 * buttons, email and password inputs, two linear sections, a relative container, a shimmer
 * placeholder, an autocomplete field and several text views) plus the binding of an included
 * header layout, so screen code can reach them directly. The constructor only stores what it is
 * given and does no lookup, so every argument must already come from the same inflated root;
 * nothing here checks for null. All fields are final, so the set of views is fixed for the life of
 * the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AccountFormBinding4 extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final Button btnNext;

    public final Button btnBack;

    public final TextInputEditText emailInput;

    public final TextInputEditText passwordInput;

    public final LinearLayout layoutTop;

    public final LinearLayout layoutBottom;

    public final RelativeLayout containerLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final AutoCompleteTextView autoCompleteField;

    public final LoaderHeaderBinding toolbarInclude;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelText;

    public final TextView hintText;

    public final TextView valueText;

    public final TextView footerText;

    public AccountFormBinding4(Object _bindingComponent, View _root,
                               AppBarLayout appBar, Button btnNext, Button btnBack, TextInputEditText emailInput,
                               TextInputEditText passwordInput, LinearLayout layoutTop, LinearLayout layoutBottom,
                               RelativeLayout containerLayout, ShimmerFrameLayout shimmerLayout,
                               AutoCompleteTextView autoCompleteField, LoaderHeaderBinding toolbarInclude,
                               TextView titleText, TextView subtitleText, TextView labelText, TextView hintText,
                               TextView valueText, TextView footerText) {
        // The 1 tells ViewDataBinding how many observable local fields this binding tracks, so it
        // sizes its listener slots for one observed value.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.containerLayout = containerLayout;
        this.shimmerLayout = shimmerLayout;
        this.autoCompleteField = autoCompleteField;
        // Stored as the included layout's binding object, not as a view, so the header's views are
        // reached through that binding's own fields.
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
