package app.databinding;

import android.view.View;

/**
 * The MFU purchase screen's binding as MfuTransactionActivity types it: the form is content.
 */
public abstract class ActivityMfuTransactionBinding extends databinding.MfuTransactionBinding {
    public final FormInputBaseBinding content;

    public ActivityMfuTransactionBinding(Object bindingComponent, View root, FormInputBaseBinding header, HeaderBinding footer) {
        super(bindingComponent, root, header, footer);
        this.content = header;
    }
}
