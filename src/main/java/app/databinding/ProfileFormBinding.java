/*
 * Abstract binding for the payment-mode bottom sheet layout: three checkboxes, an input field with
 * its TextInputLayout, an auto-complete field, a logo, three linear layouts, a scroll view, a
 * loading indicator and a caption. The constructor stores each view under a general name and then
 * stores five of them again under payment names. inflate builds the binding from
 * R.layout.bottom_screen_payment_mode.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class ProfileFormBinding extends ViewDataBinding {
    public final AutoCompleteTextView autoCompleteField;
    public final TextView captionText;
    public final CheckBox firstCheckBox;
    public final LinearLayout firstLayout;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final AVLoadingIndicatorView loadingIndicator;
    public final ImageView logoImage;
    public final ScrollView scrollContainer;
    public final LinearLayout secondLayout;
    public final CheckBox termsCheckBox;
    public final LinearLayout thirdLayout;
    public final CheckBox thirdCheckBox;
    public static final int variantIndex = 0;

    // The payment-mode sheet's views under the names its handlers use.
    public final TextInputLayout tiUpi;
    public final AVLoadingIndicatorView loadingSpinner;
    public final CheckBox cbNeft;
    public final CheckBox cbNetBanking;
    public final CheckBox cbUpi;

    public ProfileFormBinding(Object _bindingComponent, View _root, CheckBox firstCheckBox, CheckBox termsCheckBox, CheckBox thirdCheckBox, TextInputEditText inputField, ImageView logoImage, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, AVLoadingIndicatorView loadingIndicator, ScrollView scrollContainer, AutoCompleteTextView autoCompleteField, TextInputLayout inputLayout, TextView captionText) {
        super(0, _root, _bindingComponent);
        this.firstCheckBox = firstCheckBox;
        this.termsCheckBox = termsCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.inputField = inputField;
        this.logoImage = logoImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.loadingIndicator = loadingIndicator;
        this.scrollContainer = scrollContainer;
        this.autoCompleteField = autoCompleteField;
        this.inputLayout = inputLayout;
        this.captionText = captionText;
        // Each payment name is the same object as its general name: tiUpi is inputLayout,
        // loadingSpinner is loadingIndicator, and cbNeft, cbNetBanking and cbUpi are
        // firstCheckBox, termsCheckBox and thirdCheckBox in that order.
        this.tiUpi = inputLayout;
        this.loadingSpinner = loadingIndicator;
        this.cbNeft = firstCheckBox;
        // Checking cbNetBanking therefore also shows termsCheckBox as checked; a change made
        // through either name is seen through both.
        this.cbNetBanking = termsCheckBox;
        this.cbUpi = thirdCheckBox;
    }

    public static ProfileFormBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the returned root stays detached until the caller places it.
        return inflateInternal(inflater, R.layout.bottom_screen_payment_mode, null, false, null);
    }
}
