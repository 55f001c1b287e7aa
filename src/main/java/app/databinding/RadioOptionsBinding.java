/*
 * Holds the views of the portfolio filter bottom sheet: five radio buttons, two radio groups,
 * confirm and cancel buttons, a logo, a container and a scroll view, stored as a subclass passes
 * them. inflate builds bottomsheet_portfolio_filter, with a caller-chosen parent and attach
 * choice. No view has a second name and nothing here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.selvevik.mobile.app.R;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public static final int NO_SELECTION = 0;

    public final ImageView logoImage;

    public final LinearLayout container;

    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    public final RadioButton radioOne;

    public final RadioButton radioTwo;

    public final RadioButton radioThree;

    public final RadioButton radioFour;

    public final RadioButton radioFive;

    public final RadioGroup groupPrimary;

    public final RadioGroup groupSecondary;

    public final ScrollView scrollContainer;

    public RadioOptionsBinding(Object bindingComponent, View root, ImageView logoImage,
        LinearLayout container, MaterialButton confirmButton, MaterialButton cancelButton,
        RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
        RadioButton radioFive, RadioGroup groupPrimary, RadioGroup groupSecondary,
        ScrollView scrollContainer) {
        super(0, root, bindingComponent);
        this.logoImage = logoImage;
        this.container = container;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.groupPrimary = groupPrimary;
        this.groupSecondary = groupSecondary;
        this.scrollContainer = scrollContainer;
    }

    /**
     * root supplies the layout params for the inflated view. With attachToRoot true the view is
     * also added to root; with false it is returned unattached.
     */
    public static RadioOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null last argument means no DataBindingComponent.
        return inflateInternal(inflater, R.layout.bottomsheet_portfolio_filter, root, attachToRoot, null);
    }
}
