package app.auth;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import lorvabex.utils.richtext.RichEditor;

/**
 * The Done button of the image-URL dialog of a rich-text editor: a typed URL is inserted into the
 * editor as an image, then the dialog closes; with no URL it stays open.
 */
public final class EditorUrlConfirmListener implements View.OnClickListener {
    public final RichEditor editor;
    public final TextInputEditText urlInput;
    public final AlertDialog dialog;
    public final int mode;

    public EditorUrlConfirmListener(RichEditor editor, TextInputEditText urlInput, AlertDialog dialog, int mode) {
        this.editor = editor;
        this.urlInput = urlInput;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String url = urlInput.getText() == null ? "" : urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            urlInput.setError("*Required field");
            return;
        }
        editor.executeScript("javascript:RE.insertImage('" + url + "', 'image');");
        dialog.dismiss();
    }
}
