/*
 * Holds the views of an action dialog layout for a subclass to supply. The constructor stores each
 * view passed in, and the public fields give callers direct access to the buttons, icons, message
 * and header texts. Nothing is bound or listened to here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class BaseActionDialogBinding extends ViewDataBinding {
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    public final ImageView topIcon;
    public final ImageView bottomIcon;
    public final CustomTextViewRegular messageText;

    public final ImageView closeIcon;

    public final RelativeLayout containerLayout;

    public final TextView headerText;

    // The back icon under the name the upload screens use, and their progress view (set by the
    // layouts that have one).
    public final ImageView ivSignBack;
    public View progressLayout;


    public BaseActionDialogBinding(Object _bindingComponent, View _root, CustomButton primaryButton, CustomButton secondaryButton, ImageView topIcon, ImageView bottomIcon, CustomTextViewRegular messageText, ImageView closeIcon, RelativeLayout containerLayout, TextView headerText) {
        super(0, _root, _bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.messageText = messageText;
        this.closeIcon = closeIcon;
        this.containerLayout = containerLayout;
        this.headerText = headerText;
        // ivSignBack is the same ImageView object as closeIcon, so a listener or visibility set
        // through either name acts on one view; progressLayout is not assigned in this
        // constructor.
        this.ivSignBack = closeIcon;
    }
}
