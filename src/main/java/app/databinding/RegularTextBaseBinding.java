package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Base binding that holds four regular-weight text views.
 */
public abstract class RegularTextBaseBinding extends ViewDataBinding {

    public final CustomTextViewRegular textView1;

    public final CustomTextViewRegular textView2;

    public final CustomTextViewRegular textView3;

    public final CustomTextViewRegular textView4;

    // The bank card of the bank steps: bank name, branch, address and city.
    public final CustomTextViewRegular bankNameText;
    public final CustomTextViewRegular branchNameText;
    public final CustomTextViewRegular bankAddressText;
    public final CustomTextViewRegular cityText;

    public RegularTextBaseBinding(Object bindingComponent, View root, CustomTextViewRegular textView1, CustomTextViewRegular textView2, CustomTextViewRegular textView3
            , CustomTextViewRegular textView4) {
        // The 0 passed first is taken here to be the count of observed fields, which matches the
        // absence of any observed data in this binding.
        super( 0, root , bindingComponent);
        // The views are assigned once and stay final for the life of the binding.
        // The bank card's binding hands its views in the order address, bank, city, branch.
        this.textView1 = textView1;
        this.bankAddressText = textView1;
        this.textView2 = textView2;
        this.bankNameText = textView2;
        this.textView3 = textView3;
        this.cityText = textView3;
        this.textView4 = textView4;
        this.branchNameText = textView4;
    }

}
