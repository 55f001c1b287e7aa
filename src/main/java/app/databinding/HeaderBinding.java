/*
 * Holds a header's icon and bold title view, both final and set by the constructor. A second group
 * of public, non-final fields holds payment-mode views, and the constructor never touches them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class HeaderBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final CustomTextViewBold titleText;
    
    public HeaderBinding(Object bindingComponent,
               View root,
               ImageView iconImage,
               CustomTextViewBold titleText) {
        // Passes 0, the root and the binding component to ViewDataBinding; only the two header
        // views are assigned here.
        super(0, root, bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    // On the NSE purchase screen its listeners name the payment-mode views of the form beside
    // this header through it; DualIncludeBinding hands them over.
    public RadioButton alreadyPaidOption;
    /**
     * Every field from here down starts null and stays null until other code assigns it, so read
     * them only after that hand-over.
     */
    public LinearLayout bankDetailsLayout;
    public LinearLayout bankLayout;
    public LinearLayout chequeLayout;
    public TextView chooseBankText;
    public LinearLayout ddLayout;
    public LinearLayout modeButton1;
    public LinearLayout modeButton2;
    public LinearLayout modeButton3;
    public LinearLayout modeButton4;
    public LinearLayout modeButton5;
    public CheckBox modeRadio1;
    public CheckBox modeRadio2;
    public CheckBox modeRadio3;
    public CheckBox modeRadio4;
    public CheckBox modeRadio5;
    public RadioButton payLaterOption;
    public RadioGroup paymentOptionGroup;
    public TextView submitLayout;
    public LinearLayout upiLayout;
}
