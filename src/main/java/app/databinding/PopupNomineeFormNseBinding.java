package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The NSE nominee popup (popup_nominee_form_nse): the two fields its Java watchers clear the errors
 * of, the nominee's name and country. MandateFormFieldsBinding holds the rest of the popup.
 */
public abstract class PopupNomineeFormNseBinding extends ViewDataBinding {

    public final TextInputLayout tilNomineeName;
    public final TextInputLayout tilNomineeCountry;

    protected PopupNomineeFormNseBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextInputLayout tilNomineeName, TextInputLayout tilNomineeCountry) {
        super(localFieldCount, root, bindingComponent);
        this.tilNomineeName = tilNomineeName;
        this.tilNomineeCountry = tilNomineeCountry;
    }
}
