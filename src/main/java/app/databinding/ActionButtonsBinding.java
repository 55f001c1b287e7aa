/*
 * Gives callers direct access to an action-button layout's views, which are two custom buttons, a
 * row layout, three images and a label, held in public final fields. It has no binding logic of
 * its own; as an abstract data binding class it leaves rebinding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lorvabex.utils.customView.CustomButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    public final ImageView iconStart;
    public final LinearLayout buttonRow;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final TextView labelText;

    // The cheque upload's reply (CallbackHandler) anchors its snackbars on the back icon by its id.
    public final ImageView ivChequeBack;

    public ActionButtonsBinding(Object component, View root, CustomButton primaryButton, CustomButton secondaryButton, ImageView iconStart, LinearLayout buttonRow, ImageView iconOne, ImageView iconTwo, TextView labelText) {
        super(0, root, component);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconStart = iconStart;
        this.buttonRow = buttonRow;
        this.iconOne = iconOne;
        // ivChequeBack is set from the same argument as iconOne, so both fields hold one
        // ImageView, and any change made through either name acts on that single view.
        this.ivChequeBack = iconOne;
        this.iconTwo = iconTwo;
        this.labelText = labelText;
    }

}
