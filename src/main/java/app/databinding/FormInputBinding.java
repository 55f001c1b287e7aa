/*
 * Abstract holder for a form screen's views: six text inputs, each paired with its
 * TextInputLayout, a title, three labels, an icon, two LinearLayouts and an included button
 * binding. A subclass fills every final field through the constructor, and inflate builds the
 * binding from the frag_new_goal_form layout. Nothing here reads or validates input; it only
 * exposes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import com.selvevik.mobile.app.R;

public abstract class FormInputBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.LinearLayout buttonBar;
    /**
     * Included binding for the button row; it is the only nested binding here, and the count
     * passed up is 1.
     */
    public final FormBindingBase buttons;
    public final com.google.android.material.textfield.TextInputEditText etAddress;
    public final com.google.android.material.textfield.TextInputEditText etDOB;
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    public final com.google.android.material.textfield.TextInputEditText etMobile;
    public final com.google.android.material.textfield.TextInputEditText etName;
    public final com.google.android.material.textfield.TextInputEditText etPan;
    public final android.widget.ImageView icon;
    public final android.widget.TextView label1;
    public final android.widget.TextView label2;
    public final android.widget.TextView label3;
    public final LinearLayout llAdressFields;
    public final com.google.android.material.textfield.TextInputLayout tilAddress;
    public final com.google.android.material.textfield.TextInputLayout tilDOB;
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    public final com.google.android.material.textfield.TextInputLayout tilMobile;
    public final com.google.android.material.textfield.TextInputLayout tilName;
    public final com.google.android.material.textfield.TextInputLayout tilPan;
    public final android.widget.TextView titleText;

    /**
     * Parameters run title first, then each input followed by its layout, not in the field order
     * above, so a subclass must pass views in this order. A swapped pair of same-typed views would
     * still compile and bind the wrong widgets.
     */
    public FormInputBinding(Object bindingComponent, View root
        , android.widget.TextView titleText
        , com.google.android.material.textfield.TextInputEditText etName
        , com.google.android.material.textfield.TextInputLayout tilName
        , com.google.android.material.textfield.TextInputEditText etEmail
        , com.google.android.material.textfield.TextInputLayout tilEmail
        , com.google.android.material.textfield.TextInputEditText etPan
        , com.google.android.material.textfield.TextInputLayout tilPan
        , com.google.android.material.textfield.TextInputEditText etDOB
        , com.google.android.material.textfield.TextInputLayout tilDOB
        , com.google.android.material.textfield.TextInputEditText etMobile
        , com.google.android.material.textfield.TextInputLayout tilMobile
        , com.google.android.material.textfield.TextInputEditText etAddress
        , com.google.android.material.textfield.TextInputLayout tilAddress
        , android.widget.ImageView icon
        , android.widget.LinearLayout llAdressFields
        , android.widget.LinearLayout buttonBar
        , android.widget.TextView label1
        , android.widget.TextView label2
        , android.widget.TextView label3
        , FormBindingBase buttons
    ) {
        super(1, root, bindingComponent);
        this.titleText = titleText;
        this.etName = etName;
        this.tilName = tilName;
        this.etEmail = etEmail;
        this.tilEmail = tilEmail;
        this.etPan = etPan;
        this.tilPan = tilPan;
        this.etDOB = etDOB;
        this.tilDOB = tilDOB;
        this.etMobile = etMobile;
        this.tilMobile = tilMobile;
        this.etAddress = etAddress;
        this.tilAddress = tilAddress;
        this.icon = icon;
        this.llAdressFields = llAdressFields;
        this.buttonBar = buttonBar;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.buttons = buttons;
    }

    /**
     * Inflates frag_new_goal_form with no parent and without attaching, so the root's layout_
     * attributes have no parent to resolve against and the caller must add the returned root view
     * itself. The result is returned as FormInputBinding, so the layout's binding must be of that
     * type.
     */
    public static FormInputBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.frag_new_goal_form, null, false, null);
    }
}
