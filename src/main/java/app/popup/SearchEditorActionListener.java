/*
 * Hides the keyboard when the scheme search field is submitted with the Done action or an Enter
 * key press.
 */
package app.popup;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import app.databinding.NomineeFormBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ChequeScanFragment screen;

    public SearchEditorActionListener(ChequeScanFragment chequeScanFragment) {
        this.screen = chequeScanFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ChequeScanFragment chequeScanFragment = this.screen;
        Intrinsics.checkNotNullParameter(chequeScanFragment, "this$0");
        // Action id 6 is IME_ACTION_DONE. Otherwise only an Enter (keycode 66) ACTION_DOWN event
        // qualifies, and a key-up returns false. Returning false leaves every other action to the
        // default handling.
        if (i != 6 && (keyEvent == null || keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 0)) {
            return false;
        }
        NomineeFormBindingBase nomineeFormBindingBase = chequeScanFragment.binding;
        if (nomineeFormBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AutoCompleteTextView autoCompleteTextView = nomineeFormBindingBase.acSearchScheme;
        Intrinsics.checkNotNullExpressionValue(autoCompleteTextView, "acSearchScheme");
        chequeScanFragment.hideKeyboard(autoCompleteTextView);
        // Returning true consumes the action, so the field does not run its own handling for it.
        return true;
    }
}
