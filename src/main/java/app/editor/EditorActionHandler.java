package app.editor;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.notes2.CreateNoteFragment;

/**
 * The keyboard's action key in a note's subject: the subject is done, so the keyboard closes and
 * the field lets go of the focus.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final CreateNoteFragment fragment;
    public final int mode;

    public EditorActionHandler(CreateNoteFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
        return true;
    }
}
