package app.listeners3;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.api.AppUtilsKt;

/*
 * This class is responsible for clearing errors from Add Nominee Address Fields when the text is changed
 */
public final class AddressTextWatcher implements TextWatcher {
    /**
     * Clearing the error depends on the popup binding already existing when the text changes.
     */
    public final NomineeFragment fragment;

    public AddressTextWatcher(NomineeFragment fragment) {
        this.fragment = fragment;
    }

    //This method is called before the text of the source is changed
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    //This method is called when the text of the source is being changed
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    //This method is called after the text of the source has been changed
    @Override
    public void afterTextChanged(Editable s) {

        /*
         * Gets the 'TextInputLayout' corresponding to the Add Nominee Address Field when the text of the
         * EditText is changed
         */
        TextInputLayout til = fragment.getPopUpBinding().tilNomineeAddressLine1;
        //Clears the error on the required 'TextInputLayout' when the text is changed
        AppUtilsKt.clearError(til);
    }
}
